/*
 * Tests the total table and the trend chart it opens, once with seeded readings for a pro user and
 * once with no readings. Rows are loaded off the main thread, so awaitRows polls the main looper
 * until the adapter has items. firstRow reads a cell of the first visible row, and assertPoints
 * checks the three chart lines by point count. The period tabs switch both the table cells and the
 * chart lines. Both tests derive expected counts from the seeded values or from
 * CommonUtil.getDefaultRecord.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.saveDay;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.LineData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The total table behind the VIP check, per period, and the trend chart it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TotalTableActivityTest {
    /**
     * Date pattern matching the time strings stored in the records.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void aPaidUserGetsTheTableByPeriodAndTheTrendChartOfTheReadings() {
        // saveDay takes systolic, diastolic and rate for morning, noon and night, with zeros
        // meaning no reading.
        String today = DAY.format(new Date());
        saveDay(DAY.format(new Date(System.currentTimeMillis() - 86_400_000L)), 120, 80, 70, 0, 0, 0, 135, 80, 75);
        saveDay(today, 150, 95, 88, 85, 70, 66, 0, 0, 0);
        // Storing isPro as true lets the chart button on the record tab open the table.
        PreferenceUtil.put("isPro", true);
        MainActivity main = (MainActivity) Screens.startMain();
        click(main, R.id.rtl_record);
        click(main, R.id.ibtn_chart);
        TotalTableActivity table = (TotalTableActivity) follow(main);
        // Rows arrive asynchronously, so every read waits for the first load.
        awaitRows(table);

        assertEquals(2, table.totalTableAdapter.getItemCount());
        // Today is the first row, with its date shown through CommonUtil.changeDate.
        assertEquals(CommonUtil.changeDate(today), firstRow(table, R.id.tv_date));
        assertEquals("150", firstRow(table, R.id.tv_recyclerView_mnr_sys));
        click(table, R.id.tv_chart_noo);
        // The noon tab switches the cells to today's noon systolic, 85.
        assertEquals("85", firstRow(table, R.id.tv_recyclerView_mnr_sys));
        assertEquals(Color.WHITE, table.tv_chart_noo.getCurrentTextColor());
        // The selected tab turns white, and the others keep the chart_time colour.
        assertEquals(table.getResources().getColor(R.color.chart_time), table.tv_chart_mor.getCurrentTextColor());
        click(table, R.id.tv_chart_nig);
        // Today has no night reading, so the cell shows a slash in place of 0.
        assertEquals("/", firstRow(table, R.id.tv_recyclerView_mnr_sys));

        click(table, R.id.iv_chart);
        TendencyChartActivity chart = (TendencyChartActivity) follow(table);
        // Today: one over-top and one too-low reading; yesterday's two count unless today is Monday.
        assertEquals(1, chart.getIntent().getIntExtra("morOverTopNumber", -1));
        // Four readings when yesterday falls in the week (two per day), otherwise today's two.
        assertEquals(Screens.YESTERDAY_IN_WEEK ? "4" : "2", chart.tv_measure_two.getText().toString());
        // Today's 85/70 noon reading is the single too-low one.
        assertEquals("1次", chart.tv_too_low_number.getText().toString());
        // One point per reading of the period: morning on both days, noon on one.
        assertPoints(chart, 2);
        List<LimitLine> limits = chart.rightAxis.getLimitLines();
        // The right axis gets two limit lines, at 180 and 60.
        assertEquals(2, limits.size());
        assertEquals(180f, limits.get(0).getLimit(), 0f);
        assertEquals(60f, limits.get(1).getLimit(), 0f);
        assertEquals(Legend.LegendForm.NONE, chart.lineChart.getLegend().getForm());
        click(chart, R.id.tv_chart_noo);
        // Switching to noon redraws one point per line, for today's noon reading only.
        assertPoints(chart, 1);
        // The limit lines are not added again when the period changes.
        assertEquals(2, chart.rightAxis.getLimitLines().size());
    }

    @Test
    public void withoutReadingsTheTableAndTheChartShowTheSamples() {
        TotalTableActivity empty = start(TotalTableActivity.class, null);
        awaitRows(empty);
        // With no records at all, the table shows its no-data view.
        assertTrue(empty.rtl_no_data.isShown());

        // The home tab leaves a blank row for today before any reading is entered.
        BloodPressureRecord blank = new BloodPressureRecord();
        // A record with only a date set has no readings, like the blank row the home tab leaves.
        blank.setTime(DAY.format(new Date()));
        blank.save();
        TotalTableActivity table = start(TotalTableActivity.class, null);
        awaitRows(table);

        // With only a blank record, the table lists every sample row from getDefaultRecord.
        assertEquals(CommonUtil.getDefaultRecord().size(), table.totalTableAdapter.getItemCount());
        assertEquals("5月4日", firstRow(table, R.id.tv_date));
        // The no-data view stays visible while the samples are listed.
        assertTrue(table.rtl_no_data.isShown());

        click(table, R.id.iv_chart);
        TendencyChartActivity chart = (TendencyChartActivity) follow(table);
        assertEquals("21", chart.tv_measure_two.getText().toString());
        // The morning counts are those of the sample's morning marks.
        int low = 0, over = 0;
        for (BloodRecord sample : CommonUtil.getDefaultRecord()) {
            if (sample.getMorningIndex() == R.mipmap.icon_blood_too_low) low++;
            if (sample.getMorningIndex() == R.mipmap.icon_blood_overtop) over++;
        }
        assertEquals(low, chart.morTooLowNumber);
        assertEquals(over, chart.morOverTopNumber);
        // Each line holds seven sample points.
        assertPoints(chart, 7);
    }

    private static void awaitRows(TotalTableActivity table) {
        // The rows are read on a background thread and handed to the adapter on the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (table.totalTableAdapter.getItemCount() == 0) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the table never loaded");
            // Running the main looper delivers rows that the background thread has already posted.
            shadowOf(Looper.getMainLooper()).idle();
            // Yielding gives the loading thread a chance to run between polls.
            Thread.yield();
        }
        // A last idle lets the list lay out its row views before they are read.
        Screens.idle();
    }

    private static String firstRow(TotalTableActivity table, int id) {
        // Child 0 is the first laid-out row, so the list must be scrolled to the top.
        return ((TextView) table.recyclerview.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Systolic, diastolic and heart rate: the same number of points each. */
    private static void assertPoints(TendencyChartActivity chart, int perLine) {
        LineData data = chart.lineChart.getData();
        // Three data sets: systolic, diastolic and heart rate.
        assertEquals(3, data.getDataSetCount());
        // With 2 points per line, the total is 3 × 2 = 6 entries.
        assertEquals(3 * perLine, data.getEntryCount());
        assertEquals(perLine, data.getDataSetByIndex(0).getEntryCount());
    }

}
