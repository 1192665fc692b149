/*
 * Shows blood pressure trends as a line chart with three series: systolic pressure, diastolic
 * pressure and heart rate, for one period of the day at a time. initView reads per-period result
 * counts from the launching Intent and decides whether to request a banner ad. On each resume,
 * onResume routes through onViewClicked to select the morning tab. Every tab click sets timenumber
 * and then calls initChart, which writes the summed counts, builds date labels and configures the
 * axes before calling setData. setData reads timenumber and isEntry to pick its source, either
 * CommonUtil.getDefaultRecord() strings or LitePal columns, and then either fills the chart's
 * existing three data sets or creates them.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.base.BaseActivity;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TendencyChartActivity extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.ibtn_return_chart)
    public ImageButton ibtn_return_chart;
    @BindView(R.id.ibtn_home)
    public ImageButton ibtn_home;
    @BindView(R.id.tv_normal_number)
    public TextView tv_normal_number;
    @BindView(R.id.tv_normal_high_number)
    public TextView tv_normal_high_number;
    @BindView(R.id.tv_too_low_number)
    public TextView tv_too_low_number;
    @BindView(R.id.tv_overtop_number)
    public TextView tv_overtop_number;
    @BindView(R.id.tv_measure_two)
    public TextView tv_measure_two;
    @BindView(R.id.tv_chart_mor)
    public TextView tv_chart_mor;
    @BindView(R.id.tv_chart_noo)
    public TextView tv_chart_noo;
    @BindView(R.id.tv_chart_nig)
    public TextView tv_chart_nig;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.v_one)
    public View v_one;
    @BindView(R.id.v_two)
    public View v_two;
    @BindView(R.id.rtl_no_data)
    public ConstraintLayout rtl_no_data;
    @BindView(R.id.banner_container)
    public FrameLayout container;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    /**
     * Selects the period that setData plots: 0 is morning, 1 is noon and any other value is night.
     * onViewClicked assigns it before calling initChart, because setData reads it only at that
     * point.
     */
    public int timenumber;
    /**
     * Per-period category counts and per-period totals copied from Intent extras in initView. A
     * missing extra defaults to 0. initChart only ever shows the sums across the three periods,
     * never a single period's value.
     */
    public int morNormalNumber, nooNormalNumber, nigNormalNumber, morOverTopNumber, morTooLowNumber, nooOverTopNumber, nooTooLowNumber, nigOverTopNumber,
            nigTooLowNumber, morNormalHighNumber, nooNormalHighNumber, nigNormalHighNumber, morTotalNumber, nooTotalNumber, nigTotalNumber;
    /**
     * Kept as fields because initChart fetches and reconfigures these axes again on every call.
     */
    public XAxis xAxis;
    public YAxis leftAxis, rightAxis;

    /**
     * When true, both the x-axis labels and the plotted values come from fixed sample data instead
     * of the database. It also decides whether initChart hides the no-data layout.
     */
    public boolean isEntry = false;

    /**
     * Layout resource handed to BaseActivity, which this activity extends, for this screen.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_tendency_chart;
    }


    /**
     * Only fills fields and sets up the ad. The chart is first drawn from onResume, which runs
     * after this, so the counts read here are already in place when initChart sums them.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView(Bundle savedInstanceState) {
        addScaleTouch(ibtn_return_chart);
        addScaleTouch(ibtn_home);
        Intent intent = getIntent();
        morNormalNumber = intent.getIntExtra("morNormalNumber", 0);
        morNormalHighNumber = intent.getIntExtra("morNormalHighNumber", 0);
        morTooLowNumber = intent.getIntExtra("morTooLowNumber", 0);
        morOverTopNumber = intent.getIntExtra("morOverTopNumber", 0);

        nooNormalNumber = intent.getIntExtra("nooNormalNumber", 0);
        nooNormalHighNumber = intent.getIntExtra("nooNormalHighNumber", 0);
        nooTooLowNumber = intent.getIntExtra("nooTooLowNumber", 0);
        nooOverTopNumber = intent.getIntExtra("nooOverTopNumber", 0);

        nigNormalNumber = intent.getIntExtra("nigNormalNumber", 0);
        nigNormalHighNumber = intent.getIntExtra("nigNormalHighNumber", 0);
        nigTooLowNumber = intent.getIntExtra("nigTooLowNumber", 0);
        nigOverTopNumber = intent.getIntExtra("nigOverTopNumber", 0);

        morTotalNumber = intent.getIntExtra("morTotalNumber", 0);
        nooTotalNumber = intent.getIntExtra("nooTotalNumber", 0);
        nigTotalNumber = intent.getIntExtra("nigTotalNumber", 0);

        isEntry = intent.getBooleanExtra("isEntry", false);

        // A banner is requested only when the user is not pro, BFYMethod reports the ad-show
        // state, it is not in review state, and the user has not closed this screen's ad before.
        // When the last check fails, the container visibility is left as the layout defines it.
        if (!PreferenceUtil.getBoolean("isPro", false)) {
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                if (!PreferenceUtil.getBoolean("chart_ad_close", false)) {
                    // The callback keeps the container and the close button in step. Both appear
                    // on show and both disappear on hide, so the close button is never visible
                    // without a banner.
                    BFYAdMethod.showBannerAd(this, true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), container, new BannerAdCallback() {
                        @Override
                        public void onShow() {
                            container.setVisibility(View.VISIBLE);
                            iv_close.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onHide() {
                            iv_close.setVisibility(View.GONE);
                            container.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                container.setVisibility(View.GONE);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Calls super first and then BFYAdMethod.onDestroy(), so ad teardown runs every time the
     * activity is destroyed, whether or not a banner was requested.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BFYAdMethod.onDestroy();
    }

    /**
     * Can run many times: on each resume, through the morning tab, and on each tab click. It
     * refreshes the totals, re-queries the labels, reconfigures the axes and then reloads the
     * points through setData.
     */
    private void initChart() {
        // Each summary is the sum of the three periods. For example, morning 3, noon 2 and night 4
        // total measurements display as "9". The four category counters get the "次" suffix and the
        // total does not.
        tv_measure_two.setText((morTotalNumber + nooTotalNumber + nigTotalNumber) + "");
        tv_normal_number.setText((morNormalNumber + nooNormalNumber + nigNormalNumber) + "次");
        tv_normal_high_number.setText((morNormalHighNumber + nooNormalHighNumber + nigNormalHighNumber) + "次");
        tv_overtop_number.setText((morOverTopNumber + nooOverTopNumber + nigOverTopNumber) + "次");
        tv_too_low_number.setText((morTooLowNumber + nooTooLowNumber + nigTooLowNumber) + "次");

        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setOnChartValueSelectedListener(this);

        // The chart shows this text only while it holds no data object, which in practice means
        // before the first setData call creates one.
        lineChart.setNoDataText("暂无数据");

        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);

        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // A friction coefficient of 0 stops the scroll as soon as the finger lifts, so dragging
        // moves the view without any momentum.
        lineChart.setDragDecelerationFrictionCoef(0f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setHorizontalFadingEdgeEnabled(true);
        lineChart.setHorizontalScrollBarEnabled(true);
        lineChart.setScrollContainer(true);

        lineChart.setPinchZoom(true);

        lineChart.setBackgroundColor(Color.WHITE);
        // ===== 折线图部分
        lineChart.zoom(0f, 1f, 0f, 0f);

        // ----------- 0.初始化 基础配置------------
        // ----------图例 -----------
        Legend legend = lineChart.getLegend();

        // The legend is hidden twice over: it draws no form shape, and its text is white on the
        // chart's white background.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        // Reference lines at 180 and 60 on the right axis scale, drawn dashed as 10 on and 10 off,
        // with empty labels. The text colour and position settings therefore have no visible text
        // to apply to.
        LimitLine hightLine = new LimitLine(180f, "");
        hightLine.setLineWidth(1f);
        hightLine.setTextColor(getResources().getColor(R.color.hight_line));
        hightLine.enableDashedLine(10f, 10f, 0f);
        hightLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        hightLine.setTextSize(10f);


        LimitLine leftLine = new LimitLine(60f, "");
        leftLine.setLineWidth(1f);
        leftLine.setTextColor(getResources().getColor(R.color.hight_line));
        leftLine.enableDashedLine(10f, 10f, 0f);
        leftLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        leftLine.setTextSize(10f);


        // ----------- X轴定义 ------------
        xAxis = lineChart.getXAxis();
        // The x axis runs from 0 to 40 with granularity 1, so each integer position maps to one
        // label index and fractional positions never get their own label.
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.text_black));
        xAxis.setDrawGridLines(false);//不绘制网格
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);//间隔大小为1
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(40f);

        xAxis.setDrawLabels(true);//绘制标签  指x轴上的对应数值
        xAxis.setGridLineWidth(1f);

        // 设置x轴的显示格式

        final List<String> list = new ArrayList<>();
        // Only the time column is loaded, and only to build labels. A row's position in this list
        // becomes its x index, which setData reproduces with its own counter i. This keeps label n
        // under the points from the nth record only if the per-column queries in setData return
        // rows in the same order.
        List<BloodPressureRecord> bloodPressureRecords = LitePal.select("time").find(BloodPressureRecord.class);

        // Sample mode uses seven fixed label strings, independent of the database. setData
        // likewise plots sample values by their position in getDefaultRecord().
        if (isEntry) {
            list.add("5.4");
            list.add("5.5");
            list.add("5.6");
            list.add("5.7");
            list.add("5.8");
            list.add("5.9");
            list.add("5.10");
        } else {
            // The no-data layout is hidden only on this branch. In sample mode its visibility is
            // left untouched, which keeps the layout's click target, handled in onViewClicked,
            // reachable.
            rtl_no_data.setVisibility(View.GONE);
            if (bloodPressureRecords != null && bloodPressureRecords.size() != 0) {
                for (BloodPressureRecord bloodPressureRecord : bloodPressureRecords) {
                    list.add(CommonUtil.changeDateTwo(bloodPressureRecord.getTime()));
                }
            }
        }


        // At most 7 labels are requested. For example, 4 labels gives a count of 4 and 12 labels
        // gives 7. With an empty list, no count or formatter is set, so the axis keeps whatever
        // formatter an earlier call installed.
        if (list.size() != 0) {
            if (list.size() > 6) {
                xAxis.setLabelCount(7, false);
            } else {
                xAxis.setLabelCount(list.size(), false);
            }
            // The formatter captures this call's list, so labels always match the latest query.
            // The float position is truncated to an index, and any position outside the list
            // returns an empty string. Positions past the last label, up to the axis maximum of
            // 40, therefore render blank.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    int index = (int) value;
                    if (index < 0 || index >= list.size()) {
                        return "";
                    } else {
                        return list.get(index);
                    }

                }

            });
        }
        // The axis maximum grows past the default 40 only when there are more than 39 labels. For
        // example, 50 labels set the maximum to 50, so the last index, 49, still fits.
        if (list.size() > 39) {
            xAxis.setAxisMaximum(list.size());
        }

        // 设置一次视图中可见的最大x值条数
        if (list.size() > 6) {
            lineChart.setVisibleXRangeMaximum(7);
        } else {
            lineChart.setVisibleXRangeMaximum(list.size());
        }
        // 移动到一个View中使最后增加的值可见
        if (list.size() > 6) {
            // Scrolls to the newest points: with 12 labels the view starts at x = 5, so indices 5
            // through 11, the last seven, are on screen. With six or fewer labels no move is made.
            lineChart.moveViewToX(list.size() - 7);
        }


        // ----------- 左Y轴定义 ------------
        leftAxis = lineChart.getAxisLeft();

        // The left axis is disabled entirely. setData attaches every data set to the right axis,
        // so the right axis is the only scale shown.
        leftAxis.setDrawGridLines(false);// 不绘制网格
        leftAxis.setGranularityEnabled(false);// 颗粒度
        leftAxis.setEnabled(false);//不显示左Y轴

        rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(getResources().getColor(R.color.b2b2b2));
        rightAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        rightAxis.addLimitLine(hightLine);
        rightAxis.addLimitLine(leftLine);
        // The right axis has a fixed range of 0 to 240 that does not depend on the data. This
        // keeps the 60 and 180 reference lines at the same screen height for every period.
        rightAxis.setAxisMaximum(240);
        rightAxis.setAxisMinimum(0);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        //限制线绘制在折线之下
        rightAxis.setDrawLimitLinesBehindData(true);
        rightAxis.setGranularityEnabled(false);

        // Called last so the points are loaded only after the labels, ranges and formatter for
        // this call are set.
        setData();
    }

    /**
     * Builds three entry lists for the period chosen by timenumber: systolic, diastolic and heart
     * rate. The x value is the record's position, and a counter i advances even when a value is
     * skipped. For example, systolic readings 120, 0, 130 yield (0,120) and (2,130), leaving a gap
     * at index 1 instead of shifting 130 under the wrong label.
     */
    private void setData() {

        ArrayList<Entry> morValues = new ArrayList<>();//收缩压
        ArrayList<Entry> morValues1 = new ArrayList<>();//舒张压
        ArrayList<Entry> morValues2 = new ArrayList<>();//心率值

        // The lists are created fresh on each call, so they start empty. The three branches differ
        // only in which morning, noon or night getters and columns they read.
        if (timenumber == 0) {
            if (morValues.size() != 0) {
                morValues.clear();
            }
            if (morValues1.size() != 0) {
                morValues1.clear();
            }
            if (morValues2.size() != 0) {
                morValues2.clear();
            }

            if (isEntry) {
                // Sample values are strings. A null string is skipped, a value parsed as 0 is
                // skipped, and a string that is not an integer makes Integer.parseInt throw
                // NumberFormatException, which setData does not catch.
                List<BloodRecord> records = CommonUtil.getDefaultRecord();

                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getMorningSystolicPressure() != null) {
                            // Zero counts as "no reading", so it is left out of the series rather
                            // than plotted as a point on the bottom of the axis.
                            if (Integer.parseInt(bloodRecord.getMorningSystolicPressure()) != 0) {
                                morValues.add((new Entry(i, Integer.valueOf(bloodRecord.getMorningSystolicPressure()))));
                            }
                        }
                        i++;
                    }
                }

                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getMorningDiastolicPressure() != null) {
                            if (Integer.parseInt(bloodRecord.getMorningDiastolicPressure()) != 0) {
                                morValues1.add((new Entry(i, Integer.valueOf(bloodRecord.getMorningDiastolicPressure()))));
                            }
                        }
                        i++;

                    }
                }

                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getMorningHeartRate() != null) {
                            if (Integer.parseInt(bloodRecord.getMorningHeartRate()) != 0) {
                                morValues2.add((new Entry(i, Integer.valueOf(bloodRecord.getMorningHeartRate()))));
                            }
                        }
                        i++;
                    }
                }

            } else {
                // Each series uses its own LitePal query, which loads just that column, so only
                // the selected field is filled on each returned object. A stored 0 is treated as
                // no reading, the same as in sample mode.
                List<BloodPressureRecord> morningSystolicPressureRecord = LitePal.select("morningSystolicPressure").find(BloodPressureRecord.class);

                if (morningSystolicPressureRecord != null && morningSystolicPressureRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : morningSystolicPressureRecord) {
                        if (bloodPressureRecord.getMorningSystolicPressure() != 0) {
                            morValues.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getMorningSystolicPressure()))));
                        }
                        i++;
                    }
                }

                List<BloodPressureRecord> morningDiastolicPressureRecord = LitePal.select("morningDiastolicPressure").find(BloodPressureRecord.class);

                if (morningDiastolicPressureRecord != null && morningDiastolicPressureRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : morningDiastolicPressureRecord) {
                        if (bloodPressureRecord.getMorningDiastolicPressure() != 0) {
                            morValues1.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getMorningDiastolicPressure()))));
                        }
                        i++;
                    }
                }

                List<BloodPressureRecord> morningHeartRateRecord = LitePal.select("morningHeartRate").find(BloodPressureRecord.class);

                if (morningHeartRateRecord != null && morningHeartRateRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : morningHeartRateRecord) {
                        if (bloodPressureRecord.getMorningHeartRate() != 0) {
                            morValues2.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getMorningHeartRate()))));
                        }
                        i++;
                    }
                }
            }

        } else if (timenumber == 1) {
            if (morValues.size() != 0) {
                morValues.clear();
            }
            if (morValues1.size() != 0) {
                morValues1.clear();
            }
            if (morValues2.size() != 0) {
                morValues2.clear();
            }
            if (isEntry) {
                List<BloodRecord> records = CommonUtil.getDefaultRecord();

                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getNoonSystolicPressure() != null) {
                            if (Integer.parseInt(bloodRecord.getNoonSystolicPressure()) != 0) {
                                morValues.add((new Entry(i, Integer.valueOf(bloodRecord.getNoonSystolicPressure()))));
                            }
                        }
                        i++;
                    }
                }

                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getNoonDiastolicPressure() != null) {
                            if (Integer.parseInt(bloodRecord.getNoonDiastolicPressure()) != 0) {
                                morValues1.add((new Entry(i, Integer.valueOf(bloodRecord.getNoonDiastolicPressure()))));
                            }
                        }
                        i++;

                    }
                }

                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getNoonHeartRate() != null) {
                            if (Integer.parseInt(bloodRecord.getNoonHeartRate()) != 0) {
                                morValues2.add((new Entry(i, Integer.valueOf(bloodRecord.getNoonHeartRate()))));
                            }
                        }
                        i++;
                    }
                }
            } else {
                List<BloodPressureRecord> noonSystolicPressureRecord = LitePal.select("noonSystolicPressure").find(BloodPressureRecord.class);
                if (noonSystolicPressureRecord != null && noonSystolicPressureRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : noonSystolicPressureRecord) {
                        if (bloodPressureRecord.getNoonSystolicPressure() != 0) {
                            morValues.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getNoonSystolicPressure()))));
                        }
                        i++;
                    }
                }

                List<BloodPressureRecord> noonDiastolicPressureRecord = LitePal.select("noonDiastolicPressure").find(BloodPressureRecord.class);
                if (noonDiastolicPressureRecord != null && noonDiastolicPressureRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : noonDiastolicPressureRecord) {
                        if (bloodPressureRecord.getNoonDiastolicPressure() != 0) {
                            morValues1.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getNoonDiastolicPressure()))));
                        }
                        i++;
                    }
                }

                List<BloodPressureRecord> noonHeartRateRecord = LitePal.select("noonHeartRate").find(BloodPressureRecord.class);
                if (noonHeartRateRecord != null && noonHeartRateRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : noonHeartRateRecord) {
                        if (bloodPressureRecord.getNoonHeartRate() != 0) {
                            morValues2.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getNoonHeartRate()))));
                        }
                        i++;
                    }
                }
            }
        } else {
            if (morValues.size() != 0) {
                morValues.clear();
            }
            if (morValues1.size() != 0) {
                morValues1.clear();
            }
            if (morValues2.size() != 0) {
                morValues2.clear();
            }
            if (isEntry) {
                List<BloodRecord> records = CommonUtil.getDefaultRecord();
                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getNightSystolicPressure() != null) {
                            if (Integer.parseInt(bloodRecord.getNightSystolicPressure()) != 0) {
                                morValues.add((new Entry(i, Integer.valueOf(bloodRecord.getNightSystolicPressure()))));
                            }
                        }
                        i++;
                    }
                }
                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getNightDiastolicPressure() != null) {
                            if (Integer.parseInt(bloodRecord.getNightDiastolicPressure()) != 0) {
                                morValues1.add((new Entry(i, Integer.valueOf(bloodRecord.getNightDiastolicPressure()))));
                            }
                        }
                        i++;
                    }
                }
                if (records != null && records.size() != 0) {
                    int i = 0;
                    for (BloodRecord bloodRecord : records) {
                        if (bloodRecord.getNightHeartRate() != null) {
                            if (Integer.parseInt(bloodRecord.getNightHeartRate()) != 0) {
                                morValues2.add((new Entry(i, Integer.valueOf(bloodRecord.getNightHeartRate()))));
                            }
                        }
                        i++;
                    }
                }
            } else {
                List<BloodPressureRecord> nightSystolicPressureRecord = LitePal.select("nightSystolicPressure").find(BloodPressureRecord.class);
                if (nightSystolicPressureRecord != null && nightSystolicPressureRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : nightSystolicPressureRecord) {
                        if (bloodPressureRecord.getNightSystolicPressure() != 0) {
                            morValues.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getNightSystolicPressure()))));
                        }
                        i++;
                    }
                }

                List<BloodPressureRecord> nightDiastolicPressureRecord = LitePal.select("nightDiastolicPressure").find(BloodPressureRecord.class);
                if (nightDiastolicPressureRecord != null && nightDiastolicPressureRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : nightDiastolicPressureRecord) {
                        if (bloodPressureRecord.getNightDiastolicPressure() != 0) {
                            morValues1.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getNightDiastolicPressure()))));
                        }
                        i++;
                    }
                }

                List<BloodPressureRecord> nightHeartRateRecord = LitePal.select("nightHeartRate").find(BloodPressureRecord.class);
                if (nightHeartRateRecord != null && nightHeartRateRecord.size() != 0) {
                    int i = 0;
                    for (BloodPressureRecord bloodPressureRecord : nightHeartRateRecord) {
                        if (bloodPressureRecord.getNightHeartRate() != 0) {
                            morValues2.add((new Entry(i, Integer.valueOf(bloodPressureRecord.getNightHeartRate()))));
                        }
                        i++;
                    }
                }
            }


        }

        // 值检查
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            // 取出数据块
            LineDataSet morDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            // Reuse path: once the chart holds data, it contains the three sets created below, in
            // the order systolic, diastolic, heart rate. Indices 0 to 2 therefore address them
            // directly, and only their values are replaced, which keeps the colours and styling
            // set at creation.
            LineDataSet morDataSet1 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            LineDataSet morDataSet2 = (LineDataSet) lineChart.getData().getDataSetByIndex(2);
            //给数据块赋值
            morDataSet.setValues(morValues);
            morDataSet1.setValues(morValues1);
            morDataSet2.setValues(morValues2);
            //刷新
            lineChart.getData().notifyDataChanged();
            // Both notifications are needed. The data object recomputes its min, max and entry
            // counts, and the chart then recomputes its axes and offsets from them. Otherwise,
            // switching periods could keep the previous period's bounds.
            lineChart.notifyDataSetChanged();
        } else { //如果数据为空，则新建一个数据块
            // create a dataset and give it a type
            LineDataSet morDataSet = new LineDataSet(morValues, "");

            morDataSet.setDrawValues(false);
            morDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            morDataSet.setColor(getResources().getColor(R.color.line_blue));
            morDataSet.setCircleColor(getResources().getColor(R.color.line_blue));
            morDataSet.setLineWidth(2f);
            morDataSet.setCircleRadius(3f);
            morDataSet.setFillAlpha(65);
            morDataSet.setFillColor(ColorTemplate.getHoloBlue());
            // Cubic Bézier mode draws a smooth curve through the points. Where a zero value was
            // skipped, the curve bridges the gap between the neighbouring indices.
            morDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            morDataSet.setHighlightEnabled(false);//关闭高亮显示
            morDataSet.setDrawCircleHole(false);

            LineDataSet morDataSet1 = new LineDataSet(morValues1, "");

            morDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            morDataSet1.setColor(getResources().getColor(R.color.line_cyan));
            morDataSet1.setCircleColor(getResources().getColor(R.color.line_cyan));
            morDataSet1.setLineWidth(2f);
            morDataSet1.setCircleRadius(3f);
            morDataSet1.setFillAlpha(65);
            morDataSet1.setDrawValues(false);
            morDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            morDataSet1.setFillColor(Color.RED);
            morDataSet1.setHighlightEnabled(false);//关闭高亮显示
            morDataSet1.setDrawCircleHole(false);

            // The heart-rate series shares the right axis and its 0 to 240 range with the pressure
            // series. This is why all three appear on one scale.
            LineDataSet morDataSet2 = new LineDataSet(morValues2, "");
            morDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            morDataSet2.setColor(getResources().getColor(R.color.line_red));
            morDataSet2.setCircleColor(getResources().getColor(R.color.line_red));
            morDataSet2.setLineWidth(2f);
            morDataSet2.setCircleRadius(3f);
            morDataSet2.setFillAlpha(65);
            morDataSet2.setDrawValues(false);
            morDataSet2.setHighlightEnabled(false);//关闭高亮显示
            morDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            morDataSet2.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
            morDataSet2.setDrawCircleHole(false);

            // create a data object with the data sets
            LineData data = new LineData(morDataSet, morDataSet1, morDataSet2);
            // These value-text settings have no visible effect, because each set disables drawing
            // its values.
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            // set data
            lineChart.setData(data);
        }

        // Forces a redraw on both paths, so the new period's points appear right after a tab
        // switch.
        lineChart.invalidate();
    }

    /**
     * Required by OnChartValueSelectedListener, which initChart registers. Selecting a value has
     * no effect here, and every data set disables highlighting.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    /**
     * Also required by the listener interface, and likewise does nothing.
     */
    @Override
    public void onNothingSelected() {
    }

    /**
     * One handler for navigation, the three period tabs, the no-data layout and the ad close
     * button. onResume also calls it directly to select the morning tab.
     */
    @OnClick({R.id.ibtn_return_chart, R.id.ibtn_home, R.id.rtl_no_data, R.id.tv_chart_mor, R.id.tv_chart_noo, R.id.tv_chart_nig, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Return finishes with result code 1, while home finishes without setting a result. A
            // caller waiting for a result can therefore tell these two exits apart.
            case R.id.ibtn_return_chart:
                setResult(1);
                finish();

                break;
            case R.id.ibtn_home:
                finish();
                break;
            // Reports an event through tecentAnalyze, finishes with result 1, and then calls
            // postEventBus(1). The event is posted after finish() has been requested, from the
            // same click.
            case R.id.rtl_no_data:
                tecentAnalyze("017_.2.0.0_function2");
                setResult(1);
                finish();
                postEventBus(1);
                break;
            // Each tab case styles the chosen tab with white text on a blue background and the
            // other two with the plain style. It toggles the v_one and v_two indicators (morning
            // shows v_two, night shows v_one, noon hides both), sets timenumber, and only then
            // rebuilds the chart.
            case R.id.tv_chart_mor:
                v_two.setVisibility(View.VISIBLE);
                v_one.setVisibility(View.INVISIBLE);
                tv_chart_mor.setTextColor(Color.WHITE);
                tv_chart_mor.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_blue));

                tv_chart_noo.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_noo.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));

                tv_chart_nig.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_nig.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                // timenumber must be set before initChart, because setData reads it to choose the
                // columns. In the reverse order, the chart would show the previous period.
                timenumber = 0;
                initChart();
                break;

            case R.id.tv_chart_noo:
                v_two.setVisibility(View.INVISIBLE);
                v_one.setVisibility(View.INVISIBLE);
                tv_chart_mor.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_mor.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));

                tv_chart_noo.setTextColor(Color.WHITE);
                tv_chart_noo.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_blue));

                tv_chart_nig.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_nig.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));
                timenumber = 1;
                initChart();
                break;

            case R.id.tv_chart_nig:
                v_two.setVisibility(View.INVISIBLE);
                v_one.setVisibility(View.VISIBLE);
                tv_chart_mor.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_mor.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));

                tv_chart_noo.setTextColor(getResources().getColor(R.color.chart_time));
                tv_chart_noo.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_white));

                tv_chart_nig.setTextColor(Color.WHITE);
                tv_chart_nig.setBackground(getResources().getDrawable(R.drawable.bg_chart_time_blue));
                timenumber = 2;
                initChart();
                break;
            // Saving chart_ad_close makes initView skip the banner request on later launches.
            // Hiding the container and the close button removes the current banner at once.
            case R.id.iv_close:
                PreferenceUtil.put("chart_ad_close",true);
                iv_close.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                break;
        }

    }


    @Override
    public void onResume() {
        // Calls super first and then clears the ADpresent preference. The tab reset below runs on
        // every resume, so returning to this screen always re-queries the database and redraws the
        // morning period.
        super.onResume();
        PreferenceUtil.put("ADpresent", false);

        // Each resume, the first included, puts the selection back on the morning period: its
        // tab, its indicator and its chart.
        onViewClicked(tv_chart_mor);

    }
}
