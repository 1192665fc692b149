/*
 * Connects AboutNoticeActivity's iv_back field and its onViewClicked handler to the layout. The
 * lookup throws if the view is missing or is not an ImageView. unbind must run once; it nulls the
 * field and detaches the listener.
 */
package com.example.bloodpressurerecordapplication.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class AboutNoticeActivity_ViewBinding implements Unbinder {
    public AboutNoticeActivity target;

    public View view7f0a0149;

    @UiThread
    public AboutNoticeActivity_ViewBinding(AboutNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutNoticeActivity_ViewBinding(final AboutNoticeActivity target, View source) {
        this.target = target;

        View view;
        // This one view is both injected and clickable, so the description names the field and the
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f0a0149 = view;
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
        AboutNoticeActivity target = this.target;
        // A repeat unbind throws, because target and the view field are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;

        view7f0a0149.setOnClickListener(null);
        view7f0a0149 = null;
    }
}
