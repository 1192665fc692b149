/*
 * Binds SettingFragment's eight view fields to views found in a given root and clears them again
 * on unbind. It attaches no listeners, since SettingFragment registers its own clicks through
 * addClick.
 */
package com.example.bloodpressurerecordapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;
import com.ms.banner.Banner;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it is null after unbind, which is how a second unbind call is detected.
   */
  public SettingFragment target;

  /**
   * Every lookup throws when its id is absent from source or the view has a different class, so
   * the layout must contain all eight views with these types, with banner_more being a Banner.
   */
  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.rly_moreapp = Utils.findRequiredViewAsType(source, R.id.rly_moreapp, "field 'rly_moreapp'", RelativeLayout.class);
    target.tv_open_pro_detail = Utils.findRequiredViewAsType(source, R.id.tv_open_pro_detail, "field 'tv_open_pro_detail'", TextView.class);
    target.rtl_open_pro = Utils.findRequiredViewAsType(source, R.id.rtl_open_pro, "field 'rtl_open_pro'", RelativeLayout.class);
    target.tv_restore = Utils.findRequiredViewAsType(source, R.id.tv_restore, "field 'tv_restore'", TextView.class);
    target.banner_more = Utils.findRequiredViewAsType(source, R.id.banner_more, "field 'banner_more'", Banner.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    target.iv_close_setting = Utils.findRequiredViewAsType(source, R.id.iv_close_setting, "field 'iv_close_setting'", ImageView.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Throwing here makes unbind a single-use call; the target reference is cleared before its
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rly_moreapp = null;
    target.tv_open_pro_detail = null;
    target.rtl_open_pro = null;
    target.tv_restore = null;
    target.banner_more = null;
    target.iv_point = null;
    target.iv_close_setting = null;
    target.iv_ad = null;
  }
}
