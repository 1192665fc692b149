/*
 * A static screen built from activity_contact_us, whose only action is the back icon closing it
 * with finish.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.os.Bundle;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

/**
 * How to reach the app's makers; back closes it.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addClick(new int[]{R.id.iv_back}, v -> finish());
    }
}
