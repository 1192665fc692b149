/*
 * Binds RecordFragment's view fields to views looked up in a given root and routes clicks on three
 * of them to the fragment's onViewClicked. The constructor fills every field of the target and
 * keeps the three clickable views in its own fields. unbind must then be called once: it clears
 * the target's fields, removes the three listeners and drops its references, so a second call
 * throws.
 */
package com.example.bloodpressurerecordapplication.fragment;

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

public class RecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  public RecordFragment target;

  /**
   * Holds the ibtn_chart view so unbind can remove the click listener set on it; the next two
   * fields do the same for rtl_no_data and iv_close_record.
   */
  public View view7f0a0127;

  public View view7f0a0274;

  public View view7f0a0152;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from source, or,
   * for the typed lookups, when the view has another class. A layout lacking any of these nine
   * views therefore cannot be bound.
   */
  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_chart, "field 'ibtn_chart' and method 'onViewClicked'");
    target.ibtn_chart = Utils.castView(view, R.id.ibtn_chart, "field 'ibtn_chart'", ImageView.class);
    view7f0a0127 = view;
    // The debouncing listener passes the clicked view through, so onViewClicked has to tell the
    // three views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_blood = Utils.findRequiredViewAsType(source, R.id.recyclerView_blood, "field 'recyclerView_blood'", RecyclerView.class);
    target.tv_blood_pressure_week_total = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_week_total, "field 'tv_blood_pressure_week_total'", TextView.class);
    target.tv_blood_pressure_week_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_week_abnormal, "field 'tv_blood_pressure_week_abnormal'", TextView.class);
    target.llt_blood_record_title = Utils.findRequiredViewAsType(source, R.id.llt_blood_record_title, "field 'llt_blood_record_title'", LinearLayout.class);
    target.banner_container_chuanshanjia = Utils.findRequiredViewAsType(source, R.id.banner_container_chuanshanjia, "field 'banner_container_chuanshanjia'", FrameLayout.class);
    target.rtl_adv = Utils.findRequiredViewAsType(source, R.id.rtl_adv, "field 'rtl_adv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rtl_no_data, "field 'rtl_no_data' and method 'onViewClicked'");
    target.rtl_no_data = Utils.castView(view, R.id.rtl_no_data, "field 'rtl_no_data'", ConstraintLayout.class);
    view7f0a0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_record, "field 'iv_close_record' and method 'onViewClicked'");
    target.iv_close_record = Utils.castView(view, R.id.iv_close_record, "field 'iv_close_record'", ImageView.class);
    view7f0a0152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * this.target is nulled before the other steps, so a second call throws IllegalStateException
   * even if the first one stopped partway.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtn_chart = null;
    target.recyclerView_blood = null;
    target.tv_blood_pressure_week_total = null;
    target.tv_blood_pressure_week_abnormal = null;
    target.llt_blood_record_title = null;
    target.banner_container_chuanshanjia = null;
    target.rtl_adv = null;
    target.rtl_no_data = null;
    target.iv_close_record = null;

    // Listeners are removed through the stored view fields rather than through the target's
    // fields, which were nulled just above.
    view7f0a0127.setOnClickListener(null);
    view7f0a0127 = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
    view7f0a0152.setOnClickListener(null);
    view7f0a0152 = null;
  }
}
