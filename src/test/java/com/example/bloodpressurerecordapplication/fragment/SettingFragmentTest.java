/*
 * Robolectric tests of the settings tab of MainActivity. Each row's tap is checked through the
 * intent it starts, read with Robolectric's shadow, or through the activity that follows. The pro
 * sheet's buy and restore taps are checked to leave CommonUtil.getVip false. A stored
 * "HomeFragment_point" value makes the red point show; the privacy page opened from AboutActivity
 * clears it on all three screens, and an EventBus event 12 hides the pro row.
 */
package com.example.bloodpressurerecordapplication.fragment;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static com.example.bloodpressurerecordapplication.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.bloodpressurerecordapplication.BuildConfig;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.activity.AboutActivity;
import com.example.bloodpressurerecordapplication.activity.MainActivity;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;
import com.example.bloodpressurerecordapplication.utils.MessageEvent;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings tab: its rows, the pro purchase sheet against a billing service that never says
 * paid, and the red point and pro row following other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Starts MainActivity and switches it to the settings tab.
     */
    private static MainActivity settingsTab() {
        MainActivity main = (MainActivity) Screens.startMain();
        click(main, R.id.rtl_setting);
        return main;
    }

    /**
     * The page of the web address the last tap opened.
     */
    private static String page(Activity activity) {
        // getNextStartedActivity takes the oldest intent not yet read, so calling this right after
        // each tap reads the intent that tap started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the last path segment is compared, so the host of the address is not checked.
        return intent.getData().getLastPathSegment();
    }

    @Test
    public void rowsOpenAboutWithTheVersionAndTheSdksPages() {
        MainActivity main = settingsTab();
        // The SDK lists no more apps: neither their row nor their banner shows.
        assertFalse(main.settingFragment.rly_moreapp.isShown());
        assertFalse(main.settingFragment.banner_more.isShown());

        click(main, R.id.rly_share);
        // Share goes through a chooser intent, while rating opens a market: address.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        click(main, R.id.rly_score);
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
        click(main, R.id.rly_feedback);
        assertEquals("feedback", page(main));

        click(main, R.id.rly_l_about);
        Activity about = follow(main);
        assertTrue(about instanceof AboutActivity);
        // The about screen shows the version label, the build's version name and a slash before
        // whatever follows.
        assertTrue(texts(about).contains(about.getString(R.string.version) + " " + BuildConfig.VERSION_NAME + "/"));
    }

    @Test
    public void proSheetShowsThePriceAndBuyOrRestoreLeaveTheUserUnpaid() {
        MainActivity main = settingsTab();
        click(main, R.id.rtl_open_pro);
        // Both price texts are built from CommonUtil's values, so a price change needs no edit
        // here.
        assertEquals(CommonUtil.getPrice() + "元/永久使用", ((TextView) top(main, R.id.tv_dialog_pro_money)).getText().toString());
        assertEquals("¥" + CommonUtil.getOriginPrice() + ".00", ((TextView) top(main, R.id.tv_origin_money)).getText().toString());

        // Buy and restore are both tapped. Neither makes the user VIP, the buy button stays, and
        // no view with id btn_update_m is on any window.
        click(main, R.id.btn_dialog_update_pro_open);
        click(main, R.id.tv_dialog_update_pro_restore);
        assertFalse(CommonUtil.getVip());
        assertTrue(top(main, R.id.btn_dialog_update_pro_open).isShown());
        assertNull(top(main, R.id.btn_update_m));
        assertTrue(main.settingFragment.rtl_open_pro.isShown());

        // The sheet's two links open the privacy and agreement pages.
        click(main, R.id.tv_dialog_update_pro_privacy);
        assertEquals("privacy", page(main));
        click(main, R.id.tv_dialog_update_pro_user);
        assertEquals("agreement", page(main));
    }

    @Test
    public void redPointGoesWithThePrivacyPageAndProGrantedElsewhereHidesTheProRow() {
        // A privacy policy seen earlier that differs from the current one.
        PreferenceUtil.put("HomeFragment_point", "1");
        MainActivity main = settingsTab();
        assertTrue(main.settingFragment.iv_point.isShown());

        click(main, R.id.rly_l_about);
        AboutActivity about = (AboutActivity) follow(main);
        // The same red point shows on the about screen's privacy row.
        assertTrue(about.iv_point.isShown());
        click(about, R.id.rl_test_google);
        assertEquals("privacy", page(about));
        // Opening the privacy page clears the point on the about screen, the settings tab and
        // MainActivity's own point.
        assertFalse(about.iv_point.isShown());
        assertFalse(main.settingFragment.iv_point.isShown());
        assertFalse(main.iv_point.isShown());

        // The row is checked right after post with no looper run, so the fragment handles event 12
        // within the post call.
        EventBus.getDefault().post(new MessageEvent(12));
        assertFalse(main.settingFragment.rtl_open_pro.isShown());
    }
}
