/*
 * addCalendarEvent finds the calendar whose account name equals calendarName through findCalendar,
 * or creates it with createCalendar. It then inserts a ten-minute event and an alert reminder for
 * it. deleteCalendarEvent uses the same lookup and removes the calendar's events. Failures along
 * the way are signalled by -1 or a null Uri, and every method then returns quietly without
 * reporting them. The content resolver calls need the platform's calendar permissions.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes reminders into the system calendar. They go into a local calendar of the app's own, named
 * by the caller, so that they can be deleted together.
 */
public class CalendarReminderUtils {

    /**
     * The id of the calendar named calendarName, or -1 when there is none.
     */
    private static long findCalendar(Context context, String calendarName) {
        // The match is on ACCOUNT_NAME, the field createCalendar sets to calendarName; when
        // several calendars match, the first row's id is used.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{calendarName}, null);
        // A null cursor, meaning the query could not run, is treated the same as no calendar.
        if (cursor == null) return -1;
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            // Closes the cursor on both the found and not-found paths.
            cursor.close();
        }
    }

    /**
     * Returns the new calendar's id, or -1 when the insert fails.
     */
    private static long createCalendar(Context context, String calendarName) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, calendarName);
        // NAME, ACCOUNT_NAME, display name and owner all carry calendarName, and the ACCOUNT_NAME
        // value is what findCalendar searches on later.
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, calendarName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarName);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, calendarName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        // Uses the device's current zone, the same one the events get.
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // A local calendar can only be created by a sync adapter of its account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, calendarName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        // The insert returns null when the provider refuses the calendar.
        Uri result = context.getContentResolver().insert(uri, values);
        // parseId takes the id from the last path segment of the returned Uri.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Adds an event titled title at startMillis to the calendar calendarName, with an alert
     * previousMinutes before it.
     */
    public static void addCalendarEvent(Context context, String calendarName, String title, long startMillis, int previousMinutes) {
        // An existing calendar is reused, so repeated calls add events to one calendar instead of
        // creating duplicates.
        long calendarId = findCalendar(context, calendarName);
        if (calendarId < 0) calendarId = createCalendar(context, calendarName);
        // If the calendar could be neither found nor created, no event is written.
        if (calendarId < 0) return;

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DTSTART, startMillis);
        // Each event lasts ten minutes: 10 × 60 × 1000 = 600000 ms, so a start at 08:00 ends at
        // 08:10.
        event.put(CalendarContract.Events.DTEND, startMillis + 10 * 60 * 1000);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone for a non-repeating event insert.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // Without the event id there is nothing to attach the reminder to.
        if (eventUri == null) return;

        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // The alert comes this many minutes before DTSTART; for example, 5 with a start at 08:00
        // alerts at 07:55, and 0 alerts at the start.
        reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The result is not checked, so an event can exist without its alert.
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * Deletes every event of the calendar calendarName.
     */
    public static void deleteCalendarEvent(Context context, String calendarName) {
        long calendarId = findCalendar(context, calendarName);
        // No calendar means there are no events to delete.
        if (calendarId < 0) return;
        // Removes the events only; the calendar itself stays, and the next addCalendarEvent reuses
        // it.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calendarId)});
    }
}
