/*
 * Tests the about screen. One test checks the update row's toast and the agreement row's view
 * intent. The other opens the contact and notice screens from their rows and closes each with its
 * back button. The second test builds the activity through a controller it keeps. That lets it
 * pause and resume the same instance, because the rows start nothing while another screen was last
 * in front.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.start;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static com.example.bloodpressurerecordapplication.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The about screen: the update check, and the screens and pages its rows open, one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void updateCheckSaysLatestVersionAndFreesTheRows() {
        AboutActivity about = start(AboutActivity.class, null);
        // The update check answers with a toast. The assertion that follows checks that no view
        // with btn_update is found on top, so no update prompt stays open.
        click(about, R.id.rl_about_update);
        // utilcode's toast carries its text in its own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("当前已是最新版本！", toast.getText().toString());
        assertNull(top(about, R.id.btn_update));

        // The agreement row must still work right after the update check.
        click(about, R.id.rl_setting_invited);
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        // Only the URI's last path segment is compared, so the scheme and host are not checked.
        assertEquals("agreement", agreement.getData().getLastPathSegment());
    }

    @Test
    public void contactUsAndNoticeOpenAndCloseOneAtATime() {
        // Utils.init gives utilcode the application before the activity is built directly, without
        // start.
        Utils.init(RuntimeEnvironment.getApplication());
        // The controller is kept so that the same instance can later be paused and resumed.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();
        Screens.idle();

        click(about, R.id.rl_setting_score);
        // The contact screen opened from the first row must be a ContactUsActivity showing its
        // title text.
        Activity contact = follow(about);
        assertTrue(contact instanceof ContactUsActivity);
        assertTrue(texts(contact).contains("联系我们"));
        click(contact, R.id.iv_back);
        assertTrue(contact.isFinishing());

        // The rows wait until the about screen is back in front.
        click(about, R.id.rl_about_notice);
        // A null here shows that the notice row started nothing while the contact screen had been
        // in front.
        assertNull(shadowOf(about).getNextStartedActivity());
        // Pausing and resuming puts the about screen back in the resumed state, after which the
        // same click opens the notice screen.
        controller.pause().resume();
        click(about, R.id.rl_about_notice);
        Activity notice = follow(about);
        assertTrue(notice instanceof AboutNoticeActivity);
        click(notice, R.id.iv_back);
        assertTrue(notice.isFinishing());
    }
}
