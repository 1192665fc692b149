/*
 * Settings screen that wires its rows to sharing, rating, feedback, about and more-app links,
 * shows a rotating more-app banner, and sells a one-time upgrade through a bottom layer. initView
 * drives setup: it registers click handlers, prepares the banner from cached pictures or a
 * request, applies a stored closed flag and subscribes to event-bus messages. A purchase or
 * restore stores isPro and calls showGoPro, which posts message 12; this fragment's own subscriber
 * reacts to 12 by hiding the upgrade row. Several paths cast the host activity to MainActivity, so
 * the fragment must be hosted by one.
 */
package com.example.bloodpressurerecordapplication.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.AboutActivity;
import com.example.bloodpressurerecordapplication.activity.MainActivity;
import com.example.bloodpressurerecordapplication.base.BaseFragment;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;
import com.example.bloodpressurerecordapplication.utils.RoundedCornersTransformation;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

public class SettingFragment extends BaseFragment {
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

    @BindView(R.id.iv_point)
    public ImageView iv_point;
    @BindView(R.id.iv_close_setting)
    public ImageView iv_close_setting;
    @BindView(R.id.iv_ad)
    public ImageView iv_ad;
    /**
     * Layer built by the most recent showBuyProDialog call; each call replaces it.
     */
    public g_2 anylayer;


    /**
     * One shared handler serves all seven ids and picks the action by the clicked view's id; rapid
     * repeat clicks are dropped by the isFastClick check before any branch runs.
     */
    private void createClick() {
        addClick(new int[]{R.id.iv_close_setting, R.id.rtl_open_pro, R.id.rly_l_about, R.id.rly_share, R.id.rly_score,
                        R.id.rly_moreapp, R.id.rly_feedback},
                view -> {
                    if (BaseFragment.isFastClick()) return;
                    switch (view.getId()) {
                        case R.id.iv_close_setting:
                            // Storing the flag makes initView hide the same three views when this
                            // fragment is created again, not just now.
                            PreferenceUtil.put("is_more_app_close",true);
                            banner_more.setVisibility(View.GONE);
                            iv_close_setting.setVisibility(View.GONE);
                            iv_ad.setVisibility(View.GONE);
                            break;
                        case R.id.rtl_open_pro:
                            tecentAnalyze("012_.2.0.0_paid5");
                            showBuyProDialog();
                            break;
                        case R.id.rly_l_about:
                            startActivity(new Intent(requireActivity(), AboutActivity.class));
                            break;

                        case R.id.rly_share:
                            BFYMethod.share(requireActivity());
                            break;
                        case R.id.rly_score:
                            BFYMethod.score(requireActivity());
                            break;
                        case R.id.rly_moreapp:
                            // The cast requires the host to be a MainActivity; another host would
                            // throw ClassCastException here.
                            BFYMethod.openUrl((MainActivity) requireActivity(), Enum.UrlType.UrlTypeMoreApp);
                            break;
                        case R.id.rly_feedback:
                            BFYMethod.openUrl((BFYBaseActivity) requireActivity(), Enum.UrlType.UrlTypeFeedBack);
                            break;
                    }
                });
    }


