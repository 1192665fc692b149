/*
 * Hosts OnlyWatchFragment in the R.id.tb container and tints the iv_knowledge icon with a color
 * filter. Tapping the bottom bar, the record item or the setting item starts SplashActivity and
 * finishes this activity. The icon field and the click listeners come from
 * OnlyWatchActivity_ViewBinding.
 */
package com.example.bloodpressurerecordapplication.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.SplashActivity;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class OnlyWatchActivity extends BaseActivity {
    @BindView(R.id.iv_knowledge)
    public ImageView iv_knowledge;

    /**
     * Created together with the activity and placed into the container by initFragment.
     */
    public final OnlyWatchFragment onlyWatchFragment = new OnlyWatchFragment();


    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in R.id.tb before adding this one.
        transaction.replace(R.id.tb, onlyWatchFragment);
        // commit is asynchronous, so the fragment's views do not exist yet when this method
        // returns.
        transaction.commit();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_only_watch;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        iv_knowledge.setColorFilter(ContextCompat.getColor(this, R.color.color_638aff_100));
        initFragment();
    }

    @OnClick({R.id.llt_bottom, R.id.rtl_record, R.id.rtl_knowledge, R.id.rtl_setting})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            // The three ids share one branch. Calling finish after startActivity removes this
            // screen, so going back from SplashActivity does not return here.
            case R.id.llt_bottom:
            case R.id.rtl_record:
            case R.id.rtl_setting:
                Intent intent = new Intent(OnlyWatchActivity.this, SplashActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }
}
