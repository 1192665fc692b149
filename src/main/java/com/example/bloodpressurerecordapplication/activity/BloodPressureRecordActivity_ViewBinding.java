/*
 * Connects BloodPressureRecordActivity to its layout. The constructor looks up each view by id
 * under the source view and stores it, cast to the expected type, in the activity's field. It also
 * puts a debounced click listener on the three clickable ids, each forwarding the clicked view to
 * target.onViewClicked. The binding keeps the target and those three views so that unbind can null
 * the fields and detach the listeners. Construction must run on the main thread once the layout is
 * set, and unbind may run only once.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

/**
 * Binds the ten @BindView fields of BloodPressureRecordActivity and routes its three @OnClick ids
 * to onViewClicked; unbind undoes both.
 */
public class BloodPressureRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the sign that the bindings were
     * already cleared.
     */
    public BloodPressureRecordActivity target;
    /**
     * The clickable views are kept here only so that unbind can remove their listeners; the
     * activity does not get a field for iv_close.
     */
    public View ibtnReturnHomeRecordView;
    public View ibtnChartView;
    public View ivCloseView;

    @UiThread
    public BloodPressureRecordActivity_ViewBinding(BloodPressureRecordActivity target) {
        // Searching from the window's decor view covers the whole activity layout, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BloodPressureRecordActivity_ViewBinding(final BloodPressureRecordActivity target, View source) {
        this.target = target;
        View view;
        // Fails with an exception naming the description string when the id is missing or the view
        // is not of the given class, so a layout change shows up at startup.
        target.recyclerView_blood = Utils.findRequiredViewAsType(source, R.id.recyclerView_blood, "field 'recyclerView_blood'", RecyclerView.class);
        // The description names both the field and the method, because this view serves both and
        // the message must say which binding lost it.
        view = Utils.findRequiredView(source, R.id.ibtn_return_home_record, "field 'ibtn_return_home_record' and method 'onViewClicked'");
        target.ibtn_return_home_record = Utils.castView(view, R.id.ibtn_return_home_record, "field 'ibtn_return_home_record'", ImageView.class);
        ibtnReturnHomeRecordView = view;
        // Each anonymous listener captures target, so the views hold a reference to the activity
        // until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.csl_no_record = Utils.findRequiredViewAsType(source, R.id.csl_no_record, "field 'csl_no_record'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ibtn_chart, "field 'ibtn_chart' and method 'onViewClicked'");
        target.ibtn_chart = Utils.castView(view, R.id.ibtn_chart, "field 'ibtn_chart'", ImageView.class);
        ibtnChartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_blood_pressure_week_total = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_week_total, "field 'tv_blood_pressure_week_total'", TextView.class);
        target.tv_blood_pressure_week_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_week_abnormal, "field 'tv_blood_pressure_week_abnormal'", TextView.class);
        target.llt_blood_record_title = Utils.findRequiredViewAsType(source, R.id.llt_blood_record_title, "field 'llt_blood_record_title'", LinearLayout.class);
        target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", ImageView.class);
        target.banner_container_chuanshanjia = Utils.findRequiredViewAsType(source, R.id.banner_container_chuanshanjia, "field 'banner_container_chuanshanjia'", FrameLayout.class);
        target.rtl_adv = Utils.findRequiredViewAsType(source, R.id.rtl_adv, "field 'rtl_adv'", RelativeLayout.class);
        // Only the click method is bound here, so the view is looked up but never cast or stored
        // in the activity.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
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
        // The target is read into a local and the field nulled before the work, so a second unbind
        // throws instead of touching views twice.
        BloodPressureRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_blood = null;
        target.ibtn_return_home_record = null;
        target.csl_no_record = null;
        target.ibtn_chart = null;
        target.tv_blood_pressure_week_total = null;
        target.tv_blood_pressure_week_abnormal = null;
        target.llt_blood_record_title = null;
        target.banner_container = null;
        target.banner_container_chuanshanjia = null;
        target.rtl_adv = null;

        // Removing the listeners drops the references they hold to the activity; the kept views
        // are then nulled as well.
        ibtnReturnHomeRecordView.setOnClickListener(null);
        ibtnReturnHomeRecordView = null;
        ibtnChartView.setOnClickListener(null);
        ibtnChartView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
