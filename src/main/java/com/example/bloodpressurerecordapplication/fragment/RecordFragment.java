/*
 * Lists the stored blood pressure records and sums up this week's readings, with banner and
 * reward-video ads around that list. initView sets up the list and an event-bus listener, then
 * runs showHistory on a worker thread. showHistory reads every BloodPressureRecord, grades each
 * morning, noon and night reading, builds the BloodRecord rows and posts the summary or
 * empty-state changes back to the UI thread. The period counters, bloodRecords and showAd are
 * fields that showHistory rewrites and its posted runnables read. When ads are allowed,
 * showHistory also creates countDownTimer2, whose finish can lead to showAdTipsDialog and then
 * showRewardVideoAd, limited to once a day by a saved date string.
 */
package com.example.bloodpressurerecordapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.MainActivity;
import com.example.bloodpressurerecordapplication.activity.TotalTableActivity;
import com.example.bloodpressurerecordapplication.adapter.RecycylerViewBloodPressureRecordAdapter;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.base.BaseFragment;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.DialogUtil;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;
import com.example.bloodpressurerecordapplication.utils.RewardCallBack;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.a.a.DialogLayer;
import m.a.a.DialogLayerListeners;

import org.litepal.LitePal;

public class RecordFragment extends BaseFragment {
    @BindView(R.id.recyclerView_blood)
    public RecyclerView recyclerView_blood;

    /**
     * Every stored record as returned by LitePal.findAll, reversed in place by showHistory so the
     * last one returned comes first.
     */
    public List<BloodPressureRecord> bloodPressureRecords;
    public List<BloodPressureRecord> bloodPressureRecordsWeek;


    /**
     * Rows handed to the adapter. showHistory swaps in a new list rather than clearing this one,
     * so the adapter must be given it again with setBloodRecords after each call.
     */
    public List<BloodRecord> bloodRecords;
    public RecycylerViewBloodPressureRecordAdapter recycylerViewBloodPressureRecordAdapter;

    @BindView(R.id.ibtn_chart)
    public ImageView ibtn_chart;

    @BindView(R.id.tv_blood_pressure_week_total)
    public TextView tv_blood_pressure_week_total;
    @BindView(R.id.tv_blood_pressure_week_abnormal)
    public TextView tv_blood_pressure_week_abnormal;
    @BindView(R.id.llt_blood_record_title)
    public LinearLayout llt_blood_record_title;
    @BindView(R.id.rtl_no_data)
    public ConstraintLayout rtl_no_data;

    @BindView(R.id.banner_container_chuanshanjia)
    public FrameLayout banner_container_chuanshanjia;
    @BindView(R.id.rtl_adv)
    public RelativeLayout rtl_adv;
    @BindView(R.id.iv_close_record)
    public ImageView iv_close_record;

    /**
     * Two-state flag toggled by the reward-video fallback timer. It lives across calls, so its
     * value carries from one reward request to the next.
     */
    public int mAdError = 0;
    /**
     * This week's counts, one set per period: readings graded over the top, normal-high, normal
     * and too low, plus the period total. They are zeroed at the start of showHistory only when at
     * least one record exists.
     */
    public int morTotalNumber ,morOverTopNumber,morNormalHighNumber,morNormalNumber,morTooLowNumber;
    public int nooTotalNumber ,nooOverTopNumber,nooNormalHighNumber,nooNormalNumber,nooTooLowNumber;
    public int nigTotalNumber ,nigOverTopNumber,nigNormalHighNumber,nigNormalNumber,nigTooLowNumber;

    /**
     * Rotating image of the ad tips dialog, kept so the dismiss listener can stop its animation.
     */
    public ImageView iv_rote;
    public long currentTime = 0L;

