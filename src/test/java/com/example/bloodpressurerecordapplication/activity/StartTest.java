/*
 * Covers the launcher screen SpalshActivity and the main screen. A first start goes through
 * consent, then the permission explanation, then a permission request. The tests also cover
 * refusing permissions and refusing consent, which shows tips and then closes. Later,
 * MainActivity's tab switching, its double back press and its EventBus unregistering on destroy
 * are checked. Permission results are delivered by hand with the request code the splash used,
 * since Robolectric does not answer requests.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.start;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static com.example.bloodpressurerecordapplication.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher's first start (consent, then permissions), a refused consent, and the main screen's
 * tabs and double back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchGoesThroughConsentAndPermissionsToTheHomeTab() {
        SpalshActivity splash = start(SpalshActivity.class, null);
        assertTrue(texts(splash).contains("《隐私政策》"));

        click(splash, R.id.dialog_btn_know);
        // Accepting consent stores 22 under version, read back as an int with default 0.
        assertEquals(22, PreferenceUtil.getInt("version", 0));
        // The permission explanation replaces the consent text on the same splash.
        assertTrue(texts(splash).contains("权限说明"));

        click(splash, R.id.dialog_btn_know);
        // The request must use code 1315, which the hand-made callback below repeats.
        assertEquals(1315, shadowOf(splash).getLastRequestedPermission().requestCode);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        splash.onRequestPermissionsResult(1315, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Idling lets the splash finish its hand-off to the main screen.
        Screens.idle();

        // The default of false means only a stored true passes.
        assertTrue(PreferenceUtil.getBoolean("PhoneState", false));
        MainActivity main = (MainActivity) follow(splash);
        // The home fragment is the tab shown first.
        assertTrue(main.homeFragment.isVisible());
        assertTrue(texts(main).contains("今日血压"));
    }

    @Test
    public void refusedPermissionsStillOpenTheMainScreen() {
        SpalshActivity splash = start(SpalshActivity.class, null);
        click(splash, R.id.dialog_btn_know);
        // Refusing the permission explanation still leads to the main screen.
        click(splash, R.id.btn_not_now);

        // The default of true means this passes only if false was stored.
        assertFalse(PreferenceUtil.getBoolean("PhoneState", true));
        assertTrue(follow(splash) instanceof MainActivity);
    }

    @Test
    public void refusingConsentAsksAgainThenClosesTheSplash() {
        SpalshActivity splash = start(SpalshActivity.class, null);
        // The first refusal stacks a tips dialog over the consent, which keeps the consent text
        // present.
        click(splash, R.id.btn_not_now);
        assertTrue(texts(splash).contains("《隐私政策》"));
        assertTrue(top(splash, R.id.tvContent).isShown());

        // "Know" on the stacked tips closes only them; the consent is still there.
        click(splash, R.id.dialog_btn_know);
        // The tips are gone while the consent remains, so know closed only the top dialog.
        assertNull(top(splash, R.id.tvContent));
        assertTrue(texts(splash).contains("《隐私政策》"));

        // Two more refusals close the splash, and no next screen is started.
        click(splash, R.id.btn_not_now);
        click(splash, R.id.btn_not_now);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainScreenSwitchesTabsAndLeavesOnASecondBack() {
        MainActivity main = (MainActivity) Screens.startMain();

        // Switching to the record tab shows its fragment, hides home, sets show_record_ad and
        // swaps the tab icon to its on state.
        click(main, R.id.rtl_record);
        assertTrue(main.recordFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertTrue(PreferenceUtil.getBoolean("show_record_ad", false));
        // getCreatedFromResId names the resource the drawable was loaded from.
        assertEquals(R.mipmap.icon_record_on, shadowOf(main.iv_record.getDrawable()).getCreatedFromResId());

        click(main, R.id.rtl_setting);
        assertTrue(main.settingFragment.isVisible());
        // Leaving the record tab clears show_record_ad; the default of true makes a missing key
        // fail.
        assertFalse(PreferenceUtil.getBoolean("show_record_ad", true));

        // The first back press only shows a toast; the second, right after, finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // A closed main screen takes no more events.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        // Destroying a fresh instance must unregister it from EventBus, or it would keep receiving
        // events.
        closed.destroy();
        assertFalse(EventBus.getDefault().isRegistered(closed.get()));
    }
}
