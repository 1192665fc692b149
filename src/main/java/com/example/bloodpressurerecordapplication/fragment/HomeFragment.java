/*
 * Shows today's morning, noon and night blood pressure readings, lets the user enter or edit them
 * in a bottom input dialog driven by a numeric keypad, and summarises the last chooseWeek records
 * in a card. onResume makes sure a BloodPressureRecord exists for every listed day up to today,
 * fills the three period blocks from the last record and refreshes the card through setHistory. A
 * tap on a period or on a single value calls inputEditView, which reads the shared fields
 * inputNumber, inputNumberOne and mInput and the record_time preference to step through systolic,
 * diastolic and heart rate. judgeData or judgeDataOne then updates the screen and DataUtil saves
 * the values. Ad visibility, the pro purchase and restore flows and a daily medicine prompt are
 * driven by preferences and event bus messages.
 */
package com.example.bloodpressurerecordapplication.fragment;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.AddRemindActivity;
import com.example.bloodpressurerecordapplication.activity.DrugBarActivity;
import com.example.bloodpressurerecordapplication.activity.MainActivity;
import com.example.bloodpressurerecordapplication.activity.SettingActivity;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.base.BaseFragment;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.DataUtil;
import com.example.bloodpressurerecordapplication.utils.DialogUtil;
import com.example.bloodpressurerecordapplication.utils.InputBoxView;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

import org.litepal.LitePal;

/**
 * Most methods pass state to each other through the public fields below, not through parameters.
 * The click handlers set which field is being edited, and the dialog callbacks read it later.
 * Helpers such as addClick, createEventBus, postEventBus, isFastClick, addScaleTouch and
 * tecentAnalyze are not declared in this class.
 */
public class HomeFragment extends BaseFragment {


    /**
     * Passed to showBannerAd. onShow reveals the banner container and its close icon, and onHide
     * removes both, so the close icon appears and disappears together with the banner.
     */
    public BannerAdCallback bannerAdCallback;
    //弹窗
    public g_2 anyLayer;
    //创建一个TextView List
    public List<TextView> list = new ArrayList<>();
    /**
     * Day key in yyyy-MM-dd form. It names record dates, todayTime and the stored date
     * preferences, so plain string equality decides whether two values fall on the same day.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public int recLen = 0;
    public Timer timer;
    public boolean isShowAd;
    public String kind;
    /**
     * Digits typed into the input dialog, kept as text. "0" stands for an empty entry, and every
     * confirm path rejects it. The value is reset to "0" after each save and whenever the dialog
     * is dismissed.
     */
    public String mInput;
    /**
     * Systolic and diastolic values collected in steps 1 and 2 of the three-step entry. They are
     * cleared at each inputEditView and saved only together with heartdata in step 3.
     */
    public String sysdata;
    public String disdata;
    public String heartdata;
    /**
     * Today's day key, set in onResume. DataUtil.saveDate and saveDateOne store new values under
     * this date.
     */
    public String todayTime;
    /**
     * Period being edited: 0 is morning, 1 noon and 2 night. Multiplied by 3 it gives the index of
     * that period's first view in list, for example 1 * 3 = 3 for noon systolic.
     */
    public int inputNumber;
    /**
     * Single field being edited, 1 to 9, or 0 for the three-step entry of a whole period. Field n
     * sits at list index n - 1, so 5 (noon diastolic) reads index 4.
     */
    public int inputNumberOne;
    /**
     * Period label with its hour range, shown as the second title line in the dialog.
     */
    public String moment;
    /**
     * Set true when onResume finds a stored record whose time equals todayTime, and false when no
     * records are stored at all.
     */
    public boolean timeFlag;
    public String mainRemark;
    /**
     * When true, the input dialog opens with the remark box focused and the keyboard raised. It is
     * set by taps on a remark view and cleared on dismissal and on every resume.
     */
    public boolean record;
    public boolean isFromAD;
    public String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Kept in a field so that restore and showGoPro can call a() on the purchase dialog from
     * outside showBuyProDialog.
     */
    public g_2 anyLayerPro;
    public g_2 manyLayer;
    public boolean restoreSuccess;
    public g_2 removeAd;
    public int clickButton = 0;
    /**
     * Time in milliseconds of the last guarded tap. Several click cases and dialog buttons share
     * this one value, so any guarded tap within 1000 ms of another is dropped. Example: the last
     * tap at 10000 and the next at 10600 give 600 < 1000, so the second tap is ignored.
     */
    public long currentTime = 0L;
    //在此写控件
    @BindView(R.id.tv_record_today_flood_pressure)
    public TextView   tv_record_today_flood_pressure;
    // 早
    @BindView(R.id.tv_main_morning_systolic_pressure)
    public TextView   tv_main_morning_systolic_pressure;
    @BindView(R.id.iv_main_morning_systolic_overtop)
    public ImageView  iv_main_morning_systolic_overtop;
    @BindView(R.id.iv_main_morning_systolic_toolow)
    public ImageView  iv_main_morning_systolic_toolow;
    @BindView(R.id.tv_main_morning_diastolic_pressure)
    public TextView   tv_main_morning_diastolic_pressure;
    @BindView(R.id.iv_main_morning_diastolic_overtop)
    public ImageView  iv_main_morning_diastolic_overtop;
    @BindView(R.id.iv_main_morning_diastolic_toolow)
    public ImageView  iv_main_morning_diastolic_toolow;
    @BindView(R.id.tv_main_morning_heart_rate)
    public TextView   tv_main_morning_heart_rate;
    @BindView(R.id.iv_main_morning_heart_rate_overtop)
    public ImageView  iv_main_morning_heart_rate_overtop;
    @BindView(R.id.iv_main_morning_heart_rate_toolow)
    public ImageView  iv_main_morning_heart_rate_toolow;
    @BindView(R.id.tv_main_morning_remark)
    public TextView   tv_main_morning_remark;
    // 早
    // 中
    @BindView(R.id.tv_main_noon_systolic_pressure)
    public TextView   tv_main_noon_systolic_pressure;
    @BindView(R.id.iv_main_noon_systolic_overtop)
    public ImageView  iv_main_noon_systolic_overtop;
    @BindView(R.id.iv_main_noon_systolic_toolow)
    public ImageView  iv_main_noon_systolic_toolow;
    @BindView(R.id.tv_main_noon_diastolic_pressure)
    public TextView   tv_main_noon_diastolic_pressure;
    @BindView(R.id.iv_main_noon_diastolic_overtop)
    public ImageView  iv_main_noon_diastolic_overtop;
    @BindView(R.id.iv_main_noon_diastolic_toolow)
    public ImageView  iv_main_noon_diastolic_toolow;
    @BindView(R.id.tv_main_noon_heart_rate)
    public TextView   tv_main_noon_heart_rate;
    @BindView(R.id.iv_main_noon_heart_rate_overtop)
    public ImageView  iv_main_noon_heart_rate_overtop;
    @BindView(R.id.iv_main_noon_heart_rate_toolow)
    public ImageView  iv_main_noon_heart_rate_toolow;
    @BindView(R.id.tv_main_noon_remark)
    public TextView   tv_main_noon_remark;
    // 中
    //晚
    @BindView(R.id.tv_main_night_systolic_pressure)
    public TextView   tv_main_night_systolic_pressure;
    @BindView(R.id.iv_main_night_systolic_overtop)
    public ImageView  iv_main_night_systolic_overtop;
    @BindView(R.id.iv_main_night_systolic_toolow)
    public ImageView  iv_main_night_systolic_toolow;
    @BindView(R.id.tv_main_night_diastolic_pressure)
    public TextView   tv_main_night_diastolic_pressure;
    @BindView(R.id.iv_main_night_diastolic_overtop)
    public ImageView  iv_main_night_diastolic_overtop;
    @BindView(R.id.iv_main_night_diastolic_toolow)
    public ImageView  iv_main_night_diastolic_toolow;
    @BindView(R.id.tv_main_night_heart_rate)
    public TextView   tv_main_night_heart_rate;
    @BindView(R.id.iv_main_night_heart_rate_overtop)
    public ImageView  iv_main_night_heart_rate_overtop;
    @BindView(R.id.iv_main_night_heart_rate_toolow)
    public ImageView  iv_main_night_heart_rate_toolow;
    @BindView(R.id.tv_main_night_remark)
    public TextView   tv_main_night_remark;
    //晚

