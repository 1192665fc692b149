/*
 * Connects AboutActivity's annotated fields and its click handler to the views in its layout. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id, assigns the fields and routes clicks on six views to onViewClicked. If a view
 * is missing or has the wrong type, ButterKnife's findRequired helpers throw, using the
 * description string passed with each id. Each clickable view is also kept in its own view field,
 * so unbind can detach its listener. unbind may run only once; it nulls the activity's fields,
 * clears every listener, and a second call throws IllegalStateException.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind uses null here to detect that bindings were already cleared.
     */
    public AboutActivity target;

    public View view7f0a0143;
    public View view7f0a022f;
    public View view7f0a022e;
    public View view7f0a0224;
    public View view7f0a0230;
    public View view7f0a0222;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.tv_about_version = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tv_about_version'", TextView.class);
        target.tv_about_score_en = Utils.findRequiredViewAsType(source, R.id.tv_about_score_en, "field 'tv_about_score_en'", TextView.class);
        target.tv_about_invited_en = Utils.findRequiredViewAsType(source, R.id.tv_about_invited_en, "field 'tv_about_invited_en'", TextView.class);
        target.tv_update_en = Utils.findRequiredViewAsType(source, R.id.tv_update_en, "field 'tv_update_en'", TextView.class);
        target.tv_about_title_en = Utils.findRequiredViewAsType(source, R.id.tv_about_title_en, "field 'tv_about_title_en'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_about_back, "field 'iv_about_back' and method 'onViewClicked'");
        target.iv_about_back = Utils.castView(view, R.id.iv_about_back, "field 'iv_about_back'", ImageView.class);
        view7f0a0143 = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on
        // the main thread, so a fast double tap reaches onViewClicked once. This complements the
        // activity's own buttonClick guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_point is injected only and gets no listener, so unbind just nulls it.
        target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
        // The rows have no activity field, only a click binding, so the description names just the
        // method.
        view = Utils.findRequiredView(source, R.id.rl_setting_score, "method 'onViewClicked'");
        view7f0a022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_invited, "method 'onViewClicked'");
        view7f0a022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_update, "method 'onViewClicked'");
        view7f0a0224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_test_google, "method 'onViewClicked'");
        view7f0a0230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_notice, "method 'onViewClicked'");
        view7f0a0222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind fails loudly instead of calling setOnClickListener on view fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_about_version = null;
        target.tv_about_score_en = null;
        target.tv_about_invited_en = null;
        target.tv_update_en = null;
        target.tv_about_title_en = null;
        target.iv_about_back = null;
        target.iv_point = null;

        // Clearing each listener drops the anonymous listener's captured reference to the
        // activity.
        view7f0a0143.setOnClickListener(null);
        view7f0a0143 = null;
        view7f0a022f.setOnClickListener(null);
        view7f0a022f = null;
        view7f0a022e.setOnClickListener(null);
        view7f0a022e = null;
        view7f0a0224.setOnClickListener(null);
        view7f0a0224 = null;
        view7f0a0230.setOnClickListener(null);
        view7f0a0230 = null;
        view7f0a0222.setOnClickListener(null);
        view7f0a0222 = null;
    }
}
