/*
 * Static helpers for an Android blood-pressure app. They convert dates between timestamps and
 * "yyyy-MM-dd" text and render them as Chinese or English labels. They also snapshot views into
 * bitmaps and stack bitmaps, decide when to prompt for notification permission, and read version,
 * ad, price and membership flags. The English-or-Chinese choice in the label methods comes from
 * localeLanguage(), which reads the "language" preference. The notification helpers keep a single
 * shared timestamp in PreferenceUtil under FirstSetNotificationDate. Most date methods build their
 * own SimpleDateFormat per call, so concurrent callers never share a formatter.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.bean.BloodRecord;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Has no instance state; every member is static, and the only persisted state is the preference
 * entries read through PreferenceUtil.
 */
public class CommonUtil {

    /**
     * Needs at least three '-'-separated parts and keeps the month and day text as given, so
     * "2021-05-04" becomes "05月04日"; fewer parts throw ArrayIndexOutOfBoundsException.
     */
    public static String changeDate(String date) {

        String[] dates = date.split("-");
        return dates[1] + "月" + dates[2]  + "日" ;
    }

    /**
     * Returns the fourth '-'-separated segment unchanged, so the input must carry a suffix after
     * the day, as in "2021-05-04-X" giving "X".
     */
    public static String changeDateToWeek(String date) {
        String[] dates = date.split("-");
        return dates[3];
    }


    /**
     * Same split as changeDate but joins month and day with a dot without stripping zeros:
     * "2021-05-04" gives "05.04".
     */
    public static String changeDateTwo(String date) {

        String[] dates = date.split("-");
        return dates[1] + "." + dates[2];
    }

    //返回日期
    public static String getDateToNormalString(long time) {

        // Compact form with no separators in the default time zone, for example a timestamp on 4
        // May 2021 gives "20210504".
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * Width and height are the view's current measured size, so the view must already be laid out;
     * a zero size makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The canvas writes straight into bmp, so whatever v.draw paints below ends up in the
        // returned bitmap.
        Canvas c = new Canvas(bmp);
        //按View的宽高重新布局
        v.layout(0, 0, w, h);
        //绘制到Canvas
        v.draw(c);
        return bmp;
    }

    //拼接图片
    public static Bitmap toConformBitmap(Bitmap background, Bitmap foreground) {
        // Stacks foreground under background into one bitmap as wide as background; a wider
        // foreground is clipped at the right edge. Both input bitmaps are recycled before
        // returning, so callers must not draw or read them afterwards.
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        //新位图宽度与bg一致，高度为两者之和
        Bitmap bmp = Bitmap.createBitmap(bgWidth, bgHeight + fgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bmp);
        cv.drawBitmap(background, 0, 0, null);//在 0，0坐标开始画入bg
        cv.drawBitmap(foreground, 0, bgHeight, null);//在 0，bgHeight坐标开始画入fg

        // Fills the strip to the right of a narrower foreground with white, because a fresh
        // ARGB_8888 bitmap starts fully transparent. Example: bg 1080 wide, fg 720 wide gives a
        // 360-pixel white strip drawn at x=720.
        if (fgWidth < bgWidth) {//fg较窄时，右侧空白处填充白色
            Bitmap bmp1 = Bitmap.createBitmap(bgWidth - fgWidth, fgHeight, Bitmap.Config.ARGB_8888);
            Canvas cvBmp = new Canvas(bmp1);
            cvBmp.drawColor(Color.WHITE);
            cv.drawBitmap(bmp1, fgWidth, bgHeight, null);

        }
        cv.save();

        cv.restore();
        background.recycle();
        foreground.recycle();
        return bmp;

    }


