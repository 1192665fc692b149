/*
 * Binds TendencyChartActivity's views by id and routes clicks on seven of them to
 * target.onViewClicked, which must tell them apart by the view it receives: the return and home
 * buttons, the three tv_chart_ views, iv_close and rtl_no_data. Each clickable view is also kept
 * in its own field so unbind can remove its listener; the other views are only assigned. Every
 * lookup is required, so a missing id or a different view type makes construction throw.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;
import com.github.mikephil.charting.charts.LineChart;

public class TendencyChartActivity_ViewBinding implements Unbinder {
  public TendencyChartActivity target;

  /**
   * Holds the return button so unbind can detach its listener; each of the view fields below does
   * the same for one clickable view.
   */
  public View view7f0a012d;

  public View view7f0a012b;

  public View view7f0a03e8;

  public View view7f0a03ea;

  public View view7f0a03e9;

  public View view7f0a0151;

  public View view7f0a0274;

  /**
   * Searches from the activity window's decor view, so it must run after the content view is set,
   * or the required lookups fail.
   */
  @UiThread
  public TendencyChartActivity_ViewBinding(TendencyChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TendencyChartActivity_ViewBinding(final TendencyChartActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method and appears in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.ibtn_return_chart, "field 'ibtn_return_chart' and method 'onViewClicked'");
      target.ibtn_return_chart = Utils.castView(view, R.id.ibtn_return_chart, "field 'ibtn_return_chart'", ImageButton.class);
      view7f0a012d = view;
      view7f0a012d.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {target.onViewClicked(p0);}
      });
    view = Utils.findRequiredView(source, R.id.ibtn_home, "field 'ibtn_home' and method 'onViewClicked'");
      target.ibtn_home = Utils.castView(view, R.id.ibtn_home, "field 'ibtn_home'", ImageButton.class);
      view7f0a012b = view;
      view7f0a012b.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {target.onViewClicked(p0);}
      });
      // lineChart and tv_measure_two get no click handling, so they are found and type-checked in
      // a single call.
      target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
      target.tv_measure_two = Utils.findRequiredViewAsType(source, R.id.tv_measure_two, "field 'tv_measure_two'", TextView.class);
      view = Utils.findRequiredView(source, R.id.tv_chart_mor, "field 'tv_chart_mor' and method 'onViewClicked'");
      target.tv_chart_mor = Utils.castView(view, R.id.tv_chart_mor, "field 'tv_chart_mor'", TextView.class);
      view7f0a03e8 = view;
      view7f0a03e8.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {target.onViewClicked(p0);}
      });
    view = Utils.findRequiredView(source, R.id.tv_chart_noo, "field 'tv_chart_noo' and method 'onViewClicked'");
      target.tv_chart_noo = Utils.castView(view, R.id.tv_chart_noo, "field 'tv_chart_noo'", TextView.class);
      view7f0a03ea = view;
      view7f0a03ea.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {target.onViewClicked(p0);}
      });
    view = Utils.findRequiredView(source, R.id.tv_chart_nig, "field 'tv_chart_nig' and method 'onViewClicked'");
      target.tv_chart_nig = Utils.castView(view, R.id.tv_chart_nig, "field 'tv_chart_nig'", TextView.class);
      view7f0a03e9 = view;
      view7f0a03e9.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {target.onViewClicked(p0);}
      });
      // v_one and v_two are plain View fields, so no cast is needed.
      target.v_one = Utils.findRequiredView(source, R.id.v_one, "field 'v_one'");
      target.v_two = Utils.findRequiredView(source, R.id.v_two, "field 'v_two'");
    // The FrameLayout with id banner_container goes into the activity field named container.
    target.container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
      target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
      view7f0a0151 = view;
      view7f0a0151.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {target.onViewClicked(p0);}
      });
      target.tv_normal_number = Utils.findRequiredViewAsType(source, R.id.tv_normal_number, "field 'tv_normal_number'", TextView.class);
      target.tv_normal_high_number = Utils.findRequiredViewAsType(source, R.id.tv_normal_high_number, "field 'tv_normal_high_number'", TextView.class);
      target.tv_overtop_number = Utils.findRequiredViewAsType(source, R.id.tv_overtop_number, "field 'tv_overtop_number'", TextView.class);
      target.tv_too_low_number = Utils.findRequiredViewAsType(source, R.id.tv_too_low_number, "field 'tv_too_low_number'", TextView.class);
    // rtl_no_data is a ConstraintLayout, yet it is clickable and handled by onViewClicked like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.rtl_no_data, "field 'rtl_no_data' and method 'onViewClicked'");
      target.rtl_no_data = Utils.castView(view, R.id.rtl_no_data, "field 'rtl_no_data'", ConstraintLayout.class);
      view7f0a0274 = view;
      view7f0a0274.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {target.onViewClicked(p0);}
      });
  }

  /**
   * Clears every bound field on the activity, then removes each stored click listener and drops
   * the view, so the views no longer hold listeners that call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    TendencyChartActivity target = this.target;
    // Only one unbind is allowed; target is already null on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtn_return_chart = null;
    target.ibtn_home = null;
    target.lineChart = null;
    target.tv_measure_two = null;
    target.tv_chart_mor = null;
    target.tv_chart_noo = null;
    target.tv_chart_nig = null;
      target.v_one = null;
      target.v_two = null;
    target.container = null;
    target.iv_close = null;
      target.tv_normal_number = null;
      target.tv_normal_high_number = null;
      target.tv_overtop_number = null;
      target.tv_too_low_number = null;
    target.rtl_no_data = null;

    // Listeners are removed through these stored fields, because the activity's own fields were
    // set to null just above.
    view7f0a012d.setOnClickListener(null);
    view7f0a012d = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a03e8.setOnClickListener(null);
    view7f0a03e8 = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
    view7f0a0151.setOnClickListener(null);
    view7f0a0151 = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
  }
}
