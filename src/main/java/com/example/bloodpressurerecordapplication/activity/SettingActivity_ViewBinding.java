/*
 * Connects SettingActivity's views to its fields and tap handler. The constructor finds each view
 * by id under the given root, stores those that have fields into the activity, and gives eight of
 * them a DebouncingOnClickListener that forwards to onViewClicked, ahead of the activity's own
 * time checks. unbind may run once; it clears the activity's fields and every listener, so after
 * it the activity's async callbacks see banner_more as null.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;
import com.ms.banner.Banner;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public SettingActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners, one field per clicked id.
   */
  public View view7f0a0234;

  public View view7f0a0277;

  public View view7f0a0454;

  public View view7f0a0130;

  public View view7f0a0233;

  public View view7f0a0236;

  public View view7f0a0235;

  public View view7f0a0232;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so it must run after the layout is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rly_moreapp, "field 'rly_moreapp' and method 'onViewClicked'");
    target.rly_moreapp = Utils.castView(view, R.id.rly_moreapp, "field 'rly_moreapp'", RelativeLayout.class);
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have a field but no click handler are found and cast in one step.
    target.tv_open_pro_detail = Utils.findRequiredViewAsType(source, R.id.tv_open_pro_detail, "field 'tv_open_pro_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_open_pro, "field 'rtl_open_pro' and method 'onViewClicked'");
    target.rtl_open_pro = Utils.castView(view, R.id.rtl_open_pro, "field 'rtl_open_pro'", RelativeLayout.class);
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restore, "field 'tv_restore' and method 'onViewClicked'");
    target.tv_restore = Utils.castView(view, R.id.tv_restore, "field 'tv_restore'", TextView.class);
    view7f0a0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner_more = Utils.findRequiredViewAsType(source, R.id.banner_more, "field 'banner_more'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ibtn_return_home_setting, "field 'ibtn_return_home_setting' and method 'onViewClicked'");
    target.ibtn_return_home_setting = Utils.castView(view, R.id.ibtn_return_home_setting, "field 'ibtn_return_home_setting'", ImageButton.class);
    view7f0a0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks get no activity field, just a stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.rly_l_about, "method 'onViewClicked'");
    view7f0a0233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_share, "method 'onViewClicked'");
    view7f0a0236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_score, "method 'onViewClicked'");
    view7f0a0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_feedback, "method 'onViewClicked'");
    view7f0a0232 = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rly_moreapp = null;
    target.tv_open_pro_detail = null;
    target.rtl_open_pro = null;
    target.tv_restore = null;
    target.banner_more = null;
    target.ibtn_return_home_setting = null;

    // Removing each listener drops its reference to the activity, so the views no longer reach it
    // after unbind.
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a0236.setOnClickListener(null);
    view7f0a0236 = null;
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
    view7f0a0232.setOnClickListener(null);
    view7f0a0232 = null;
  }
}
