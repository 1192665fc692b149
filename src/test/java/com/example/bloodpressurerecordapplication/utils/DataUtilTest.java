package com.example.bloodpressurerecordapplication.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The high/low marks of the home slots at the edges of each rule, on one set of views in turn so
 * that a mark left from the previous value shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TextView value = new TextView(context);
    private final ImageView up = new ImageView(context);
    private final ImageView down = new ImageView(context);

    private interface Rule {
        void apply(Context context, String pressure, TextView text, ImageView up, ImageView down);
    }

    @Test
    public void marksHighAndLowAtTheEdgesOfEachRule() {
        assertMarks(DataUtil::bloodPressureStandardSystolic, "130", "up", "89", "down", "90", "", "129", "");
        assertMarks(DataUtil::bloodPressureStandardDiastolic, "85", "up", "59", "down", "60", "", "84", "");
        assertMarks(DataUtil::setHeartRateTextSize, "101", "up", "59", "down", "60", "", "100", "");
    }

    /**
     * Pairs of a value and its mark: "up", "down" or "" for none.
     */
    private void assertMarks(Rule rule, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            rule.apply(context, pairs[i], value, up, down);
            String mark = up.getVisibility() == View.VISIBLE ? "up" : "";
            mark += down.getVisibility() == View.VISIBLE ? "down" : "";
            assertEquals(pairs[i], pairs[i + 1], mark);
            assertEquals(pairs[i], value.getText().toString());
        }
    }
}
