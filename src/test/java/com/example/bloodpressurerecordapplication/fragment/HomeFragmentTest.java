/*
 * Robolectric tests of the home tab of MainActivity, driven through the shared Screens helpers.
 * Each test starts the main screen, taps views on the topmost window and presses keypad buttons in
 * the entry dialog. It then checks both the labels shown and the BloodPressureRecord rows LitePal
 * stored. A reading is entered field by field: systolic, then diastolic after the confirm key,
 * then heart rate and remark, and the last confirm saves the slot. The week summary, the
 * over-limit markers and the history picture are checked after saves, and a second main screen
 * reads today's row back.
 */
package com.example.bloodpressurerecordapplication.fragment;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.startMain;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static com.example.bloodpressurerecordapplication.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.bean.BloodPressureRecord;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab: the day rollover on resume, a full reading through the keypad dialog, refused and
 * abandoned entries, and single-field edits.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Day text as year-month-day with zero padding, matching the text stored in each record's time
     * field.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void fullMorningEntryIsShownMarkedSavedAndCountedInTheWeek() {
        Activity main = startMain();
        click(main, R.id.rtl_main_morning_default);

        // "0" is ignored on an empty display, a fourth digit is dropped, delete removes the last.
        keys(main, "0", "1", "3", "9", "删除", "5", "7", "确定");
        // Trace of the first keys: 1, 3, 9 gives 139 and delete leaves 13. Then 5 gives 135, and 7
        // would be a fourth digit, so it is dropped. Confirm stores 135 and moves the dialog on to
        // the diastolic field.
        assertEquals("舒张压/低压", text(main, R.id.tv_time_and_kind));
        // 80 is confirmed as diastolic; 7 and 2 then go to the heart-rate field, which the final
        // confirm stores as 72 together with the remark.
        keys(main, "8", "0", "确定", "7", "2");
        ((EditText) top(main, R.id.et_dialog_edittview_remark)).setText("饭后");
        keys(main, "确定");

        // top returns null once no window holds the entry view, so this shows that the dialog
        // closed after the last confirm.
        assertNull(top(main, R.id.input_box_view));
        assertEquals("135", text(main, R.id.tv_main_morning_systolic_pressure));
        assertTrue(top(main, R.id.iv_main_morning_systolic_overtop).isShown());
        assertEquals("80", text(main, R.id.tv_main_morning_diastolic_pressure));
        assertEquals(View.GONE, top(main, R.id.iv_main_morning_diastolic_overtop).getVisibility());
        // The remark is stored and shown with the prefix the app adds in front of the typed text.
        assertEquals("备注：饭后", text(main, R.id.tv_main_morning_remark));

        List<BloodPressureRecord> rows = LitePal.findAll(BloodPressureRecord.class);
        // A single row with today's date: the save updates today's row rather than adding a second
        // one.
        assertEquals(1, rows.size());
        BloodPressureRecord today = rows.get(0);
        assertEquals(sdf.format(new Date()), today.getTime());
        assertEquals(135, today.getMorningSystolicPressure());
        assertEquals(80, today.getMorningDiastolicPressure());
        assertEquals(72, today.getMorningHeartRate());
        assertEquals("备注：饭后", today.getMorningRemark());

        // 135 is over 129: one reading this week, and it is abnormal.
        assertTrue(texts(main).contains("本周共记录\n1\n次\n共监测到\n1\n次血压异常"));
        // The history picture switches to its red version when the week holds an abnormal reading.
        assertEquals(R.mipmap.icon_blood_pressure_figure_red, shadowOf(((ImageView) top(main, R.id.iv_main_history_background)).getDrawable()).getCreatedFromResId());

        // A new screen reads the values back from the database.
        Activity again = startMain();
        assertEquals("135", text(again, R.id.tv_main_morning_systolic_pressure));
        assertEquals("备注：饭后", text(again, R.id.tv_main_morning_remark));
    }

    @Test
    public void zeroIsRefusedAndClosingAsksBeforeDroppingTheEntry() {
        Activity main = startMain();
        click(main, R.id.rtl_main_noon_default);
        // The 0 is ignored on the empty display, so confirm finds nothing to save and shows the
        // refusal toast.
        keys(main, "0", "确定");
        // utilcode's ToastUtils shows its own toast view.
        assertEquals("请输入有效数据！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // An emptied display is refused too.
        keys(main, "5", "删除", "确定");
        // Two toasts, one for each refused confirm, and the dialog is still on the systolic field.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("收缩压/高压", text(main, R.id.tv_time_and_kind));

        // 120 is accepted and the dialog moves to diastolic, so closing now would discard a
        // half-entered reading.
        keys(main, "1", "2", "0", "确定");
        click(main, R.id.iv_dialog_editview_close);
        // Cancelling the close prompt keeps the entry open on the field it had reached.
        click(main, R.id.btn_dialog_cancel_cancel);
        assertEquals("舒张压/低压", text(main, R.id.tv_time_and_kind));

        click(main, R.id.iv_dialog_editview_close);
        // Confirming the close discards the entry: the dialog goes away, the noon slot's empty
        // placeholder shows again, and the 120 never reaches the database.
        click(main, R.id.btn_dialog_cancel_sure);
        assertNull(top(main, R.id.input_box_view));
        assertTrue(top(main, R.id.rtl_main_noon_default).isShown());
        assertEquals(0, LitePal.findLast(BloodPressureRecord.class).getNoonSystolicPressure());
    }

    @Test
    public void tappingOneValueEditsOnlyThatField() {
        // A noon reading saved directly through LitePal under today's date, so the home tab shows
        // it as soon as it starts.
        BloodPressureRecord record = new BloodPressureRecord();
        record.setTime(sdf.format(new Date()));
        record.setNoonSystolicPressure(120);
        record.setNoonDiastolicPressure(80);
        record.setNoonHeartRate(70);
        record.setNoonRemark("备注：午饭前");
        record.save();
        Activity main = startMain();
        // 120/80 is within the limits, so the summary reports no abnormal reading.
        assertTrue(texts(main).contains("本周共记录\n1\n次\n没有检测到异常"));

        // Tapping one value opens the entry dialog on that field alone, prefilled with its current
        // value and labelled with the noon slot's hours.
        click(main, R.id.tv_main_noon_diastolic_pressure);
        assertEquals("舒张压/低压", text(main, R.id.tv_time_and_kind));
        assertEquals("中： 12:00~18:00", text(main, R.id.tv_time_and_kind_two));
        assertEquals("80", text(main, R.id.tv_input));
        // Two deletes clear 80, then 95 is typed, and confirm saves only this field.
        keys(main, "删除", "删除", "9", "5", "确定");

        assertEquals("95", text(main, R.id.tv_main_noon_diastolic_pressure));
        // 95 is above the diastolic limit, so the marker appears and the week now counts one
        // abnormal reading.
        assertTrue(top(main, R.id.iv_main_noon_diastolic_overtop).isShown());
        assertTrue(texts(main).contains("共监测到\n1\n次血压异常"));
        BloodPressureRecord saved = LitePal.findLast(BloodPressureRecord.class);
        assertEquals(95, saved.getNoonDiastolicPressure());
        // The other noon fields keep the values saved before the edit.
        assertEquals(120, saved.getNoonSystolicPressure());
        assertEquals(70, saved.getNoonHeartRate());
        assertEquals("备注：午饭前", saved.getNoonRemark());

        // A remark tap opens the slot's entry with the remark box focused and filled.
        click(main, R.id.tv_main_noon_remark);
        EditText remark = top(main, R.id.et_dialog_edittview_remark);
        assertTrue(remark.hasFocus());
        // The box shows the remark without the prefix that is stored with it.
        assertEquals("午饭前", remark.getText().toString());
    }

    @Test
    public void resumeAddsABlankRowForEveryMissedDayUpToToday() {
        // A row dated ten days back, holding a high morning reading.
        BloodPressureRecord old = new BloodPressureRecord();
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DATE, -10);
        old.setTime(sdf.format(tenDaysAgo.getTime()));
        old.setMorningSystolicPressure(150);
        old.setMorningDiastolicPressure(95);
        old.save();
        Activity main = startMain();

        List<BloodPressureRecord> rows = LitePal.findAll(BloodPressureRecord.class);
        // The old row plus one new row for each of the ten days after it, today included: 1 + 10 =
        // 11.
        assertEquals(11, rows.size());
        assertEquals(sdf.format(new Date()), rows.get(10).getTime());
        // New rows get this default remark text rather than an empty one.
        assertEquals("无", rows.get(10).getMorningRemark());
        // Nothing recorded this week: the old reading is out of it.
        assertTrue(texts(main).contains("本周未记录血压"));
        // Today's new row is blank, so the morning slot shows its empty placeholder.
        assertTrue(top(main, R.id.rtl_main_morning_default).isShown());
    }

    @Test
    public void thisWeekStartsOnMondayWhateverThePhonesLanguage() {
        Calendar monday = Calendar.getInstance();
        // The app's week starts on Monday.
        monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so stepping back (day + 5) % 7 days
        // lands on Monday. For example, Sunday steps back 6, Monday 0 and Wednesday (4) steps back
        // 2.
        Calendar lastSunday = (Calendar) monday.clone();
        lastSunday.add(Calendar.DATE, -1);
        // The Sunday just before that Monday: a normal night reading that belongs to the previous
        // week and must not be counted.
        Screens.saveDay(sdf.format(lastSunday.getTime()), 0, 0, 0, 0, 0, 0, 120, 80, 70);
        // Monday with one abnormal morning reading, the only reading the summary should count.
        Screens.saveDay(sdf.format(monday.getTime()), 150, 95, 88, 0, 0, 0, 0, 0, 0);
        assertTrue(texts(startMain()).contains("本周共记录\n1\n次\n共监测到\n1\n次血压异常"));
    }

    /**
     * Text of the view with that id on the topmost window.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) top(activity, id)).getText().toString();
    }

    /**
     * Presses the keypad's keys of the open entry dialog.
     */
    private static void keys(Activity activity, String... keys) {
        // Each key is looked up again on the topmost window right before its press; Screens.idle
        // is called once, after the last press.
        for (String key : keys) {
            key(top(activity, R.id.input_box_view), key).performClick();
        }
        Screens.idle();
    }

    private static Button key(View view, String key) {
        // Depth-first search for the first Button whose label equals the key text. It returns null
        // when none matches, which makes the caller's performClick throw.
        if (view instanceof Button && ((Button) view).getText().toString().equals(key)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }
}
