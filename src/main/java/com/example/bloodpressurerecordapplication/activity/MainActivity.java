/*
 * Hosts the app's three bottom tabs in one container and runs the startup prompts. initView checks
 * the purchase order, initialises ads once per process, wires the tab clicks and places the first
 * fragment. toggleFragment then hides the current fragment and shows or adds the chosen one,
 * tracked by lastSelectedPosition, and recolours the tab labels and icons. initAnylayerShow asks
 * the BFYMethod helpers for notification, share and update prompts. For non-VIP users it then
 * shows a pop-up ad or goes straight to the tips flow, which sets the isPro preference and posts
 * event 12. Back must be pressed twice within two seconds to finish.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.blankj.utilcode.util.AppUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.application.App;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.fragment.HomeFragment;
import com.example.bloodpressurerecordapplication.fragment.RecordFragment;
import com.example.bloodpressurerecordapplication.fragment.SettingFragment;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.DialogUtil;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.util.ArrayList;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

public class MainActivity extends BaseActivity {
    @BindView(R.id.flt_main)
    public FrameLayout flt_main;
    @BindView(R.id.tv_home)
    public TextView tv_home;
    @BindView(R.id.tv_record)
    public TextView tv_record;
    @BindView(R.id.tv_setting)
    public TextView tv_setting;
    @BindView(R.id.iv_home)
    public ImageView iv_home;
    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.iv_setting)
    public ImageView iv_setting;
    @BindView(R.id.iv_point)
    public ImageView iv_point;
    /**
     * Tab fragments in tab order: index 0 home, 1 record, 2 setting. toggleFragment indexes this
     * list directly, so the order must match the mapping in createClick.
     */
    public ArrayList<Fragment> fragments;
    public HomeFragment homeFragment;
    public RecordFragment recordFragment;
    public SettingFragment settingFragment;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always shows the toast.
     */
    public long mExitTime;
    /**
     * Set in initFragment and used by every toggleFragment call, so switching tabs requires
     * initView to have run first.
     */
    public FragmentManager fm;
    /**
     * Index of the fragment currently shown; it starts at 0 so initFragment places home first, and
     * toggleFragment hides this one before showing the new one.
     */
    public int lastSelectedPosition = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Product code sent together with getGoodsName and CommonUtil.getPrice to the order check in
     * initView.
     */
    public String getGoodsCode(){
        return "BloodPressureSmallCapital";
    }

    public String getGoodsName(){
        return "PRO高级版";
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The reminder layer is built only when BFYMethod reports that notifications should be
        // prompted.
        if (BFYMethod.isShowNotification(this)) {
            showNotificationDialog();
        }
        // Only the share result type leads to showShareDialog from this callback.
        BFYMethod.showScoreOrShare(MainActivity.this, null, new BFYMethodListener.GetActiveWindowResult() {
            @Override
            public void onResult(Enum.ShowActiveWindowType type) {
                if (type == Enum.ShowActiveWindowType.ShowActiveWindowTypeScore) {

                } else if (type == Enum.ShowActiveWindowType.ShowActiveWindowTypeShare) {
                    showShareDialog();
                }
            }
        });

        // The ad and tips flow sits inside this update callback, so it runs only once the update
        // type is known, whether or not an update layer appears.
        BFYMethod.getUpdateType(true, false, new BFYMethodListener.GetUpdateResult() {
            @Override
            public void onResult(Enum.ShowUpdateType type) {
                if (type != Enum.ShowUpdateType.ShowUpdateTypeNone) {
                    // The force-update type gives a layer without a usable close icon; any other
                    // type except None gives a closable one.
                    showUpdateDialog(type == Enum.ShowUpdateType.ShowUpdateTypeForceUpdate);
                }
                // VIP users skip both the pop-up ad and the tips flow.
                if (!CommonUtil.getVip()) {
                    // The key defaults to "on", so a missing PopAd setting still shows the pop-up
                    // ad; any other value goes straight to the tips flow.
                    if (BFYConfig.getOtherParamsForKey("PopAd", "on").equals("on")) {
                        BFYAdMethod.showHomePopAd(activity, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), PreferenceUtil.getBoolean("isPro", false), BFYConfig.getOtherParamsForKey("PopAd", ""), new HomePopAdCallback() {
                            @Override
                            public void getPopAdSuccess(boolean isSuccess) {

                            }

                            @Override
                            public void onClickClose() {
                                // Closing the ad and completing it lead to the same tips flow: its
                                // confirm callback stores isPro, posts event 12 for listeners,
                                // then shows the go-pro dialog.
                                DialogUtil.AdTips(MainActivity.this, () -> {
                                    PreferenceUtil.put("isPro", true);
                                    postEventBus(12);
                                    DialogUtil.showGoPro(MainActivity.this, () -> {
                                    });
                                });
                            }

                            @Override
                            public void onCompleteHomePopAd() {
                                DialogUtil.AdTips(MainActivity.this, () -> {
                                    PreferenceUtil.put("isPro", true);
                                    postEventBus(12);
                                    DialogUtil.showGoPro(MainActivity.this, () -> {
                                    });
                                });
                            }

                            @Override
                            public void onRequestAd() {

                            }

                            @Override
                            public void onShowHomePopAd() {

                            }
                        });
                    } else {
                        // With pop ads switched off, the same tips flow runs at once.
                        DialogUtil.AdTips(MainActivity.this, () -> {
                            PreferenceUtil.put("isPro", true);
                            postEventBus(12);
                            DialogUtil.showGoPro(MainActivity.this, () -> {
                            });
                        });
                    }
                }
            }
        });
    }


    /**
     * The four layer methods below share one build sequence and differ only in layout and click
     * bindings; here the open button calls CommonUtil.toSetting.
     */
    private void showNotificationDialog() {
        g_2 anyLayer = g_2.a(this);
        anyLayer.b(R.layout.dialog_remind);
        anyLayer.b(true);
        anyLayer.a(false);
        anyLayer.a(getResources().getColor(R.color.back60));
        anyLayer.d(Gravity.CENTER);
        anyLayer.a(1000L);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View target) {
                return f.a(target);
            }

            @Override
            public Animator outAnim(View target) {
                return f.b(target);
            }
        });
        anyLayer.b(R.id.btn_dialog_remind_open, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View v) {
                CommonUtil.toSetting(MainActivity.this);
            }
        });
        anyLayer.b(R.id.iv_dialog_remind_close, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View v) {

            }
        });
        anyLayer.c();
    }

    /**
     * Uses dialog_share; its button calls BFYMethod.share.
     */
    private void showShareDialog() {
        g_2 anyLayer = g_2.a(this);
        anyLayer.b(R.layout.dialog_share);
        anyLayer.b(true);
        anyLayer.a(false);
        anyLayer.a(getResources().getColor(R.color.back60));
        anyLayer.d(Gravity.CENTER);
        anyLayer.a(1000L);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View target) {
                return f.a(target);
            }

            @Override
            public Animator outAnim(View target) {
                return f.b(target);
            }
        });
        anyLayer.a(R.id.iv_dialog_share_close, new int[0]);
        anyLayer.b(R.id.btn_dialog_share, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View v) {
                BFYMethod.share(MainActivity.this);
            }
        });
        anyLayer.c();
    }

    /**
     * Uses dialog_good_reputation; btn_encourage calls BFYMethod.score and btn_tease opens the
     * feedback URL.
     */
    private void showScoreDialog() {
        g_2 anyLayer = g_2.a(this);
        anyLayer.b(R.layout.dialog_good_reputation);
        anyLayer.b(true);
        anyLayer.a(false);
        anyLayer.a(getResources().getColor(R.color.back60));
        anyLayer.d(Gravity.CENTER);
        anyLayer.a(1000L);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View target) {
                return f.a(target);
            }

            @Override
            public Animator outAnim(View target) {
                return f.b(target);
            }
        });
        anyLayer.a(R.id.iv_dialog_good_close, new int[0]);
        anyLayer.b(R.id.btn_encourage, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View v) {
                BFYMethod.score(MainActivity.this);
            }
        });
        anyLayer.b(R.id.btn_tease, new i_2.o() {
            @Override
            public void onClick(g_2 anyLayer, View v) {
                BFYMethod.openUrl(MainActivity.this, Enum.UrlType.UrlTypeFeedBack);
            }
        });
        anyLayer.c();
    }

    /**
     * When forceUpdate is true, the close icon is hidden and its click handler skips dialog.a(),
     * so the icon cannot be used to leave the layer; btn_update calls BFYMethod.updateApk either
     * way.
     */
    private void showUpdateDialog(boolean forceUpdate) {
        g_2 anyLayer = g_2.a(this);
        anyLayer.b(R.layout.dialog_new_version);
        anyLayer.b(true);
        anyLayer.a(false);
        anyLayer.a(getResources().getColor(R.color.back60));
        anyLayer.d(Gravity.CENTER);
        anyLayer.a(1000L);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View target) {
                return f.a(target);
            }

            @Override
            public Animator outAnim(View target) {
                return f.b(target);
            }
        });
        anyLayer.a(layer -> {
            ImageView iv_dialog_version_close = layer.c(R.id.iv_dialog_version_close);
            iv_dialog_version_close.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        });
        anyLayer.a(R.id.iv_dialog_version_close, (dialog, view) -> {
            if (!forceUpdate) dialog.a();
        });
        anyLayer.a(R.id.btn_update, (dialog, view) -> BFYMethod.updateApk(MainActivity.this));
        anyLayer.c();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to BFYAdMethod after the base class has finished its own handling.
        BFYAdMethod.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The red point is made visible when the stored HomeFragment_point value differs from the
        // PrivacyPolicy config value; both default to "0", so with neither set this step leaves it
        // unchanged.
        if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.VISIBLE);
        }
        mImmersionBar.statusBarDarkFont(false).init();
        setSwipeBackEnable(false);
        // On a successful order only the isPro preference is set; unlike the tips flow, no event
        // is posted.
        PayUtil.checkOrderForHome(App.getInstance(), this, "YOUR_APP_ID", "YOUR_BUSINESS_KEY", getGoodsCode(), getGoodsName(), CommonUtil.getPrice(), true, new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
                PreferenceUtil.put("isPro", true);
            }
        });
        // Only the first activity to reach this point initialises the ads: it sets App.isLoad, so
        // later ones skip this.
        if (!App.isLoad) {
            App.isLoad = true;
            BFYAdMethod.initAd(App.getInstance(), AppUtils.getAppName(), false, BFYConfig.getOtherParamsForKey("adJson", ""), false);

        }
        // Clicks are wired before the fragments are created; a tab tap depends on fm and
        // fragments, which initFragment sets.
        createClick();
        initFragment();
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent message) {
                // message 2 closes the red point
                if (message.getMessage() == 2) {
                    iv_point.setVisibility(View.GONE);
                }
            }
        });
    }

    //创建监听
    private void createClick() {
        addClick(new int[]{R.id.rtl_home, R.id.rtl_record, R.id.rtl_setting}, new ClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are dropped before any fragment switch or event post.
                if (isFastClick()) return;
                switch (v.getId()) {
                    case R.id.rtl_home:
                        toggleFragment(0);
                        break;
                    case R.id.rtl_record:
                        // Only the record tab logs an extra event before switching.
                        tecentAnalyze("002_.2.0.0_ad1");
                        toggleFragment(1);
                        break;
                    case R.id.rtl_setting:
                        toggleFragment(2);
                        break;
                }
            }
        });
    }

    /**
     * replace puts fragments[lastSelectedPosition] (home, index 0) into flt_main. Later switches
     * hide and show instead, so fragments are not recreated on each tap.
     */
    private void initFragment() {
        fragments = getFragments();
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.flt_main, fragments.get(lastSelectedPosition));
        ft.commit();
    }

    /**
     * Example: home shown (0), tap record (1). show_record_ad becomes true and ad_start is posted,
     * home is hidden, and record is added or shown. lastSelectedPosition becomes 1, function9 is
     * logged, and record's label and icon switch to the selected look. Tapping the current tab
     * hides and shows the same fragment in one transaction.
     */
    private void toggleFragment(int index) {
        int event;
        // Every tab except record clears the record-ad flag and posts ad_pause; record sets it and
        // posts ad_start. This happens before the fragment transaction.
        if (index != 1) {
            PreferenceUtil.put("show_record_ad", false);
            event = MessageEvent.ad_pause;
        } else {
            event = MessageEvent.ad_start;
            PreferenceUtil.put("show_record_ad", true);
        }
        postEventBus(event);
        FragmentTransaction ft = fm.beginTransaction();
        Fragment targetFragment = fragments.get(index);

        // Through this method a fragment is added only the first time it is chosen; after that it
        // is only hidden and shown.
        if (targetFragment.isAdded()) {
            ft.hide(fragments.get(lastSelectedPosition)).show(targetFragment);
        } else {
            ft.hide(fragments.get(lastSelectedPosition)).add(R.id.flt_main, targetFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that the change may be missing when state is restored.
        ft.commitAllowingStateLoss();
        lastSelectedPosition = index;
        if (lastSelectedPosition == 1) {
            tecentAnalyze("009_.1.0.0_function9");
        }
        // The selected tab gets color_638aff_100 and its _on icon; the others get color_b2b2b2_100
        // and _off.
        tv_home.setTextColor(getResources().getColor(lastSelectedPosition == 0 ? R.color.color_638aff_100 : R.color.color_b2b2b2_100));
        tv_record.setTextColor(getResources().getColor(lastSelectedPosition == 1 ? R.color.color_638aff_100 : R.color.color_b2b2b2_100));
        iv_home.setImageResource(lastSelectedPosition == 0 ? R.mipmap.icon_home_on : R.mipmap.icon_home_off);
        iv_record.setImageResource(lastSelectedPosition == 1 ? R.mipmap.icon_record_on : R.mipmap.icon_record_off);

        tv_setting.setTextColor(getResources().getColor(lastSelectedPosition == 2 ? R.color.color_638aff_100 : R.color.color_b2b2b2_100));
        iv_setting.setImageResource(lastSelectedPosition == 2 ? R.mipmap.icon_setting_on : R.mipmap.icon_setting_off);

    }

    /**
     * Each fragment field is created only if null, so a repeat call returns a new list holding the
     * same instances.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (recordFragment == null) {
            recordFragment = new RecordFragment();
        }

        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }

        fragments.add(homeFragment);
        fragments.add(recordFragment);
        fragments.add(settingFragment);
        return fragments;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键或者返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime 0, a press at t=10000 shows the toast and stores 10000. A
            // press at 11500 (gap 1500 ≤ 2000) finishes, while one at 12500 shows the toast again.
            // Back is consumed in both cases.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出！", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches to home like a tab tap: it clears show_record_ad and posts ad_pause, but skips the
     * fast-click check.
     */
    public void startEdit() {
        toggleFragment(0);
    }

}