    public SimpleDateFormat sdfadd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Keeps the close button and the ad container in step with the banner: both appear when the ad
     * shows and both go when it hides.
     */
    public BannerAdCallback bannerAdCallback = new BannerAdCallback() {
        @Override
        public void onShow() {
            iv_close_record.setVisibility(View.VISIBLE);
            rtl_adv.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHide() {
            iv_close_record.setVisibility(View.GONE);
            rtl_adv.setVisibility(View.GONE);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.frgament_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation( LinearLayoutManager.VERTICAL);
        recyclerView_blood.setLayoutManager(layoutManager);

        recyclerView_blood.setHasFixedSize(true);
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to
        // its parent.
        recyclerView_blood.setNestedScrollingEnabled(false);
        bloodRecords = new ArrayList<>();
        // The adapter starts on an empty list; the real rows arrive from the worker thread below.
        recycylerViewBloodPressureRecordAdapter = new RecycylerViewBloodPressureRecordAdapter(bloodRecords,requireActivity());
        recyclerView_blood.setAdapter(recycylerViewBloodPressureRecordAdapter);

        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // Events can arrive after the fragment is detached, and every branch touches views
                // or the activity, so all of them sit behind isAdded.
                if (isAdded()) {

                    // Message 0 reloads the history on the thread that delivers the event, then
                    // pushes the new list into the adapter.
                    if (event.getMessage() == 0) {

                        showHistory();
                        recycylerViewBloodPressureRecordAdapter.setBloodRecords(bloodRecords);
                        recycylerViewBloodPressureRecordAdapter.notifyDataSetChanged();

                    }else if(event.getMessage() == 12) {
                        // Message 12 is what onViewClicked posts after setting isPro, so the
                        // banner area hides at once.
                        rtl_adv.setVisibility(View.GONE);
                    }else if(event.getMessage() == MessageEvent.ad_pause) {
                        // Cancelling the timer keeps its onFinish, and so the ad tips dialog, from
                        // firing.
                        if (countDownTimer2 != null)
                        countDownTimer2.cancel();
                    }else if(event.getMessage() == MessageEvent.ad_start) {

                        if (countDownTimer2 != null) {
                            if (BFYMethod.isShowAdState()&&  !BFYMethod.isReviewState() ) {//不是审核状态并且服务中打开广告开关
                                PreferenceUtil.getBoolean("isPro", false);
                            }
                        }
                    }
                }
            }
        });

