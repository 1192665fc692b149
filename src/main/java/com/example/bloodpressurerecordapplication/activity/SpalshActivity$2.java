package com.example.bloodpressurerecordapplication.activity;

import com.bfy.adlibrary.impl.SplashAdCallBack;

/**
 * Splash-ad callback tied to the activity. Only skipNextPager does anything: it moves on through
 * startToMain.
 */
public class SpalshActivity$2 implements SplashAdCallBack {
    public final SpalshActivity this$0;

    public SpalshActivity$2(SpalshActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void OnShow(boolean isShow) {
    }

    @Override
    public void OnClick() {
    }

    @Override
    public void skipNextPager() {
        this.this$0.startToMain();
    }

    @Override
    public void OnError(boolean isShow, String code, int type) {
    }
}
