// Stand-in for the maker's ad library (com.bfy.adlibrary). There is no ad network here: no ad is
// shown and no reward is granted; every request reports at once that there is nothing to show.
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

/**
 * Keeps one static flag, set by initAd, that isNotInitAd and isTTInit read as opposites, so
 * isNotInitAd stays true until initAd runs. Each show method calls its callback synchronously,
 * before it returns.
 */
public class BFYAdMethod {
    private static boolean initialised = false;

    public static void initAd(Context context, String appName, boolean b, String adJson, boolean b1) {
        initialised = true;
    }

    public static boolean isNotInitAd() {
        return !initialised;
    }

    public static boolean isTTInit() {
        return initialised;
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String codeId, int type, boolean isPro,
                                    String splashAd, SplashAdCallBack callBack) {
        callBack.skipNextPager();
    }

    public static void showBannerAd(Activity activity, boolean b, String adServer, String adJson, ViewGroup container,
                                    BannerAdCallback callback) {
        callback.onHide();
    }

    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean isPro, String popAd,
                                     HomePopAdCallback callback) {
        callback.getPopAdSuccess(false);
    }

    public static void showRewardVideoAd(Activity activity, boolean b, String adServer, String adJson,
                                         RewardVideoAdCallBack callBack) {
        callBack.onErrorRewardVideo(false, "", 0, false);
    }

    public static void showTaskRewardVideoAd(Activity activity, boolean b, String adServer, String adJson,
                                             RewardVideoAdCallBack callBack) {
        callBack.onErrorRewardVideo(false, "", 0, false);
    }

    public static void onDestroy() {
    }
}
