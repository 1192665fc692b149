/*
 * Opens settings from the home screen's button and runs its restore and pro purchase flows. The
 * test checks after each step that the user stays unpaid. Dialogs are found through ShadowDialog
 * and top, and the pro flag is read from CommonUtil.getVip after each action.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen opened from the home screen, and its pro restore and purchase, which stay
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void homeSettingsButtonOpensSettingsWhosePurchaseLeavesTheUserUnpaid() {
        Activity main = Screens.startMain();
        click(main, R.id.btn_setting);
        SettingActivity setting = (SettingActivity) follow(main);
        // The price line is CommonUtil.getPrice() with the currency suffix added.
        assertEquals(CommonUtil.getPrice() + "元", setting.tv_open_pro_detail.getText().toString());
        // The banner stays hidden on this screen.
        assertFalse(setting.banner_more.isShown());

        // 恢复购买 shows the loading while it asks the billing stand-in, which finds no purchase.
        assertNotSame(setting.mWaitDialog, ShadowDialog.getLatestDialog());
        click(setting, R.id.tv_restore);
        // Being the latest dialog proves the restore showed mWaitDialog. It is no longer showing
        // once the query ends.
        assertSame(setting.mWaitDialog, ShadowDialog.getLatestDialog());
        assertFalse(setting.mWaitDialog.isShowing());
        // The restore found nothing, so the user is still not pro.
        assertFalse(CommonUtil.getVip());

        click(setting, R.id.rtl_open_pro);
        // The purchase sheet shows the same price with a longer suffix.
        assertEquals(CommonUtil.getPrice() + "元去广告", ((TextView) top(setting, R.id.tv_dialog_update_pro_menoy)).getText().toString());
        click(setting, R.id.tv_dialog_update_pro_restore);
        // Restoring from inside the sheet leaves the sheet and its open button in place.
        assertTrue(top(setting, R.id.btn_dialog_update_pro_open).isShown());

        // This screen closes the sheet once the payment is handed over; nothing reports it paid.
        click(setting, R.id.btn_dialog_update_pro_open);
        // After the open button, neither the sheet nor an update dialog is on top.
        assertNull(top(setting, R.id.btn_dialog_update_pro_open));
        assertNull(top(setting, R.id.btn_update_m));
        assertFalse(CommonUtil.getVip());
        // The open-pro row stays visible because the user is still unpaid.
        assertTrue(setting.rtl_open_pro.isShown());
    }
}
