/*
 * Covers SplashActivity's notice dialog and reminder events. Its three answers are watch-only,
 * know and a double refusal. A start with app_version already stored skips the notice. EventBus
 * events 33 and 32 start and stop a notification, which the tests count through the shadow
 * NotificationManager. Screens.idle runs the delayed hand-offs before the next screen is followed.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.start;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.application.App;
import com.example.bloodpressurerecordapplication.only_watch.OnlyWatchActivity;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash of the other version: its notice dialog's three answers, a later start without it,
 * and the reminder notification.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void onlyWatchOpensTheWatchOnlyScreenWithoutStoringConsent() {
        SplashActivity splash = start(SplashActivity.class, null);
        assertTrue(texts(splash).contains("仅浏览"));

        click(splash, R.id.btn_only_watch);
        // Idling lets the splash's delayed hand-off to the next screen run.
        Screens.idle(12);
        assertTrue(App.getInstance().isOnlyWatch);
        // An empty app_version shows the watch-only path stored no consent. The know test fills
        // that same key.
        assertEquals("", PreferenceUtil.getString("app_version", ""));
        Activity next = follow(splash);
        assertTrue(next instanceof OnlyWatchActivity);
        assertTrue(texts(next).contains("使用完整功能"));
        // The splash closes itself after handing over.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void knowStoresTheVersionAndOpensTheMainScreen() {
        SplashActivity splash = start(SplashActivity.class, null);
        click(splash, R.id.dialog_btn_know);
        Screens.idle(12);

        // Consent is stored as the current version name, the same value the later-start test sets
        // in advance.
        assertEquals(AppUtils.getAppVersionName(), PreferenceUtil.getString("app_version", ""));
        assertTrue(follow(splash) instanceof MainActivity);
    }

    @Test
    public void aLaterStartSkipsTheNotice() {
        // With the current version already stored, the splash shows no notice and goes straight
        // on.
        PreferenceUtil.put("app_version", AppUtils.getAppVersionName());
        SplashActivity splash = start(SplashActivity.class, null);
        assertFalse(texts(splash).contains("仅浏览"));
        Screens.idle(12);
        assertTrue(follow(splash) instanceof MainActivity);
    }

    @Test
    public void refusingTwiceClosesTheSplash() {
        SplashActivity splash = start(SplashActivity.class, null);
        // The first refusal asks again; the second closes the splash without starting any screen.
        click(splash, R.id.btn_not_now);
        click(splash, R.id.btn_not_now);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eventThirtyThreeStartsTheReminderAndThirtyTwoStopsIt() {
        SplashActivity splash = start(SplashActivity.class, null);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // Event 33 makes the splash post the reminder notification while it is alive.
        EventBus.getDefault().post(new MessageEvent(33));
        Screens.idle(6);
        // Exactly one notification is posted after idling.
        assertEquals(1, shadowOf(manager).size());
        // Cancelling here means the later zero proves the reminder was not posted again over the
        // long idle after event 32.
        manager.cancelAll();

        EventBus.getDefault().post(new MessageEvent(32));
        Screens.idle(60);
        assertEquals(0, shadowOf(manager).size());
    }
}
