/*
 * Connects an AddRemindActivity to its views. The two-argument constructor looks up each view by
 * id under a source view and stores it in the activity's fields. It routes clicks on ten of those
 * views to the activity's single onViewClicked method, which tells them apart by the clicked view.
 * The ten views with listeners are also kept in this object's own fields, so unbind can detach
 * their listeners later. Every lookup is required, so the layout must already contain all ids
 * before construction, and unbind may be called only once.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class AddRemindActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and treats an already-null value as a second
     * call.
     */
    public AddRemindActivity target;

    /**
     * Each of these ten fields holds one view that received a click listener, kept only so unbind
     * can remove that listener; the constructor fills them in the order they are declared.
     */
    public View view7f0a03fc;
    public View view7f0a00c6;
    public View view7f0a00ba;
    public View view7f0a023a;
    public View view7f0a0125;
    public View view7f0a0455;
    public View view7f0a0126;
    public View view7f0a012c;
    public View view7f0a0437;
    public View view7f0a0253;

    /**
     * Convenience constructor that searches the activity's whole window by passing its decor view
     * as the root, so the layout must already be set when this runs.
     */
    @UiThread
    public AddRemindActivity_ViewBinding(AddRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order; a missing id makes the required lookup throw, with the quoted
     * description naming the field or method in the error, and fields assigned before that point
     * stay set.
     */
    @UiThread
    public AddRemindActivity_ViewBinding(final AddRemindActivity target, View source) {
        this.target = target;

        // Reused for each lookup; its value is copied into one of the view fields right after, so
        // the listener can be removed in unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_drug_remand_time, "field 'tv_drug_remand_time' and method 'onViewClicked'");
        target.tv_drug_remand_time = Utils.castView(view, R.id.tv_drug_remand_time, "field 'tv_drug_remand_time'", TextView.class);
        view7f0a03fc = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once; all ten listeners forward to the same handler with the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.csl_name, "field 'csl_name' and method 'onViewClicked'");
        target.csl_name = Utils.castView(view, R.id.csl_name, "field 'csl_name'", ConstraintLayout.class);
        view7f0a00c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.csl_add_total, "field 'csl_add_total' and method 'onViewClicked'");
        target.csl_add_total = Utils.castView(view, R.id.csl_add_total, "field 'csl_add_total'", ConstraintLayout.class);
        view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_add_drug_quality, "field 'rtl_add_drug_quality' and method 'onViewClicked'");
        target.rtl_add_drug_quality = Utils.castView(view, R.id.rtl_add_drug_quality, "field 'rtl_add_drug_quality'", RelativeLayout.class);
        view7f0a023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_add_remind_return, "field 'ibtn_add_remind_return' and method 'onViewClicked'");
        target.ibtn_add_remind_return = Utils.castView(view, R.id.ibtn_add_remind_return, "field 'ibtn_add_remind_return'", ImageButton.class);
        view7f0a0125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view7f0a0455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_camera, "field 'ibtn_camera' and method 'onViewClicked'");
        target.ibtn_camera = Utils.castView(view, R.id.ibtn_camera, "field 'ibtn_camera'", ImageButton.class);
        view7f0a0126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_kind_select, "field 'ibtn_kind_select' and method 'onViewClicked'");
        target.ibtn_kind_select = Utils.castView(view, R.id.ibtn_kind_select, "field 'ibtn_kind_select'", ImageButton.class);
        view7f0a012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_medicine_name_m, "field 'tv_medicine_name_m' and method 'onViewClicked'");
        target.tv_medicine_name_m = Utils.castView(view, R.id.tv_medicine_name_m, "field 'tv_medicine_name_m'", TextView.class);
        view7f0a0437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These five views are only assigned to the activity and get no listener, so they have no
        // matching field here and unbind only nulls them.
        target.tv_medicine_kind = Utils.findRequiredViewAsType(source, R.id.tv_medicine_kind, "field 'tv_medicine_kind'", TextView.class);
        target.tv_medicine_usage = Utils.findRequiredViewAsType(source, R.id.tv_medicine_usage, "field 'tv_medicine_usage'", TextView.class);
        target.et_medicine_name = Utils.findRequiredViewAsType(source, R.id.et_medicine_name, "field 'et_medicine_name'", EditText.class);
        target.et_medicine_kind = Utils.findRequiredViewAsType(source, R.id.et_medicine_kind, "field 'et_medicine_kind'", EditText.class);
        target.et_medicine_usage = Utils.findRequiredViewAsType(source, R.id.et_medicine_usage, "field 'et_medicine_usage'", EditText.class);
        // The reverse case: this view gets a click listener but is not stored in the activity, so
        // it is held only in view7f0a0253.
        view = Utils.findRequiredView(source, R.id.rtl_kind, "method 'onViewClicked'");
        view7f0a0253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled first, so the binding counts as
        // cleared while the local still reaches the activity's fields.
        AddRemindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity code that reads these view fields after this point gets null.
        target.tv_drug_remand_time = null;
        target.csl_name = null;
        target.csl_add_total = null;
        target.rtl_add_drug_quality = null;
        target.ibtn_add_remind_return = null;
        target.tv_save = null;
        target.ibtn_camera = null;
        target.ibtn_kind_select = null;
        target.tv_medicine_name_m = null;
        target.tv_medicine_kind = null;
        target.tv_medicine_usage = null;
        target.et_medicine_name = null;
        target.et_medicine_kind = null;
        target.et_medicine_usage = null;

        // Each anonymous listener captures target, so removing the listeners drops the views'
        // references back to the activity; each field is then nulled.
        view7f0a03fc.setOnClickListener(null);
        view7f0a03fc = null;
        view7f0a00c6.setOnClickListener(null);
        view7f0a00c6 = null;
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a023a.setOnClickListener(null);
        view7f0a023a = null;
        view7f0a0125.setOnClickListener(null);
        view7f0a0125 = null;
        view7f0a0455.setOnClickListener(null);
        view7f0a0455 = null;
        view7f0a0126.setOnClickListener(null);
        view7f0a0126 = null;
        view7f0a012c.setOnClickListener(null);
        view7f0a012c = null;
        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
        view7f0a0253.setOnClickListener(null);
        view7f0a0253 = null;
    }
}
