/*
 * Wraps the WaitDialog constructor; the caller shows and dismisses the dialog.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.app.Activity;

public class DialogHelper {

    public static WaitDialog getWaitDialog(Activity activity, String message) {
        return new WaitDialog(activity, message);
    }
}
