/*
 * Butter Knife binding that looks up each view field of TotalTableActivity in a root view and
 * stores it on the activity, then nulls those fields again on unbind. The one-argument constructor
 * uses the window's decor view as that root. The target reference is cleared on the first unbind,
 * so a second call throws IllegalStateException.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class TotalTableActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public TotalTableActivity target;

  @UiThread
  public TotalTableActivity_ViewBinding(TotalTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalTableActivity_ViewBinding(TotalTableActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the hierarchy or the view is not of
    // the given class; the message names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_chart_mor = Utils.findRequiredViewAsType(source, R.id.tv_chart_mor, "field 'tv_chart_mor'", TextView.class);
    target.tv_chart_noo = Utils.findRequiredViewAsType(source, R.id.tv_chart_noo, "field 'tv_chart_noo'", TextView.class);
    target.tv_chart_nig = Utils.findRequiredViewAsType(source, R.id.tv_chart_nig, "field 'tv_chart_nig'", TextView.class);
    // These two fields are plain View, so no type check is needed.
    target.v_one = Utils.findRequiredView(source, R.id.v_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_two, "field 'v_two'");
    target.banner_container_chuanshanjia = Utils.findRequiredViewAsType(source, R.id.banner_container_chuanshanjia, "field 'banner_container_chuanshanjia'", FrameLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_chart = Utils.findRequiredViewAsType(source, R.id.iv_chart, "field 'iv_chart'", ImageView.class);
    target.rtl_no_data = Utils.findRequiredViewAsType(source, R.id.rtl_no_data, "field 'rtl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // once unbind returns.
    this.target = null;

    target.recyclerview = null;
    target.tv_chart_mor = null;
    target.tv_chart_noo = null;
    target.tv_chart_nig = null;
    target.v_one = null;
    target.v_two = null;
    target.banner_container_chuanshanjia = null;
    target.iv_close = null;
    target.iv_back = null;
    target.iv_chart = null;
    target.rtl_no_data = null;
  }
}
