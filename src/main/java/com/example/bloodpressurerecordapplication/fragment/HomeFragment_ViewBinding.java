/*
 * Connects a HomeFragment to the views of its inflated layout, and later disconnects them. The
 * constructor looks up each view by resource id under the given source view. It casts the view to
 * the listed widget class and writes it straight into the fragment field of the same name, so
 * those fields must be reachable from this package. unbind undoes this by setting each of those
 * fields back to null and dropping the stored fragment. The calls must come in order: construct
 * once after the layout exists, then call unbind once; a second unbind throws.
 */
package com.example.bloodpressurerecordapplication.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

/**
 * Implements ButterKnife's Unbinder, so callers can release every view binding through that
 * interface without knowing this concrete class.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is non-null from construction until unbind and
   * null afterwards, which is how unbind detects a repeated call.
   */
  public HomeFragment target;

  /**
   * Must run on the UI thread, as the annotation marks, and only after source holds the inflated
   * layout. Utils.findRequiredViewAsType throws an IllegalStateException when an id is missing
   * under source, or when the view found is not of the requested class. The lookups run top to
   * bottom, so if one fails, the fields assigned before it keep their views and the rest stay
   * unassigned.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // Kept so unbind can later reach the same fragment. The lookups below write into the parameter
    // target directly, not through this field.
    this.target = target;

    // The third argument only feeds the error message. It names the field, not the id, which
    // matters where the two differ, as with container and keyboardRoot below.
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", FrameLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // The morning, noon and night groups share one shape. Each period has systolic, diastolic and
    // heart-rate text views, then a remark, an edit layout and a default layout, each bound
    // separately.
    target.tv_main_morning_systolic_pressure = Utils.findRequiredViewAsType(source, R.id.tv_main_morning_systolic_pressure, "field 'tv_main_morning_systolic_pressure'", TextView.class);
    target.tv_main_morning_diastolic_pressure = Utils.findRequiredViewAsType(source, R.id.tv_main_morning_diastolic_pressure, "field 'tv_main_morning_diastolic_pressure'", TextView.class);
    target.tv_main_morning_heart_rate = Utils.findRequiredViewAsType(source, R.id.tv_main_morning_heart_rate, "field 'tv_main_morning_heart_rate'", TextView.class);
    target.tv_main_noon_systolic_pressure = Utils.findRequiredViewAsType(source, R.id.tv_main_noon_systolic_pressure, "field 'tv_main_noon_systolic_pressure'", TextView.class);
    target.tv_main_noon_diastolic_pressure = Utils.findRequiredViewAsType(source, R.id.tv_main_noon_diastolic_pressure, "field 'tv_main_noon_diastolic_pressure'", TextView.class);
    target.tv_main_noon_heart_rate = Utils.findRequiredViewAsType(source, R.id.tv_main_noon_heart_rate, "field 'tv_main_noon_heart_rate'", TextView.class);
    target.tv_main_night_systolic_pressure = Utils.findRequiredViewAsType(source, R.id.tv_main_night_systolic_pressure, "field 'tv_main_night_systolic_pressure'", TextView.class);
    target.tv_main_night_diastolic_pressure = Utils.findRequiredViewAsType(source, R.id.tv_main_night_diastolic_pressure, "field 'tv_main_night_diastolic_pressure'", TextView.class);
    target.tv_main_night_heart_rate = Utils.findRequiredViewAsType(source, R.id.tv_main_night_heart_rate, "field 'tv_main_night_heart_rate'", TextView.class);
    target.tv_main_morning_remark = Utils.findRequiredViewAsType(source, R.id.tv_main_morning_remark, "field 'tv_main_morning_remark'", TextView.class);
    target.tv_main_noon_remark = Utils.findRequiredViewAsType(source, R.id.tv_main_noon_remark, "field 'tv_main_noon_remark'", TextView.class);
    target.tv_main_night_remark = Utils.findRequiredViewAsType(source, R.id.tv_main_night_remark, "field 'tv_main_night_remark'", TextView.class);
    target.llt_main_morning_edit = Utils.findRequiredViewAsType(source, R.id.llt_main_morning_edit, "field 'llt_main_morning_edit'", LinearLayout.class);
    target.llt_main_noon_edit = Utils.findRequiredViewAsType(source, R.id.llt_main_noon_edit, "field 'llt_main_noon_edit'", LinearLayout.class);
    target.llt_main_night_edit = Utils.findRequiredViewAsType(source, R.id.llt_main_night_edit, "field 'llt_main_night_edit'", LinearLayout.class);
    target.rtl_main_night_default = Utils.findRequiredViewAsType(source, R.id.rtl_main_night_default, "field 'rtl_main_night_default'", RelativeLayout.class);
    target.rtl_main_noon_default = Utils.findRequiredViewAsType(source, R.id.rtl_main_noon_default, "field 'rtl_main_noon_default'", RelativeLayout.class);
    target.rtl_main_morning_default = Utils.findRequiredViewAsType(source, R.id.rtl_main_morning_default, "field 'rtl_main_morning_default'", RelativeLayout.class);
    target.tv_no_medicine = Utils.findRequiredViewAsType(source, R.id.tv_no_medicine, "field 'tv_no_medicine'", TextView.class);
    target.tv_main_record_remind = Utils.findRequiredViewAsType(source, R.id.tv_main_record_remind, "field 'tv_main_record_remind'", TextView.class);
    target.tv_home_blood_pressure = Utils.findRequiredViewAsType(source, R.id.tv_home_blood_pressure, "field 'tv_home_blood_pressure'", TextView.class);
    target.tv_home_blood_pressure_left = Utils.findRequiredViewAsType(source, R.id.tv_home_blood_pressure_left, "field 'tv_home_blood_pressure_left'", TextView.class);
    target.tv_home_blood_pressure_right = Utils.findRequiredViewAsType(source, R.id.tv_home_blood_pressure_right, "field 'tv_home_blood_pressure_right'", TextView.class);
    target.tv_main_record_remind_left = Utils.findRequiredViewAsType(source, R.id.tv_main_record_remind_left, "field 'tv_main_record_remind_left'", TextView.class);
    target.tv_main_record_remind_right = Utils.findRequiredViewAsType(source, R.id.tv_main_record_remind_right, "field 'tv_main_record_remind_right'", TextView.class);
    target.tv_record_today_flood_pressure = Utils.findRequiredViewAsType(source, R.id.tv_record_today_flood_pressure, "field 'tv_record_today_flood_pressure'", TextView.class);
    // Each of the three readings in each of the three periods has a paired overtop and toolow
    // image view, eighteen in all. Every one is bound as ImageView.
    target.iv_main_morning_systolic_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_morning_systolic_overtop, "field 'iv_main_morning_systolic_overtop'", ImageView.class);
    target.iv_main_morning_systolic_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_morning_systolic_toolow, "field 'iv_main_morning_systolic_toolow'", ImageView.class);
    target.iv_main_morning_diastolic_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_morning_diastolic_overtop, "field 'iv_main_morning_diastolic_overtop'", ImageView.class);
    target.iv_main_morning_diastolic_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_morning_diastolic_toolow, "field 'iv_main_morning_diastolic_toolow'", ImageView.class);
    target.iv_main_morning_heart_rate_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_morning_heart_rate_overtop, "field 'iv_main_morning_heart_rate_overtop'", ImageView.class);
    target.iv_main_morning_heart_rate_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_morning_heart_rate_toolow, "field 'iv_main_morning_heart_rate_toolow'", ImageView.class);
    target.iv_main_noon_systolic_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_noon_systolic_overtop, "field 'iv_main_noon_systolic_overtop'", ImageView.class);
    target.iv_main_noon_systolic_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_noon_systolic_toolow, "field 'iv_main_noon_systolic_toolow'", ImageView.class);
    target.iv_main_noon_diastolic_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_noon_diastolic_overtop, "field 'iv_main_noon_diastolic_overtop'", ImageView.class);
    target.iv_main_noon_diastolic_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_noon_diastolic_toolow, "field 'iv_main_noon_diastolic_toolow'", ImageView.class);
    target.iv_main_noon_heart_rate_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_noon_heart_rate_overtop, "field 'iv_main_noon_heart_rate_overtop'", ImageView.class);
    target.iv_main_noon_heart_rate_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_noon_heart_rate_toolow, "field 'iv_main_noon_heart_rate_toolow'", ImageView.class);
    target.iv_main_night_systolic_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_night_systolic_overtop, "field 'iv_main_night_systolic_overtop'", ImageView.class);
    target.iv_main_night_systolic_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_night_systolic_toolow, "field 'iv_main_night_systolic_toolow'", ImageView.class);
    target.iv_main_night_diastolic_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_night_diastolic_overtop, "field 'iv_main_night_diastolic_overtop'", ImageView.class);
    target.iv_main_night_diastolic_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_night_diastolic_toolow, "field 'iv_main_night_diastolic_toolow'", ImageView.class);
    target.iv_main_night_heart_rate_overtop = Utils.findRequiredViewAsType(source, R.id.iv_main_night_heart_rate_overtop, "field 'iv_main_night_heart_rate_overtop'", ImageView.class);
    target.iv_main_night_heart_rate_toolow = Utils.findRequiredViewAsType(source, R.id.iv_main_night_heart_rate_toolow, "field 'iv_main_night_heart_rate_toolow'", ImageView.class);
    target.iv_main_history_background = Utils.findRequiredViewAsType(source, R.id.iv_main_history_background, "field 'iv_main_history_background'", ImageView.class);
    target.csl_no_medicine = Utils.findRequiredViewAsType(source, R.id.csl_no_medicine, "field 'csl_no_medicine'", ConstraintLayout.class);
    target.csl_already_eat = Utils.findRequiredViewAsType(source, R.id.csl_already_eat, "field 'csl_already_eat'", ConstraintLayout.class);
    target.csl_eat_whether = Utils.findRequiredViewAsType(source, R.id.csl_eat_whether, "field 'csl_eat_whether'", ConstraintLayout.class);
    // The field container is filled from the id main_banner_container, not from an id named
    // container. Renaming either one means this lookup and its message text must change together.
    target.container = Utils.findRequiredViewAsType(source, R.id.main_banner_container, "field 'container'", FrameLayout.class);
    target.rtl_brn_keyboard_two = Utils.findRequiredViewAsType(source, R.id.rtl_brn_keyboard_two, "field 'rtl_brn_keyboard_two'", RelativeLayout.class);
    // root must be a ScrollView in the layout; any other widget at that id makes the cast throw.
    // keyboardRoot, bound next, likewise takes its view from the differently spelled id
    // keyboard_root.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
    target.keyboardRoot = Utils.findRequiredViewAsType(source, R.id.keyboard_root, "field 'keyboardRoot'", LinearLayout.class);
    // Nine RelativeLayouts, one to nine, are bound one field at a time. This binding provides no
    // collection of them, so code that treats them as a group must name each field.
    target.rtl_main_tv_one = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_one, "field 'rtl_main_tv_one'", RelativeLayout.class);
    target.rtl_main_tv_two = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_two, "field 'rtl_main_tv_two'", RelativeLayout.class);
    target.rtl_main_tv_three = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_three, "field 'rtl_main_tv_three'", RelativeLayout.class);
    target.rtl_main_tv_four = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_four, "field 'rtl_main_tv_four'", RelativeLayout.class);
    target.rtl_main_tv_five = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_five, "field 'rtl_main_tv_five'", RelativeLayout.class);
    target.rtl_main_tv_six = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_six, "field 'rtl_main_tv_six'", RelativeLayout.class);
    target.rtl_main_tv_seven = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_seven, "field 'rtl_main_tv_seven'", RelativeLayout.class);
    target.rtl_main_tv_eight = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_eight, "field 'rtl_main_tv_eight'", RelativeLayout.class);
    target.rtl_main_tv_nine = Utils.findRequiredViewAsType(source, R.id.rtl_main_tv_nine, "field 'rtl_main_tv_nine'", RelativeLayout.class);
    // These three are requested as TextView, so the fragment fields must be declared as TextView
    // or a supertype of it. A layout widget that extends TextView still passes the cast.
    target.et_main_mor_edit = Utils.findRequiredViewAsType(source, R.id.et_main_mor_edit, "field 'et_main_mor_edit'", TextView.class);
    target.et_main_noo_edit = Utils.findRequiredViewAsType(source, R.id.et_main_noo_edit, "field 'et_main_noo_edit'", TextView.class);
    target.et_main_nig_edit = Utils.findRequiredViewAsType(source, R.id.et_main_nig_edit, "field 'et_main_nig_edit'", TextView.class);
    // btn_home_more_record is cast to Button and btn_setting to ImageButton. Changing the widget
    // kind in the layout makes these casts throw unless the class argument here matches.
    target.btn_home_more_record = Utils.findRequiredViewAsType(source, R.id.btn_home_more_record, "field 'btn_home_more_record'", Button.class);
    target.btn_setting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btn_setting'", ImageButton.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  /**
   * The CallSuper annotation requires any override to call this method. After it returns, every
   * view field listed here is null on the fragment, so code that touches them afterwards gets a
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first while the fragment stays reachable for
    // resetting its views.
    HomeFragment target = this.target;
    // Guards against a second call. The first call leaves this.target null, so any repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding stops referring to the fragment and the
    // guard above trips on any later call.
    this.target = null;

    // Each field assigned in the constructor is reset here in the same order. A field added to
    // only one of the two lists either stays referenced after unbind or is never bound.
    target.banner_container = null;
    target.iv_close = null;
    target.tv_main_morning_systolic_pressure = null;
    target.tv_main_morning_diastolic_pressure = null;
    target.tv_main_morning_heart_rate = null;
    target.tv_main_noon_systolic_pressure = null;
    target.tv_main_noon_diastolic_pressure = null;
    target.tv_main_noon_heart_rate = null;
    target.tv_main_night_systolic_pressure = null;
    target.tv_main_night_diastolic_pressure = null;
    target.tv_main_night_heart_rate = null;
    target.tv_main_morning_remark = null;
    target.tv_main_noon_remark = null;
    target.tv_main_night_remark = null;
    target.llt_main_morning_edit = null;
    target.llt_main_noon_edit = null;
    target.llt_main_night_edit = null;
    target.rtl_main_night_default = null;
    target.rtl_main_noon_default = null;
    target.rtl_main_morning_default = null;
    target.tv_no_medicine = null;
    target.tv_main_record_remind = null;
    target.tv_home_blood_pressure = null;
    target.tv_home_blood_pressure_left = null;
    target.tv_home_blood_pressure_right = null;
    target.tv_main_record_remind_left = null;
    target.tv_main_record_remind_right = null;
    target.tv_record_today_flood_pressure = null;
    target.iv_main_morning_systolic_overtop = null;
    target.iv_main_morning_systolic_toolow = null;
    target.iv_main_morning_diastolic_overtop = null;
    target.iv_main_morning_diastolic_toolow = null;
    target.iv_main_morning_heart_rate_overtop = null;
    target.iv_main_morning_heart_rate_toolow = null;
    target.iv_main_noon_systolic_overtop = null;
    target.iv_main_noon_systolic_toolow = null;
    target.iv_main_noon_diastolic_overtop = null;
    target.iv_main_noon_diastolic_toolow = null;
    target.iv_main_noon_heart_rate_overtop = null;
    target.iv_main_noon_heart_rate_toolow = null;
    target.iv_main_night_systolic_overtop = null;
    target.iv_main_night_systolic_toolow = null;
    target.iv_main_night_diastolic_overtop = null;
    target.iv_main_night_diastolic_toolow = null;
    target.iv_main_night_heart_rate_overtop = null;
    target.iv_main_night_heart_rate_toolow = null;
    target.iv_main_history_background = null;
    target.csl_no_medicine = null;
    target.csl_already_eat = null;
    target.csl_eat_whether = null;
    // container and keyboardRoot are cleared by field name, whatever ids they were bound from.
    target.container = null;
    target.rtl_brn_keyboard_two = null;
    target.root = null;
    target.keyboardRoot = null;
    target.rtl_main_tv_one = null;
    target.rtl_main_tv_two = null;
    target.rtl_main_tv_three = null;
    target.rtl_main_tv_four = null;
    target.rtl_main_tv_five = null;
    target.rtl_main_tv_six = null;
    target.rtl_main_tv_seven = null;
    target.rtl_main_tv_eight = null;
    target.rtl_main_tv_nine = null;
    target.et_main_mor_edit = null;
    target.et_main_noo_edit = null;
    target.et_main_nig_edit = null;
    target.btn_home_more_record = null;
    target.btn_setting = null;
    target.iv_ad = null;
    // The last reset matches the constructor's last lookup, tv_title; no other member of the
    // fragment is touched.
    target.tv_title = null;
  }
}