 /**
  * Callers reach this only after checking that BFYConfig.getMoreAppPics() is non-null and
  * non-empty. The page limit equals the picture count, so 3 pictures give a limit of 3.
  */
 private void set_more_app() {

        HomeBannerHolder homeBannerHolder = new HomeBannerHolder();
        banner_more.setPages(BFYConfig.getMoreAppPics(), homeBannerHolder)
                .setOffscreenPageLimit(BFYConfig.getMoreAppPics().size())
                .setBannerStyle(0)
                .start();
        // Every banner page opens the same more-app link; the position argument is not used.
        banner_more.setOnBannerClickListener((view, position) -> {
            if (BaseFragment.isFastClick())
                return;
            BFYMethod.openUrl((BFYBaseActivity) requireActivity(), Enum.UrlType.UrlTypeMoreApp);
        });
    }
    /**
     * Builds one banner page per picture string by inflating the item layout and having Glide load
     * the string into its image view.
     */
    public class HomeBannerHolder implements BannerViewHolder<String> {
        @Override
        public View createView(Context context, int position, String data) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_setting_moreapp, null);
            ImageView imageView = view.findViewById(R.id.iv_banner);
            // Two transformations, built from 4 and 0 with corner types TOP_LEFT and TOP_RIGHT,
            // act on the top corners only.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(4,0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(4,0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            // CenterCrop comes first in the chain, so the corner transformations work on the
            // already cropped bitmap.
            RequestOptions options = RequestOptions
                    .bitmapTransform(new MultiTransformation<>(new CenterCrop(), transformation, transformation2));
            Glide.with(context).load(data).apply(options).into(imageView);
            return view;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.frgament_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The dot is made visible only when the stored HomeFragment_point value differs from the
        // remote PrivacyPolicy parameter. Both default to "0", so with neither set the strings
        // match and this branch is skipped. Message 2 hides the dot again.
        if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0")))
            iv_point.setVisibility(View.VISIBLE);
        createClick();
        BFYMethod.setShowMoreApp(iv_close_setting);
        BFYMethod.setShowMoreApp(iv_ad);
        BFYMethod.setShowMoreApp(rly_moreapp);
        // Banner setup runs before the closed check below, so a stored closed flag hides the
        // banner after it has been configured.
        updateMoreAppUI();
        if (PreferenceUtil.getBoolean("is_more_app_close",false)){
            iv_close_setting.setVisibility(View.GONE);
            banner_more.setVisibility(View.GONE);
            iv_ad.setVisibility(View.GONE);

        }
        // Message 12 is what showGoPro posts after a purchase or restore, so the upgrade row
        // disappears once isPro is stored; message 2 clears the dot.
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                if (event.getMessage()==12) {
                    rtl_open_pro.setVisibility(View.GONE);
                }else if (event.getMessage() == 2) {
                    iv_point.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the upgrade layer from dialog_updaate_pro, fills the price texts when the layer
     * binds, and attaches buy, restore, privacy and user-agreement handlers. Only after all of
     * that does it call c() on the layer.
     */
    private void showBuyProDialog() {
        anylayer = g_2.a(requireActivity());
        anylayer.b(R.layout.dialog_updaate_pro)
                .b(true)
                .a(true)
                .a(ContextCompat.getColor(requireActivity(), R.color.back60))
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
                }).a(new i_2.n_2() {
            @Override
            public void bind(g_2 layer) {
                TextView tv_dialog_update_pro_menoy = layer.c(R.id.tv_dialog_update_pro_menoy);
                TextView tv_dialog_pro_money = layer.c(R.id.tv_dialog_pro_money);
                // All three price labels are built from CommonUtil values at bind time. The
                // original price gets a currency sign and a fixed ".00" suffix, so a value of 30
                // reads "¥30.00".
                tv_dialog_update_pro_menoy.setText(CommonUtil.getPrice()+"元去广告");
                tv_dialog_pro_money.setText(CommonUtil.getPrice()+"元/永久使用");
                TextView tv_origin_money = layer.c(R.id.tv_origin_money);
                tv_origin_money.setText("¥"+ CommonUtil.getOriginPrice()+".00");

            }
        }).a(R.id.iv_dialog_update_pro_return, new int[]{R.id.iv_background})
                .a(R.id.btn_dialog_update_pro_open, (dialog, view) -> {
                    if (isFastClick()) {
                        return;
                    }
                    tecentAnalyze("013_.2.0.0_paid6");
                    // Goods code and name are read from MainActivity and set before pay charges
                    // CommonUtil.getPrice(); only the success callback is handled here.
                    PayUtil.setGoodInfo(((MainActivity) requireActivity()).getGoodsCode(), ((MainActivity) requireActivity()).getGoodsName());
                    PayUtil.pay(((MainActivity) requireActivity()), CommonUtil.getPrice(), new PayListener.GetPayResult() {
                        @Override
                        public void onSuccess() {
                            tecentAnalyze("014_.2.0.0_paid7");
                            dialog.a();
                            // On success the isPro flag is stored before showGoPro runs, and
                            // showGoPro then stores it once more.
                            PreferenceUtil.put("isPro", true);
                            showGoPro();
                            CommonUtil.showToast(requireActivity(), getResources().getString(R.string.recover_success));
                        }
                    });

                })
                .a(R.id.tv_dialog_update_pro_restore, (dialog, view) -> {
                    if (isFastClick()) {
                        return;
                    }
                    // Restore repeats the buy path with the same goods info, but sends no
                    // analytics label before or after.
                    PayUtil.setGoodInfo(((MainActivity) requireActivity()).getGoodsCode(), ((MainActivity) requireActivity()).getGoodsName());
                    PayUtil.restorePay(((MainActivity) requireActivity()), new PayListener.GetPayResult() {
                        @Override
                        public void onSuccess() {
                            dialog.a();
                            PreferenceUtil.put("isPro", true);
                            showGoPro();
                            CommonUtil.showToast(requireActivity(), getResources().getString(R.string.recover_success));
                        }
                    });
                }).a(R.id.tv_dialog_update_pro_privacy, (dialog, view) -> {
                    if (isFastClick()) {
                        return;
                    }
                    BFYMethod.openUrl((MainActivity) requireActivity(), Enum.UrlType.UrlTypePrivacy);
                }).a(R.id.tv_dialog_update_pro_user, (dialog, view) -> {
                    if (isFastClick()) {
                        return;
                    }
                    BFYMethod.openUrl((MainActivity) requireActivity(), Enum.UrlType.UrlTypeUserAgreement);
                });

        anylayer.c();
    }

    /**
     * Posts message 12 first, so subscribers such as the one in initView hide the upgrade row. It
     * then shows the dialog_vip_pro layer, whose btn_update_m button calls a() on it, and finally
     * stores isPro itself, so every caller leaves the flag set.
     */
    final void showGoPro() {
        postEventBus(12);
        g_2 proLayer = g_2.a(requireActivity());
        proLayer.b(R.layout.dialog_vip_pro)
                .a(ContextCompat.getColor(requireActivity(), R.color.back60))
                .b(false)
                .a(R.id.btn_update_m, (dialog, view) -> dialog.a());
        proLayer.c();
        PreferenceUtil.put("isPro", true);
    }
    /**
     * Uses cached more-app pictures when there are any. Otherwise it requests them, and the
     * callback checks BFYConfig again instead of the returned list: it builds and shows the banner
     * only when pictures are now present, and hides it when none arrived.
     */
    private void updateMoreAppUI() {
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            set_more_app();
        } else {
            BFYRequest.getMoreAppPic((c, list) -> {
                boolean isNetwork = BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0;
                if (isNetwork) {
                    set_more_app();
                }
                banner_more.setVisibility(isNetwork ? View.VISIBLE : View.GONE);
            });
        }

    }
}
