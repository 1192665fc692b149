/*
 * Runs the about screen: it shows the app name, a version line and a marker dot, and turns row
 * taps into new pages, web pages or an update check. The views come from the @BindView fields,
 * which AboutActivity_ViewBinding fills in, and all taps go through onViewClicked. The buttonClick
 * flag is the state the handlers share. Each row tap sets it and blocks further row taps until
 * onResume clears it, or until the update path clears it when no update exists or the update
 * dialog is closed. The marker dot depends on the preference key HomeFragment_point, and the
 * privacy row updates that key and posts MessageEvent(2) on the default EventBus.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.bloodpressurerecordapplication.BuildConfig;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_about_version)
    public TextView tv_about_version;
    @BindView(R.id.tv_about_score_en)
    public TextView tv_about_score_en;
    @BindView(R.id.tv_about_invited_en)
    public TextView tv_about_invited_en;
    @BindView(R.id.tv_update_en)
    public TextView tv_update_en;
    @BindView(R.id.tv_about_title_en)
    public TextView tv_about_title_en;
    @BindView(R.id.iv_about_back)
    public ImageView iv_about_back;
    /**
     * Marker that initView shows while the saved HomeFragment_point value differs from the remote
     * PrivacyPolicy parameter; it is hidden once the privacy row is tapped.
     */
    @BindView(R.id.iv_point)
    public ImageView iv_point;

    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Guard against rapid taps opening several pages. Every row except back checks it and sets it.
     * It is cleared in onResume, on a no-update result, or by the update dialog's close icon.
     */
    public boolean buttonClick = false;
    public int mVersion = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both sides default to "0", so when nothing is saved and no remote value exists the dot
        // stays hidden. A saved "0" against a remote "2" shows it.
        if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.VISIBLE);
        }
        addScaleTouch(iv_about_back);
        initTitle();
        // Update check when the screen opens, with both flags false. Only a result other than
        // ShowUpdateTypeNone opens the dialog. Unlike the manual check, this path does not touch
        // buttonClick.
        BFYMethod.getUpdateType(false, false, type -> {
            if (type != ShowUpdateType.ShowUpdateTypeNone) {
                showUpdateDialogm();
            }
        });
        tv_about_title_en.setText(AppUtils.getAppName());

        // Builds the version label and the app version name separated by a space, then a slash,
        // then whatever BFYMethod.getRelyVersion returns for the BuildConfig.relyVersion
        // dependency lines.
        tv_about_version.setText(String.format("%s %s", getString(R.string.version), AppUtils.getAppVersionName()) + "/" + BFYMethod.getRelyVersion(BuildConfig.relyVersion));
    }

    @Override
    public void onResume() {
        // Coming back from a page that a row opened re-enables the rows; without this reset, every
        // row would stay blocked after the first tap.
        super.onResume();
        buttonClick = false;
    }

    @OnClick({R.id.rl_setting_score, R.id.rl_setting_invited, R.id.rl_test_google, R.id.rl_about_update, R.id.rl_about_notice, R.id.iv_about_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_setting_score:
                if (buttonClick) return;
                buttonClick = true;
                intent = new Intent(AboutActivity.this, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setting_invited:
                if (buttonClick) return;
                buttonClick = true;
                BFYMethod.openUrl(this, UrlType.UrlTypeUserAgreement);
                break;
            // Manual check, with the second flag true. With no update, a toast says the app is
            // already current and the guard is cleared at once, because no dialog will clear it.
            // Otherwise the dialog's close icon clears it.
            case R.id.rl_about_update:
                if (buttonClick) return;
                buttonClick = true;
                BFYMethod.getUpdateType(false, true, updateType -> {
                    if (updateType == ShowUpdateType.ShowUpdateTypeNone) {
                        ToastUtils.showShort("当前已是最新版本！");
                        buttonClick = false;
                    } else {
                        showUpdateDialog();
                    }
                });
                break;
            case R.id.rl_test_google:
                if (buttonClick) return;
                buttonClick = true;
                // The default "0" is never stored. Because the saved default is also "0", initView
                // already treats that case as seen.
                if (!BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0").equals("0"))
                    PreferenceUtil.put("HomeFragment_point", BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
                iv_point.setVisibility(View.GONE);
                // Posted before the privacy page opens, so subscribers elsewhere can drop their
                // own marker.
                EventBus.getDefault().post(new MessageEvent(2));
                BFYMethod.openUrl(this, UrlType.UrlTypePrivacy);
                break;
            case R.id.rl_about_notice:
                if (buttonClick) return;
                buttonClick = true;
                intent = new Intent(AboutActivity.this, AboutNoticeActivity.class);
                startActivity(intent);
                break;
            // The back icon is not guarded by buttonClick, so it always finishes, even while a row
            // tap is pending.
            case R.id.iv_about_back:
                finish();
                break;
        }
    }


    private void initTitle() {
        // Dark status bar icons, set through the mImmersionBar that BaseActivity provides.
        mImmersionBar.statusBarDarkFont(true, 0f).init();
    }

    /**
     * Update dialog for the manual check, built on dialog_new_version. The first callback makes
     * the close icon visible. Tapping close clears buttonClick, and tapping btn_update hands the
     * update to BFYMethod.updateApk.
     */
    private void showUpdateDialog() {
        g_2.a(this)
                .b(R.layout.dialog_new_version)
                .b(true)
                .a(false)
                .a(ContextCompat.getColor(this, R.color.back60))
                .d(Gravity.CENTER)
                .a(1000L)
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(anyLayer -> {
                    ImageView iv_dialog_version_close = anyLayer.c(R.id.iv_dialog_version_close);
                    iv_dialog_version_close.setVisibility(View.VISIBLE);
                })
                .b(R.id.iv_dialog_version_close, (layer, v) -> {
                    // Clears the guard that the update row set, so the rows respond again after
                    // the dialog is dismissed.
                    buttonClick = false;
                })
                .b(R.id.btn_update, (layer, v) -> {
                    BFYMethod.updateApk(this);
                })
                .c();
    }


    /**
     * Same dialog as showUpdateDialog, used by the check in initView. It differs only in reading
     * the back60 color through getResources().getColor.
     */
    private void showUpdateDialogm() {
        g_2.a(this)
                .b(R.layout.dialog_new_version)
                .b(true)
                .a(false)
                .a(getResources().getColor(R.color.back60))
                .d(Gravity.CENTER)
                .a(1000L)
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.a(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.b(target);
                    }
                })
                .a(anyLayer -> {
                    ImageView iv_dialog_version_close = anyLayer.c(R.id.iv_dialog_version_close);
                    iv_dialog_version_close.setVisibility(View.VISIBLE);
                })
                .b(R.id.iv_dialog_version_close, (layer, v) -> {
                    // buttonClick is usually already false here, because the initView path never
                    // sets it; clearing it is harmless.
                    buttonClick = false;
                })
                .b(R.id.btn_update, (layer, v) -> {
                    BFYMethod.updateApk(this);
                })
                .c();
    }

    private void checkUpdate() {
        BFYMethod.getUpdateType(false, false, new BFYMethodListener.GetUpdateResult() {
            @Override
            public void onResult(ShowUpdateType type) {
                runOnUiThread(() -> {
                    if (Integer.valueOf(BFYConfig.getOtherParamsForKey("update_version", "")) > AppUtils.getAppVersionCode()) {
                        if (type.equals(ShowUpdateType.ShowUpdateTypeForceUpdate)) {
                            BFYMethod.updateApk(AboutActivity.this);
                        } else {
                            String date = PreferenceUtil.getString("about_update", "");
                            if (TextUtils.isEmpty(date) || CommonUtil.getGapCount(date, sdf.format(System.currentTimeMillis())) >= 10) {
                                PreferenceUtil.put("about_update", sdf.format(System.currentTimeMillis()));
                            }
                        }
                    }
                });
            }
        });
    }

}
