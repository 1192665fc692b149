/*
 * Turns each drug record's reminder time into daily calendar events from today through the end of
 * the eleventh following month, alongside helpers for the clock format, month length and weekday
 * names. notifyByAlarm runs on a background thread. It first deletes the events filed under the
 * app name, then calls notifyEveryDay for each record that has a reminder set. notifyEveryDay
 * walks every date in the span and hands each one to saveTime, which parses the hour and minute
 * and adds one event under the app name, so deleting first keeps a rerun from duplicating events.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;

import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

public class AlarmUtil {

    /**
     * 是否是24小时格式
     */
    public static boolean is24HourFormat(Context context) {
        // A missing or empty setting counts as 12-hour; only the exact value "24" yields true.
        String strTimeFormat = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        if (TextUtils.isEmpty(strTimeFormat))
            return false;

        //true:24小时， false:12小时
        return strTimeFormat.equals("24");
    }

    /**
     * 获取月共有多少天
     */
    public static int getMonthOfDay(int year, int month) {
        // month is 1-based. The leap rule is divisible by 4 but not by 100, or divisible by 400,
        // so February has 29 days in 2024 and 2000 but 28 in 1900. A month outside 1–12 returns 0.
        int day = 28;
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            day = 29;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return day;
            default:
                return 0;
        }
    }

    /**
     * 判断是星期几
     */
    public static int dayOfWeek(String week) {
        // Accepts either the Chinese weekly label or the English three-letter abbreviation.
        // Unknown text returns 0, which is no Calendar weekday, and null throws
        // NullPointerException from the string switch.
        switch (week) {
            case "每周一":
            case "Mon":
                return Calendar.MONDAY;
            case "每周二":
            case "Tue":
                return Calendar.TUESDAY;
            case "每周三":
            case "Wed":
                return Calendar.WEDNESDAY;
            case "每周四":
            case "Thu":
                return Calendar.THURSDAY;
            case "每周五":
            case "Fri":
                return Calendar.FRIDAY;
            case "每周六":
            case "Sat":
                return Calendar.SATURDAY;
            case "每周日":
            case "Sun":
                return Calendar.SUNDAY;
        }
        return 0;
    }


    /**
     * 每天固定时段提醒日程
     */
    public static void notifyByAlarm(Context context) {
        final Context mContext = context;

        new Thread(new Runnable() {
            @Override
            public void run() {

                //根据app名字来删除之前的提醒
                CalendarReminderUtils.deleteCalendarEvent(mContext, AppUtils.getAppName());

                List<DrugRecord> all = LitePal.findAll(DrugRecord.class);

                if (all == null) return;
                if (all.size() == 0) return;


                for (DrugRecord remind : all) {
                    if (remind.getRaminfTime() != null) {
                        // Records whose reminder is empty or reads "未开启" get no events; the event
                        // text is name(kind):usage.
                        if (remind.getRaminfTime().length() != 0 && !remind.getRaminfTime().equals("未开启")) {
                            notifyEveryDay(mContext, remind.getRaminfTime(), remind.getMedicineName() + "(" + remind.getMedicineKind() + "):" + remind.getMedicineUsage());
                        }
                    }
                }

            }
        }).start();


    }

    /**
     * 每天的提醒日程
     */
    public static void notifyEveryDay(Context context, String times, String content) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so getMonthOfDay below is given month + 1.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 12; i++) {
            // Starting in November, the third pass reaches month 12, which becomes month 0 of the
            // next year.
            if (month > 11) {
                year++;
                month = 0;
            }

            if (i == 0) {
                //添加从当天到月底
                for (int j = 0; j < getMonthOfDay(year, month + 1) - day + 1; j++) {
                    saveTime(context, year, month, day + j, times, "" + content);
                }
            } else {
                // Every later month gets each of its days, from 1 to its last.
                for (int j = 0; j < getMonthOfDay(year, month + 1); j++) {
                    saveTime(context, year, month, j + 1, times, "" + content);
                }
            }
            month++;
        }
    }

    public static void saveTime(Context context, int year, int month, int day, String times, String content) {
        String title = String.format("%s%s", "", "" + content);


        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);

        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        Log.e("asdsad", Integer.valueOf(CommonUtil.spitRemindtime(times, 1).equals("上午") ? CommonUtil.spitRemindtime(times, 2) : CommonUtil.spitRemindtime(times, 2) + "12") + "");


        //时间为“01:30”类型
        int hour;
        // The character five from the end sets the hour width. In "下午 3:15" it is a space, so the
        // hour is "3"; in "上午 10:30" it is "1", so the hour is "10". Text shorter than five
        // characters throws StringIndexOutOfBoundsException.
        if (times.substring(times.length() - 5, times.length() - 4).equals(" ")) {
            hour = Integer.valueOf(times.substring(times.length() - 4, times.length() - 3));
        } else {
            hour = Integer.valueOf(times.substring(times.length() - 5, times.length() - 3));
        }

        // Afternoon times are moved to 24-hour form: "下午 3:15" gives hour 15. Twelve o'clock is
        // hour 0 in the morning ("上午 12:30") and 12 in the afternoon ("下午 12:30").
        hour %= 12;
        if (times.contains("下午")) {
            hour += 12;
        }

        Log.e("asdsad", hour + "");
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        // The minute comes from CommonUtil.spitRemindtime with index 3, and seconds are zeroed so
        // the event starts on the minute.
        mCalendar.set(Calendar.MINUTE, Integer.valueOf(CommonUtil.spitRemindtime(times, 3)));
        mCalendar.set(Calendar.SECOND, 0);
        CalendarReminderUtils.addCalendarEvent(context, AppUtils.getAppName(), title, mCalendar.getTimeInMillis(), 0);
    }

}
