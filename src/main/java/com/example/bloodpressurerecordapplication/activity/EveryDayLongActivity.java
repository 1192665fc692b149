package com.example.bloodpressurerecordapplication.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

/**
 * A long picture of the watch-only mode, "src", shown at the screen's width with the height that
 * keeps its "width" to "height" ratio, scrolled vertically.
 */
public class EveryDayLongActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImageView imageView = findViewById(R.id.iv_content);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        imageView.getLayoutParams().height = screenWidth * getIntent().getIntExtra("height", 0) / getIntent().getIntExtra("width", 1);
        imageView.setImageResource(getIntent().getIntExtra("src", 0));
        addClick(new int[]{R.id.iv_back}, v -> finish());
    }
}
