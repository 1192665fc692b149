/*
 * Robolectric tests of reminder saving, with a CalendarProvider registered under the calendar
 * authority that records the calendars, events and reminders the app writes. The first test stores
 * two medicines, opens the second from DrugBarActivity in AddRemindActivity, grants the calendar
 * permissions and saves. It then waits for the reminders written on a background thread, and
 * checks that the app calendar's old event is gone, the other calendar's event is kept, and each
 * medicine has one event per day at its stored time. The second test calls AlarmUtil.saveTime
 * directly to check how twelve o'clock is read in each half of the day.
 */
package com.example.bloodpressurerecordapplication.utils;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.activity.AddRemindActivity;
import com.example.bloodpressurerecordapplication.activity.DrugBarActivity;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved reminders replace the app's calendar events with daily ones at each medicine's time, in a
 * calendar provider of the test's own (there is none here).
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmUtilTest {
    /**
     * Day text used to compare event start days with the expected range of days.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void aSavedReminderReplacesTheEventsWithDailyOnesAtEachMedicinesTime() throws InterruptedException {
        // Registers the provider for CalendarContract.AUTHORITY, so calendar queries and inserts
        // made through the application's resolver reach it.
        CalendarProvider provider = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // An earlier save left an event in the app's calendar (1); calendar 2 is someone else's.
        provider.calendars.add(AppUtils.getAppName());
        provider.calendars.add("个人");
        provider.events.add(event(1, "旧提醒"));
        provider.events.add(event(2, "别的日程"));
        store("硝苯地平", "上午 9:30");
        store("氨氯地平", "下午 3:15");
        DrugBarActivity box = Screens.start(DrugBarActivity.class, null);
        // The second list row is the afternoon medicine, whose stored time the picker must show.
        click(((RecyclerView) box.findViewById(R.id.recyclerView_drug)).getChildAt(1));
        AddRemindActivity edit = (AddRemindActivity) follow(box);

        // The time picker comes after the calendar permissions; it opens on the stored time.
        click(edit, R.id.tv_drug_remand_time);
        // Dismisses the dialog that comes before the permission request.
        click(edit, R.id.dialog_btn_know);
        String[] calendar = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(calendar);
        // Robolectric shows no permission prompt, so the grant and the result callback with
        // request code 5 are supplied by hand.
        edit.onRequestPermissionsResult(5, calendar, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Confirming without moving the picker keeps the stored time.
        click(edit, R.id.tv_affirm_time);
        assertEquals("下午 3:15", edit.tv_drug_remand_time.getText().toString());
        // Save starts the calendar writes on a background thread, which is why the wait below is
        // needed.
        click(edit, R.id.tv_save);

        // Each medicine: every day once, from today to the end of the eleventh month after this one.
        Calendar day = Calendar.getInstance();
        Calendar end = (Calendar) day.clone();
        // The end is the first of the month twelve months on and is exclusive. For example, from
        // the 15th of a month, days run up to the last day of the eleventh month after it.
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.MONTH, 12);
        Set<String> days = new HashSet<>();
        // Each day is collected as its day text, to compare with the events' start days.
        for (; day.before(end); day.add(Calendar.DATE, 1)) days.add(DAY.format(day.getTime()));
        int perMedicine = days.size();
        // Two medicines, with one reminder written for each event.
        provider.awaitReminders(2 * perMedicine);
        // Deleting the app calendar's events left only the other calendar's event, which stays
        // first; the new events are appended after it.
        assertEquals("别的日程", provider.events.get(0).getAsString(CalendarContract.Events.TITLE));
        // Total events: both medicines' daily events plus the one that was kept.
        assertEquals(2 * perMedicine + 1, provider.events.size());
        Set<String> mornings = new HashSet<>();
        for (ContentValues event : provider.events.subList(1, provider.events.size())) {
            // Every new event goes to the app calendar found at id 1.
            assertEquals(1L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
            // Events are told apart by title, which is built as name(kind):usage.
            boolean morning = event.getAsString(CalendarContract.Events.TITLE).equals("硝苯地平(口服药):每日一片");
            // The morning medicine is at 9:30 and the afternoon one at 15:15, read in the default
            // time zone.
            assertEquals(morning ? 9 : 15, start.get(Calendar.HOUR_OF_DAY));
            assertEquals(morning ? 30 : 15, start.get(Calendar.MINUTE));
            // add returns false on a repeated day, so each morning day appears only once.
            if (morning) assertTrue(mornings.add(DAY.format(start.getTime())));
        }
        assertEquals(days, mornings);
    }

    @Test
    public void twelveOClockIsMidnightInTheMorningAndNoonInTheAfternoon() {
        // A fresh provider for this test.
        CalendarProvider provider = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // The two saves for the same day differ only in the half-day prefix; events 0 and 1 are
        // read as their events, in insert order.
        AlarmUtil.saveTime(RuntimeEnvironment.getApplication(), 2026, Calendar.JANUARY, 5, "上午 12:30", "");
        AlarmUtil.saveTime(RuntimeEnvironment.getApplication(), 2026, Calendar.JANUARY, 5, "下午 12:30", "");
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(provider.events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY));
        start.setTimeInMillis(provider.events.get(1).getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(12, start.get(Calendar.HOUR_OF_DAY));
        // The afternoon 12:30 keeps the given day.
        assertEquals(5, start.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Stores a DrugRecord with a fixed kind and usage, which the expected event title repeats.
     */
    private static void store(String name, String time) {
        DrugRecord record = new DrugRecord();
        record.setMedicineName(name);
        record.setMedicineKind("口服药");
        record.setMedicineUsage("每日一片");
        record.setRaminfTime(time);
        record.save();
    }

    /**
     * An event row with only its calendar id and title, which is enough for delete to match it by
     * calendar.
     */
    private static ContentValues event(long calendarId, String title) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        return event;
    }

    /**
     * Calendars (account names; the id is the place in the list plus one), events and the count of
     * reminders, as CalendarReminderUtils asks for them.
     */
    public static class CalendarProvider extends ContentProvider {
        /**
         * CopyOnWriteArrayList, because the app writes from its own thread while the test reads.
         */
        final List<String> calendars = new CopyOnWriteArrayList<>();
        final List<ContentValues> events = new CopyOnWriteArrayList<>();
        /**
         * Only counted: the test checks how many reminders were written, not their contents.
         */
        private final AtomicInteger reminders = new AtomicInteger();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Answers the calendar lookup with one row holding the id (index + 1) when the first
            // selection argument is a stored account name, and an empty cursor otherwise.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (calendars.contains(selectionArgs[0])) cursor.addRow(new Object[]{calendars.indexOf(selectionArgs[0]) + 1});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String table = uri.getPathSegments().get(0);
            if (table.equals("calendars")) calendars.add(values.getAsString(CalendarContract.Calendars.ACCOUNT_NAME));
            if (table.equals("events")) events.add(values);
            if (table.equals("reminders")) reminders.incrementAndGet();
            // The id returned for a calendar is the calendars count, which matches the lookup's
            // index + 1; events and reminders get the events count.
            return ContentUris.withAppendedId(CalendarContract.CONTENT_URI, table.equals("calendars") ? calendars.size() : events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            int before = events.size();
            // Removes every event whose calendar id, read as text, equals the first selection
            // argument, and returns how many were removed.
            events.removeIf(event -> event.getAsString(CalendarContract.Events.CALENDAR_ID).equals(selectionArgs[0]));
            return before - events.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Waits until count reminders have been written (AlarmUtil writes them on a thread of its
         * own, each after its event); fails after a minute.
         */
        void awaitReminders(int count) throws InterruptedException {
            // Polls every 20 ms for up to a minute; the final assert reports the count reached
            // when the wait ended.
            long deadline = System.currentTimeMillis() + 60000;
            while (reminders.get() < count && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertEquals(count, reminders.get());
        }
    }
}
