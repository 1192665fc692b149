/*
 * Two helpers. showNoticeDialog builds the consent notice from dialog_tips and sends each button's
 * choice to a DialogClickInterface; the "not now" choice goes through SpalshActivity.setTipsExit,
 * whose rejection is the only way to reach onRefused. The same dialog underlines the terms-of-use
 * and privacy texts and opens the matching page through BFYMethod.openUrl. checkPermission reports
 * whether every given permission is already granted.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.example.bloodpressurerecordapplication.R;
import com.example.bloodpressurerecordapplication.activity.SpalshActivity;
import com.example.bloodpressurerecordapplication.base.BaseActivity;

import m.a.a.f;
import m.a.a.g_2;
import m.a.a.i_2;

public class NotifyUtil {

    /**
     * The notice dialog on the consent layout. "Know" accepts, "only watch" opens the app without
     * accepting, and "not now" asks once more over it, where "not now" refuses.
     */
    public static void showNoticeDialog(BaseActivity activity, DialogClickInterface dialogClickInterface) {
        g_2 anyLayer = g_2.a(activity);
        anyLayer.b(R.layout.dialog_tips);
        anyLayer.a(ContextCompat.getColor(activity, R.color.color_000000_80));
        anyLayer.b(false);
        anyLayer.a(false);
        anyLayer.a(new i_2.m_2() {
            @Override
            public Animator inAnim(View view) {
                return f.a(view);
            }

            @Override
            public Animator outAnim(View view) {
                return f.b(view);
            }
        });
        // A tap on dialog_btn_know calls layer.a() first and then onKnow.
        anyLayer.a((layer, view) -> {
            layer.a();
            dialogClickInterface.onKnow();
        }, R.id.dialog_btn_know);
        // A tap on btn_only_watch also calls layer.a() first and then onOnlyWatch.
        anyLayer.a((layer, view) -> {
            layer.a();
            dialogClickInterface.onOnlyWatch();
        }, R.id.btn_only_watch);
        // The callback's OnConfirm is empty, so only OnRejection in the second prompt reaches the
        // caller, through onRefused.
        anyLayer.a((layer, view) -> SpalshActivity.setTipsExit(activity, new OnClickCallBack() {
            @Override
            public void OnConfirm() {
            }

            @Override
            public void OnRejection() {
                dialogClickInterface.onRefused();
            }
        }), R.id.btn_not_now);
        anyLayer.a(layer -> {
            // btn_only_watch is made visible every time the dialog is built.
            layer.c(R.id.btn_only_watch).setVisibility(View.VISIBLE);
            TextView tv_term_of_use = layer.c(R.id.tv_term_of_use);
            // setFlags replaces the paint's flags with the underline flag alone instead of adding
            // it.
            tv_term_of_use.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_term_of_use.setOnClickListener(v -> BFYMethod.openUrl(activity, Enum.UrlType.UrlTypeUserAgreement));
            TextView tv_privacy = layer.c(R.id.tv_privacy);
            tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_privacy.setOnClickListener(v -> BFYMethod.openUrl(activity, Enum.UrlType.UrlTypePrivacy));
        });
        anyLayer.c();
    }

    /**
     * Stops at the first permission not granted; an empty array returns true.
     */
    public static boolean checkPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
