/*
 * Runs the launch screen: after a short delay it either continues straight to startup or first
 * shows a consent dialog and then an optional permission dialog, and only after those calls
 * DataInit. DataInit calls BFYMethod.splashReportStatistical and, depending on its result, either
 * waits 1.5 seconds or shows a splash ad inside container. Both paths end in startToMain, which
 * opens MainActivity. The stored "version" value 22 marks consent as given, and "PhoneState"
 * records whether phone-state access was granted, so later launches skip the dialogs and can start
 * analytics without asking again.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.application.App;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.utils.AppConstant;
import com.example.bloodpressurerecordapplication.utils.DialogUtil;
import com.example.bloodpressurerecordapplication.utils.OnClickCallBack;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy;
import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement;

public class SpalshActivity extends BaseActivity {
    /**
     * The view that BFYAdMethod.showSplashAd draws the splash ad into.
     */
    @BindView(R.id.splash_container)
    public ViewGroup container;
    @BindView(R.id.iv_splash)
    public ImageView iv_splash;
    /**
     * Time in milliseconds of the last accepted click on either agreement link in the consent
     * dialog. Both links share it, so a click on one blocks the other for 1000 ms: a privacy click
     * at 5000 followed by a terms click at 5600 gives 600 < 1000, so the second click is ignored.
     */
    public long currentTime = 0;
    @BindView(R.id.skip_view)
    public TextView skip_view;

    /**
     * Continues startup once consent is settled. Analytics starts only if "PhoneState" was stored
     * true. splashReportStatistical takes two callbacks: the first passes totalCount into ad
     * setup, and the second chooses between a plain delay and a splash ad.
     */
    private void DataInit() {

        if (PreferenceUtil.getBoolean("PhoneState",false)) {
            AnylizeInit();

        }

        // totalCount is handed on to BFYAdMethod.initAd together with the application instance,
        // not this activity.
        BFYMethod.splashReportStatistical(this, totalCount -> {
            BFYAdMethod.initAd(App.getInstance(), AppUtils.getAppName(), false, totalCount, false);
        }, (isShowIm, codeId, type) -> {
            Log.e("1312343", "onSuccess: " + isShowIm);
            Log.e("1312343", "onSuccess: " + Integer.parseInt(BFYConfig.getAppVersionCode()) + "/" + Integer.parseInt(BFYConfig.getUpdateVersion()));
            // If isShowIm is true or BFYMethod.isShowAdState() is false, no ad is shown and
            // MainActivity opens after 1500 ms. Otherwise the ad fills container, and the splash
            // screen is left only when skipNextPager runs.
            if (isShowIm || !BFYMethod.isShowAdState()) {
                new Handler().postDelayed(() -> startToMain(), 1500);
            } else {
                // The "isPro" preference and the "splashAd" config value are passed straight
                // through to the ad call.
                BFYAdMethod.showSplashAd(this, container, codeId, type, PreferenceUtil.getBoolean("isPro", false), BFYConfig.getOtherParamsForKey("splashAd", ""), new SplashAdCallBack() {
                    @Override
                    public void OnShow(boolean isShow) {

                    }

                    @Override
                    public void OnClick() {

                    }

                    // On the ad path, this is the callback that moves on to MainActivity through
                    // startToMain.
                    @Override
                    public void skipNextPager() {
                        startToMain();
                    }


                    @Override
                    public void OnError(boolean isShow, String code, int type) {

                    }
                });
            }
        });
    }

    /**
     * Builds the second confirmation, opened from the consent dialog's btn_not_now, with layout
     * dialog_tips2 and the same backdrop colour and animators as the first dialog. Its
     * dialog_btn_know handler only calls layer.a(). Its btn_not_now handler calls
     * onClickCallBack.OnRejection before layer.a(). Both handlers return early when isFastClick()
     * is true. It is static, so the host activity is passed in.
     */
    public static void setTipsExit(BaseActivity baseActivity, OnClickCallBack onClickCallBack) {
        g_2 anyLayer = g_2.a(baseActivity);
        anyLayer.b(R.layout.dialog_tips2);
        anyLayer.b(false);
        anyLayer.a(false);
        anyLayer.a(ContextCompat.getColor(baseActivity, R.color.color_000000_80));
        anyLayer.d(Gravity.CENTER);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View view) {
                return f.a(view);
            }

            @Override
            public Animator outAnim(View view) {
                return f.b(view);
            }
        });
        // tvContent is looked up through the layer passed to this callback, not through the
        // activity.
        anyLayer.a(layer -> {
            SpannableStringBuilder styleSpan = new SpannableStringBuilder();
            styleSpan.append("我们非常重视对您个人信息的保护，承诺严格按照《用户协议》和《隐私政策》").append("保护及处理您的信息。如果您不同意该政策，很遗憾，我们将无法为您提供服务。\n");
            TextView tv = layer.c(R.id.tvContent);
            // LinkMovementMethod lets clickable spans in the text respond to taps, and the
            // transparent highlight avoids a coloured flash when they are pressed.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
            tv.setText(styleSpan);
        });
        anyLayer.a((layer, view) -> {
            if (isFastClick()) return;
            layer.a();
        }, R.id.dialog_btn_know);
        anyLayer.a((layer, view) -> {
            if (isFastClick()) return;
            onClickCallBack.OnRejection();
            layer.a();
        }, R.id.btn_not_now);
        anyLayer.c();
    }

    /**
     * Confirming stores version 22, so initView skips the dialog on later launches. It then shows
     * the permission dialog, or goes straight to DataInit if "is_splash_phone" is already true.
     * Rejecting is reached only through setTipsExit's btn_not_now and finishes the activity.
     */
    private void showTips() {
        showTips(new OnClickCallBack() {
            @Override
            public void OnConfirm() {
                PreferenceUtil.put("version", 22);

                if (!PreferenceUtil.getBoolean("is_splash_phone", false)) {
                    DialogUtil.setPermission(SpalshActivity.this, 0, new OnClickCallBack() {
                        @Override
                        public void OnConfirm() {
                            // The listener is set before requestPermissions is called and acts
                            // only on request code 1315, the code used below. It records
                            // phone-state access from READ_PHONE_STATE alone, so if storage is
                            // denied but phone state is granted, PhoneState is stored as true.
                            permissionsLinsten = (requestCode, permissions, grantResults) -> {
                                if (requestCode == 1315) {
                                    boolean phoneState = false;
                                    if (ContextCompat.checkSelfPermission(SpalshActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                                        phoneState = true;

                                    }
                                    BFYMethod.setPhoneState(phoneState);
                                    PreferenceUtil.put("PhoneState", phoneState);
                                    DataInit();
                                }
                            };
                            // If both permissions are already granted, no request is made and
                            // startup continues at once.
                            if (ContextCompat.checkSelfPermission(SpalshActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(SpalshActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            ) {

                                PreferenceUtil.put("PhoneState", true);
                                DataInit();
                            } else {
                                ActivityCompat.requestPermissions(SpalshActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1315);
                            }
                        }

                        @Override
                        public void OnRejection() {
                            PreferenceUtil.put("PhoneState", false);
                            BFYMethod.setPhoneState(false);
                            DataInit();
                        }
                    });
                } else {
                    DataInit();
                }

            }

            @Override
            public void OnRejection() {
                finish();
            }

        });
    }

    /**
     * Builds the first consent dialog from layout dialog_tips. Its dialog_btn_know handler calls
     * OnConfirm and then layer.a(). Its btn_not_now handler leaves this dialog alone and opens the
     * setTipsExit confirmation with the same callback. The bind callback underlines the two
     * agreement links and makes each one open its page through BFYMethod.openUrl.
     */
    private void showTips(OnClickCallBack onClickCallBack) {
        g_2 anyLayer = g_2.a(this);
        anyLayer.b(R.layout.dialog_tips);
        anyLayer.a(ContextCompat.getColor(SpalshActivity.this, R.color.color_000000_80));
        anyLayer.b(false);
        anyLayer.a(false);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View view) {
                return f.a(view);
            }

            @Override
            public Animator outAnim(View view) {
                return f.b(view);
            }
        });
        anyLayer.a((layer, view) -> {
            onClickCallBack.OnConfirm();
            layer.a();
        }, R.id.dialog_btn_know);
        anyLayer.a((layer, view) -> {
            setTipsExit(this, onClickCallBack);
        }, R.id.btn_not_now);
        anyLayer.a(new i_2.n_2() {
            @Override
            public void bind(g_2 layer) {
                TextView tv_term_of_use = layer.c(R.id.tv_term_of_use);
                tv_term_of_use.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                TextView tv_privacy = layer.c(R.id.tv_privacy);
                tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                tv_privacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (System.currentTimeMillis() - currentTime < 1000) {  //如果两次点击操作在1秒钟以内，则取消点击操作
                            return;
                        }
                        currentTime = System.currentTimeMillis();
                        BFYMethod.openUrl(SpalshActivity.this, UrlTypePrivacy);
                    }
                });
                tv_term_of_use.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (System.currentTimeMillis() - currentTime < 1000) {  //如果两次点击操作在1秒钟以内，则取消点击操作
                            return;
                        }
                        currentTime = System.currentTimeMillis();
                        BFYMethod.openUrl(SpalshActivity.this, UrlTypeUserAgreement);
                    }
                });

            }
        });
        anyLayer.c();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_spalsh;
    }

    /**
     * AppConstant.isAdShow is true only when isShowAdState() is true and isReviewState() is false.
     * The startup choice then waits 200 ms on the main thread. Only a stored "version" of exactly
     * 22 skips consent; 0 (never stored) or any other value, such as 21, shows the dialog again.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        AppConstant.isAdShow = BFYMethod.isShowAdState() && !BFYMethod.isReviewState();

        new Handler(getMainLooper()).postDelayed(() -> {
            if (!(PreferenceUtil.getInt("version", 0) == 0) && PreferenceUtil.getInt("version", 0) == 22) {
                DataInit();
            } else {
                showTips();
            }
        }, 200);
    }

    /**
     * Back and Home are consumed by returning true, so Back cannot leave the splash screen. Menu
     * and all other keys fall through to default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
            case KeyEvent.KEYCODE_MENU:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Resets five ad-close flags to false, then opens MainActivity and finishes this activity. If
     * MainActivity is already the top activity, it returns after the reset, so a repeated call
     * does not open a second copy.
     */
    final void startToMain() {
        PreferenceUtil.put("record_ad_close", false);
        PreferenceUtil.put("blood_record_ad_close", false);
        PreferenceUtil.put("chart_ad_close", false);
        PreferenceUtil.put("TotalTableActivity", false);
        PreferenceUtil.put("HomeFragment_ad_close", false);
        if (ActivityUtils.getTopActivity() instanceof MainActivity) {
            return;
        }
        startActivity(new Intent(SpalshActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Starts the UMConfigure/MobclickAgent analytics SDK for a phone device with automatic page
     * collection.
     */
    public void AnylizeInit() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
    }

}
