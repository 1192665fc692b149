/*
 * Robolectric test of the home tab's medicine card once one DrugRecord exists and the stored
 * "date" is an earlier day. In that state the card shows the ask-whether view. Tapping the eat
 * button switches it to the already-eaten view without turning "remind" on, and tapping that view
 * opens DrugBarActivity.
 */
package com.example.bloodpressurerecordapplication.fragment;

import static com.example.bloodpressurerecordapplication.Screens.click;
import static com.example.bloodpressurerecordapplication.Screens.follow;
import static com.example.bloodpressurerecordapplication.Screens.top;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.Screens;
import com.example.bloodpressurerecordapplication.activity.DrugBarActivity;
import com.example.bloodpressurerecordapplication.bean.DrugRecord;
import com.example.bloodpressurerecordapplication.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's medicine card once a medicine is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMedicineCardTest {

    @Test
    public void onANewDayTheCardAsksUntilTheDoseIsTaken() {
        DrugRecord record = new DrugRecord();
        record.setMedicineName("硝苯地平");
        record.save();
        // Taken on an earlier day.
        PreferenceUtil.put("date", "2000-01-01");
        // remind starts false. Because the later check reads it with a default of true, the check
        // would fail if the key were missing, and it confirms the tap left the value false.
        PreferenceUtil.put("remind", false);
        Activity main = Screens.startMain();
        assertTrue(top(main, R.id.csl_eat_whether).isShown());
        assertFalse(top(main, R.id.csl_no_medicine).isShown());

        click(main, R.id.btn_eat);
        assertTrue(top(main, R.id.csl_already_eat).isShown());
        assertFalse(top(main, R.id.csl_eat_whether).isShown());
        assertFalse(PreferenceUtil.getBoolean("remind", true));

        click(main, R.id.csl_already_eat);
        assertTrue(follow(main) instanceof DrugBarActivity);
    }
}
