/*
 * Shows a splash ad in the splash layout's container for an app that is already initialized, and
 * closes itself when the ad signals to move on, so the screen underneath it returns.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.application.App;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.utils.AdConfig;
import com.example.bloodpressurerecordapplication.utils.AdUtil;

public class SplashAdActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    public FrameLayout container;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If App has not finished initializing, the activity closes without showing an ad.
        if(!App.getInstance().isInit){
            finish();
            return;
        }
        loadSplashAd();
    }

    private void loadSplashAd() {
        // Called from initView on the main thread, so runOnUiThread runs the block immediately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The third argument is fixed at true here, whereas SplashActivity computes it
                // from membership.
                AdUtil.showSplashAd(SplashAdActivity.this, container,true, new AdConfig.SplashCallBack() {
                    @Override
                    public void skipNextPager() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Back is ignored, so only the ad's skip callback closes this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
