/*
 * Drives the medicine box through its add screen, its list and the OCR camera's permission path.
 * The tests reach AddRemindActivity from the home card, start it directly, or open it from a list
 * row. Each test checks what LitePal stored or what the box lists afterwards. Robolectric answers
 * no permission requests itself, so the camera test grants the permission and delivers the
 * callback by hand.
 */
package com.example.bloodpressurerecordapplication.activity;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The medicine box: adding a medicine from the home card, refusing an incomplete one, editing one
 * from the list, and the OCR camera's cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineBoxTest {

    @Test
    public void aMedicineAddedFromTheHomeCardShowsInTheMedicineBox() {
        Activity main = Screens.startMain();
        // The empty-box text on the home card shows that no medicine is stored yet.
        assertTrue(texts(main).contains("药品箱中暂无药品"));
        click(main, R.id.btn_add);
        AddRemindActivity add = (AddRemindActivity) follow(main);

        add.et_medicine_name.setText("硝苯地平");
        // Picking a kind in the selector and confirming fills the kind field, which the save
        // requires.
        click(add, R.id.ibtn_kind_select);
        click(add, R.id.tv_affirm);
        add.et_medicine_usage.setText("每日一片");
        click(add, R.id.tv_save);

        assertTrue(add.isFinishing());
        // After saving, the add screen starts the box itself, so the box is followed from the add
        // screen, not from main.
        DrugBarActivity box = (DrugBarActivity) follow(add);
        assertEquals(1, ((RecyclerView) box.findViewById(R.id.recyclerView_drug)).getChildCount());
        // Name and kind share one text view, each followed by a newline.
        assertTrue(texts(box).contains("药品名称:硝苯地平\n口服药\n"));
        assertTrue(texts(box).contains("药品剂量:每日一片\n"));
    }

    @Test
    public void anIncompleteMedicineIsRefused() {
        AddRemindActivity add = Screens.start(AddRemindActivity.class, null);
        add.et_medicine_name.setText("硝苯地平");
        // A kind of only a space is enough to make the save refuse the form.
        add.et_medicine_kind.setText(" ");
        add.et_medicine_usage.setText("每日一片");
        click(add, R.id.tv_save);

        assertEquals("请输入完整的信息", ShadowToast.getTextOfLatestToast());
        // Nothing reached the database and the form stays open for correction.
        assertTrue(LitePal.findAll(DrugRecord.class).isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editingARowRewritesItWithoutAddingOne() {
        // Two rows share a name and dose but differ in time, so an edit must change only the row
        // that was clicked.
        store("硝苯地平", "每日一片", "上午 9:30");
        store("硝苯地平", "每日一片", "下午 8:30");
        ActivityController<DrugBarActivity> controller = startBox();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView_drug);
        // Child 0 is the 9:30 row, as the time shown on the edit screen confirms.
        click(list.getChildAt(0));
        AddRemindActivity edit = (AddRemindActivity) follow(controller.get());
        assertEquals("上午 9:30", edit.tv_drug_remand_time.getText().toString());

        edit.et_medicine_usage.setText("每日两片");
        click(edit, R.id.tv_save);
        // The edit hands back result code 4 and closes.
        assertEquals(4, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());

        // Pausing and resuming the box brings back the changed dose. The two-row list shows the
        // edit replaced a row without adding one.
        controller.pause().resume();
        Screens.idle();
        assertEquals(2, list.getChildCount());
        assertTrue(texts(controller.get()).contains("药品剂量:每日两片"));
        // The same medicine at another time keeps its dose.
        assertTrue(texts(controller.get()).contains("药品剂量:每日一片"));
        // The table still holds two records, so the edit rewrote a row in place.
        assertEquals(2, LitePal.findAll(DrugRecord.class).size());
    }

    @Test
    public void aCancelledCameraLeavesTheNameAsTyped() {
        AddRemindActivity add = Screens.start(AddRemindActivity.class, null);
        add.et_medicine_name.setText("硝苯地平");
        click(add, R.id.ibtn_camera);
        // The know button closes the explanation dialog before the permission step.
        click(add, R.id.dialog_btn_know);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is set on the shadow application first, then the callback is called with
        // request code 1, the code the camera step expects.
        add.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        Activity camera = follow(add);
        // The camera screen is already finishing with a result set, as on a cancel.
        assertTrue(camera.isFinishing());
        // The camera's result goes back to the request (1) that started it.
        add.onActivityResult(1, shadowOf(camera).getResultCode(), null);
        // The cancelled result leaves the typed name untouched.
        assertEquals("硝苯地平", add.et_medicine_name.getText().toString());
    }

    /**
     * Saves one record with the kind fixed, the same kind the add screen's selector produced in
     * the first test.
     */
    private static void store(String name, String usage, String time) {
        DrugRecord record = new DrugRecord();
        record.setMedicineName(name);
        record.setMedicineKind("口服药");
        record.setMedicineUsage(usage);
        record.setRaminfTime(time);
        record.save();
    }

    /**
     * The medicine box with its controller, so that the test can pause and resume it.
     */
    private static ActivityController<DrugBarActivity> startBox() {
        Utils.init(RuntimeEnvironment.getApplication());
        // setup() runs create, start and resume, so the list is laid out before idle.
        ActivityController<DrugBarActivity> controller = Robolectric.buildActivity(DrugBarActivity.class).setup();
        // Idling lets posted work, such as filling the list, finish before the test reads rows.
        Screens.idle();
        return controller;
    }
}
