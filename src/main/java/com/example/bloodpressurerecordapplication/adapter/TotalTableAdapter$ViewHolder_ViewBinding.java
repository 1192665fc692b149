/*
 * Binds the row views of a TotalTableAdapter.ViewHolder by finding each required child of the
 * row's root view by id and casting it to the widget type its field expects, then clears those
 * same fields on unbind. The constructor runs when ButterKnife.bind is called on the holder.
 * unbind may run only once, because the first call drops the stored target and a second call finds
 * it null and throws.
 */
package com.example.bloodpressurerecordapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class TotalTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it to mark the bindings as
   * cleared.
   */
  public TotalTableAdapter.ViewHolder target;

  @UiThread
  public TotalTableAdapter$ViewHolder_ViewBinding(TotalTableAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the inflated layout
    // or the view is not of the requested class, so a layout change that drops or retypes one of
    // these views fails at bind time instead of leaving a null field.
    target.llt_title = Utils.findRequiredViewAsType(source, R.id.llt_title, "field 'llt_title'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.morningSystolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_recyclerView_mnr_sys, "field 'morningSystolicPressure'", TextView.class);
    target.morningDiastolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_recyclerView_mnr_dis, "field 'morningDiastolicPressure'", TextView.class);
    target.morningHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_mor, "field 'morningHeartRate'", TextView.class);
    target.tv_item_remark_morning = Utils.findRequiredViewAsType(source, R.id.tv_item_remark_morning, "field 'tv_item_remark_morning'", TextView.class);
    target.morningIndex = Utils.findRequiredViewAsType(source, R.id.iv_mor_flag, "field 'morningIndex'", ImageView.class);
    target.morSysOvertop = Utils.findRequiredViewAsType(source, R.id.iv_mor_sys_overtop, "field 'morSysOvertop'", ImageView.class);
    target.morSysTooLow = Utils.findRequiredViewAsType(source, R.id.iv_mor_sys_toolow, "field 'morSysTooLow'", ImageView.class);
    target.morDisOvertop = Utils.findRequiredViewAsType(source, R.id.iv_mor_dis_overtop, "field 'morDisOvertop'", ImageView.class);
    target.morDisTooLow = Utils.findRequiredViewAsType(source, R.id.iv_mor_dis_toolow, "field 'morDisTooLow'", ImageView.class);
    target.morHeaOvertop = Utils.findRequiredViewAsType(source, R.id.iv_mor_heart_overtop, "field 'morHeaOvertop'", ImageView.class);
    target.morHeaTooLow = Utils.findRequiredViewAsType(source, R.id.iv_mor_heart_toolow, "field 'morHeaTooLow'", ImageView.class);
    // view_line is fetched without a cast because its field is typed as a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.llt_data = Utils.findRequiredViewAsType(source, R.id.llt_data, "field 'llt_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the fields can still be cleared after the instance
    // field is nulled.
    TotalTableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields means any later unbind call hits the check
    // above and throws.
    this.target = null;

    // Every field set in the constructor is reset, so the holder stops holding the row's views.
    target.llt_title = null;
    target.tv_date = null;
    target.morningSystolicPressure = null;
    target.morningDiastolicPressure = null;
    target.morningHeartRate = null;
    target.tv_item_remark_morning = null;
    target.morningIndex = null;
    target.morSysOvertop = null;
    target.morSysTooLow = null;
    target.morDisOvertop = null;
    target.morDisTooLow = null;
    target.morHeaOvertop = null;
    target.morHeaTooLow = null;
    target.view_line = null;
    target.llt_data = null;
  }
}