    /**
     * Only the two-digit month of the current time in the default locale, such as "05", despite
     * the method name; the value is also logged at error level under tag "1902".
     */
    public static String getToday() {
        String englishDate = new SimpleDateFormat("MM",
                Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        Log.e("1902", "englishDate: " + englishDate);
        return englishDate;
    }

    //转化日期字符串
    public static String transDate(String date) {
        // Strips leading zeros from month and day by parsing them as ints: "2021-05-04" becomes
        // "2021-5-4". Non-numeric parts throw NumberFormatException.
        String[] dates = date.split("-");
        return dates[0] + "-" + Integer.parseInt(dates[1]) + "-" + Integer.parseInt(dates[2]);
    }

    /**
     * @description 1 月在前，年份在后
     */
    public static String transMonthOfYearToEnglish(String date) {
        // Input is "yyyy-MM-dd"-style; the month becomes both a number and a three-letter
        // abbreviation, and the language preference picks one. "2021-05-04" gives "2021年5月" in
        // Chinese mode and "May.2021" otherwise. A month outside 1..12 leaves the abbreviation
        // empty, giving ".2021".
        String[] dates = date.split("-");
        int i = Integer.parseInt(dates[1]);
        String transMonthToEnglish = "";
        switch (i) {
            case 1:
                transMonthToEnglish = "Jan";
                break;
            case 2:
                transMonthToEnglish = "Feb";
                break;
            case 3:
                transMonthToEnglish = "Mar";
                break;
            case 4:
                transMonthToEnglish = "Apr";
                break;
            case 5:
                transMonthToEnglish = "May";
                break;
            case 6:
                transMonthToEnglish = "Jun";
                break;
            case 7:
                transMonthToEnglish = "Jul";
                break;
            case 8:
                transMonthToEnglish = "Aug";
                break;
            case 9:
                transMonthToEnglish = "Sep";
                break;
            case 10:
                transMonthToEnglish = "Oct";
                break;
            case 11:
                transMonthToEnglish = "Nov";
                break;
            case 12:
                transMonthToEnglish = "Dec";
                break;
        }
        if ("zh".equals(CommonUtil.localeLanguage())) {
            return dates[0] + "年" + i + "月";
        } else {
            return transMonthToEnglish + "." + dates[0];
        }

    }

    /**
     * @description 日
     */
    public static String transTodayToEnglish(String date) {
        // Month and day only, both stripped of leading zeros: "2021-05-04" gives "5月4日" in Chinese
        // mode or "May.4" otherwise.
        String[] dates = date.split("-");
        int i = Integer.parseInt(dates[1]);
        String transTodayToEnglish = "";
        switch (i) {
            case 1:
                transTodayToEnglish = "Jan";
                break;
            case 2:
                transTodayToEnglish = "Feb";
                break;
            case 3:
                transTodayToEnglish = "Mar";
                break;
            case 4:
                transTodayToEnglish = "Apr";
                break;
            case 5:
                transTodayToEnglish = "May";
                break;
            case 6:
                transTodayToEnglish = "Jun";
                break;
            case 7:
                transTodayToEnglish = "Jul";
                break;
            case 8:
                transTodayToEnglish = "Aug";
                break;
            case 9:
                transTodayToEnglish = "Sep";
                break;
            case 10:
                transTodayToEnglish = "Oct";
                break;
            case 11:
                transTodayToEnglish = "Nov";
                break;
            case 12:
                transTodayToEnglish = "Dec";
                break;
        }
        if (CommonUtil.localeLanguage().equals("zh")) {
            return i + "月" + Integer.parseInt(dates[2]) + "日";
        } else {
            return transTodayToEnglish + "." + Integer.parseInt(dates[2]);
        }

    }


    /**
     * @description 记录界面 日期title
     */
    public static String transRecordTitleDayToEnglish(String date) {
        // Full date label. The Chinese branch keeps the day text as given ("2021-05-04" gives
        // "2021年5月04日"), while the English branch parses it ("May.4.2021").
        String[] dates = date.split("-");
        int i = Integer.parseInt(dates[1]);
        String transTodayToEnglish = "";
        switch (i) {
            case 1:
                transTodayToEnglish = "Jan";
                break;
            case 2:
                transTodayToEnglish = "Feb";
                break;
            case 3:
                transTodayToEnglish = "Mar";
                break;
            case 4:
                transTodayToEnglish = "Apr";
                break;
            case 5:
                transTodayToEnglish = "May";
                break;
            case 6:
                transTodayToEnglish = "Jun";
                break;
            case 7:
                transTodayToEnglish = "Jul";
                break;
            case 8:
                transTodayToEnglish = "Aug";
                break;
            case 9:
                transTodayToEnglish = "Sep";
                break;
            case 10:
                transTodayToEnglish = "Oct";
                break;
            case 11:
                transTodayToEnglish = "Nov";
                break;
            case 12:
                transTodayToEnglish = "Dec";
                break;
        }
        if ("zh".equals(CommonUtil.localeLanguage())) {
            return dates[0] + "年" + i + "月" + dates[2] + "日";
        } else {
            return transTodayToEnglish + "." + Integer.parseInt(dates[2]) + "." + dates[0];
        }

    }

    /**
     * Month only: "2021-05-04" gives "5月" in Chinese mode, or the upper-cased abbreviation "MAY"
     * otherwise.
     */
    public static String transMonthToEnglish(String date) {
        String[] dates = date.split("-");
        int i = Integer.parseInt(dates[1]);
        String transTodayToEnglish = "";
        switch (i) {
            case 1:
                transTodayToEnglish = "Jan";
                break;
            case 2:
                transTodayToEnglish = "Feb";
                break;
            case 3:
                transTodayToEnglish = "Mar";
                break;
            case 4:
                transTodayToEnglish = "Apr";
                break;
            case 5:
                transTodayToEnglish = "May";
                break;
            case 6:
                transTodayToEnglish = "Jun";
                break;
            case 7:
                transTodayToEnglish = "Jul";
                break;
            case 8:
                transTodayToEnglish = "Aug";
                break;
            case 9:
                transTodayToEnglish = "Sep";
                break;
            case 10:
                transTodayToEnglish = "Oct";
                break;
            case 11:
                transTodayToEnglish = "Nov";
                break;
            case 12:
                transTodayToEnglish = "Dec";
                break;
        }
        if (CommonUtil.localeLanguage().equals("zh")) {
            return i + "月";
        } else {
            return transTodayToEnglish.toUpperCase();
        }

    }


    /**
     * Keeps at most the first two characters: "abc" gives "ab", "ab" gives "a", "a" gives "".
     */
    public static String deldete(String deleString) {
        if (deleString.length() == 1) {
            return "";
        } else if (deleString.length() == 2) {
            return deleString.substring(0, 1);
        } else {
            return deleString.substring(0, 2);
        }
    }

    /**
     * For strings longer than two characters, drops the first three, so "abcdef" gives "def" and
     * "abc" gives ""; shorter strings come back unchanged.
     */
    public static String deldeteThree(String deleString) {
        if (deleString.length() > 2) {
            return "" + deleString.substring(3, deleString.length());
        } else {
            return deleString;
        }
    }

    /**
     * Truncates to the first two characters when longer than two: "abcd" gives "ab"; strings of
     * two or fewer characters are returned as is.
     */
    public static String deldeteThreeAnother(String deleString) {
        if (deleString.length() > 2) {
            return deleString.substring(0, 2);
        } else {
            return deleString;
        }
    }


    //比较两个年月：前者大返回1，前者小返回2，相等返回0
    public static int isDateOneBigger(String str1, String str2) {
        // Both inputs are parsed as "yyyy-MM", so any day part is ignored. For example, "2021-06"
        // against "2021-05" returns 1, and the reverse order returns 2.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int i1 = 0;
        if (dt1.getTime() > dt2.getTime()) {
            i1 = 1;
        } else if (dt1.getTime() < dt2.getTime()) {
            i1 = 2;

        } else {
            i1 = 0;

        }
        return i1;
    }


    /**
     * Short-duration toast; context must be usable for showing UI.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //通知已开启或距上次引导不足十天时返回真
    public static boolean isNotification(FragmentActivity activity) {
        // Returns false only when notifications are off and either no timestamp is stored (0) or
        // at least 10 whole days have passed since it. In that case it stores the current time
        // first, so the next calls return true for the following ten days. Example: stored 9.9
        // days ago gives getTimeExpend 9, which is under 10, so the result is true.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return true;
        } else {
            //不是第一次且距上次引导天数低于十天的则是真

            if (getFirstSetNotificationDate() != 0 && getTimeExpend(getFirstSetNotificationDate()) < 10) {
                return true;
            } else {
                //需要引导通知，写入时间  返回假
                setFirstSetNotificationDate(new Date().getTime());
                return false;
            }


        }
    }


    /**
     * Preference key under which the last notification-prompt time is stored in milliseconds; 0 is
     * read as never prompted.
     */
    public static String FirstSetNotificationDate = "FirstSetNotificationDate";


    /**
     * Overwrites the stored prompt time; isNotification calls this whenever it decides a prompt is
     * due.
     */
    public static void setFirstSetNotificationDate(long time) {

        PreferenceUtil.putLong(FirstSetNotificationDate, time);
    }

    /**
     * Defaults to 0 when nothing was stored, which isNotification treats as never prompted.
     */
    public static long getFirstSetNotificationDate() {

        return PreferenceUtil.getLong(FirstSetNotificationDate, 0);
    }

    /**
     * Opens a system settings screen with request code 0, so results arrive in the activity's
     * onActivityResult. If starting the more specific screen throws, the catch falls back to the
     * general settings screen.
     */
    public static void toSetting(FragmentActivity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Intent intent;
        try {
            // From API 21, asks for this app's notification settings, passing the package both
            // under the platform extra and under "app_package"/"app_uid"; exactly API 19 uses the
            // app-details screen, and older versions use general settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 0);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                activity.startActivityForResult(intent, 0);
            } else {
                intent = new Intent(Settings.ACTION_SETTINGS);
                activity.startActivityForResult(intent, 0);
            }
        } catch (Exception e) {
            intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivityForResult(intent, 0);
        }
    }

