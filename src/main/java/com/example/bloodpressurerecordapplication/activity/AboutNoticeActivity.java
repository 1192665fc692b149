/*
 * Shows the activity_about_notice page, which AboutActivity's notice row opens; its only control
 * is a back icon that closes it.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

public class AboutNoticeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @Override
    public int getLayout() {
        return R.layout.activity_about_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addScaleTouch(iv_back);
    }

    /**
     * Only iv_back is handled, so any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
