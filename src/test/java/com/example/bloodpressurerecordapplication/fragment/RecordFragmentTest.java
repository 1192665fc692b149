/*
 * Robolectric tests of the record tab of MainActivity. Each test opens the tab through
 * openRecordTab, which waits for the adapter rows loaded off the main thread. It then checks the
 * adapter's BloodRecord list, the morning, noon and night class icons, the no-data panel and the
 * week counters. Days are stored with Screens.saveDay, while a later reading is written through
 * DataUtil and announced on EventBus so the fragment reloads. The chart button is checked for a
 * user who has not paid.
 */
package com.example.bloodpressurerecordapplication.fragment;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.saveDay;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.activity.MainActivity;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.DataUtil;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The record tab: saved days with their class and this week's counts, the sample list without
 * readings, and the chart button behind the VIP check.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void savedDaysAreListedNewestFirstWithTheirClassAndTheWeekCounts() {
        // 86,400,000 ms is one day, so this is yesterday's day text.
        String yesterday = DAY.format(new Date(System.currentTimeMillis() - 86_400_000L));
        String today = DAY.format(new Date());
        // Arguments are the day, then systolic, diastolic and heart rate for morning, noon and
        // night; zeros leave a slot empty.
        saveDay(yesterday, 120, 80, 70, 0, 0, 0, 135, 80, 75);
        saveDay(today, 150, 95, 88, 85, 70, 66, 0, 0, 0);
        MainActivity main = openRecordTab();
        RecordFragment record = main.recordFragment;

        List<BloodRecord> rows = record.recycylerViewBloodPressureRecordAdapter.bloodRecords;
        assertEquals(2, rows.size());
        // Newest first: today's row leads, with its date in the changeDate form the list shows.
        assertEquals(CommonUtil.changeDate(today), rows.get(0).getDate());
        // 150/95 is over the limit and 85/70 too low; the empty night slot has no icon (0).
        assertIcons(rows.get(0), R.mipmap.icon_blood_overtop, R.mipmap.icon_blood_too_low, 0);
        // 120/80 is normal and 135/80 normal-high; the empty noon slot has no icon.
        assertIcons(rows.get(1), R.mipmap.icon_normotension, 0, R.mipmap.icon_normal_high);
        // The first item view drawn by the list shows the same icon as the adapter row.
        ImageView drawn = record.recyclerView_blood.getChildAt(0).findViewById(R.id.iv_mor_flag);
        assertEquals(R.mipmap.icon_blood_overtop, shadowOf(drawn.getDrawable()).getCreatedFromResId());
        assertTrue(texts(main).contains(CommonUtil.changeDate(today) + "\n"));
        // The no-data panel hides once real rows exist. Counts go by reading: today has 2 (night
        // is empty) and yesterday 2. Abnormal readings are today's 2 plus yesterday's normal-high
        // 135/80, giving 4 and 3 when yesterday is in this week, or 2 and 2 otherwise.
        assertFalse(record.rtl_no_data.isShown());
        // Today's two readings are abnormal; yesterday's two (one normal-high) count unless
        // today is Monday.
        assertWeek(record, Screens.YESTERDAY_IN_WEEK ? "4" : "2", Screens.YESTERDAY_IN_WEEK ? "3" : "2");

        // A reading saved on the home tab (event 0) refreshes the list and the counts.
        DataUtil.saveDate(2, "118", "76", "72", "备注：晚饭后", today);
        // Slot 2 is the night slot, as the night icon check below shows.
        EventBus.getDefault().post(new MessageEvent(0));
        Screens.idle();
        // 118/76 is a normal night reading.
        assertEquals(R.mipmap.icon_normotension, record.recycylerViewBloodPressureRecordAdapter.bloodRecords.get(0).getNightIndex());
        assertTrue(texts(main).contains("备注：晚饭后"));
        // One more reading that is not abnormal: the totals rise by one and the abnormal counts
        // stay the same.
        assertWeek(record, Screens.YESTERDAY_IN_WEEK ? "5" : "3", Screens.YESTERDAY_IN_WEEK ? "3" : "2");
    }

    @Test
    public void withoutReadingsTheSampleListShowsAndItsPanelLeadsToTheHomeTab() {
        MainActivity main = openRecordTab();
        RecordFragment record = main.recordFragment;

        // With no readings the adapter holds CommonUtil's sample records, and the first of them
        // carries the date shown.
        assertEquals(CommonUtil.getDefaultRecord().size(), record.recycylerViewBloodPressureRecordAdapter.getItemCount());
        assertEquals("5月4日", record.recycylerViewBloodPressureRecordAdapter.bloodRecords.get(0).getDate());
        assertTrue(record.rtl_no_data.isShown());
        // The title row stays hidden while the sample list shows.
        assertFalse(record.llt_blood_record_title.isShown());

        // Tapping the panel switches to the home tab and hides the record tab.
        click(main, R.id.rtl_no_data);
        assertTrue(main.homeFragment.isVisible());
        assertFalse(record.isVisible());
    }

    @Test
    public void theChartButtonOnlyOffersTheRewardTasksToAnUnpaidUser() {
        MainActivity main = openRecordTab();
        // A user without pro gets the reward-task sheet instead of the chart.
        click(main, R.id.ibtn_chart);
        assertTrue(texts(main).contains("去完成第1个任务"));

        // The ad stand-in shows no video, so the task is never completed.
        click(main, R.id.btn_get_pro);
        Screens.idle(6);
        // The user is not marked pro, and no chart screen is started.
        assertFalse(PreferenceUtil.getBoolean("isPro", false));
        assertTrue(texts(main).contains("去完成第1个任务"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps the record tab, then polls for up to ten seconds, idling the main looper so posted rows
     * are delivered and yielding so the loading thread gets a turn. The loop ends because the
     * adapter is never empty once loaded: the sample list fills it when there are no readings.
     */
    private static MainActivity openRecordTab() {
        MainActivity main = (MainActivity) Screens.startMain();
        click(main, R.id.rtl_record);
        // The rows are read on a background thread and handed to the adapter on the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (main.recordFragment.recycylerViewBloodPressureRecordAdapter.getItemCount() == 0) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the record list never loaded");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Screens.idle();
        return main;
    }


    /**
     * Icon resource ids per slot; 0 means the slot shows no icon.
     */
    private static void assertIcons(BloodRecord row, int morning, int noon, int night) {
        assertEquals(morning, row.getMorningIndex());
        assertEquals(noon, row.getNoonIndex());
        assertEquals(night, row.getNightIndex());
    }

    /**
     * The week counters are compared as their displayed text.
     */
    private static void assertWeek(RecordFragment record, String total, String abnormal) {
        assertEquals(total, record.tv_blood_pressure_week_total.getText().toString());
        assertEquals(abnormal, record.tv_blood_pressure_week_abnormal.getText().toString());
    }
}
