/*
 * Fills a title, a body text and an image from the starting intent's extras, and closes on the
 * back icon.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

/**
 * An article of the watch-only mode: the image "src" over the "title" and the "text".
 */
public class EveryDayImageContentActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_image_content;
    }

    /**
     * The views are filled once, at creation; a missing "title" or "text" extra leaves that
     * TextView empty.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((ImageView) findViewById(R.id.iv_content)).setImageResource(getIntent().getIntExtra("src", 0));
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("text"));
        addClick(new int[]{R.id.iv_back}, v -> finish());
    }
}
