/*
 * Holds SplashCallBack, which AdUtil.showSplashAd calls when the splash screen may move on.
 */
package com.example.bloodpressurerecordapplication.utils;

public class AdConfig {

    public interface SplashCallBack {
        void skipNextPager();
    }
}
