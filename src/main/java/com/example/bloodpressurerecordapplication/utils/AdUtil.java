package com.example.bloodpressurerecordapplication.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class AdUtil {

    /**
     * Shows the splash ad in container, or none for a vip; either way callBack's skipNextPager runs
     * when the screen may move on.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, boolean vip, AdConfig.SplashCallBack callBack) {
        if (vip) {
            callBack.skipNextPager();
            return;
        }
        BFYAdMethod.showSplashAd(activity, container, "", 0, false, BFYConfig.getOtherParamsForKey("splashAd", ""), new SplashAdCallBack() {
            @Override
            public void OnShow(boolean isShow) {
            }

            @Override
            public void OnClick() {
            }

            @Override
            public void skipNextPager() {
                callBack.skipNextPager();
            }

            @Override
            public void OnError(boolean isShow, String code, int type) {
            }
        });
    }
}
