/*
 * Shows the stored blood pressure history as a list and summarizes the current week. initView
 * prepares the list, then showHistory reads every stored record and classifies each morning, noon
 * and night reading as normal, normal-high, too-low or over-top. It builds the row data and fills
 * the fifteen counter fields, and only after that is the adapter created over the row list. The
 * counters are shared state that the chart click handler later passes to TendencyChartActivity. A
 * banner ad is shown or hidden based on remote and stored flags, and the close button saves that
 * choice in preferences.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.adapter.RecycylerViewBloodPressureRecordAdapter;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class BloodPressureRecordActivity extends BaseActivity {

    
    /**
     * All stored records; each showHistory call replaces this list and reverses it in place.
     */
    public List<BloodPressureRecord> bloodPressureRecords;
    public List<BloodPressureRecord> bloodPressureRecordsWeek;
    public SimpleDateFormat sdfadd = new SimpleDateFormat("yyyy-MM-dd");      //设置时间样式
    @BindView(R.id.recyclerView_blood)
    public RecyclerView recyclerView_blood;
    @BindView(R.id.ibtn_return_home_record)
    public ImageView ibtn_return_home_record;
    @BindView(R.id.csl_no_record)
    public ConstraintLayout csl_no_record;
    /**
     * Per-period class counters over the weekly window only; showHistory resets them when records
     * exist and increments one for each reading of that class in the window, and they are the
     * values sent to the chart screen.
     */
    public int morNormalNumber, morNormalHighNumber, morTooLowNumber, morOverTopNumber;
    public int nooNormalNumber, nooNormalHighNumber, nooTooLowNumber, nooOverTopNumber;
    public int nigNormalNumber, nigNormalHighNumber, nigTooLowNumber, nigOverTopNumber;
    /**
     * Per-period count of classified readings in the weekly window; the sum of the three is the
     * weekly total shown on screen.
     */
    public int morTotalNumber, nooTotalNumber, nigTotalNumber;
    @BindView(R.id.ibtn_chart)
    public ImageView ibtn_chart;
    @BindView(R.id.tv_blood_pressure_week_total)
    public TextView tv_blood_pressure_week_total;
    @BindView(R.id.tv_blood_pressure_week_abnormal)
    public TextView tv_blood_pressure_week_abnormal;
    @BindView(R.id.llt_blood_record_title)
    public LinearLayout llt_blood_record_title;

    @BindView(R.id.banner_container)     //banner广告
    public ImageView banner_container;
    @BindView(R.id.banner_container_chuanshanjia)
    public FrameLayout banner_container_chuanshanjia;
    @BindView(R.id.rtl_adv)
    public RelativeLayout rtl_adv;

    
    /**
     * Row data for the adapter; showHistory assigns a new list, so the adapter created in initView
     * keeps whichever list existed at that moment.
     */
    public List<BloodRecord> bloodRecords;                        //记录列表

   /**
    * Time of the last accepted chart click in milliseconds; starting at 0 lets the first click
    * always pass the one-second check.
    */
   public long currentTime = 0;    //避免重复点击问题

  

    // 本周已过天数：周一为1，周日为7
    private int chooseWeek() {
        // Maps the weekday name from CommonUtil.getWeek to the size of the weekly window; any
        // string not listed, Monday included, gives 1. Example: on Thursday it returns 4, so the
        // first four records after reversal are counted.
        String week = CommonUtil.getWeek(new Date());
        if (week.equals("星期日")) {
            return 7;
        } else if (week.equals("星期六")) {
            return 6;
        } else if (week.equals("星期五")) {
            return 5;
        } else if (week.equals("星期四")) {
            return 4;
        } else if (week.equals("星期三")) {
            return 3;
        } else if (week.equals("星期二")) {
            return 2;
        } else {
            return 1;
        }
    }

    // 任一测量值不为0时返回true
    private boolean hasReading(BloodPressureRecord bloodPressureRecord) {
        // Checks the periods in turn and returns at the first non-zero value, so a record with
        // only a heart rate still qualifies, unlike the classification in showHistory, which needs
        // both pressures.
        if (bloodPressureRecord.getMorningDiastolicPressure() != 0 || bloodPressureRecord.getMorningSystolicPressure() != 0 || bloodPressureRecord.getMorningHeartRate() != 0) {
            return true;
        } else if (bloodPressureRecord.getNoonSystolicPressure() != 0 || bloodPressureRecord.getNoonDiastolicPressure() != 0 || bloodPressureRecord.getNoonHeartRate() != 0) {
            return true;
        } else return bloodPressureRecord.getNightSystolicPressure() != 0 || bloodPressureRecord.getNightDiastolicPressure() != 0 || bloodPressureRecord.getNightHeartRate() != 0;
    }

    /**
     * Loads every record into the list rows and fills the weekly counters. It sets the empty-state view from records
     * of any date.
     */
    private void showHistory() {
        //血压历史记录
        bloodPressureRecordsWeek = new ArrayList<>();
        // Reloaded from the database on each call, so the rows and counters reflect storage at
        // that moment.
        bloodPressureRecords = LitePal.findAll(BloodPressureRecord.class);         //所有检测记录

        bloodRecords = new ArrayList<>();

        // With no stored records the whole block is skipped: counters keep their previous values
        // (zero before the first call), bloodRecords stays empty, and neither the empty-state view
        // nor the title row is touched here.
        if (bloodPressureRecords.size() != 0) { 
            if (bloodPressureRecords != null) {
                // Counters are reset so a repeated call does not add to the previous totals.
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

                // Reversing puts the records stored last at index 0; the weekly window below
                // counts by index, so this order decides which records count as this week.
                Collections.reverse(bloodPressureRecords);      //记录倒序


                // These count every classified period regardless of week and only decide whether
                // the empty-state view is shown.
                int morningRecords = 0, noonRecords = 0, nightRecords = 0;      //早中晚记录

                // flag is the record's index in the reversed list, and readings add to the
                // counters only while flag is below week. Example: on Tuesday week is 2, so
                // indices 0 and 1 count, while index 2 onward only produces rows.
                int flag = 0;
                for (BloodPressureRecord bloodPressureRecord : bloodPressureRecords) {
                    int week = chooseWeek();
                    // Icon resource per period; it stays 0 when a period has no classifiable
                    // reading and is passed to the row as is.
                    int morIcon = 0, nooIcon = 0, nigIcon = 0;
                    // A period is classified only when both pressures are non-zero.
                    if (bloodPressureRecord.getMorningDiastolicPressure() != 0 && bloodPressureRecord.getMorningSystolicPressure() != 0) {
                        //有早检测记录
                        morningRecords += 1;             //记录条数
                        // Thresholds, in order: systolic ≥ 140 or diastolic ≥ 90 is over-top; else
                        // systolic < 90 or diastolic < 60 is too-low; else systolic ≤ 129 and
                        // diastolic ≤ 84 is normal, otherwise normal-high. Example: 135/80 passes
                        // the first two tests and fails 135 ≤ 129, so it is normal-high; 150/70 is
                        // over-top; 85/70 is too-low.
                        if (bloodPressureRecord.getMorningSystolicPressure() < 140 && bloodPressureRecord.getMorningDiastolicPressure() < 90) {
                            if (bloodPressureRecord.getMorningSystolicPressure() >= 90 && bloodPressureRecord.getMorningDiastolicPressure() >= 60) {
                                if (bloodPressureRecord.getMorningSystolicPressure() <= 129 && bloodPressureRecord.getMorningDiastolicPressure() <= 84) {           //血压正常，早
                                    if (flag >= 0 && flag < week) {
                                        morNormalNumber += 1;
                                    }
                                    morIcon = R.mipmap.icon_normotension;
                                } else {      //血压正常偏高
                                    if (flag >= 0 && flag < week) {
                                        morNormalHighNumber += 1;
                                    }
                                    morIcon = R.mipmap.icon_normal_high;
                                }
                            } else {      //血压偏低
                                if (flag >= 0 && flag < week) {
                                    morTooLowNumber += 1;
                                }
                                morIcon = R.mipmap.icon_blood_too_low;
                            }
                        } else {                //血压偏高
                            if (flag >= 0 && flag < week) {
                                morOverTopNumber += 1;
                            }
                            morIcon = R.mipmap.icon_blood_overtop;
                        }   
                        // The total is counted after the class, so each period's total equals the
                        // sum of its four class counters.
                        if (flag >= 0 && flag < week) {
                            morTotalNumber += 1;
                        }
                    }
                    // Noon and night repeat the same thresholds and window test with their own
                    // counters and icon.
                    if (bloodPressureRecord.getNoonSystolicPressure() != 0 && bloodPressureRecord.getNoonDiastolicPressure() != 0) {
                        //有中检测记录
                        noonRecords += 1;
                        if (bloodPressureRecord.getNoonSystolicPressure() < 140 && bloodPressureRecord.getNoonDiastolicPressure() < 90) {
                            if (bloodPressureRecord.getNoonSystolicPressure() >= 90 && bloodPressureRecord.getNoonDiastolicPressure() >= 60) {
                                if (bloodPressureRecord.getNoonSystolicPressure() <= 129 && bloodPressureRecord.getNoonDiastolicPressure() <= 84) {
                                    if (flag >= 0 && flag < week) {
                                        nooNormalNumber += 1;
                                    }
                                    nooIcon = R.mipmap.icon_normotension;
                                } else {      //血压正常偏高
                                    if (flag >= 0 && flag < week) {
                                        nooNormalHighNumber += 1;
                                    }
                                    nooIcon = R.mipmap.icon_normal_high;
                                }
                            } else {      //血压偏低
                                if (flag >= 0 && flag < week) {
                                    nooTooLowNumber += 1;
                                }
                                nooIcon = R.mipmap.icon_blood_too_low;
                            }
                        } else {                //血压偏高
                            if (flag >= 0 && flag < week) {
                                nooOverTopNumber += 1;
                            }
                            nooIcon = R.mipmap.icon_blood_overtop;
                        }
                        if (flag >= 0 && flag < week) {
                            nooTotalNumber += 1;
                        }
                    }
                    if (bloodPressureRecord.getNightSystolicPressure() != 0 && bloodPressureRecord.getNightDiastolicPressure() != 0) {
                        //有晚检测记录
                        nightRecords += 1;
                        if (bloodPressureRecord.getNightSystolicPressure() < 140 && bloodPressureRecord.getNightDiastolicPressure() < 90) {
                            if (bloodPressureRecord.getNightSystolicPressure() >= 90 && bloodPressureRecord.getNightDiastolicPressure() >= 60) {
                                if (bloodPressureRecord.getNightSystolicPressure() <= 129 && bloodPressureRecord.getNightDiastolicPressure() <= 84) {
                                    if (flag >= 0 && flag < week) {
                                        nigNormalNumber += 1;
                                    }
                                    nigIcon = R.mipmap.icon_normotension;
                                } else {      //血压正常偏高
                                    if (flag >= 0 && flag < week) {
                                        nigNormalHighNumber += 1;
                                    }
                                    nigIcon = R.mipmap.icon_normal_high;
                                }
                            } else {      //血压偏低
                                if (flag >= 0 && flag < week) {
                                    nigTooLowNumber += 1;
                                }
                                nigIcon = R.mipmap.icon_blood_too_low;
                            }
                        } else {                //血压偏高
                            if (flag >= 0 && flag < week) {
                                nigOverTopNumber += 1;
                            }
                            nigIcon = R.mipmap.icon_blood_overtop;
                        }
                        if (flag >= 0 && flag < week) {
                            nigTotalNumber += 1;
                        }
                    }
                    // A row is built for every record with any non-zero value, in reversed order,
                    // whatever the week; each number is turned into a string, so an absent reading
                    // becomes "0".
                    if (hasReading(bloodPressureRecord)) {
                        bloodRecords.add(new BloodRecord(CommonUtil.changeDate(bloodPressureRecord.getTime()),
                                "" + bloodPressureRecord.getMorningSystolicPressure(), "" + bloodPressureRecord.getMorningDiastolicPressure(), "" + bloodPressureRecord.getMorningHeartRate(),
                                "" + bloodPressureRecord.getNoonSystolicPressure(), "" + bloodPressureRecord.getNoonDiastolicPressure(), "" + bloodPressureRecord.getNoonHeartRate(),
                                "" + bloodPressureRecord.getNightSystolicPressure(), "" + bloodPressureRecord.getNightDiastolicPressure(), "" + bloodPressureRecord.getNightHeartRate(),
                                morIcon, nooIcon, nigIcon, bloodPressureRecord.getMorningRemark(), bloodPressureRecord.getNoonRemark(), bloodPressureRecord.getNigthRemark()));
                    }
                    // Incremented for every record, row or not, so the window counts records, not
                    // rows.
                    flag++;

                }

                //没有数据时显示页面
                if (morningRecords == 0 && noonRecords == 0 && nightRecords == 0) {
                    csl_no_record.setVisibility(View.VISIBLE);
                    llt_blood_record_title.setVisibility(View.GONE);
                } else {
                    csl_no_record.setVisibility(View.GONE);
                    // The weekly total is the sum of the three period totals, and the abnormal
                    // count is the sum of the nine normal-high, too-low and over-top counters.
                    // Example: two normal mornings and one over-top night give a total of 3 and an
                    // abnormal count of 1.
                    tv_blood_pressure_week_total.setText("" + String.valueOf((morTotalNumber + nooTotalNumber + nigTotalNumber)));
                    tv_blood_pressure_week_abnormal.setText("" + String.valueOf(morOverTopNumber + morNormalHighNumber + morTooLowNumber + nooNormalHighNumber + nooTooLowNumber + nooOverTopNumber + nigNormalHighNumber + nigTooLowNumber + nigOverTopNumber));
                    llt_blood_record_title.setVisibility(View.VISIBLE);
                }
            }
        }
         }

    @Override
    public int getLayout() {
        return R.layout.activity_blood_pressure_record;
    }

    @Override
    public void initView(Bundle bundle) {
        addScaleTouch(ibtn_return_home_record);
        addScaleTouch(ibtn_chart);
        mImmersionBar
                .statusBarDarkFont(false)
                .init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_blood.setLayoutManager(layoutManager);
        recyclerView_blood.setHasFixedSize(true);
        recyclerView_blood.setNestedScrollingEnabled(false);
        // showHistory must run before the adapter is built: it creates the bloodRecords list the
        // adapter receives and fills the counters the chart button sends.
        showHistory();
        RecycylerViewBloodPressureRecordAdapter mAdapter = new RecycylerViewBloodPressureRecordAdapter(bloodRecords, this);
        recyclerView_blood.setAdapter(mAdapter);
        
        // The banner ImageView is passed as the view to hide when ads are off.
        loadBannerAd(banner_container);
    }
    
    /*
     * 加载banner广告
     * */
    public void loadBannerAd(ImageView imgToChange) {
        // Ads are suppressed when showing is off, the review state is on, or the isPro preference
        // is true; then the passed view, the banner frame and the ad row are all hidden.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            imgToChange.setVisibility(View.GONE);
            banner_container_chuanshanjia.setVisibility(View.GONE);
            rtl_adv.setVisibility(View.GONE);
            return;
        } else {
            // Once the user has closed the ad, stored under blood_record_ad_close, no banner is
            // requested; otherwise onShow makes the ad row visible and onHide hides it.
            if (!PreferenceUtil.getBoolean("blood_record_ad_close", false)) {
                BFYAdMethod.showBannerAd(this, true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), banner_container_chuanshanjia, new BannerAdCallback() {
                    @Override
                    public void onHide() {
                        rtl_adv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onShow() {
                        rtl_adv.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the screen started with request 0 also closes this one;
        // requestCode is not checked.
        if (resultCode == 1) {
            finish();
        }
    }


    /**
     * Only calls the superclass, so the list and counters are not reloaded on return and reflect
     * storage as of initView.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One handler for the three buttons, chosen by view id.
     */
    @OnClick({R.id.ibtn_return_home_record, R.id.ibtn_chart, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                //返回主页面
                case R.id.ibtn_return_home_record:
                    BloodPressureRecordActivity.this.finish();
                    break;
                //跳转到血压趋势图界面
                case R.id.ibtn_chart:
                    // Clicks within 1000 ms of the last accepted one are ignored. Example: after
                    // an accepted tap at 5000 ms, a tap at 5600 ms is dropped and the next is
                    // accepted from 6000 ms.
                    if (System.currentTimeMillis() - currentTime < 1000) {
                        return;
                    } else {
                        currentTime = System.currentTimeMillis();
                    }
                    Intent intent = new Intent(BloodPressureRecordActivity.this, TendencyChartActivity.class);
                    // The extras carry the counters filled by showHistory, under keys equal to the
                    // field names.
                    intent.putExtra("morNormalNumber", morNormalNumber);
                    intent.putExtra("morNormalHighNumber", morNormalHighNumber);
                    intent.putExtra("morTooLowNumber", morTooLowNumber);
                    intent.putExtra("morOverTopNumber", morOverTopNumber);
                    intent.putExtra("nooNormalNumber", nooNormalNumber);
                    intent.putExtra("nooNormalHighNumber", nooNormalHighNumber);
                    intent.putExtra("nooTooLowNumber", nooTooLowNumber);
                    intent.putExtra("nooOverTopNumber", nooOverTopNumber);
                    intent.putExtra("nigNormalNumber", nigNormalNumber);
                    intent.putExtra("nigNormalHighNumber", nigNormalHighNumber);
                    intent.putExtra("nigTooLowNumber", nigTooLowNumber);
                    intent.putExtra("nigOverTopNumber", nigOverTopNumber);
                    intent.putExtra("morTotalNumber", morTotalNumber);
                    intent.putExtra("nooTotalNumber", nooTotalNumber);
                    intent.putExtra("nigTotalNumber", nigTotalNumber);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.iv_close:
                    // Storing the flag makes later loadBannerAd calls skip the banner request; the
                    // ad row is also hidden right away.
                    PreferenceUtil.put("blood_record_ad_close", true);
                    rtl_adv.setVisibility(View.GONE);
                    break;
            }
        
    }


}