    //选择
    @BindView(R.id.llt_main_morning_edit)
    public LinearLayout   llt_main_morning_edit;
    @BindView(R.id.llt_main_noon_edit)
    public LinearLayout   llt_main_noon_edit;
    @BindView(R.id.llt_main_night_edit)
    public LinearLayout   llt_main_night_edit;
    //选择
    //主页里面的点击事件
    @BindView(R.id.et_main_mor_edit)
    public TextView       et_main_mor_edit;
    @BindView(R.id.et_main_noo_edit)
    public TextView       et_main_noo_edit;
    @BindView(R.id.et_main_nig_edit)
    public TextView       et_main_nig_edit;
    /**
     * Placeholder shown for a period that has no values. judgeData hides it and shows the matching
     * llt_*_edit block, and onResume restores it when the period is all zeros.
     */
    @BindView(R.id.rtl_main_night_default)
    public RelativeLayout rtl_main_night_default;
    @BindView(R.id.rtl_main_noon_default)
    public RelativeLayout rtl_main_noon_default;
    @BindView(R.id.rtl_main_morning_default)
    public RelativeLayout rtl_main_morning_default;
    //主页里面的点击事件
    //键盘
    @BindView(R.id.rtl_main_tv_nine)
    public RelativeLayout rtl_main_tv_nine;
    /**
     * Tiles one to nine are mapped in createClick to the single field with the same number, in the
     * same order as inputNumberOne.
     */
    @BindView(R.id.rtl_main_tv_eight)
    public RelativeLayout rtl_main_tv_eight;
    @BindView(R.id.rtl_main_tv_six)
    public RelativeLayout rtl_main_tv_six;
    @BindView(R.id.rtl_main_tv_five)
    public RelativeLayout rtl_main_tv_five;
    @BindView(R.id.rtl_main_tv_seven)
    public RelativeLayout rtl_main_tv_seven;
    @BindView(R.id.rtl_main_tv_four)
    public RelativeLayout rtl_main_tv_four;
    @BindView(R.id.rtl_main_tv_three)
    public RelativeLayout rtl_main_tv_three;
    @BindView(R.id.rtl_main_tv_two)
    public RelativeLayout rtl_main_tv_two;
    @BindView(R.id.rtl_main_tv_one)
    public RelativeLayout rtl_main_tv_one;
    @BindView(R.id.rtl_brn_keyboard_two)
    public RelativeLayout rtl_brn_keyboard_two;
    //键盘
    @BindView(R.id.keyboard_root)
    public LinearLayout   keyboardRoot;
    @BindView(R.id.btn_setting)
    public ImageButton    btn_setting;
    //广告
    @BindView(R.id.main_banner_container)
    public FrameLayout       container;
    //广告
    @BindView(R.id.root)
    public ScrollView         root;
    @BindView(R.id.tv_title)
    public TextView           tv_title;
    @BindView(R.id.btn_home_more_record)
    public Button             btn_home_more_record;
    @BindView(R.id.iv_main_history_background)
    public ImageView          iv_main_history_background;
    @BindView(R.id.tv_main_record_remind)
    public TextView           tv_main_record_remind;
    @BindView(R.id.tv_main_record_remind_left)
    public TextView           tv_main_record_remind_left;
    @BindView(R.id.tv_main_record_remind_right)
    public TextView           tv_main_record_remind_right;
    @BindView(R.id.tv_home_blood_pressure)
    public TextView           tv_home_blood_pressure;
    @BindView(R.id.tv_home_blood_pressure_left)
    public TextView           tv_home_blood_pressure_left;
    @BindView(R.id.tv_home_blood_pressure_right)
    public TextView           tv_home_blood_pressure_right;
    /**
     * The three medicine blocks. onResume shows one of them: with medicines stored, either the ask
     * block or the taken block, chosen by the daily remind flag; with none stored, the no-medicine
     * block.
     */
    @BindView(R.id.csl_eat_whether)
    public ConstraintLayout   csl_eat_whether;
    @BindView(R.id.csl_already_eat)
    public ConstraintLayout   csl_already_eat;
    @BindView(R.id.csl_no_medicine)
    public ConstraintLayout   csl_no_medicine;
    /**
     * Close icon of the banner. Tapping it stores HomeFragment_ad_close and hides the banner for
     * good.
     */
    @BindView(R.id.iv_close)
    public ImageView       iv_close;
    @BindView(R.id.banner_container)
    public FrameLayout        banner_container;
    @BindView(R.id.iv_ad)
    public ImageView          iv_ad;
    @BindView(R.id.tv_no_medicine)
    public TextView           tv_no_medicine;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * list must be filled before any tap can reach inputEditView, which reads it by index. The
     * banner callback must exist before showBannerAd receives it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        record = false;
        restoreSuccess = false;
        // Fills list in the fixed order on which every index calculation in the dialog depends.
        addEditViewListenerAndData();
        tv_title.setText(AppUtils.getAppName());

