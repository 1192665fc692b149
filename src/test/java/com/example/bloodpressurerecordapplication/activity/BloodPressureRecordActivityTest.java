/*
 * Seeds two days of readings and starts the history activity directly. It checks that the activity
 * lists the days newest first with a class for each period, counts the week's readings and
 * abnormal ones, and opens the trend chart. saveDay takes systolic, diastolic and rate for
 * morning, noon and night, with zeros meaning no reading. Every count that includes yesterday
 * depends on YESTERDAY_IN_WEEK.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.saveDay;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.start;
import static com.example.bloodpressurerecordapplication.Screens.YESTERDAY_IN_WEEK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.bloodpressurerecordapplication.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older history screen, which nothing in this version starts.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureRecordActivityTest {

    @Test
    public void startedItListsTheDaysCountsTheWeekAndOpensTheTrendChart() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // 86_400_000 ms is one day, so this seeds yesterday: a morning reading of 120/80 and a
        // night reading of 135/80, with no noon reading.
        saveDay(day.format(new Date(System.currentTimeMillis() - 86_400_000L)), 120, 80, 70, 0, 0, 0, 135, 80, 75);
        // Today has a morning reading of 150/95, a noon reading of 85/70, and no night reading.
        saveDay(day.format(new Date()), 150, 95, 88, 85, 70, 66, 0, 0, 0);
        BloodPressureRecordActivity history = start(BloodPressureRecordActivity.class, null);

        assertFalse(history.csl_no_record.isShown());
        assertTrue(history.llt_blood_record_title.isShown());
        // Four readings when yesterday is in the week: yesterday's morning and night plus today's
        // morning and noon. Otherwise only today's two count.
        assertEquals(YESTERDAY_IN_WEEK ? "4" : "2", history.tv_blood_pressure_week_total.getText().toString());
        // Yesterday's 135/80 night counts as abnormal, as do today's 150/95 and 85/70, giving 3.
        // Without yesterday the count is 2.
        assertEquals(YESTERDAY_IN_WEEK ? "3" : "2", history.tv_blood_pressure_week_abnormal.getText().toString());
        // Newest first, each period with its class.
        assertEquals(2, history.recyclerView_blood.getAdapter().getItemCount());
        // Row 0 is today. Its 150/95 morning is marked overtop and its 85/70 noon too low.
        assertEquals(R.mipmap.icon_blood_overtop, history.bloodRecords.get(0).getMorningIndex());
        assertEquals(R.mipmap.icon_blood_too_low, history.bloodRecords.get(0).getNoonIndex());
        // Row 1 is yesterday, where 135/80 at night gets the normal-high mark.
        assertEquals(R.mipmap.icon_normal_high, history.bloodRecords.get(1).getNightIndex());

        click(history, R.id.ibtn_chart);
        TendencyChartActivity chart = (TendencyChartActivity) follow(history);
        // The chart counts morning readings across the same week: today's, plus yesterday's when
        // it falls inside the week.
        assertEquals(YESTERDAY_IN_WEEK ? 2 : 1, chart.morTotalNumber);
        assertEquals(1, chart.nooTooLowNumber);
        // The first data set holds one entry per morning reading, one on each seeded day.
        assertEquals(2, chart.lineChart.getData().getDataSetByIndex(0).getEntryCount());
    }
}
