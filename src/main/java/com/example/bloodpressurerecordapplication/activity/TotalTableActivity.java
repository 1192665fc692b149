/*
 * Shows stored blood pressure readings as a table with morning, noon and night views, and counts
 * each slot's readings by level for the current week so they can be passed to
 * TendencyChartActivity. initView sets up the list with an empty adapter, then a worker thread
 * runs showHistory, which reads every BloodPressureRecord through LitePal, grades each slot, fills
 * bloodRecords and the fifteen counter fields, and posts runnableFalse or runnableTrue to the UI
 * thread. The click handler later reads those same fields into the chart Intent. The three time
 * buttons call change, which switches the adapter's type and restyles the buttons.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.adapter.TotalTableAdapter;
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

/**
 * getLayout and initView override hooks declared in BaseActivity.
 */
public class TotalTableActivity extends BaseActivity {

    /**
     * Butter Knife fills these view fields through TotalTableActivity_ViewBinding and sets them
     * back to null on unbind.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.tv_chart_mor)
    public TextView tv_chart_mor;
    @BindView(R.id.tv_chart_noo)
    public TextView tv_chart_noo;
    @BindView(R.id.tv_chart_nig)
    public TextView tv_chart_nig;
    /**
     * change shows v_two only for the morning view and v_one only for the night view, and hides
     * both for noon.
     */
    @BindView(R.id.v_one)
    public View v_one;
    @BindView(R.id.v_two)
    public View v_two;
    /**
     * Shown or hidden together with iv_close, both by bannerAdCallback and by the close button.
     */
    @BindView(R.id.banner_container_chuanshanjia)
    public FrameLayout banner_container_chuanshanjia;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_chart)
    public ImageView iv_chart;
    @BindView(R.id.rtl_no_data)
    public ConstraintLayout rtl_no_data;

    /**
     * Rows given to the adapter. showHistory and runnableFalse replace this reference rather than
     * clearing it, so the adapter only sees the new list after setBloodRecords.
     */
    public List<BloodRecord> bloodRecords;
    public List<BloodPressureRecord> bloodPressureRecordsWeek;
    /**
     * Every row from LitePal, reversed in place by showHistory.
     */
    public List<BloodPressureRecord> bloodPressureRecords;
    public long currentTime = 0;
    public TotalTableAdapter totalTableAdapter;
    public int kind = 0;//0早1中2晚

    /**
     * These are per-slot counts by level, limited to the first chooseWeek() records after
     * reversal. Each graded slot in that window adds one to exactly one level counter and one to
     * the slot's total, so for each slot the four levels add up to its total.
     */
    public int morNormalNumber;
    public int morNormalHighNumber;
    public int morTooLowNumber;
    public int morOverTopNumber;
    public int nooNormalNumber;
    public int nooNormalHighNumber;
    public int nooTooLowNumber;
    public int nooOverTopNumber;
    public int nigNormalNumber;
    public int nigNormalHighNumber;
    public int nigTooLowNumber;
    public int nigOverTopNumber;
    public int morTotalNumber;
    public int nooTotalNumber;
    public int nigTotalNumber;


    @Override
    public int getLayout() {
        return R.layout.activity_total_table;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mImmersionBar.statusBarDarkFont(false).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        bloodRecords = new ArrayList<>();
        // The adapter starts in the morning view (kind 0).
        totalTableAdapter = new TotalTableAdapter(bloodRecords, this, kind);
        recyclerview.setAdapter(totalTableAdapter);
        // Click handlers are attached before loading starts. The dialog is hidden only by the UI
        // runnable posted after showHistory.
        createClick();
        showDialog();
        // LitePal.findAll reads the database, so the loading runs off the main thread and only the
        // view updates are posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This checks only once, before loading starts.
                if (isFinishing()) return;
                showHistory();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs after the runnableFalse or runnableTrue that showHistory
                        // already posted, because runOnUiThread from a worker thread queues in
                        // order. It reads the field at run time, so when runnableFalse has
                        // replaced bloodRecords with the default records, those are what the
                        // adapter receives.
                        totalTableAdapter.setBloodRecords(bloodRecords);
                        totalTableAdapter.notifyDataSetChanged();
                        hideDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * onShow and onHide keep the close icon and the banner container in the same visibility state.
     */
    public BannerAdCallback bannerAdCallback = new BannerAdCallback() {
        @Override
        public void onShow() {
            iv_close.setVisibility(View.VISIBLE);
            banner_container_chuanshanjia.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHide() {
            iv_close.setVisibility(View.GONE);
            banner_container_chuanshanjia.setVisibility(View.GONE);
        }
    };

    /**
     * The container is hidden when the ad state is off, review state is on, or the "isPro"
     * preference is true. Otherwise a banner is requested, unless the "TotalTableActivity"
     * preference is already true; in that case the container is left as it is.
     */
    public void loadBannerAd() {
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            banner_container_chuanshanjia.setVisibility(View.GONE);
        } else {
            // The close button sets this preference to true, so once the banner is closed it is
            // not requested again on later visits.
            if (!PreferenceUtil.getBoolean("TotalTableActivity", false)) {
                BFYAdMethod.showBannerAd(this, true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), banner_container_chuanshanjia, bannerAdCallback);
            }
        }
    }

    private void createClick() {
        // One listener serves all seven ids, and isFastClick drops rapid repeat taps before the
        // switch runs.
        addClick(new int[]{R.id.iv_close, R.id.iv_back, R.id.iv_chart, R.id.tv_chart_mor, R.id.tv_chart_noo,
                R.id.tv_chart_nig, R.id.rtl_no_data}, new ClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                switch (v.getId()) {
                    case R.id.iv_close:
                        // Saving this flag is what makes loadBannerAd skip the banner from now on.
                        PreferenceUtil.put("TotalTableActivity", true);
                        iv_close.setVisibility(View.GONE);
                        banner_container_chuanshanjia.setVisibility(View.GONE);
                        break;
                    case R.id.iv_back:
                        finish();
                        break;
                    // Passes all fifteen counters, plus isEntry so the chart can tell sample
                    // counts from real ones. onActivityResult finishes this screen if the chart
                    // returns result code 1.
                    case R.id.iv_chart:
                        tecentAnalyze("017_.2.0.0_function2");
                        Intent intent = new Intent(TotalTableActivity.this, TendencyChartActivity.class);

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
                        intent.putExtra("isEntry", isEntry);
                        startActivityForResult(intent, 0);
                        break;
                    case R.id.tv_chart_mor:
                        change(0);
                        break;
                    case R.id.tv_chart_noo:
                        change(1);
                        break;
                    case R.id.tv_chart_nig:
                        change(2);
                        break;
                    // The no-data view finishes this screen and posts event 1 through
                    // postEventBus.
                    case R.id.rtl_no_data:
                        finish();
                        postEventBus( 1);
                        break;
                }
            }
        });
    }

    /**
     * Stores the selection, re-renders the adapter in that mode, then styles the chosen button
     * with a blue background and white text and the other two with a white background and the
     * chart_time color. For example, change(2) highlights night and shows v_one.
     */
    private void change(int kindSelect) {
        kind = kindSelect;
        totalTableAdapter.setType(kindSelect);
        totalTableAdapter.notifyDataSetChanged();
        switch (kindSelect) {
            case 0:
                v_two.setVisibility(View.VISIBLE);
                v_one.setVisibility(View.INVISIBLE);
                tv_chart_mor.setTextColor(Color.WHITE);
                tv_chart_mor.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_blue));

                tv_chart_noo.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_noo.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                tv_chart_nig.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_nig.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                break;
            case 1:
                v_two.setVisibility(View.INVISIBLE);
                v_one.setVisibility(View.INVISIBLE);
                tv_chart_mor.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_mor.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                tv_chart_noo.setTextColor(Color.WHITE);
                tv_chart_noo.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_blue));
                tv_chart_nig.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_nig.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                break;
            case 2:
                v_two.setVisibility(View.INVISIBLE);
                v_one.setVisibility(View.VISIBLE);
                tv_chart_mor.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_mor.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                tv_chart_noo.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_noo.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                tv_chart_nig.setTextColor(Color.WHITE);
                tv_chart_nig.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_blue));
                break;
        }
    }

    public SimpleDateFormat sdfadd = new SimpleDateFormat("yyyy-MM-dd");

    public boolean isEntry = false;//用示例数据才为true



    /**
     * 设置默认的显示数据
     */
    private Runnable runnableFalse = new Runnable() {
        @Override
        public void run() {
            // This must run on the UI thread because it changes rtl_no_data's visibility. It also
            // replaces bloodRecords, which the adapter update queued later in initView then picks
            // up.
            rtl_no_data.setVisibility(View.VISIBLE);
            bloodRecords = CommonUtil.getDefaultRecord();
            // These are fixed counts for the sample view. Each slot still keeps the rule that its
            // four levels sum to its total: morning 5+1+1+0=7, noon 4+1+1+1=7, night 4+1+1+1=7.
            morNormalNumber = 5;
            morNormalHighNumber = 1;
            morTooLowNumber = 1;
            morOverTopNumber = 0;
            nooNormalNumber = 4;
            nooNormalHighNumber = 1;
            nooTooLowNumber = 1;
            nooOverTopNumber = 1;
            nigNormalNumber = 4;
            nigNormalHighNumber = 1;
            nigTooLowNumber = 1;
            nigOverTopNumber = 1;
            morTotalNumber = 7;
            nooTotalNumber = 7;
            nigTotalNumber = 7;
            isEntry = true;
        }
    };

    /**
     * 有记录时隐藏空数据提示并加载横幅广告
     */
    private Runnable runnableTrue = new Runnable() {
        @Override
        public void run() {
            rtl_no_data.setVisibility(View.GONE);
            // loadBannerAd repeats this same test, so the container is hidden under identical
            // conditions on either path.
            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
                banner_container_chuanshanjia.setVisibility(View.GONE);
            } else {
                loadBannerAd();
            }

        }
    };

    /**
     * Runs on the worker thread started in initView. It fills bloodRecords and the counters, then
     * posts runnableFalse or runnableTrue. An empty table posts runnableFalse at once, as a table
     * without a complete reading does, so the samples show.
     */
    private void showHistory() {
        bloodPressureRecordsWeek = new ArrayList<>();
        // Loads every stored row, then reverses them so that the first positions are what the week
        // window counts.
        bloodPressureRecords = LitePal.findAll(BloodPressureRecord.class);
        bloodRecords = new ArrayList<>();
        // With no rows, the counters are not reset here. runnableFalse sets them to the sample
        // values.
        if (bloodPressureRecords.size() == 0 || bloodPressureRecords == null) {
            runOnUiThread(runnableFalse);
            return;
        }
        // Reset before counting so that the fields hold only this pass's tallies.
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
        Collections.reverse(bloodPressureRecords);
        // These count records whose slot has both pressures non-zero, across all records rather
        // than only the week window. They are only compared with zero at the end.
        int morEmptyCount = 0;
        int nooEmptyCount = 0;
        int nigEmptyCount = 0;
        // This is the record's position in the reversed list. It advances for every record,
        // including those that produce no row, so the window is the first N records and not the
        // first N rows shown.
        int weekTime = 0;
        for (BloodPressureRecord record : bloodPressureRecords) {
            int morLevel = 0;
            int nooLevel = 0;
            int nigLevel = 0;
            // Recomputed for each record. For example, on a Wednesday it returns 3, so positions
            // 0, 1 and 2 count toward the totals.
            int chooseWeek = chooseWeek();

            // A slot is graded only if both pressures are non-zero. It is over-top if systolic
            // ≥140 or diastolic ≥90, too low if systolic <90 or diastolic <60, normal if systolic
            // ≤129 and diastolic ≤84, and normal-high otherwise. Examples: 120/80 is normal,
            // 125/88 is normal-high, 150/70 is over-top, and 85/70 is too low.
            if (record.getMorningDiastolicPressure() != 0 && record.getMorningSystolicPressure() != 0) {
                if (record.getMorningSystolicPressure() >= 140 || record.getMorningDiastolicPressure() >= 90) {
                    morLevel = R.mipmap.icon_blood_overtop;

                    if (weekTime >= 0 && weekTime < chooseWeek) {
                        morOverTopNumber++;
                    }
                } else if (record.getMorningSystolicPressure() >= 90 && record.getMorningDiastolicPressure() >= 60) {
                    if (record.getMorningSystolicPressure() <= 129 && record.getMorningDiastolicPressure() <= 84) {
                        morLevel = R.mipmap.icon_normotension;

                        if (weekTime >= 0 && weekTime < chooseWeek) {
                            morNormalNumber++;
                        }
                    } else {
                        morLevel = R.mipmap.icon_normal_high;

                        if (weekTime >= 0 && weekTime < chooseWeek) {
                            morNormalHighNumber++;
                        }
                    }
                } else {
                    morLevel = R.mipmap.icon_blood_too_low;

                    if (weekTime >= 0 && weekTime < chooseWeek) {
                        morTooLowNumber++;
                    }
                }
                // This counts outside the week check, so readings older than the window still
                // decide between sample and real data.
                morEmptyCount++;
                if (weekTime >= 0 && weekTime < chooseWeek) {
                    morTotalNumber++;
                }
            }
            // Noon uses the same thresholds and window as morning.
            if (record.getNoonSystolicPressure() != 0 && record.getNoonDiastolicPressure() != 0) {
                if (record.getNoonSystolicPressure() >= 140 || record.getNoonDiastolicPressure() >= 90) {
                    nooLevel = R.mipmap.icon_blood_overtop;
                    if (weekTime >= 0 && weekTime < chooseWeek) {
                        nooOverTopNumber++;
                    }
                } else if (record.getNoonSystolicPressure() >= 90 && record.getNoonDiastolicPressure() >= 60) {
                    if (record.getNoonSystolicPressure() <= 129 && record.getNoonDiastolicPressure() <= 84) {
                        nooLevel = R.mipmap.icon_normotension;
                        if (weekTime >= 0 && weekTime < chooseWeek) {
                            nooNormalNumber++;
                        }
                    } else {
                        nooLevel = R.mipmap.icon_normal_high;
                        if (weekTime >= 0 && weekTime < chooseWeek) {
                            nooNormalHighNumber++;
                        }
                    }
                } else {
                    nooLevel = R.mipmap.icon_blood_too_low;
                    if (weekTime >= 0 && weekTime < chooseWeek) {
                        nooTooLowNumber++;
                    }
                }
                nooEmptyCount++;
                if (weekTime >= 0 && weekTime < chooseWeek) {
                    nooTotalNumber++;
                }
            }
            // Night uses the same thresholds and window as morning.
            if (record.getNightSystolicPressure() != 0 && record.getNightDiastolicPressure() != 0) {
                if (record.getNightSystolicPressure() >= 140 || record.getNightDiastolicPressure() >= 90) {
                    nigLevel = R.mipmap.icon_blood_overtop;
                    if (weekTime >= 0 && weekTime < chooseWeek) {
                        nigOverTopNumber++;
                    }
                } else if (record.getNightSystolicPressure() >= 90 && record.getNightDiastolicPressure() >= 60) {
                    if (record.getNightSystolicPressure() <= 129 && record.getNightDiastolicPressure() <= 84) {
                        nigLevel = R.mipmap.icon_normotension;
                        if (weekTime >= 0 && weekTime < chooseWeek) {
                            nigNormalNumber++;
                        }
                    } else {
                        nigLevel = R.mipmap.icon_normal_high;
                        if (weekTime >= 0 && weekTime < chooseWeek) {
                            nigNormalHighNumber++;
                        }
                    }
                } else {
                    nigLevel = R.mipmap.icon_blood_too_low;
                    if (weekTime >= 0 && weekTime < chooseWeek) {
                        nigTooLowNumber++;
                    }
                }
                nigEmptyCount++;
                if (weekTime >= 0 && weekTime < chooseWeek) {
                    nigTotalNumber++;
                }
            }
            // A row is added when any of the nine values is non-zero, so a record with only a
            // heart rate gets a row whose ungraded slots keep level 0.
            if (hasReading(record)) {
                // Numbers become text by concatenation, so an empty slot is passed as "0". The
                // levels are the drawable ids chosen above, or 0.
                BloodRecord bloodRecord = new BloodRecord(CommonUtil.changeDate(record.getTime()) + "",
                        record.getMorningSystolicPressure() + "", record.getMorningDiastolicPressure() + "", record.getMorningHeartRate() + "",
                        record.getNoonSystolicPressure() + "", record.getNoonDiastolicPressure() + "", record.getNoonHeartRate() + "",
                        record.getNightSystolicPressure() + "", record.getNightDiastolicPressure() + "", record.getNightHeartRate() + "",
                        morLevel, nooLevel, nigLevel, record.getMorningRemark() + "", record.getNoonRemark() + "", record.getNigthRemark() + "");
                bloodRecords.add(bloodRecord);
            }
            weekTime++;
        }

        // If no slot in any record was graded, samples are shown even when heart-rate-only rows
        // were collected, because runnableFalse replaces bloodRecords.
        if (morEmptyCount == 0 && nooEmptyCount == 0 && nigEmptyCount == 0) {
            runOnUiThread(runnableFalse);
        } else {
            runOnUiThread(runnableTrue);
        }
    }

    /**
     * 根据不同的星期限制不同的日程数量 周一为1到周日为7
     */
    private int chooseWeek() {
        // This stays 1 if getWeek returns none of the seven names. getWeek is called with a new
        // Date for each comparison.
        int range = 1;
        if (CommonUtil.getWeek(new Date()).equals("星期日")) {
            range = 7;
        } else if (CommonUtil.getWeek(new Date()).equals("星期六")) {
            range = 6;
        } else if (CommonUtil.getWeek(new Date()).equals("星期五")) {
            range = 5;
        } else if (CommonUtil.getWeek(new Date()).equals("星期四")) {
            range = 4;
        } else if (CommonUtil.getWeek(new Date()).equals("星期三")) {
            range = 3;
        } else if (CommonUtil.getWeek(new Date()).equals("星期二")) {
            range = 2;
        } else if (CommonUtil.getWeek(new Date()).equals("星期一")) {
            range = 1;
        }
        return range;
    }

    /**
     * Returns true if any of the nine morning, noon or night pressures and heart rates is
     * non-zero.
     */
    private boolean hasReading(BloodPressureRecord record) {
        return !(record.getMorningDiastolicPressure() == 0 && record.getMorningSystolicPressure() == 0 && record.getMorningHeartRate() == 0
                && record.getNoonSystolicPressure() == 0 && record.getNoonDiastolicPressure() == 0 && record.getNoonHeartRate() == 0
                && record.getNightSystolicPressure() == 0 && record.getNightDiastolicPressure() == 0 && record.getNightHeartRate() == 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from TendencyChartActivity also closes this screen.
        if (resultCode == 1) {
            finish();
        }
    }

}