        bannerAdCallback = new BannerAdCallback() {
            @Override
            public void onShow() {
                banner_container.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.VISIBLE);
            }
            @Override
            public void onHide() {
                banner_container.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
            }
        };
        // Ads stay hidden while the ad state is off, during review, or once isPro is stored.
        // Otherwise the banner is requested only while the fragment is attached and only if the
        // user has not closed it before.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            iv_ad.setVisibility(View.GONE);
            banner_container.setVisibility(View.GONE);
        } else {
            if (isAdded()&&!PreferenceUtil.getBoolean("HomeFragment_ad_close",false))
                BFYAdMethod.showBannerAd(requireActivity(),true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), banner_container, bannerAdCallback);
        }
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            banner_container.setVisibility(View.GONE);
            iv_ad.setVisibility(View.GONE);
        }
        // Message 12 hides every ad view; this fragment posts it itself when pro is granted.
        // Message 1 asks MainActivity to start editing, subject to the fast-click guard. The
        // isAdded check comes first because requireActivity throws once the fragment is detached.
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent msg) {
                if (!isAdded()) return;
                if (msg.getMessage() == 12) {
                    banner_container.setVisibility(View.GONE);
                    iv_ad.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);
                } else if (msg.getMessage() == 1) {
                    if (isFastClick()) return;
                    ((MainActivity) requireActivity()).startEdit();
                }
            }
        });
        createClick();
    }

    /**
     * A stored value of zero marks a slot that was never filled, so any nonzero reading counts as
     * recorded.
     */
    private boolean isRecorded(int value) {
        return value != 0;
    }

    private void createClick() {
        // All home screen taps go through one listener. isFastClick drops rapid repeats before the
        // switch, and some cases add the 1000 ms currentTime check on top of it.
        addClick(new int[]{R.id.iv_close, R.id.iv_ad, R.id.tv_main_night_remark, R.id.tv_main_noon_remark, R.id.tv_main_morning_remark, R.id.et_main_mor_edit, R.id.et_main_noo_edit, R.id.et_main_nig_edit, R.id.rtl_main_tv_nine, R.id.rtl_main_tv_eight, R.id.rtl_main_tv_seven, R.id.rtl_main_tv_six, R.id.rtl_main_tv_five, R.id.rtl_main_tv_four, R.id.rtl_main_tv_three, R.id.rtl_main_tv_two, R.id.rtl_main_tv_one, R.id.llt_main_night_edit, R.id.rtl_main_night_default, R.id.llt_main_noon_edit, R.id.rtl_main_noon_default, R.id.llt_main_morning_edit, R.id.rtl_main_morning_default, R.id.tv_main_morning_systolic_pressure, R.id.tv_main_morning_diastolic_pressure, R.id.tv_main_morning_heart_rate, R.id.tv_main_noon_systolic_pressure, R.id.tv_main_noon_diastolic_pressure, R.id.tv_main_noon_heart_rate, R.id.tv_main_night_systolic_pressure, R.id.tv_main_night_diastolic_pressure, R.id.tv_main_night_heart_rate, R.id.btn_setting, R.id.csl_eat_whether, R.id.csl_no_medicine, R.id.csl_already_eat, R.id.csl_tbn_no_medicine,R.id.csl_main_history,R.id.btn_eat, R.id.btn_add, R.id.csl_btn_already_eat, R.id.csl_btn_eat_whether, R.id.btn_home_more_record}, new ClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                // Every input case sets inputNumber, and where needed inputNumberOne, before it
                // calls inputEditView. The dialog reads those fields as its only input.
                switch (view.getId()) {
                    default:
                        break;
                    // Marks today's medicine as taken and swaps the ask block for the taken block.
                    // onResume sets remind back to true on the first resume of a new day.
                    case R.id.btn_eat:
                        PreferenceUtil.put("remind", false);
                        csl_eat_whether.setVisibility(View.GONE);
                        csl_already_eat.setVisibility(View.VISIBLE);
                        csl_no_medicine.setVisibility(View.GONE);
                        break;
                    // Both medicine blocks and their buttons open DrugBarActivity, guarded by the
                    // shared 1000 ms window.
                    case R.id.csl_eat_whether:
                    case R.id.csl_btn_eat_whether:
                    case R.id.csl_already_eat:
                    case R.id.csl_btn_already_eat:
                        if (System.currentTimeMillis() - currentTime < 1000) return;
                        currentTime = System.currentTimeMillis();
                        startActivity(new Intent(requireActivity(), DrugBarActivity.class));
                        break;
                    // If any DrugRecord is stored, DrugBarActivity opens. If none is stored, the
                    // from_main and from_medicine_adapter flags are written first and
                    // AddRemindActivity opens.
                    case R.id.csl_tbn_no_medicine:
                    case R.id.csl_no_medicine:
                    case R.id.btn_add:
                        if (System.currentTimeMillis() - currentTime < 1000) return;
                        currentTime = System.currentTimeMillis();
                        if (drugm()) {
                            startActivity(new Intent(requireActivity(), DrugBarActivity.class));
                        } else {
                            PreferenceUtil.put("from_main", true);
                            PreferenceUtil.put("from_medicine_adapter", false);
                            startActivity(new Intent(requireActivity(), AddRemindActivity.class));
                        }
                        break;
                    case R.id.btn_setting:
                        startActivity(new Intent(requireActivity(), SettingActivity.class));
                        break;
                    // The night remark sets record and falls through to the night systolic case,
                    // so the dialog opens on field 7 with the remark box focused. The morning
                    // remark does the same with field 1, and the noon remark repeats field 4
                    // explicitly.
                    case R.id.tv_main_night_remark:
                        record = true;
                    case R.id.tv_main_night_systolic_pressure:
                    case R.id.rtl_main_tv_seven:
                        inputNumberOne = 7;
                        inputNumber = 2;
                        inputEditView();
                        break;
                    case R.id.tv_main_night_diastolic_pressure:
                    case R.id.rtl_main_tv_eight:
                        inputNumberOne = 8;
                        inputNumber = 2;
                        inputEditView();
                        break;
                    case R.id.tv_main_night_heart_rate:
                    case R.id.rtl_main_tv_nine:
                        inputNumberOne = 9;
                        inputNumber = 2;
                        inputEditView();
                        break;
                    case R.id.tv_main_noon_remark:
                        record = true;
                        inputNumberOne = 4;
                        inputNumber = 1;
                        inputEditView();
                        break;
                    // In the single-field cases, inputNumberOne picks the field and inputNumber
                    // its period. For example, tapping noon heart rate gives field 6, period 1 and
                    // list index 5.
                    case R.id.tv_main_noon_systolic_pressure:
                    case R.id.rtl_main_tv_four:
                        inputNumberOne = 4;
                        inputNumber = 1;
                        inputEditView();
                        break;
                    case R.id.tv_main_noon_heart_rate:
                    case R.id.rtl_main_tv_six:
                        inputNumberOne = 6;
                        inputNumber = 1;
                        inputEditView();
                        break;
                    case R.id.tv_main_noon_diastolic_pressure:
                    case R.id.rtl_main_tv_five:
                        inputNumberOne = 5;
                        inputNumber = 1;
                        inputEditView();
                        break;
                    case R.id.tv_main_morning_remark:
                        record = true;
                    case R.id.tv_main_morning_systolic_pressure:
                    case R.id.rtl_main_tv_one:
                        inputNumberOne = 1;
                        inputNumber = 0;
                        inputEditView();
                        break;
                    case R.id.tv_main_morning_heart_rate:
                    case R.id.rtl_main_tv_three:
                        inputNumberOne = 3;
                        inputNumber = 0;
                        inputEditView();
                        break;
                    case R.id.tv_main_morning_diastolic_pressure:
                    case R.id.rtl_main_tv_two:
                        inputNumberOne = 2;
                        inputNumber = 0;
                        inputEditView();
                        break;
                    // Whole-period taps leave inputNumberOne at 0, the value onResume and the
                    // dialog's dismissal set, so the dialog runs the three-step entry. Each period
                    // sends its own analytics key first.
                    case R.id.rtl_main_morning_default:
                    case R.id.llt_main_morning_edit:
                    case R.id.et_main_mor_edit:
                        tecentAnalyze("018_.2.0.0_function3");
                        inputNumber = 0;
                        inputEditView();
                        break;
                    case R.id.rtl_main_noon_default:
                    case R.id.llt_main_noon_edit:
                    case R.id.et_main_noo_edit:
                        tecentAnalyze("019_.2.0.0_function4");
                        inputNumber = 1;
                        inputEditView();
                        break;
                    case R.id.rtl_main_night_default:
                    case R.id.llt_main_night_edit:
                    case R.id.et_main_nig_edit:
                        tecentAnalyze("020_.2.0.0_function5");
                        inputNumber = 2;
                        inputEditView();
                        break;
                    // When the DialogUtil.showFirstTask callback runs, isPro is stored. Message 12
                    // then hides the ad views through the listener in initView, and the go-pro
                    // dialog follows.
                    case R.id.iv_ad:
                        isFromAD = true;
                        DialogUtil.showFirstTask((BaseActivity) requireActivity(), () -> {
                            PreferenceUtil.put("isPro", true);
                            postEventBus(12);
                            DialogUtil.showGoPro((BaseActivity) requireActivity(), () -> {});
                        });
                        break;
                    // The stored close choice makes initView skip the banner request and makes
                    // onResume keep the container hidden from then on, until the preference
                    // changes.
                    case R.id.iv_close :
                        PreferenceUtil.put("HomeFragment_ad_close",true);
                        banner_container.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Builds list period by period (morning, noon, night), each as systolic, diastolic and heart
     * rate, so index = period * 3 + kind; night diastolic is 2 * 3 + 1 = 7. The list is filled
     * only while empty, so running initView again on the same instance adds no duplicates.
     */
    private void addEditViewListenerAndData() {
        if (list.size() == 0 || list == null) {
            list.add(tv_main_morning_systolic_pressure);
            list.add(tv_main_morning_diastolic_pressure);
            list.add(tv_main_morning_heart_rate);

            list.add(tv_main_noon_systolic_pressure);
            list.add(tv_main_noon_diastolic_pressure);
            list.add(tv_main_noon_heart_rate);

            list.add(tv_main_night_systolic_pressure);
            list.add(tv_main_night_diastolic_pressure);
            list.add(tv_main_night_heart_rate);
        }


    }

    //弹出输入框
    private void inputEditView() {
        // Returns early when detached, because every later step calls requireActivity.
        if (!isAdded()) return;
        // Clears the values of any earlier entry, so numbers from a previous dialog cannot reach
        // this save.
        sysdata = "";
        disdata = "";
        heartdata = "";
        // Any inputNumber other than 0 or 1 gets the night label.
        moment = inputNumber == 0 ? "(早 6:00~12:00)" : (inputNumber == 1 ? "(中 12:00~18:00)" : "(晚 18:00~23:00)");
        // anyLayer is built anew on each call. warm and the step 3 confirm both call a() on this
        // same instance through the field.
        anyLayer = g_2.a(requireActivity());
        anyLayer.b(R.layout.dialog_editview);
        anyLayer.a(ContextCompat.getColor(requireActivity(), R.color.white30));
        anyLayer.b(true);
        // Close icon: it is guarded by the shared 1000 ms window and hides the soft keyboard, then
        // hands over to warm, which asks for confirmation before the entry is dropped.
        anyLayer.a(R.id.iv_dialog_editview_close, (dialog, view) -> {
            if (System.currentTimeMillis() - currentTime < 1000) return;
            currentTime = System.currentTimeMillis();
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                    requireActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    requireActivity().getWindow().getDecorView().getWindowToken(), 0);
            warm();
        });
        // Dismissal puts the entry state back to its start: record off, record_time at step 1,
        // inputNumberOne at 0 and mInput at "0". The next dialog therefore begins with systolic.
        anyLayer.a(new i_2.p() {
            @Override
            public void onDismissing(g_2 layer) {

                record = false;
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                        requireActivity().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        requireActivity().getWindow().getDecorView().getWindowToken(), 0);
            }

            @Override
            public void onDismissed(g_2 layer) {
                PreferenceUtil.put("record_time", 1);
                record = false;
                inputNumberOne = 0;
                mInput = "0";
            }
        });
        anyLayer.d(Gravity.BOTTOM);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View v) {
                return f.c(v);
            }

            @Override
            public Animator outAnim(View v) {
                return f.d(v);
            }
        });
        // Sets up the dialog's views and handlers each time it is bound. Every handler below
        // shares mInput, the record_time step and the period fields declared above.
        anyLayer.a(new i_2.n_2() {
            @Override
            public void bind(g_2 alert) {
                TextView input = alert.c(R.id.tv_input);
                View view_dialog_cursor = alert.c(R.id.view_dialog_cursor);
                RelativeLayout layout = alert.c(R.id.rtl_dialog_edit);
                TextView tv_time_and_kind = alert.c(R.id.tv_time_and_kind);
                TextView tv_unit = alert.c(R.id.tv_unit);
                TextView tv_dialog_editview_close = alert.c(R.id.tv_dialog_editview_close);
                ImageView iv_dialog_editview_close = alert.c(R.id.iv_dialog_editview_close);
                TextView tvTimeAndKindTwo = alert.c(R.id.tv_time_and_kind_two);
                TextView tv_dialog_editview_confirm = alert.c(R.id.tv_dialog_editview_confirm);
                EditText et_dialog_edittview_remark = alert.c(R.id.et_dialog_edittview_remark);
                addScaleTouch(iv_dialog_editview_close);
                addScaleTouch(tv_dialog_editview_close);
                // Three-step mode opens on the period's systolic field at list index inputNumber *
                // 3. Its current text is shown in black, or a gray "0" is shown when it is empty.
                if (inputNumberOne == 0) {
                    if (list.get(inputNumber * 3 + 0).getText().toString() != null && list.get(inputNumber * 3 + 0).getText().toString() != "") {
                        input.setText("" + list.get(inputNumber * 3 + 0).getText().toString());
                        input.setTextColor(getResources().getColor(R.color.keyboard_black));
                    } else {
                        input.setText("0");
                        input.setTextColor(getResources().getColor(R.color.keyboard_gray));

                    }
                    tv_unit.setText("MMHG");
                    tv_time_and_kind.setText("收缩压/高压");
                    tvTimeAndKindTwo.setText(moment);
                } else {
                    // Single-field mode shows the current value from list index inputNumberOne -
                    // 1. DataUtil.setEditViewTitle sets the unit and both title lines, and the
                    // confirm button is relabelled.
                    input.setText("" + list.get(inputNumberOne - 1).getText().toString());
                    input.setTextColor(getResources().getColor(R.color.keyboard_black));
                    DataUtil.setEditViewTitle(inputNumberOne, tv_unit, tv_time_and_kind, tvTimeAndKindTwo);
                    tv_dialog_editview_confirm.setText("确定");
                }
                // mInput starts as whatever is shown, so the keypad edits the existing value
                // instead of starting blank.
                mInput = input.getText().toString();
                view_dialog_cursor.setVisibility(View.VISIBLE);
                // The remark box is prefilled with CommonUtil.deldeteThree applied to the period's
                // remark view. When that result is "无", the box is left blank instead.
                if (inputNumber == 0) {
                    if (CommonUtil.deldeteThree(tv_main_morning_remark.getText().toString()).equals("无")) {
                        et_dialog_edittview_remark.setText("");
                    } else {
                        et_dialog_edittview_remark.setText("" + CommonUtil.deldeteThree(tv_main_morning_remark.getText().toString()));
                    }
                } else if (inputNumber == 1) {
                    if (CommonUtil.deldeteThree(tv_main_noon_remark.getText().toString()).equals("无")) {
                        et_dialog_edittview_remark.setText("");
                    } else {
                        et_dialog_edittview_remark.setText("" + CommonUtil.deldeteThree(tv_main_noon_remark.getText().toString()));
                    }
                } else if (inputNumber == 2) {
                    if (CommonUtil.deldeteThree(tv_main_night_remark.getText().toString()).equals("无")) {
                        et_dialog_edittview_remark.setText("");
                    } else {
                        et_dialog_edittview_remark.setText("" + CommonUtil.deldeteThree(tv_main_night_remark.getText().toString()));
                    }
                }
                // With record set, the remark box takes focus and shows its cursor. The keyboard
                // is requested after 500 ms, the custom cursor view is hidden, and the caret moves
                // to the end of any prefilled text.
                if (record) {
                    et_dialog_edittview_remark.setEnabled(true);
                    et_dialog_edittview_remark.setFocusable(true);
                    et_dialog_edittview_remark.setFocusableInTouchMode(true);
                    et_dialog_edittview_remark.requestFocus();
                    et_dialog_edittview_remark.setCursorVisible(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                                    requireActivity().INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_dialog_edittview_remark, 0);
                        }
                    }, 500);

                    if (view_dialog_cursor.getVisibility() == View.VISIBLE) {
                        view_dialog_cursor.setVisibility(View.INVISIBLE);
                    }
                    if (!(et_dialog_edittview_remark.getText().toString().length() == 0)) {
                        et_dialog_edittview_remark.setSelection(et_dialog_edittview_remark.length());
                    }


                }

                // Tapping the value area applies DataUtil.setEditViewCursor to the remark box and
                // shows the custom cursor again.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataUtil.setEditViewCursor(requireActivity(), et_dialog_edittview_remark);
                        view_dialog_cursor.setVisibility(View.VISIBLE);
                    }
                });
                // Text close button, made visible only when step 3 is reached. It finishes the
                // entry just like the step 3 confirm: the heart rate comes from mInput, an empty
                // remark becomes "无", the screen is updated, the values are saved under todayTime,
                // message 0 is posted and the card is refreshed.
                tv_dialog_editview_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInput.equals("0") || mInput == null || mInput == "") {
                            Toast.makeText(requireActivity(), "请输入有效数据！", Toast.LENGTH_SHORT).show();
                        } else {
                            PreferenceUtil.put("record_time", 1);
                            heartdata = mInput;
                            mInput = "0";
                            mainRemark = et_dialog_edittview_remark.getText().toString().isEmpty() || et_dialog_edittview_remark.getText().toString().length() == 0 ? "无" : et_dialog_edittview_remark.getText().toString();
                            judgeData(inputNumber, sysdata, disdata, heartdata, "备注：" + mainRemark);
                            //保存数据
                            DataUtil.saveDate(inputNumber, sysdata, disdata, heartdata, "备注：" + mainRemark, todayTime);
                            postEventBus(0);
                            setHistory();
                            PreferenceUtil.put("record_time", 1);
                            alert.a();
                        }
                    }
                });
                // Keeps the two cursors apart: when the remark box gains focus the custom cursor
                // is hidden, and when it loses focus the box is passed to
                // DataUtil.setEditViewCursor.
                et_dialog_edittview_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            view_dialog_cursor.setVisibility(View.INVISIBLE);
                        } else {
                            DataUtil.setEditViewCursor(requireActivity(), et_dialog_edittview_remark);
                        }
                    }
                });
                et_dialog_edittview_remark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_dialog_edittview_remark.setCursorVisible(true);
                        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                                requireActivity().INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et_dialog_edittview_remark, 0);
                        if (view_dialog_cursor.getVisibility() == View.VISIBLE) {
                            view_dialog_cursor.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                // Every keypad event first shows the custom cursor and applies setEditViewCursor
                // to the remark box, so pressing a key moves the visible cursor back to the
                // number.
                InputBoxView inputBoxView = alert.c(R.id.input_box_view);
                inputBoxView.setOutListener(new InputBoxView.OutListener() {

                    // In three-step mode the record_time preference holds the step: 1 is systolic,
                    // 2 diastolic and 3 heart rate. Each step rejects "0", stores mInput, preloads
                    // the next field from list and advances the step. Example: for a morning
                    // entry, confirming 120 at step 1 sets sysdata to "120", shows list index 1
                    // and stores step 2.
                    @Override
                    public void onClickConfirm() {
                        view_dialog_cursor.setVisibility(View.VISIBLE);
                        DataUtil.setEditViewCursor(requireActivity(), et_dialog_edittview_remark);
                        if (inputNumberOne == 0) {
                            if (PreferenceUtil.getInt("record_time", 1) == 1) {
                                if (mInput.equals("0") || mInput == null || mInput == "") {
                                    ToastUtils.showShort("请输入有效数据！");
                                } else {
                                    sysdata = mInput;
                                    // Preloads the period's diastolic value from list so that an
                                    // already recorded number can be confirmed unchanged.
                                    if (list.get(inputNumber * 3 + 1).getText().toString() != null && list.get(inputNumber * 3 + 1).getText().toString() != "") {
                                        input.setText("" + list.get(inputNumber * 3 + 1).getText().toString());
                                        input.setTextColor(getResources().getColor(R.color.keyboard_black));
                                        mInput = input.getText().toString();
                                    } else {
                                        input.setText("0");
                                        mInput = "0";
                                        input.setTextColor(getResources().getColor(R.color.keyboard_gray));

                                    }
                                    tv_unit.setText("MMHG");
                                    tv_time_and_kind.setText("舒张压/低压");
                                    PreferenceUtil.put("record_time", 2);
                                }
                            } else if (PreferenceUtil.getInt("record_time", 1) == 2) {
                                if (mInput.equals("0") || mInput == null || mInput == "") {
                                    ToastUtils.showShort("请输入有效数据！");
                                } else {
                                    disdata = mInput;
                                    if (list.get(inputNumber * 3 + 2).getText().toString() != null && list.get(inputNumber * 3 + 2).getText().toString() != "") {
                                        input.setText("" + list.get(inputNumber * 3 + 2).getText().toString());
                                        input.setTextColor(getResources().getColor(R.color.keyboard_black));
                                        mInput = input.getText().toString();
                                    } else {
                                        input.setText("0");
                                        mInput = "0";
                                        input.setTextColor(getResources().getColor(R.color.keyboard_gray));

                                    }
                                    // The last step switches the unit to BPM, relabels the confirm
                                    // button and replaces the close icon with the text button,
                                    // which can also finish the entry.
                                    tv_unit.setText("BPM");
                                    tv_time_and_kind.setText("心率");
                                    tv_dialog_editview_confirm.setText("完成");
                                    tv_dialog_editview_close.setVisibility(View.VISIBLE);
                                    iv_dialog_editview_close.setVisibility(View.GONE);
                                    PreferenceUtil.put("record_time", 3);

                                }
                            } else {
                                if (mInput.equals("0") || mInput == null || mInput == "") {
                                    ToastUtils.showShort("请输入有效数据！");
                                } else {
                                    // Step 3 prefixes the remark with "备注：", updates the period's
                                    // views through judgeData and saves with DataUtil.saveDate
                                    // under todayTime. It then posts message 0, recomputes the
                                    // weekly card and calls a() on anyLayer.
                                    PreferenceUtil.put("record_time", 1);
                                    heartdata = mInput;
                                    mInput = "0";
                                    mainRemark = et_dialog_edittview_remark.getText().toString().isEmpty() || et_dialog_edittview_remark.getText().toString().length() == 0 ? "无" : et_dialog_edittview_remark.getText().toString();
                                    judgeData(inputNumber, sysdata, disdata, heartdata, "备注：" + mainRemark);
                                    //保存数据
                                    DataUtil.saveDate(inputNumber, sysdata, disdata, heartdata, "备注：" + mainRemark, todayTime);
                                    postEventBus(0);
                                    setHistory();
                                    PreferenceUtil.put("record_time", 1);
                                    anyLayer.a();
                                }
                            }
                        } else {
                            // Single-field mode stores a single value. judgeDataOne updates that
                            // field and its period's remark, and DataUtil.saveDateOne stores it;
                            // mInput is reset only after it has been passed on.
                            if (mInput.equals("0") || mInput == null || mInput == "") {
                                ToastUtils.showShort("请输入有效数据！");
                            } else {
                                mainRemark = et_dialog_edittview_remark.getText().toString().isEmpty() || et_dialog_edittview_remark.getText().toString().length() == 0 ? "无" : et_dialog_edittview_remark.getText().toString();
                                judgeDataOne(inputNumberOne, mInput, "备注：" + mainRemark);
                                //保存数据
                                DataUtil.saveDateOne(inputNumberOne, mInput, "备注：" + mainRemark, todayTime);
                                postEventBus(0);
                                mInput = "0";
                                setHistory();
                                anyLayer.a();
                            }
                        }
                    }

                    @Override
                    public void onClickDelete() {
                        view_dialog_cursor.setVisibility(View.VISIBLE);
                        DataUtil.setEditViewCursor(requireActivity(), et_dialog_edittview_remark);
                        if ((mInput.equals("0") || mInput.equals(""))) {
                        } else {
                            input.setText(CommonUtil.deldete(mInput));
                        }
                        mInput = input.getText().toString();
                    }

                    @Override
                    public void onClickNum(String num) {
                        view_dialog_cursor.setVisibility(View.VISIBLE);
                        DataUtil.setEditViewCursor(requireActivity(), et_dialog_edittview_remark);
                        if ((mInput.equals("0") || mInput.equals(""))) {
                            if (num.equals("0")) {
                            } else {
                                input.setText("" + num);
                                input.setTextColor(getResources().getColor(R.color.keyboard_black));
                            }
                        } else {
                            if (mInput.length() < 3) {
                                input.setText(mInput + num);
                                input.setTextColor(getResources().getColor(R.color.keyboard_black));
                            }
                        }
                        mInput = input.getText().toString();
                    }
                });
            }
        });
        anyLayer.c();
    }

    private boolean drug() {
        List<DrugRecord> drugAll = LitePal.findAll(DrugRecord.class);
        if (drugAll == null || drugAll.size() == 0) {
            return false;
        }
        for (DrugRecord drugRecord : drugAll) {
            if (drugRecord.getRaminfTime() != null && !drugRecord.getRaminfTime().equals("未开启")) {
                return true;
            }
        }
        return false;
    }

    private boolean drugRemind() {
        List<DrugRecord> drugAll = LitePal.select("raminfTime").find(DrugRecord.class);
        if (drugAll == null || drugAll.size() == 0) {
            return false;
        }
        for (DrugRecord drugRecord : drugAll) {
            if (drugRecord.getRaminfTime() != null && !drugRecord.getRaminfTime().equals("未开启") && !drugRecord.getRaminfTime().equals("null")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one DrugRecord is stored, whatever its reminder setting. It decides both
     * the medicine block shown in onResume and where the medicine taps lead.
     */
    private boolean drugm() {
        List<DrugRecord> drugAll = LitePal.findAll(DrugRecord.class);
        if (drugAll == null || drugAll.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Puts one period on the home screen: 0, 1 or 2 picks morning, noon or night, and any other
     * number changes nothing. It swaps the default block for the value block, sets the remark, and
     * passes each value with its text view and two indicator images to DataUtil.
     */
    private void judgeData(int number, String sysvalue, String disvalue, String heartvalue, String remark) {

        if (number == 0) {
            llt_main_morning_edit.setVisibility(View.VISIBLE);
            rtl_main_morning_default.setVisibility(View.GONE);
            // onResume builds the remark with "" + getter, which turns a null remark into the text
            // "null". Both forms therefore show as "备注：无".
            if (remark == null || remark.equals("null")) {
                tv_main_morning_remark.setText("备注：无");
            } else {
                tv_main_morning_remark.setText(remark);
            }
            DataUtil.bloodPressureStandardSystolic(requireActivity(), sysvalue, tv_main_morning_systolic_pressure, iv_main_morning_systolic_overtop, iv_main_morning_systolic_toolow);
            DataUtil.bloodPressureStandardDiastolic(requireActivity(), disvalue, tv_main_morning_diastolic_pressure, iv_main_morning_diastolic_overtop, iv_main_morning_diastolic_toolow);
            DataUtil.setHeartRateTextSize(requireActivity(), heartvalue, tv_main_morning_heart_rate, iv_main_morning_heart_rate_overtop, iv_main_morning_heart_rate_toolow);
        } else if (number == 1) {
            rtl_main_noon_default.setVisibility(View.GONE);
            llt_main_noon_edit.setVisibility(View.VISIBLE);
            if (remark == null || remark.equals("null")) {
                tv_main_noon_remark.setText("备注：无");
            } else {
                tv_main_noon_remark.setText(remark);
            }
            DataUtil.bloodPressureStandardSystolic(requireActivity(), sysvalue, tv_main_noon_systolic_pressure, iv_main_noon_systolic_overtop, iv_main_noon_systolic_toolow);
            DataUtil.bloodPressureStandardDiastolic(requireActivity(), disvalue, tv_main_noon_diastolic_pressure, iv_main_noon_diastolic_overtop, iv_main_noon_diastolic_toolow);
            DataUtil.setHeartRateTextSize(requireActivity(), heartvalue, tv_main_noon_heart_rate, iv_main_noon_heart_rate_overtop, iv_main_noon_heart_rate_toolow);
        } else if (number == 2) {
            rtl_main_night_default.setVisibility(View.GONE);
            llt_main_night_edit.setVisibility(View.VISIBLE);
            if (remark == null || remark.equals("null")) {
                tv_main_night_remark.setText("备注：无");
            } else {
                tv_main_night_remark.setText(remark);
            }
            DataUtil.bloodPressureStandardSystolic(requireActivity(), sysvalue, tv_main_night_systolic_pressure, iv_main_night_systolic_overtop, iv_main_night_systolic_toolow);
            DataUtil.bloodPressureStandardDiastolic(requireActivity(), disvalue, tv_main_night_diastolic_pressure, iv_main_night_diastolic_overtop, iv_main_night_diastolic_toolow);
            DataUtil.setHeartRateTextSize(requireActivity(), heartvalue, tv_main_night_heart_rate, iv_main_night_heart_rate_overtop, iv_main_night_heart_rate_toolow);
        }


    }

    /**
     * Updates one field numbered as in inputNumberOne, together with its period's remark. Cases 1,
     * 4 and 7 are systolic, 2, 5 and 8 diastolic, and 3, 6 and 9 heart rate. Unlike judgeData, it
     * leaves the default and value blocks as they are, and 0 changes nothing.
     */
    private void judgeDataOne(int number, String value, String remark) {
        switch (number) {
            case 1:
                tv_main_morning_remark.setText(remark);
                DataUtil.bloodPressureStandardSystolic(requireActivity(), value, tv_main_morning_systolic_pressure, iv_main_morning_systolic_overtop, iv_main_morning_systolic_toolow);
                break;
            case 2:
                tv_main_morning_remark.setText(remark);
                DataUtil.bloodPressureStandardDiastolic(requireActivity(), value, tv_main_morning_diastolic_pressure, iv_main_morning_diastolic_overtop, iv_main_morning_diastolic_toolow);
                break;
            case 3:
                tv_main_morning_remark.setText(remark);
                DataUtil.setHeartRateTextSize(requireActivity(), value, tv_main_morning_heart_rate, iv_main_morning_heart_rate_overtop, iv_main_morning_heart_rate_toolow);
                break;
            case 4:
                tv_main_noon_remark.setText(remark);
                DataUtil.bloodPressureStandardSystolic(requireActivity(), value, tv_main_noon_systolic_pressure, iv_main_noon_systolic_overtop, iv_main_noon_systolic_toolow);
                break;
            case 5:
                tv_main_noon_remark.setText(remark);
                DataUtil.bloodPressureStandardDiastolic(requireActivity(), value, tv_main_noon_diastolic_pressure, iv_main_noon_diastolic_overtop, iv_main_noon_diastolic_toolow);
                break;
            case 6:
                tv_main_noon_remark.setText(remark);
                DataUtil.setHeartRateTextSize(requireActivity(), value, tv_main_noon_heart_rate, iv_main_noon_heart_rate_overtop, iv_main_noon_heart_rate_toolow);
                break;
            case 7:
                tv_main_night_remark.setText(remark);
                DataUtil.bloodPressureStandardSystolic(requireActivity(), value, tv_main_night_systolic_pressure, iv_main_night_systolic_overtop, iv_main_night_systolic_toolow);
                break;
            case 8:
                tv_main_night_remark.setText(remark);
                DataUtil.bloodPressureStandardDiastolic(requireActivity(), value, tv_main_night_diastolic_pressure, iv_main_night_diastolic_overtop, iv_main_night_diastolic_toolow);
                break;
            case 9:
                tv_main_night_remark.setText(remark);
                DataUtil.setHeartRateTextSize(requireActivity(), value, tv_main_night_heart_rate, iv_main_night_heart_rate_overtop, iv_main_night_heart_rate_toolow);
                break;
        }
    }

    /**
     * Counts readings and abnormal readings over the first chooseWeek records of the reversed
     * list, then fills the summary card. A period counts only when both its systolic and diastolic
     * values are nonzero; heart rate plays no part.
     */
    private void setHistory() {
        List<BloodPressureRecord> bloodPressureRecords = LitePal.findAll(BloodPressureRecord.class);
        // Leaves the card unchanged when nothing is stored.
        if (bloodPressureRecords.size() == 0 || bloodPressureRecords == null) return;
        // Reverses the order that findAll returned, so position 0 is the record that came last in
        // that order.
        Collections.reverse(bloodPressureRecords);
        int record_number = 0;
        int abnormal_number = 0;
        int position = 0;
        // position numbers the records from 0. Only positions below chooseWeek add to the counts,
        // and the loop stops once position passes chooseWeek.
        for (BloodPressureRecord b : bloodPressureRecords) {
            int chooseWeek = DataUtil.chooseWeek();

            //早
            if (b.getMorningDiastolicPressure() != 0 && b.getMorningSystolicPressure() != 0) {
                // Morning and noon rule: systolic 140 or more, or diastolic 90 or more, is
                // abnormal. Otherwise a reading at least 90/60 and at most 129/84 is normal, and
                // anything else (high-normal or low) is abnormal. Example: 125/82 is normal,
                // 132/80 is abnormal by the middle test, and 85/70 is abnormal as low.
                if (b.getMorningSystolicPressure() >= 140 || b.getMorningDiastolicPressure() >= 90) {

                    //高血压 高血压危象
                    if (position >= 0 && position < chooseWeek) {
                        abnormal_number += 1;
                    }
                } else if (b.getMorningSystolicPressure() >= 90 && b.getMorningDiastolicPressure() >= 60) {
                    //正常血压
                    if ((b.getMorningSystolicPressure() <= 129) && (b.getMorningDiastolicPressure() <= 84)) {
                    } else {
                        if (position >= 0 && position < chooseWeek) {
                            abnormal_number += 1;
                        }
                    }
                } else {
                    if (position >= 0 && position < chooseWeek) {
                        abnormal_number += 1;
                    }


                }
                // Each counted period with both pressures adds one reading, whether it is normal
                // or not.
                if (position >= 0 && (position < chooseWeek)) {
                    record_number += 1;
                }
            }
            //中
            if (b.getNoonSystolicPressure() != 0 && b.getNoonDiastolicPressure() != 0) {
                if (b.getNoonSystolicPressure() >= 140 || b.getNoonDiastolicPressure() >= 90) {

                    //高血压 高血压危象
                    if (position >= 0 && position < chooseWeek) {
                        abnormal_number += 1;
                    }
                } else if (b.getNoonSystolicPressure() >= 90 && b.getNoonDiastolicPressure() >= 60) {
                    //正常血压
                    if ((b.getNoonSystolicPressure() <= 129) && (b.getNoonDiastolicPressure() <= 84)) {
                    } else {
                        if (position >= 0 && position < chooseWeek) {
                            abnormal_number += 1;
                        }
                    }
                } else {
                    if (position >= 0 && position < chooseWeek) {
                        abnormal_number += 1;
                    }


                }
                if (position >= 0 && (position < chooseWeek)) {
                    record_number += 1;
                }
            }

            //晚
            if (b.getNightSystolicPressure() != 0 && b.getNightDiastolicPressure() != 0) {
                // Night uses a strict greater-than in the first test, yet a value of exactly 140
                // or 90 still ends up abnormal through the later tests. Example: 140/80 fails the
                // first test and passes 90/60, and 140 exceeds 129, so it counts as abnormal.
                if (b.getNightSystolicPressure() > 140 || b.getNightDiastolicPressure() > 90) {

                    //高血压 高血压危象
                    if (position >= 0 && (position < chooseWeek)) {
                        abnormal_number += 1;
                    }
                } else if (b.getNightSystolicPressure() >= 90 && b.getNightDiastolicPressure() >= 60) {
                    //正常血压
                    if ((b.getNightSystolicPressure() <= 129) && (b.getNightDiastolicPressure() <= 84)) {
                    } else {
                        if (position >= 0 && (position < chooseWeek)) {
                            abnormal_number += 1;
                        }
                    }
                } else {
                    if (position >= 0 && (position < chooseWeek)) {
                        abnormal_number += 1;
                    }


                }
                if (position >= 0 && (position < chooseWeek)) {
                    record_number += 1;
                }
            }

            position += 1;
            if (position > chooseWeek) {
                break;
            }
        }
        // With no counted readings, the card shows the not-recorded text, hides the number views
        // and keeps the normal background.
        if (record_number == 0) {
            tv_home_blood_pressure.setVisibility(View.GONE);
            tv_main_record_remind.setVisibility(View.GONE);
            tv_home_blood_pressure_left.setText("本周未记录血压");
            tv_home_blood_pressure_right.setVisibility(View.GONE);
            tv_main_record_remind_right.setVisibility(View.GONE);
            tv_main_record_remind_left.setText("每天记录血压才能准确查看血压变化趋势");
            iv_main_history_background.setImageResource(R.mipmap.icon_blood_pressure_figure);
        } else {
            // With readings but none abnormal, the count is shown with the all-clear text on the
            // normal background.
            if (abnormal_number == 0) {
                tv_home_blood_pressure.setText("" + String.valueOf(record_number));
                tv_home_blood_pressure_left.setText("本周共记录");
                tv_home_blood_pressure_right.setText("次");
                tv_home_blood_pressure.setVisibility(View.VISIBLE);
                tv_home_blood_pressure_right.setVisibility(View.VISIBLE);
                tv_main_record_remind.setVisibility(View.GONE);
                tv_main_record_remind_right.setVisibility(View.GONE);
                tv_main_record_remind_left.setText("没有检测到异常，点击查看近期血压变化");
                iv_main_history_background.setImageResource(R.mipmap.icon_blood_pressure_figure);

            } else {
                // With some abnormal readings, both counts are shown and the background turns red.
                // Example: 5 readings with 2 abnormal read as 本周共记录 5 次 and 共监测到 2 次血压异常.
                tv_home_blood_pressure.setVisibility(View.VISIBLE);
                tv_home_blood_pressure_right.setVisibility(View.VISIBLE);
                tv_main_record_remind.setVisibility(View.VISIBLE);
                tv_main_record_remind_right.setVisibility(View.VISIBLE);
                tv_home_blood_pressure.setText("" + String.valueOf(record_number));
                tv_main_record_remind.setText("" + String.valueOf(abnormal_number));
                tv_home_blood_pressure_left.setText("本周共记录");
                tv_home_blood_pressure_right.setText("次");
                tv_main_record_remind_right.setText("次血压异常");
                tv_main_record_remind_left.setText("共监测到");
                iv_main_history_background.setImageResource(R.mipmap.icon_blood_pressure_figure_red);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on a result for a single READ_PHONE_STATE request: if granted, the buy dialog
        // opens; if denied, a toast is shown.
        if (permissions.length > 0 && permissions.length == 1 && permissions[0].equals(Manifest.permission.READ_PHONE_STATE)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showBuyProDialog();
            } else {
                CommonUtil.showToast(requireActivity(), getResources().getString(R.string.no_permission));
            }
        }
    }

    /**
     * Builds the pro purchase dialog into anyLayerPro so that restore and showGoPro can reach it.
     * The prices come from CommonUtil.getPrice and getOriginPrice, and every button shares the
     * 1000 ms currentTime guard.
     */
    private void showBuyProDialog() {
        anyLayerPro = g_2.a(requireActivity());
        anyLayerPro.b(R.layout.dialog_updaate_pro);
        anyLayerPro.b(true);
        anyLayerPro.a(true);
        anyLayerPro.a(ContextCompat.getColor(requireActivity(), R.color.back30));
        anyLayerPro.d(Gravity.BOTTOM);
        anyLayerPro.a(1000L);
        //动画效果
        anyLayerPro.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View v) {
                return f.c(v);
            }

            @Override
            public Animator outAnim(View v) {
                return f.d(v);
            }
        });
        anyLayerPro.a(new i_2.n_2() {
            @Override
            public void bind(g_2 alert) {
                TextView tv_dialog_update_pro_menoy = alert.c(R.id.tv_dialog_update_pro_menoy);
                TextView tv_dialog_pro_money = alert.c(R.id.tv_dialog_pro_money);
                tv_dialog_update_pro_menoy.setText(CommonUtil.getPrice() + "元去广告");
                tv_dialog_pro_money.setText(CommonUtil.getPrice() + "元/永久使用");
                TextView tv_origin_money = alert.c(R.id.tv_origin_money);
                tv_origin_money.setText("¥"+CommonUtil.getOriginPrice()+".00");
            }
        });
        anyLayerPro.a(R.id.iv_dialog_update_pro_return, new int[]{R.id.iv_background});
        // Buy: the analytics key is sent only when form_where is 2. buy then starts payment, and
        // dialog.a() is called at once without waiting for a result.
        anyLayerPro.a(R.id.btn_dialog_update_pro_open, (dialog, view) -> {
            if (System.currentTimeMillis() - currentTime < 1000) return;
            currentTime = System.currentTimeMillis();
            if (PreferenceUtil.getInt("form_where", 1) == 2) {
                tecentAnalyze("010_.2.0.0_paid3");
            }
            buy();
            dialog.a();
        });
        // Restore runs restore, which may call a() on this same dialog after a successful restore.
        anyLayerPro.a(R.id.tv_dialog_update_pro_restore, (dialog, view) -> {
            if (System.currentTimeMillis() - currentTime < 1000) return;
            currentTime = System.currentTimeMillis();
            restore();
        });
        // The privacy and user agreement buttons each pass MainActivity and their page type to
        // BFYMethod.openUrl.
        anyLayerPro.a(R.id.tv_dialog_update_pro_privacy, (dialog, view) -> {
            if (System.currentTimeMillis() - currentTime < 1000) return;
            currentTime = System.currentTimeMillis();
            BFYMethod.openUrl( ((MainActivity) requireActivity()), UrlType.UrlTypePrivacy);
        });
        anyLayerPro.a(R.id.tv_dialog_update_pro_user, (dialog, view) -> {
            if (System.currentTimeMillis() - currentTime < 1000) return;
            currentTime = System.currentTimeMillis();
            BFYMethod.openUrl( ((MainActivity) requireActivity()), UrlType.UrlTypeUserAgreement);
        });
        anyLayerPro.c();
    }

    /**
     * Grants pro: message 12 hides the ad views, the go-pro dialog is shown, and isPro is stored
     * right after. The dialog's button calls a() on each of anyLayerPro, manyLayer and removeAd
     * whose b() is true, and hides both ad views.
     */
    private void showGoPro() {
        postEventBus(12);
        g_2 goProLayer = g_2.a(requireActivity());
        goProLayer.b(R.layout.dialog_vip_pro);
        goProLayer.a(ContextCompat.getColor(requireActivity(), R.color.back60));
        goProLayer.b(false);
        goProLayer.a(R.id.btn_update_m, (dialog, view) -> {
            //关闭仍在显示的弹窗
            if (anyLayerPro != null && anyLayerPro.b()) {
                anyLayerPro.a();
            }
            if (manyLayer != null && manyLayer.b()) {
                manyLayer.a();
            }
            if (removeAd != null && removeAd.b()) {
                removeAd.a();
            }
            banner_container.setVisibility(View.GONE);
            iv_ad.setVisibility(View.GONE);
            dialog.a();
        });
        goProLayer.c();
        PreferenceUtil.put("isPro", true);
    }

    /**
     * Sets the goods code and name from MainActivity, then pays CommonUtil.getPrice(). On success,
     * the analytics key depends on form_where (1 or 2; other values send none), and showGoPro
     * grants pro.
     */
    public void buy() {
        PayUtil.setGoodInfo(((MainActivity) requireActivity()).getGoodsCode(), ((MainActivity) requireActivity()).getGoodsName());
        PayUtil.pay((MainActivity) requireActivity(), CommonUtil.getPrice(), new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
                if (manyLayer != null) {
                    manyLayer.a();
                }
                if (PreferenceUtil.getInt("form_where", 1) == 1) {
                    tecentAnalyze("008_.2.0.0_paid1");
                } else if (PreferenceUtil.getInt("form_where", 1) == 2) {
                    tecentAnalyze("011_.2.0.0_paid4");
                }
                showGoPro();
            }
        });

    }

    public void restore() {
        // Sets clickButton to 2 and shows MainActivity's progress dialog only while the network is
        // connected, then asks PayUtil to restore. On success it calls a() on manyLayer and
        // anyLayerPro, grants pro through showGoPro, shows a toast and sets restoreSuccess.
        // hideDialog also runs right after the restorePay call.
        clickButton = 2;
        if (BaseFragment.isNetworkConnected(requireActivity())) {
            ((MainActivity) requireActivity()).showDialog();
        }
        PayUtil.setGoodInfo(((MainActivity) requireActivity()).getGoodsCode(), ((MainActivity) requireActivity()).getGoodsName());
        PayUtil.restorePay((MainActivity) requireActivity(), new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
                if (manyLayer != null) {
                    manyLayer.a();
                }
                //强行把 dialog隐藏
                ((MainActivity) requireActivity()).hideDialog();
                //有付费弹框的话，关掉
                if (anyLayerPro != null) {
                    anyLayerPro.a();
                }
                showGoPro();
                CommonUtil.showToast(requireActivity(), getResources().getString(R.string.recover_success));
                restoreSuccess = true;
            }
        });
        ((MainActivity) requireActivity()).hideDialog();
    }
    private void showRemoveAd() {
        if (PreferenceUtil.getString("show_ad_date", "").equals(sdf.format(new Date()))) return;
        if (!isAdded())return;
        PreferenceUtil.put("show_ad_date", sdf.format(new Date()));
        tecentAnalyze("006_.2.0.0_ad5");
        removeAd = g_2.a(requireActivity());
        removeAd.b(R.layout.dialog_remove_adv);
        removeAd.a(ContextCompat.getColor(requireActivity(), R.color.back60));
        removeAd.b(false);
        removeAd.a(new i_2.p() {
            @Override
            public void onDismissing(g_2 layer) {
            }

            @Override
            public void onDismissed(g_2 layer) {

            }
        });
        removeAd.a(new i_2.n_2() {
            @Override
            public void bind(g_2 alert) {
                TextView price = alert.c(R.id.tv_price);
                price.setText(getString(R.string.remove_adv_price, CommonUtil.getPrice()));
                price.setOnClickListener(view1 -> {
                    if (BaseFragment.isFastClick()) return;
                    tecentAnalyze("007_.2.0.0_ad6");
                    PreferenceUtil.put("form_where", 1);
                    showBuyProDialog();
                });
            }
        });
        removeAd.a(R.id.iv_close, (dialog, view) -> {
            dialog.a();
        });
        removeAd.c();
    }

    /**
     * Confirms leaving the entry. The cancel button calls a() on this prompt only. The sure button
     * resets inputNumberOne, then calls a() on anyLayer and on this prompt.
     */
    private void warm() {
        g_2 cancelLayer = g_2.a(requireActivity());
        cancelLayer.b(R.layout.dialog_cancel);
        cancelLayer.a(false);
        cancelLayer.a(ContextCompat.getColor(requireActivity(), R.color.back30));
        cancelLayer.a(R.id.btn_dialog_cancel_cancel, (dialog, view) -> {
            dialog.a();
        });
        cancelLayer.a(R.id.btn_dialog_cancel_sure, (dialog, view) -> {

            inputNumberOne = 0;
            anyLayer.a();
            dialog.a();
        });
        cancelLayer.c();
    }

    /**
     * Recomputes everything the screen shows, in this order: the ad views, backfilled day records,
     * today's key, the last record's three periods with the weekly card, and the medicine block.
     */
    @Override
    public void onResume() {
        super.onResume();
        record = false;
        // Ad visibility is recomputed on every resume from the pro flag, the ad state and the
        // banner's close choice.
        if (PreferenceUtil.getBoolean("isPro", false) || !BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            banner_container.setVisibility(View.GONE);
            iv_ad.setVisibility(View.GONE);
        } else {
            banner_container.setVisibility(PreferenceUtil.getBoolean("HomeFragment_ad_close", false) ? View.GONE : View.VISIBLE);
            iv_ad.setVisibility(View.VISIBLE);
        }
        // Back to three-step mode, so a whole-period tap after returning starts at systolic.
        inputNumberOne = 0;
        if (!PreferenceUtil.getString("today_two", "0").equals(sdf.format(new Date()))) {
            PreferenceUtil.put("today_two", sdf.format(new Date()));
        }
        // Backfill: CommonUtil.getDays lists dates from the last record's time up to today. The
        // first date is removed, and each remaining date gets a blank record with the remarks "无".
        // If it lists one date or none, nothing is added. With no record at all, one is created
        // for today.
        BloodPressureRecord bloodPressureRecord = LitePal.findLast(BloodPressureRecord.class);
        if (bloodPressureRecord != null) {
            List<String> datesPassed = CommonUtil.getDays(bloodPressureRecord.getTime(), sdf.format(new Date()));
            if (datesPassed.size() > 1) {
                datesPassed.remove(0);
                for (String time : datesPassed) {
                    BloodPressureRecord bloodPressureRecord1 = new BloodPressureRecord();
                    bloodPressureRecord1.setTime(time);
                    bloodPressureRecord1.setMorningRemark("无");
                    bloodPressureRecord1.setNoonRemark("无");
                    bloodPressureRecord1.setNigthRemark("无");
                    bloodPressureRecord1.save();
                }
            }
        } else {
            BloodPressureRecord bloodPressureRecord1 = new BloodPressureRecord();
            bloodPressureRecord1.setTime(sdf.format(new Date()));
            bloodPressureRecord1.setMorningRemark("无");
            bloodPressureRecord1.setNoonRemark("无");
            bloodPressureRecord1.setNigthRemark("无");
            bloodPressureRecord1.save();
        }
        todayTime = sdf.format(new Date());
        // Only the time column is loaded, to decide timeFlag by comparing each time with
        // todayTime.
        List<BloodPressureRecord> records = LitePal.select("time").find(BloodPressureRecord.class);
        Log.i("数据的长度", "" + records.size());
        if (records.size() == 0 || records == null) {
            timeFlag = false;
        } else {
            for (BloodPressureRecord bloodPressureRecord1 : records) {
                if (bloodPressureRecord1.getTime().equals(todayTime)) {
                    timeFlag = true;
                    break;
                }
            }
        }
        // Stops before any view work when the fragment is detached.
        if(!isAdded())return;
        // Fills the three periods from the last record. A period with any nonzero systolic,
        // diastolic or heart rate goes through judgeData, with each value passed as a string, so a
        // zero value arrives as "0". A period with all three at zero is cleared back to its
        // default block.
        BloodPressureRecord lastBloodPressoreRecord = LitePal.findLast(BloodPressureRecord.class);
        if (lastBloodPressoreRecord != null) {
            //早
            if (isRecorded(lastBloodPressoreRecord.getMorningSystolicPressure()) || isRecorded(lastBloodPressoreRecord.getMorningDiastolicPressure()) || isRecorded(lastBloodPressoreRecord.getMorningHeartRate())) {
                judgeData(0, String.valueOf(lastBloodPressoreRecord.getMorningSystolicPressure()), String.valueOf(lastBloodPressoreRecord.getMorningDiastolicPressure()), String.valueOf(lastBloodPressoreRecord.getMorningHeartRate()), "" + lastBloodPressoreRecord.getMorningRemark());
            } else {
                tv_main_morning_diastolic_pressure.setText("");
                tv_main_morning_heart_rate.setText("");
                tv_main_morning_remark.setText("");
                tv_main_morning_systolic_pressure.setText("");
                llt_main_morning_edit.setVisibility(View.GONE);
                rtl_main_morning_default.setVisibility(View.VISIBLE);
            }
            //中
            if (isRecorded(lastBloodPressoreRecord.getNoonSystolicPressure()) || isRecorded(lastBloodPressoreRecord.getNoonDiastolicPressure()) || isRecorded(lastBloodPressoreRecord.getNoonHeartRate())) {
                judgeData(1, String.valueOf(lastBloodPressoreRecord.getNoonSystolicPressure()), String.valueOf(lastBloodPressoreRecord.getNoonDiastolicPressure()), String.valueOf(lastBloodPressoreRecord.getNoonHeartRate()), "" + lastBloodPressoreRecord.getNoonRemark());
            } else {
                tv_main_noon_diastolic_pressure.setText("");
                tv_main_noon_heart_rate.setText("");
                tv_main_noon_remark.setText("");
                tv_main_noon_systolic_pressure.setText("");
                rtl_main_noon_default.setVisibility(View.VISIBLE);
                llt_main_noon_edit.setVisibility(View.GONE);
            }
            //晚
            if (isRecorded(lastBloodPressoreRecord.getNightSystolicPressure()) || isRecorded(lastBloodPressoreRecord.getNightDiastolicPressure()) || isRecorded(lastBloodPressoreRecord.getNightHeartRate())) {
                judgeData(2, String.valueOf(lastBloodPressoreRecord.getNightSystolicPressure()), String.valueOf(lastBloodPressoreRecord.getNightDiastolicPressure()), String.valueOf(lastBloodPressoreRecord.getNightHeartRate()), "" + lastBloodPressoreRecord.getNigthRemark());
            } else {
                tv_main_night_remark.setText("");
                tv_main_night_diastolic_pressure.setText("");
                tv_main_night_heart_rate.setText("");
                tv_main_night_systolic_pressure.setText("");
                rtl_main_night_default.setVisibility(View.VISIBLE);
                llt_main_night_edit.setVisibility(View.GONE);
            }
            // The weekly card is refreshed here only, inside the branch where a last record was
            // found.
            setHistory();
        }

        // On the first resume of a new day, the date key is stored and remind is set back to true,
        // so the medicine question appears again.
        if (!sdf.format(new Date()).equals(PreferenceUtil.getString("date", ""))) {
            PreferenceUtil.put("date", "" + sdf.format(new Date()));
            PreferenceUtil.put("remind", true);
        }
        // With medicines stored, remind chooses between the ask block and the taken block. With
        // none stored, only the no-medicine block shows, with its text.
        if (drugm()) {
            if (PreferenceUtil.getBoolean("remind", true)) {
                csl_eat_whether.setVisibility(View.VISIBLE);
                csl_already_eat.setVisibility(View.GONE);
            } else {
                csl_eat_whether.setVisibility(View.GONE);
                csl_already_eat.setVisibility(View.VISIBLE);
            }
            csl_no_medicine.setVisibility(View.GONE);


        } else {
            csl_eat_whether.setVisibility(View.GONE);
            csl_already_eat.setVisibility(View.GONE);
            csl_no_medicine.setVisibility(View.VISIBLE);
            tv_no_medicine.setText("药品箱中暂无药品");
        }
    }


}
