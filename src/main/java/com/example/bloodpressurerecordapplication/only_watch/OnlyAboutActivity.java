/*
 * Runs an about screen with a back button and four rows. Back closes the activity. Two rows start
 * ContactUsActivity and AboutNoticeActivity, and two open the user-agreement and privacy pages
 * through BFYMethod.openUrl. OnlyAboutActivity_ViewBinding fills iv_screen and attaches a
 * debouncing click listener to each of the five views, and every listener forwards to
 * onViewClicked, which branches on the view id.
 */
package com.example.bloodpressurerecordapplication.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.ContactUsActivity;
import com.example.bloodpressurerecordapplication.activity.AboutNoticeActivity;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class OnlyAboutActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_only_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // iv_screen is assigned only by the binding class, so binding must have happened before
        // initView, or this passes null to setStatusHeight.
        setStatusHeight(iv_screen);
    }

    @OnClick({R.id.iv_back, R.id.rl_setting_score, R.id.rl_setting_invited, R.id.rl_test_google, R.id.rl_about_notice})
    public void onViewClicked(View view) {
        // Drops the tap when isFastClick returns true. This check is separate from the
        // DebouncingOnClickListener the binding puts on each view.
        if (isFastClick()) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_setting_score:
                intent = new Intent(this, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting_invited:
                // rl_setting_invited opens the user-agreement URL type and rl_test_google opens
                // the privacy URL type. The ids do not match the pages, so go by the enum values
                // when changing them.
                BFYMethod.openUrl(this, com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement);
                break;
            case R.id.rl_test_google:
                BFYMethod.openUrl(this, com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy);
                break;
            case R.id.rl_about_notice:
                intent = new Intent(this, AboutNoticeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
