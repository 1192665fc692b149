/*
 * Binds SpalshActivity's three views by id, searching either the window's decor view or a given
 * root view, and clears them on unbind. Each lookup is required and typed, so the layout must
 * contain all three ids with matching view types or binding throws.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class SpalshActivity_ViewBinding implements Unbinder {
    public SpalshActivity target;

    @UiThread
    public SpalshActivity_ViewBinding(SpalshActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpalshActivity_ViewBinding(SpalshActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", ViewGroup.class);
        target.iv_splash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'iv_splash'", ImageView.class);
        target.skip_view = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skip_view'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpalshActivity target = this.target;
        // A binding can be cleared once; a second unbind throws, because target was set to null on
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.iv_splash = null;
        target.skip_view = null;
    }
}