    //时间戳转日期字符串
    public static String getDateToString(long time) {

        // Default time zone and locale; 4 May 2021 gives "2021-05-04", the format the other date
        // helpers here parse.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        return format;
    }

    //字符串转long
    public static long getStringToDate(String time) {
        // Parses "yyyy-MM-dd" to midnight of that day in the default time zone, in milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Starts as the current time, so an unparsable string returns now rather than throwing.
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //获取显示时间
    public static String getTimeToString(long time) {
        // Same label as transRecordTitleDayToEnglish but from a timestamp and with the Chinese day
        // also stripped of zeros: 4 May 2021 gives "2021年5月4日" or "May.4.2021".
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        String[] split = format.split("-");
        String transTodayToEnglish = "";
        switch (Integer.parseInt(split[1])) {
            case 1:
                transTodayToEnglish = "Jan";
                break;
            case 2:
                transTodayToEnglish = "Feb";
                break;
            case 3:
                transTodayToEnglish = "Mar";
                break;
            case 4:
                transTodayToEnglish = "Apr";
                break;
            case 5:
                transTodayToEnglish = "May";
                break;
            case 6:
                transTodayToEnglish = "Jun";
                break;
            case 7:
                transTodayToEnglish = "Jul";
                break;
            case 8:
                transTodayToEnglish = "Aug";
                break;
            case 9:
                transTodayToEnglish = "Sep";
                break;
            case 10:
                transTodayToEnglish = "Oct";
                break;
            case 11:
                transTodayToEnglish = "Nov";
                break;
            case 12:
                transTodayToEnglish = "Dec";
                break;
        }
        if ("zh".equals(CommonUtil.localeLanguage())) {
            return split[0] + "年" + Integer.parseInt(split[1]) + "月" + Integer.parseInt(split[2]) + "日";

        } else {
            return transTodayToEnglish + "." + Integer.parseInt(split[2]) + "." + Integer.parseInt(split[0]);
        }
    }

    /**
     * Lists every date from startTime to endTime inclusive as "yyyy-MM-dd". For example,
     * "2021-05-30" to "2021-06-02" yields four entries across the month boundary. An end before
     * the start gives an empty list, and a parse failure returns whatever was collected, which is
     * empty.
     */
    public static List<String> getDays(String startTime, String endTime) {

        // 返回的日期集合
        List<String> days = new ArrayList<String>();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date start = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);

            Calendar tempStart = Calendar.getInstance();
            tempStart.setTime(start);

            Calendar tempEnd = Calendar.getInstance();
            tempEnd.setTime(end);
            tempEnd.add(Calendar.DATE, +1);// 日期加1(包含结束)
            // tempEnd was moved one day past the end, so the strict before() test still includes
            // the end date itself.
            while (tempStart.before(tempEnd)) {
                days.add(dateFormat.format(tempStart.getTime()));
                tempStart.add(Calendar.DAY_OF_YEAR, 1);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return days;
    }

    //天数差（到今天，按零点计算）
    public static int getGapCount(String durationDate) {
        // Whole days from the given date to today, both taken at local midnight; a past date is
        // positive and a future one negative. For example, "2021-05-01" checked on 4 May 2021
        // gives 3.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date toDate = new Date(System.currentTimeMillis());
        Date fromDate;
        try {
            fromDate = sdf.parse(durationDate);
        } catch (ParseException e) {
            e.printStackTrace();
            fromDate = null;
        }
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(fromDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(toDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);
        // The millisecond difference is divided by 86,400,000, one day, and truncated to int.
        int day = (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (24 * 60 * 60 * 1000));
        return day;
    }

    //天数差（按零点计算）
    public static int getGapCount(String durationDateStart, String durationDateStop) {
        // Whole days from start to stop, both at midnight: "2021-05-01" to "2021-05-04" gives 3,
        // and swapping them gives -3.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date fromDate = null;
        Date toDate = null;
        try {
            fromDate = sdf.parse(durationDateStart);
            toDate = sdf.parse(durationDateStop);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(fromDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(toDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);
        int day = (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (24 * 60 * 60 * 1000));
        return day;
    }

    /**
     * Whole days elapsed since timeStamp, truncated toward zero: 36 hours ago gives 1.
     */
    public static long getTimeExpend(long timeStamp) {
        long timeBalance = new Date().getTime() - timeStamp;
        //1天的毫秒数
        return timeBalance / DateUtils.DAY_IN_MILLIS;
    }

    /**
     * Reads versionCode from the package's own PackageInfo; returns 0 if the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Same lookup for versionName; returns an empty string if the package cannot be found.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            //获取软件版本名，对应AndroidManifest.xml下android:versionName
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * True when the "isPro" preference is set; otherwise false only when BFYMethod reports ad
     * state on and review state off. That makes the result equal to isPro or !isShowAd().
     */
    public static boolean getVip() {

        if (PreferenceUtil.getBoolean("isPro",false)){
            return true;
        }else {
            if(BFYMethod.isShowAdState()){
                if(BFYMethod.isReviewState()){
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Ads show only when the ad state is on and the review state is off, the same condition that
     * makes getVip return false for non-pro users.
     */
    public static boolean isShowAd() {
        return BFYMethod.isShowAdState() && !BFYMethod.isReviewState();
    }

    /**
     * Receives the outcome of initDaHangHaiParams; success is true when an "adJson" value is
     * present.
     */
    public interface IDaHangHaiParamsCallback {
        void onResult(boolean success);
    }

    /**
     * Reports whether the remote parameters, which BFYConfig loads at start-up, hold the ad
     * settings.
     */
    public static void initDaHangHaiParams(IDaHangHaiParamsCallback callback) {
        // Invokes the callback synchronously on the calling thread with no loading step of its
        // own.
        callback.onResult(!TextUtils.isEmpty(BFYConfig.getOtherParamsForKey("adJson", "")));
    }

    /**
     * Returns the remote "adJson" parameter, or this built-in JSON when BFYConfig has none. The
     * default has the same keys and values as getLocalAdJson.
     */
    public static String getAdJson() {
        return BFYConfig.getOtherParamsForKey("adJson", "{\n" +
                "\"gdt_id\":\"GDT_APP_ID\",\n" +
                "\"gdt_splash_id\":\"GDT_SPLASH_ID\",\n" +
                "\"gdt_video_id\":\"GDT_VIDEO_ID\",\n" +
                "\"gdt_banner_id\":\"GDT_BANNER_ID\",\n" +
                "\"gdt_insert_id\":\"\",\n" +
                "\"tt_id\":\"TT_APP_ID\",\n" +
                "\"tt_splash_id\":\"TT_SPLASH_ID\",\n" +
                "\"tt_video_id\":\"TT_VIDEO_ID\",\n" +
                "\"tt_banner_id\":\"TT_BANNER_ID\",\n" +
                "\"tt_insert_id\":\"\"\n" +
                "}");
    }

    /**
     * Fixed JSON with the same keys and values as getAdJson's fallback, without consulting
     * BFYConfig.
     */
    public static String getLocalAdJson() {
        String localAdJson = "{\n" +
                "\"gdt_id\":\"GDT_APP_ID\",\n" +
                "\"gdt_splash_id\":\"GDT_SPLASH_ID\",\n" +
                "\"gdt_video_id\":\"GDT_VIDEO_ID\",\n" +
                "\"gdt_banner_id\":\"GDT_BANNER_ID\",\n" +
                "\"gdt_insert_id\":\"\",\n" +
                "\"tt_id\":\"TT_APP_ID\",\n" +
                "\"tt_splash_id\":\"TT_SPLASH_ID\",\n" +
                "\"tt_video_id\":\"TT_VIDEO_ID\",\n" +
                "\"tt_banner_id\":\"TT_BANNER_ID\",\n" +
                "\"tt_insert_id\":\"\"\n" +
                "}";

        return localAdJson;
    }

    /**
     * Remote "money" parameter as text, "1" when absent; callers get a String and must parse it
     * themselves.
     */
    public static String getPrice() {
        return BFYConfig.getOtherParamsForKey("money","1");
    }

    /**
     * Remote "original_price" parameter as text, defaulting to "38".
     */
    public static String getOriginPrice() {
        return BFYConfig.getOtherParamsForKey("original_price","38");
    }

    /**
     * Lower-case hex MD5 of the string's bytes in the platform default charset, always 32
     * characters on success. A null or empty input, or a missing MD5 provider, returns "".
     */
    public static String md5(final String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            byte messageDigest[] = digest.digest();
            String res = "";
            for (byte bit : messageDigest) {
                // Masking with 0xFF turns negative bytes into 0..255 so toHexString gives at most
                // two digits; the padding below keeps each byte at exactly two, as 0x0A gives
                // "0a".
                int temp = bit & 0xFF;
                String str1 = Integer.toHexString(temp);
                if (str1.length() == 1) {
                    str1 = "0" + str1;
                }
                res += str1;
            }
            return res;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Starts at 5 and shifts by weekday of the parsed date. Results are 4 for Sunday and Friday, 5
     * for Monday and Thursday, and 6 for Tuesday, Wednesday and Saturday; an unparsable date
     * returns 5.
     */
    public static int getWeek(String mTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int week = 5;
        try {
            Date date = sdf.parse(mTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int mWay = calendar.get(Calendar.DAY_OF_WEEK);
            if (mWay == Calendar.SUNDAY) {
                week -= 1;
            }
            if (mWay == Calendar.MONDAY) {
                week += 0;
            }

            if (mWay == Calendar.TUESDAY) {
                week += 1;
            }

            if (mWay == Calendar.WEDNESDAY) {
                week += 1;
            }

            if (mWay == Calendar.THURSDAY) {
                week += 0;
            }

            if (mWay == Calendar.FRIDAY) {
                week -= 1;
            }

            if (mWay == Calendar.SATURDAY) {
                week += 1;

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return week;
    }

    /**
     * Formats the date day days earlier as "yyyy-MM-dd"; the lenient Calendar rolls over months,
     * so 2021-03-01 minus 1 gives "2021-02-28". A negative day moves forward.
     */
    public static String getDateBefore(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(now.getTime());

    }

    /**
     * Parses date, then moves it forward by day days with the same rollover; for example,
     * "2021-05-30" plus 3 gives "2021-06-02".
     */
    public static String getDateAfter(String date, int day) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        try {
            d1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar now = Calendar.getInstance();
        now.setTime(d1);
        // Setting DATE past the month's length is normalised by the lenient Calendar into the
        // following month.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return sdf.format(now.getTime());
    }

    /**
     * The weekday name in Chinese ("星期一" … "星期日"), which the callers compare with,
     * whatever the device's language.
     */
    public static String getWeek(Date mDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.CHINA);
        return sdf.format(mDate);
    }

    /**
     * Expects "<上午|下午> <h>:<mm>", as in "上午 9:30". index 1 returns 上午 or 下午, 2 the hour, and
     * any other value the minute.
     */
    public static String spitRemindtime(String s, int index) {

        // Splits on a single space then on ':'; input without a space or colon throws
        // ArrayIndexOutOfBoundsException. The hour and minute are returned as text, without
        // parsing.
        String[] split = s.split(" ");
        String[] split1 = split[1].split(":");
        if (index == 1) {
            return split[0];
        } else if (index == 2) {
            return split1[0];
        } else {
            return split1[1];
        }

    }

    /**
     * Adds a fixed offset by weekday to rate: Sunday -1, Monday +2, Tuesday 0, Wednesday +1,
     * Thursday +2, Friday 0, Saturday -2. For example, rate 10 on a Monday returns 12, and an
     * unparsable date returns rate unchanged.
     */
    public static int getOvulationRate(String mTime, int rate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(mTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int mWay = calendar.get(Calendar.DAY_OF_WEEK);
            if (mWay == Calendar.SUNDAY) {
                rate += -1;
            }
            if (mWay == Calendar.MONDAY) {
                rate += 2;
            }

            if (mWay == Calendar.TUESDAY) {
                rate += 0;
            }

            if (mWay == Calendar.WEDNESDAY) {
                rate += +1;
            }

            if (mWay == Calendar.THURSDAY) {
                rate += 2;
            }

            if (mWay == Calendar.FRIDAY) {
                rate += 0;
            }

            if (mWay == Calendar.SATURDAY) {
                rate += -2;

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return rate;
    }

    /**
     * Only a stored "zh" maps to Chinese; an unset preference or any other value yields "en".
     */
    public static String localeLanguage() {
        String language = PreferenceUtil.getString("language", "");
        if (language.equals("zh")) {
            return "zh";
        } else {
            return "en";
        }
    }

    //获取推荐页json
    public static String getLocationAdJson() {
        // Like the getAdJson default, but with the extra "gdt_native_id" and "tt_native_id" keys.
        return "{\n\"gdt_id\":\"GDT_APP_ID\",\n\"gdt_splash_id\":\"GDT_SPLASH_ID\",\n\"gdt_video_id\":\"GDT_VIDEO_ID\",\n\"gdt_banner_id\":\"GDT_BANNER_ID\",\n\"gdt_insert_id\":\"\",\n\"gdt_native_id\":\"GDT_NATIVE_ID\",\n\"tt_id\":\"TT_APP_ID\",\n\"tt_splash_id\":\"TT_SPLASH_ID\",\n\"tt_video_id\":\"TT_VIDEO_ID\",\n\"tt_banner_id\":\"TT_BANNER_ID\",\n\"tt_insert_id\":\"\",\n\"tt_native_id\":\"TT_NATIVE_ID\"\n}";
    }

    //加载模拟测试数据
    public static List<BloodRecord> getDefaultRecord() {
        // Seven fixed sample records dated 5月4日 to 5月10日, built fresh on each call. Each record
        // takes nine readings as strings, three mipmap icon resources and three identical note
        // strings, in constructor order.
        List<BloodRecord> mBloodRecords = new ArrayList<>();
        mBloodRecords.add(new BloodRecord("5月4日", "110", "76", "80", "124", "78", "80", "140", "87", "99", R.mipmap.icon_normotension, R.mipmap.icon_normotension, R.mipmap.icon_blood_overtop,
                "备注：这是一条样本数据", "备注：这是一条样本数据", "备注：这是一条样本数据"));
        mBloodRecords.add(new BloodRecord("5月5日", "120", "80", "88", "140", "91", "80", "135", "83", "93", R.mipmap.icon_normotension, R.mipmap.icon_blood_overtop, R.mipmap.icon_normal_high,
                "备注：这是一条样本数据", "备注：这是一条样本数据", "备注：这是一条样本数据"));
        mBloodRecords.add(new BloodRecord("5月6日", "125", "86", "96", "131", "85", "80", "120", "77", "89", R.mipmap.icon_normal_high, R.mipmap.icon_normal_high, R.mipmap.icon_normotension,
                "备注：这是一条样本数据", "备注：这是一条样本数据", "备注：这是一条样本数据"));
        mBloodRecords.add(new BloodRecord("5月7日", "118", "82", "85", "120", "76", "80", "124", "76", "84", R.mipmap.icon_normotension, R.mipmap.icon_normotension, R.mipmap.icon_normotension,
                "备注：这是一条样本数据", "备注：这是一条样本数据", "备注：这是一条样本数据"));
        mBloodRecords.add(new BloodRecord("5月8日", "105", "70", "77", "122", "73", "80", "116", "72", "80", R.mipmap.icon_normotension, R.mipmap.icon_normotension, R.mipmap.icon_normotension,
                "备注：这是一条样本数据", "备注：这是一条样本数据", "备注：这是一条样本数据"));
        mBloodRecords.add(new BloodRecord("5月9日", "113", "77", "84", "90", "58", "80", "110", "70", "74", R.mipmap.icon_normotension, R.mipmap.icon_blood_too_low, R.mipmap.icon_normotension,
                "备注：这是一条样本数据", "备注：这是一条样本数据", "备注：这是一条样本数据"));
        mBloodRecords.add(new BloodRecord("5月10日", "108", "59", "70", "110", "66", "80", "93", "55", "67", R.mipmap.icon_blood_too_low, R.mipmap.icon_normotension, R.mipmap.icon_blood_too_low,
                "备注：这是一条样本数据", "备注：这是一条样本数据", "备注：这是一条样本数据"));

        return mBloodRecords;
    }

}