        ((MainActivity) requireActivity()).showDialog();
        // Records are read and classified off the main thread. The loading dialog shown above is
        // hidden only in the UI runnable, after the adapter has the new list. The activity is
        // taken here, as the fragment can detach while the worker runs.
        FragmentActivity activity = requireActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    showHistory();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The requireActivity call below is reached only after isAdded is
                            // confirmed on the UI thread.
                            if (isAdded()) {
                                recycylerViewBloodPressureRecordAdapter.setBloodRecords(bloodRecords);
                                recycylerViewBloodPressureRecordAdapter.notifyDataSetChanged();
                                ((MainActivity) requireActivity()).hideDialog();
                            }
                        }
                    });

                }
            }
        }).start();

    }


    /**
     * Runs off the UI thread when called from initView. Every view change it makes is posted with
     * runOnUiThread. If the fragment detaches, it returns in the middle of the loop, leaving the
     * counters and bloodRecords partly filled.
     */
    private void showHistory() {

        bloodPressureRecordsWeek = new ArrayList<>();
        bloodPressureRecords = LitePal.findAll(BloodPressureRecord.class);
        bloodRecords = new ArrayList<>();
        // With no stored records nothing below runs: the counters keep their last values,
        // bloodRecords stays empty and no view is changed.
        if (bloodPressureRecords.size() != 0 && bloodPressureRecords != null) {
            morNormalNumber = 0;
            morNormalHighNumber = 0;
            morTooLowNumber = 0;
            morOverTopNumber = 0;

            nooNormalNumber = 0;
            nooNormalHighNumber = 0;
            nooTooLowNumber = 0;
            nooOverTopNumber = 0;

            nigNormalNumber = 0;
            nigNormalHighNumber = 0;
            nigTooLowNumber = 0;
            nigOverTopNumber = 0;

            morTotalNumber = 0;
            nooTotalNumber = 0;
            nigTotalNumber = 0;

            // Reversing puts the last stored record first, so index 0 is the first to count toward
            // this week below.
            Collections.reverse(bloodPressureRecords);

            int morIcon;
            int nooIcon;
            int nigIcon;
            // counts of records with a morning / noon / night reading
            int morningCount = 0;
            int noonCount = 0 ;
            int nightCount = 0 ;
            // position of the record in the newest-first list; the first chooseWeek records form this week
            int dayIndex = 0;

                for (BloodPressureRecord bloodPressureRecord : bloodPressureRecords) {
                    if (!isAdded()) {
                        return;
                    }
                    // chooseWeek gives how many leading records fall in this week. On a Wednesday
                    // it returns 3, so only records at dayIndex 0, 1 and 2 add to the week
                    // counters; every record still gets its icons and row.
                    int chooseWeek = chooseWeek();

                    // A period is graded only when both systolic and diastolic are non-zero;
                    // otherwise its icon is 0. Systolic 140 or more, or diastolic 90 or more, is
                    // over the top. Otherwise, systolic under 90 or diastolic under 60 is too low.
                    // Otherwise, systolic at most 129 and diastolic at most 84 is normal, else
                    // normal-high. Example: 135/80 passes the first two tests, but 135 > 129 makes
                    // it normal-high; 120/95 is over the top on its 95.
                    if (bloodPressureRecord.getMorningDiastolicPressure() != 0 && bloodPressureRecord.getMorningSystolicPressure() != 0) {//上午非空
                        if (bloodPressureRecord.getMorningSystolicPressure() < 140 && bloodPressureRecord.getMorningDiastolicPressure() < 90) {//正常范围
                            if (bloodPressureRecord.getMorningSystolicPressure() >= 90 && bloodPressureRecord.getMorningDiastolicPressure() >= 60) {
                                if (bloodPressureRecord.getMorningSystolicPressure() <= 129 && bloodPressureRecord.getMorningDiastolicPressure() <= 84) {//正常
                                    morIcon = R.mipmap.icon_normotension;
                                    if (dayIndex>=0&&dayIndex<chooseWeek) {
                                        morNormalNumber++;
                                    }
                                } else {//正常高值
                                    morIcon = R.mipmap.icon_normal_high;
                                    if (dayIndex>=0&&dayIndex<chooseWeek) {
                                        morNormalHighNumber++;
                                    }
                                }
                            } else {//过低
                                morIcon = R.mipmap.icon_blood_too_low;
                                if (dayIndex>=0&&dayIndex<chooseWeek) {
                                    morTooLowNumber++;
                                }
                            }
                        } else {//有风险
                            morIcon = R.mipmap.icon_blood_overtop;
                            if(dayIndex>=0&&dayIndex<chooseWeek) {
                                morOverTopNumber++;
                            }
                        }
                        if(dayIndex>=0&&dayIndex<chooseWeek) {
                            morTotalNumber++;
                        }
                        // morningCount counts every graded morning reading, not just this week's;
                        // it only decides between the empty state and the summary.
                        morningCount++;
                    } else {
                        morIcon = 0;
                    }

                    // The noon values get the same grading and the same week rule as the morning
                    // block.
                    if (bloodPressureRecord.getNoonSystolicPressure() != 0 && bloodPressureRecord.getNoonDiastolicPressure() != 0) {//中午非空
                        if (bloodPressureRecord.getNoonSystolicPressure() < 140 && bloodPressureRecord.getNoonDiastolicPressure() < 90) {//正常范围
                            if (bloodPressureRecord.getNoonSystolicPressure() >= 90 && bloodPressureRecord.getNoonDiastolicPressure() >= 60) {
                                if (bloodPressureRecord.getNoonSystolicPressure() <= 129 && bloodPressureRecord.getNoonDiastolicPressure() <= 84) {//正常
                                    nooIcon = R.mipmap.icon_normotension;
                                    if (dayIndex>=0&&dayIndex<chooseWeek) {
                                        nooNormalNumber++;
                                    }
                                } else {//正常高值
                                    nooIcon = R.mipmap.icon_normal_high;
                                    if (dayIndex>=0&&dayIndex<chooseWeek) {
                                        nooNormalHighNumber++;
                                    }
                                }
                            } else {//过低
                                nooIcon = R.mipmap.icon_blood_too_low;
                                if (dayIndex>=0&&dayIndex<chooseWeek) {
                                    nooTooLowNumber++;
                                }
                            }
                        } else {//有风险
                            nooIcon = R.mipmap.icon_blood_overtop;
                            if (dayIndex>=0&&dayIndex<chooseWeek) {
                                nooOverTopNumber++;
                            }
                        }
                        if(dayIndex>=0&&dayIndex<chooseWeek) {
                            nooTotalNumber++;
                        }
                        noonCount++;
                    } else {
                        nooIcon = 0;
                    }

                    // The night values get the same grading and the same week rule as the morning
                    // block.
                    if (bloodPressureRecord.getNightSystolicPressure() != 0 && bloodPressureRecord.getNightDiastolicPressure() != 0) {//晚上非空
                        if (bloodPressureRecord.getNightSystolicPressure() < 140 && bloodPressureRecord.getNightDiastolicPressure() < 90) {//正常范围
                            if (bloodPressureRecord.getNightSystolicPressure() >= 90 && bloodPressureRecord.getNightDiastolicPressure() >= 60) {
                                if (bloodPressureRecord.getNightSystolicPressure() <= 129 && bloodPressureRecord.getNightDiastolicPressure() <= 84) {//正常
                                    nigIcon = R.mipmap.icon_normotension;
                                    if (dayIndex>=0&&dayIndex<chooseWeek) {
                                        nigNormalNumber++;
                                    }
                                } else {//正常高值
                                    nigIcon = R.mipmap.icon_normal_high;
                                    if (dayIndex>=0&&dayIndex<chooseWeek) {
                                        nigNormalHighNumber++;
                                    }
                                }
                            } else {//过低
                                nigIcon = R.mipmap.icon_blood_too_low;
                                if (dayIndex>=0&&dayIndex<chooseWeek) {
                                    nigTooLowNumber++;
                                }
                            }
                        } else {//有风险
                            nigIcon = R.mipmap.icon_blood_overtop;
                            if (dayIndex>=0&&dayIndex<chooseWeek) {
                                nigOverTopNumber++;
                            }
                        }
                        if (dayIndex>=0&&dayIndex<chooseWeek) {
                            nigTotalNumber++;
                        }
                        nightCount++;
                    } else {
                        nigIcon = 0;
                    }


                    // A row is built for any record with a non-zero value in any of the nine
                    // fields, so a record with only a heart rate still gets a row with all three
                    // icons 0.
                    if (hasReading(bloodPressureRecord)) {
                        BloodRecord bloodRecord = new BloodRecord(
                                "" + CommonUtil.changeDate(bloodPressureRecord.getTime()),
                                "" + bloodPressureRecord.getMorningSystolicPressure(),
                                "" + bloodPressureRecord.getMorningDiastolicPressure(),
                                "" + bloodPressureRecord.getMorningHeartRate(),
                                "" + bloodPressureRecord.getNoonSystolicPressure(),
                                "" + bloodPressureRecord.getNoonDiastolicPressure(),
                                "" + bloodPressureRecord.getNoonHeartRate(),
                                "" + bloodPressureRecord.getNightSystolicPressure(),
                                "" + bloodPressureRecord.getNightDiastolicPressure(),
                                "" + bloodPressureRecord.getNightHeartRate(),
                                morIcon,
                                nooIcon,
                                nigIcon,
                                "" + bloodPressureRecord.getMorningRemark(),
                                "" + bloodPressureRecord.getNoonRemark(),
                                "" + bloodPressureRecord.getNigthRemark());

                        bloodRecords.add(bloodRecord);
                    }
                    // dayIndex advances for every record, including ones without any reading, so
                    // such records still use up a place in the week window.
                    dayIndex++;
                }



            // No graded reading in any period means the empty state, even if heart-rate-only rows
            // were built; the UI runnable then replaces bloodRecords with
            // CommonUtil.getDefaultRecord(). When showHistory is called from the initView worker,
            // this runnable is queued before the one that sets the adapter, so the adapter
            // receives the default list.
            if (morningCount == 0 && noonCount == 0 && nightCount == 0) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            rtl_no_data.setVisibility(View.VISIBLE);
                            llt_blood_record_title.setVisibility(View.GONE);
                            bloodRecords = CommonUtil.getDefaultRecord();
                            showAd = false;
                        }
                    }
                });
            }else{
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {

                            // Ads are set up only when isShowAdState is true, review state is off
                            // and isPro is false. countDownTimer2 is created here, and its
                            // onFinish opens the tips dialog only if show_record_ad is true.
                            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {
                                loadBannerAd();
                                countDownTimer2 = new CountDownTimer(4000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (isAdded()) {
                                            if (PreferenceUtil.getBoolean("show_record_ad", false)) {
                                                showAdTipsDialog("");
                                            }
                                        }
                                    }
                                };
                            } else {
                                rtl_adv.setVisibility(View.GONE);
                            }

                            rtl_no_data.setVisibility(View.GONE);

                            // The total is every graded reading inside the week window across the
                            // three periods; the abnormal count is every one of those not graded
                            // normal. Example: morning 3 (1 over the top), noon 2 (1 too low) and
                            // night 0 give a total of 5 and an abnormal count of 2.
                            tv_blood_pressure_week_total.setText("" + (morTotalNumber + nooTotalNumber + nigTotalNumber));
                            tv_blood_pressure_week_abnormal.setText("" + (morOverTopNumber + morNormalHighNumber + morTooLowNumber + nooNormalHighNumber + nooTooLowNumber + nooOverTopNumber + nigNormalHighNumber + nigTooLowNumber + nigOverTopNumber));
                            llt_blood_record_title.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // showAd is set true here at once on the calling thread, while the empty branch
                // sets it false only inside its UI runnable.
                showAd = true;
            }
        }
    }

    /**
     * Maps today's weekday name from CommonUtil.getWeek to its place in a Monday-first week,
     * Monday 1 through Sunday 7; any other string falls back to 1.
     */
    private int chooseWeek(){
        Date date = new Date();
        if (CommonUtil.getWeek(date).equals("星期日")) {
            return 7;
        }
        if (CommonUtil.getWeek(date).equals("星期六")) {
            return 6;
        }
        if (CommonUtil.getWeek(date).equals("星期五")) {
            return 5;
        }
        if (CommonUtil.getWeek(date).equals("星期四")) {
            return 4;
        }
        if (CommonUtil.getWeek(date).equals("星期三")) {
            return 3;
        }
        if (CommonUtil.getWeek(date).equals("星期二")) {
            return 2;
        }
        if (CommonUtil.getWeek(date).equals("星期一")) {
            return 1;
        }
        return 1;
    }

    /**
     * True when any morning, noon or night systolic, diastolic or heart-rate value is non-zero;
     * this class treats 0 as no value entered.
     */
    private boolean hasReading(BloodPressureRecord bloodPressureRecord){
         return bloodPressureRecord.getMorningDiastolicPressure()!=0||
                bloodPressureRecord.getMorningSystolicPressure()!=0||
                bloodPressureRecord.getMorningHeartRate()!=0||
                bloodPressureRecord.getNoonSystolicPressure()!=0||
                bloodPressureRecord.getNoonDiastolicPressure()!=0||
                bloodPressureRecord.getNoonHeartRate()!=0||
                bloodPressureRecord.getNightSystolicPressure()!=0||
                bloodPressureRecord.getNightDiastolicPressure()!=0||
                bloodPressureRecord.getNightHeartRate()!=0;
    }


    /**
     * Created in showHistory when ads are allowed; its onFinish may open the ad tips dialog.
     * onPause and the ad_pause event cancel it.
     */
    public CountDownTimer countDownTimer2;
    /**
     * Fallback timer for showRewardVideoAd. It is replaced on each call and cancelled once the
     * video shows.
     */
    public CountDownTimer countDownTimer;

    /**
     * Captured in the bind listener so the delayed runnable in showAdTipsDialog can dismiss the
     * dialog.
     */
    public DialogLayer adTipsAnyLayer;

    public boolean isShowAd;
    /**
     * Fills the banner container only when ads are allowed and the user has never closed this
     * screen's banner. The close button sets record_ad_close, and nothing here clears it. When ads
     * are not allowed, the container is hidden instead.
     */
    public void loadBannerAd() {
        if (isAdded()) {
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {//不是审核状态并且服务中打开广告开关
                if (!PreferenceUtil.getBoolean("record_ad_close", false)) {
                    BFYAdMethod.showBannerAd(requireActivity(), true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), banner_container_chuanshanjia, bannerAdCallback);
                }
            } else {
                rtl_adv.setVisibility(View.GONE);
            }
        }
    }


    public boolean showAd = false;

    @Override
    public void onPause() {
        super.onPause();
        // With the timer cancelled, its onFinish cannot open the tips dialog while the fragment is
        // paused.
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (countDownTimer2 != null) {
            // Returns once today's date is already stored under show_ad_record, the same daily key
            // that showAdTipsDialog checks.
            if (PreferenceUtil.getString("show_ad_record", "").equals(sdf.format(new Date()))) {
                return;
            }
            if (BFYMethod.isShowAdState() &&  !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro",false) && !isAdded()) {
            }
        }
    }

    /**
     * Formats today as yyyy-MM-dd for the once-a-day ad key; the same format is used when the key
     * is written and when it is compared.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @OnClick({R.id.ibtn_chart,R.id.rtl_no_data,R.id.iv_close_record})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close_record:
                // With record_ad_close saved, loadBannerAd skips this banner on every later load.
                PreferenceUtil.put("record_ad_close",true);
                rtl_adv.setVisibility(View.GONE);
                iv_close_record.setVisibility(View.GONE);
                break;
            case R.id.ibtn_chart:
                tecentAnalyze("016_.2.0.0_function1");
                // Users for whom CommonUtil.getVip is true open the chart screen directly. Others
                // go through the first-task dialog, whose callback sets isPro, posts event 12 so
                // the banner area hides, and then shows the go-pro dialog that opens the chart
                // screen.
                if(CommonUtil.getVip()){
                    startActivity(new Intent(requireActivity(), TotalTableActivity.class));
                }else{
                    DialogUtil.showFirstTask((BaseActivity) requireActivity(), ()->{
                        PreferenceUtil.put("isPro",true);
                        postEventBus(12);
                        DialogUtil.showGoPro((BaseActivity) requireActivity(),() -> {
                            startActivity(new Intent(requireActivity(), TotalTableActivity.class));
                        });
                    });
                }
                break;
            case R.id.rtl_no_data:
                tecentAnalyze("015_.2.0.0_paid8");
                ((MainActivity) requireActivity()).startEdit();
                // Event 1 is posted 500 ms after startEdit, through a Handler on the main thread,
                // so receivers get it after startEdit has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postEventBus(1);
                    }
                },500);


                break;

        }
    }

    private void showAdTipsDialog(String adType) {//每天仅弹一次
        if (!isAdded()) {
            return;
        }
        // The stored date is written only in onShowRewardVideo. If no video actually showed, the
        // tips dialog can appear again on a later timer finish the same day.
        if (PreferenceUtil.getString("show_ad_record", "").equals(sdf.format(new Date()))) {
            return;
        }
        DialogLayer dialog = DialogLayer.create(requireActivity());
        dialog.setLayoutId(R.layout.dialog_ad_tips)
                .setCancelable(false)
                .setCancelableOnTouchOutside(false)
                .setOnDismissListener(new DialogLayerListeners.OnDismissListener() {
                    @Override
                    public void onDismissing(DialogLayer dialog) {
                    }

                    @Override
                    public void onDismissed(DialogLayer dialog) {
                        if (iv_rote != null) {
                            iv_rote.clearAnimation();

                        }
                    }
                })
                .setOnBindListener(new DialogLayerListeners.OnBindListener() {

                    @Override
                    public void bind(DialogLayer dialog) {
                        // Kept in a field so the delayed runnable below can dismiss this dialog.
                        adTipsAnyLayer = dialog;
                        iv_rote = (ImageView) dialog.findViewById(R.id.iv_rote);
                        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
                        Animation operatingAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_rotate);
                        // With fillAfter, the image keeps the animation's end state instead of
                        // snapping back.
                        operatingAnim.setFillAfter(true);
                        iv_rote.startAnimation(operatingAnim);
                    }
                });
        dialog.show();
        tecentAnalyze("003_.2.0.0_ad2");

        // After 2500 ms the tips dialog is dismissed if it is still showing, and the reward video
        // is requested if the fragment is still added.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adTipsAnyLayer != null) {
                    if (adTipsAnyLayer.isShowing()) {

                        adTipsAnyLayer.dismiss();
                    }
                }

                if (isAdded()) {
                    showRewardVideoAd(() -> {
                        tecentAnalyze("005_.2.0.0_ad4");
                    });

                }
            }
        }, 2500);
    }

    /**
     * Shows the loading dialog, starts a 4 s fallback timer and requests the reward video. The
     * callback runs 500 ms after a completed video is closed, or from the timer as described
     * below.
     */
    private void showRewardVideoAd(RewardCallBack rewardCallBack) {
        ((MainActivity) requireActivity()).showDialog();
        countDownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                ((MainActivity) requireActivity()).hideDialog();
                // The timer calls the callback only when mAdError is already 1. A timeout that
                // finds it at 0 sets it to 1 and does nothing else; the next timeout resets it to
                // 0 and calls the callback. Example: two reward requests that both time out call
                // the callback once, on the second.
                if (mAdError == 1) {
                    mAdError = 0;
                    rewardCallBack.onRewardSuccessShow();
                } else {
                    mAdError = 1;
                }
            }
        };
        countDownTimer.start();

        BFYAdMethod.showRewardVideoAd(requireActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""),
                new RewardVideoAdCallBack() {
                    @Override
                    public void onGetReward(boolean isRewardValid, int rewardType, String rewardName, int rewardAmount, String errorMsg) {
                    }

                    @Override
                    public void onShowRewardVideo(boolean isShow) {
                        // The timer, the saved date and the dialog are handled on the UI thread.
                        // Cancelling the timer stops the fallback above, and saving today's date
                        // stops the tips dialog for the rest of today.
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tecentAnalyze("004_.2.0.0_ad3");
                                countDownTimer.cancel();
                                PreferenceUtil.put("show_ad_record", sdf.format(new Date()));
                                ((MainActivity) requireActivity()).hideDialog();
                            }
                        });
                    }

                    @Override
                    public void onCloseRewardVideo(boolean isComplete) {
                        // 回调通知：激励视频被关闭
                        if (isComplete) {
                            // A completed video calls the callback 500 ms after it is closed; a
                            // video closed early calls nothing.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rewardCallBack.onRewardSuccessShow();
                                }
                            },500);
                        }
                    }

                    @Override
                    public void onErrorRewardVideo(boolean isShowSplash, String ad_name, int error, boolean isShowReward) {
                        // Errors are reported to analytics only when isShowSplash is true. They
                        // all go under one event id, with the error code stored under a key chosen
                        // by whether ad_name equals tt.
                        if (isShowSplash) {
                            if (ad_name.equals("tt")) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("chuanshanjia", String.valueOf(error));
                                MobclickAgent.onEvent(requireActivity(), "001_ad_error", map);
                            } else {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("youlianghui", String.valueOf(error));
                                MobclickAgent.onEvent(requireActivity(), "001_ad_error", map);
                            }
                        }
                    }
                });
    }
}
