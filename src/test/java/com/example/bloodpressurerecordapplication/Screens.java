package com.example.bloodpressurerecordapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.example.bloodpressurerecordapplication.activity.SpalshActivity;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import java.time.Duration;
import java.util.Calendar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app's screens in tests: runs the main looper, follows started activities, finds and
 * taps views (the topmost one where dialogs stack the same id) and reads the visible texts.
 */
public final class Screens {
    /**
     * The app guards its buttons against taps closer than a second apart on the real clock.
     */
    private static long lastClick;
    /**
     * The app's week starts on Monday, so yesterday belongs to this week on any other day.
     */
    public static final boolean YESTERDAY_IN_WEEK = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY;

    private Screens() {
    }

    /**
     * Runs what the main looper has due within the next seconds (timers, animations, posts).
     */
    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void idle() {
        idle(2);
    }

    /**
     * Creates the next screen that from started, or null when it started none.
     */
    public static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Skips what is not a screen of the app, such as the system's permission request.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) return null;
        try {
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // utilcode keeps the application and its list of open activities in statics, which would
        // otherwise still hold those of an earlier test's application.
        Utils.init(RuntimeEnvironment.getApplication());
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The main screen, reached from the launcher as after consent on an earlier start.
     */
    public static Activity startMain() {
        PreferenceUtil.put("version", 22);
        return follow(start(SpalshActivity.class, null));
    }

    /**
     * The last view with this id in drawing order, so the topmost dialog's own; null if none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T top(Activity activity, int id) {
        return (T) top(activity.getWindow().getDecorView(), id);
    }

    private static View top(View view, int id) {
        View found = view.getId() == id ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = top(((ViewGroup) view).getChildAt(i), id);
                if (child != null) found = child;
            }
        }
        return found;
    }

    /**
     * Taps the topmost view with this id, a second after the previous tap.
     */
    public static void click(Activity activity, int id) {
        View view = top(activity, id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        click(view);
    }

    public static void click(View view) {
        long wait = lastClick + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        lastClick = System.currentTimeMillis();
        idle();
    }

    /**
     * The visible texts of the window, one per line.
     */
    public static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        texts(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void texts(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Stores a day's readings: morning, noon and night systolic, diastolic and heart rate.
     */
    public static void saveDay(String time, int... values) {
        BloodPressureRecord day = new BloodPressureRecord();
        day.setTime(time);
        day.setMorningSystolicPressure(values[0]);
        day.setMorningDiastolicPressure(values[1]);
        day.setMorningHeartRate(values[2]);
        day.setNoonSystolicPressure(values[3]);
        day.setNoonDiastolicPressure(values[4]);
        day.setNoonHeartRate(values[5]);
        day.setNightSystolicPressure(values[6]);
        day.setNightDiastolicPressure(values[7]);
        day.setNightHeartRate(values[8]);
        day.save();
    }
}
