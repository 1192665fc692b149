/*
 * Builds a four-row keypad in code from KEYS, one Button per label, with each row split into
 * equal-width cells. Every tap goes through onKey, which tells delete, confirm and digits apart by
 * label and forwards them to the OutListener set by the owner.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The number keypad of the reading entry dialog: digits 1-9 and 0, delete and confirm, reported
 * through OutListener.
 */
public class InputBoxView extends LinearLayout {
    /**
     * These labels are both the button texts and the values onKey compares against, so changing
     * one changes both.
     */
    private static final String DELETE = "删除";
    private static final String CONFIRM = "确定";
    /**
     * Rows run top to bottom and keys left to right, giving a 4 × 3 grid with delete and confirm
     * on either side of 0.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {DELETE, "0", CONFIRM}
    };

    /**
     * Until setOutListener is called, taps are ignored.
     */
    private OutListener outListener;

    public InputBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                Button button = new Button(context);
                button.setText(key);
                // Each lambda captures its own key, so a button reports its own label.
                button.setOnClickListener(v -> onKey(key));
                // A width of 0 with weight 1 splits each row into three equal cells.
                line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onKey(String key) {
        // With no listener set, a tap is dropped rather than failing.
        if (outListener == null) return;
        if (key.equals(DELETE)) {
            outListener.onClickDelete();
        } else if (key.equals(CONFIRM)) {
            outListener.onClickConfirm();
        } else {
            // A digit arrives as its label string, for example "7"; the listener builds the
            // number.
            outListener.onClickNum(key);
        }
    }

    public void setOutListener(OutListener outListener) {
        this.outListener = outListener;
    }

    public interface OutListener {
        void onClickConfirm();

        void onClickDelete();

        void onClickNum(String num);
    }
}
