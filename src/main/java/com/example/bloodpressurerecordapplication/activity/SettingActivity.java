/*
 * Settings screen that opens the about, share, rating, feedback and more-apps pages, shows a
 * banner of more-apps pictures, and sells or restores the pro purchase. initView sets the price
 * label and starts the banner request. onResume decides from the stored "isPro" flag and the ad
 * and review states whether the purchase row shows. Every tap handler, including those inside the
 * purchase dialog, shares the currentTime timestamp. A successful buy and a successful restore
 * both end in showGoPro, which saves "isPro" and hides the purchase and restore controls.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BannerBean;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.utils.AppConstant;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.DialogHelper;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;
import com.example.bloodpressurerecordapplication.utils.ProViewHolder;
import com.example.bloodpressurerecordapplication.utils.WaitDialog;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.rly_moreapp)
    public RelativeLayout rly_moreapp;
    @BindView(R.id.tv_open_pro_detail)
    public TextView tv_open_pro_detail;
    @BindView(R.id.rtl_open_pro)
    public RelativeLayout rtl_open_pro;
    @BindView(R.id.tv_restore)
    public TextView tv_restore;
    @BindView(R.id.banner_more)
    public Banner banner_more;
    @BindView(R.id.ibtn_return_home_setting)
    public ImageButton ibtn_return_home_setting;

    /**
     * Time in milliseconds of the last accepted tap, shared by all debounced handlers, so a tap on
     * one control also blocks the others. For example, after about is tapped at time t, share
     * passes at t+600 (its window is 500 ms) but score is still dropped (1000 ms). Starting at 0
     * lets the first tap through.
     */
    public long currentTime = 0;
    /**
     * Set to the purchase dialog built by showBuyProDialog so the restore success callback can
     * reach it; null until that dialog is first built.
     */
    public g_2 anylayer;
    /**
     * Reset to false in initView and set to true in the restore success callback.
     */
    public boolean restoreSuccess;
    /**
     * Last purchase action: buy sets 1, restore and the pro row set 2; onRequestPermissionsResult
     * reads it to choose what to rerun once READ_PHONE_STATE is granted.
     */
    public int clickButton = 0;
    public String price="1";

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savesInstanceState) {
        // Ads count as shown only when the library reports ad display on and review mode off;
        // onResume checks this flag again together with the same two states.
        AppConstant.isAdShow = BFYMethod.isShowAdState() && !BFYMethod.isReviewState();
        addScaleTouch(rtl_open_pro);
        addScaleTouch(ibtn_return_home_setting);
        restoreSuccess = false;

        //更多应用调用设置
        BFYMethod.setShowMoreApp(rly_moreapp);

        // Shows the price from CommonUtil followed by the yuan unit, the same price the dialog and
        // buy use.
        tv_open_pro_detail.setText(CommonUtil.getPrice() + "元");
        // Created once and reused by restore, which only shows it when a network is available.
        mWaitDialog= DialogHelper.getWaitDialog(this,"loading...");
        // The banner loads asynchronously, so the screen is usable before the pictures arrive.
        getMoreAppBanner2();

    }


    /**
     * Asks BFYRequest for the more-apps picture URLs and wraps each one in a BannerBean. On
     * success the banner is shown, and on failure it is hidden. Because the result arrives later
     * in a callback, the views may already have been unbound to null, hence the null checks.
     */
    private void getMoreAppBanner2() {
        BFYRequest.getMoreAppPic(new BFYRequestListener.getMoreAppPicResult() {
            @Override
            public void onResult(boolean success, ArrayList<String> picArr) {
                if (success) {
                    List<BannerBean> bannerBeanList = new ArrayList<>();
                    for (int i = 0; i < picArr.size(); i++) {
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setPicUrl(picArr.get(i));
                        bannerBeanList.add(bannerBean);
                    }
                    // Posts the banner setup to the UI thread. The offscreen limit equals the URL
                    // count, so with 3 URLs all 3 pages stay built.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (banner_more != null) {
                                banner_more.setVisibility(View.VISIBLE);
                                ProViewHolder proViewHolder = new ProViewHolder();
                                banner_more.setPages(bannerBeanList, proViewHolder).setOffscreenPageLimit(picArr.size()).setBannerStyle(0).start();
                            }
                        }
                    });
                } else {
                    if (banner_more != null) {
                        banner_more.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The purchase row shows only when all four conditions hold: not pro yet, ad display on,
        // not in review, and the initView flag still true. This is checked on every resume, so
        // after showGoPro saves isPro=true the row stays hidden.
        if (!PreferenceUtil.getBoolean("isPro", false) && BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && AppConstant.isAdShow) {
            rtl_open_pro.setVisibility(View.VISIBLE);
        } else {
            rtl_open_pro.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.rly_l_about, R.id.rly_share, R.id.rly_moreapp, R.id.rly_score, R.id.rly_feedback, R.id.rtl_open_pro, R.id.tv_restore, R.id.ibtn_return_home_setting})
    public void onViewClicked(View view) {
        // One handler for every bound control. Each branch except the return button drops the tap
        // if the last accepted tap was under its window ago (1000 ms, or 500 ms for share), then
        // records the new time before acting.
        switch (view.getId()) {
            case R.id.rly_l_about:
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.rly_share:
                if (System.currentTimeMillis() - currentTime < 500) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                BFYMethod.share(this);
                break;
            case R.id.rly_moreapp:
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                BFYMethod.openUrl(this, UrlType.UrlTypeMoreApp);
                break;
            case R.id.rly_score:
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                BFYMethod.score(this);
                break;
            case R.id.rly_feedback: {
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                checkToFeedback();
            }
            break;
            case R.id.rtl_open_pro://开通pro
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                // Marks the pro row as the last action before the dialog is opened.
                clickButton = 2;
                showBuyProDialog();
                break;
            case R.id.tv_restore://恢复购买
                if (System.currentTimeMillis() - currentTime < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                restore();
                break;
            case R.id.ibtn_return_home_setting://返回首页
                // Closing the screen is not debounced here.
                finish();
                break;

        }
    }

    /**
     * 开通pro
     */
    private void showBuyProDialog() {
        // Builds a new dialog from dialog_updaate_pro on each call and keeps it in anylayer,
        // replacing any earlier one. The bind callback fills three labels from CommonUtil: if
        // getPrice returns 6 and getOriginPrice returns 12, they read "6元去广告", "6元/永久使用" and
        // "¥12.00".
        anylayer = g_2.a(this);
        anylayer.b(R.layout.dialog_updaate_pro);
        anylayer.b(true)
                .a(true)
                .a(ContextCompat.getColor(this, R.color.back60))
                .d(Gravity.BOTTOM)
                .a(1000L)
                .a(new i_2.m_2() {
                    @Override
                    public Animator inAnim(View target) {
                        return f.c(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return f.d(target);
                    }
                })
                .a(new i_2.n_2() {
                    @Override
                    public void bind(g_2 layer) {
                        TextView title = layer.c(R.id.tv_dialog_update_pro_menoy);
                        TextView money = layer.c(R.id.tv_dialog_pro_money);
                        TextView originMoney = layer.c(R.id.tv_origin_money);
                        title.setText(CommonUtil.getPrice() + "元去广告");
                        money.setText(CommonUtil.getPrice() + "元/永久使用");
                        originMoney.setText("¥" + CommonUtil.getOriginPrice() + ".00");
                    }
                })
                .a(R.id.iv_dialog_update_pro_return, new int[]{R.id.iv_background})
                .a(R.id.btn_dialog_update_pro_open, (layer, view) -> {
                    // The dialog buttons share currentTime with the screen's handlers, so opening
                    // the dialog within a second of a tap delays these buttons too.
                    if (System.currentTimeMillis() - currentTime < 1000) {
                        return;
                    }
                    currentTime = System.currentTimeMillis();
                    buy();
                    layer.a();
                })
                .a(R.id.tv_dialog_update_pro_restore, (layer, view) -> {
                    if (System.currentTimeMillis() - currentTime < 1000) {
                        return;
                    }
                    currentTime = System.currentTimeMillis();
                    // Restore from inside the dialog leaves anylayer set, so its success callback
                    // can reach this same dialog.
                    restore();
                })
                .a(R.id.tv_dialog_update_pro_privacy, (layer, view) -> {
                    if (System.currentTimeMillis() - currentTime < 1000) {
                        return;
                    }
                    currentTime = System.currentTimeMillis();
                    BFYMethod.openUrl(this, UrlType.UrlTypePrivacy);
                }).a(R.id.tv_dialog_update_pro_user, (layer, view) -> {
            if (System.currentTimeMillis() - currentTime < 1000) {
                return;
            }
            currentTime = System.currentTimeMillis();
            BFYMethod.openUrl(this, UrlType.UrlTypeUserAgreement);
        }).c();
    }

    /**
     * 购买成功
     */
    private void showGoPro() {
        // Shows the success dialog from dialog_vip_pro; its button finishes this screen. The local
        // anylayer shadows the field, so the field still refers to the purchase dialog.
        g_2 anylayer = g_2.a(this);
        anylayer.b(R.layout.dialog_vip_pro)
                .a(ContextCompat.getColor(this, R.color.back60))
                .b(false)
                .a(R.id.btn_update_m, (layer, view) -> {
                    layer.a();
                    finish();
                })
                .c();
        // Saving the flag makes onResume keep the row hidden from now on; the restore link is
        // hidden only in this session's view.
        PreferenceUtil.put("isPro", true);
        rtl_open_pro.setVisibility(View.GONE);
        tv_restore.setVisibility(View.GONE);
    }

    public WaitDialog mWaitDialog;

    /**
     * Sets clickButton to 2 and shows the wait dialog only when a network is available, then asks
     * PayUtil to restore. The success callback hides the wait dialog, handles the stored purchase
     * dialog, shows the success dialog and a toast. Only a success callback is registered here.
     */
    public void restore() {
        clickButton = 2;
        if (isNetworkConnected(this)) {
            if (mWaitDialog != null) {
                if (!mWaitDialog.isShowing()) {
                    mWaitDialog.show();
                }
            }
        }
        PayUtil.restorePay(this, new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
                if (mWaitDialog != null) {
                    if (mWaitDialog.isShowing()) {
                        mWaitDialog.dismiss();
                    }
                }
                if (anylayer != null) {
                    if (anylayer.b()) {
                        anylayer.a();
                    }
                }
                restoreSuccess = true;
                showGoPro();
                CommonUtil.showToast(SettingActivity.this, getResources().getString(R.string.recover_success));
            }
        });
        if (mWaitDialog != null) {
            if (mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    }

    /**
     * Returns true only when a context is given and the system reports an active network that is
     * available. A null context or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    //内购
    private String getGoodsCode() {
        return "BloodPressureSmallCapital";
    }

    private String getGoodsName() {
        return "PRO高级版";
    }

    private String getPrice() {
        return price;
    }

    /**
     * Sets clickButton to 1 and pays the CommonUtil price; on success only showGoPro runs, with no
     * wait dialog or toast as in restore.
     */
    public void buy() {
        clickButton = 1;
        PayUtil.pay(this, CommonUtil.getPrice(), new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
                showGoPro();
            }
        });
    }

    public String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Opens the feedback page directly without requesting any permission.
     */
    public void checkToFeedback() {
        BFYMethod.openUrl(this, UrlType.UrlTypeFeedBack);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length > 0) {
            if (permissions.length == 1) {
                if (permissions[0].equals(Manifest.permission.READ_PHONE_STATE)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (clickButton == 2) {
                            showBuyProDialog();
                        } else if (clickButton == 1) {
                            restore();
                        }
                    } else {
                        CommonUtil.showToast(this, getResources().getString(R.string.no_permission));
                    }
                }
            } else {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BFYMethod.openUrl(this, UrlType.UrlTypeFeedBack);
                } else {
                    CommonUtil.showToast(this, getResources().getString(R.string.no_permission));
                }
            }
        }
    }
}
