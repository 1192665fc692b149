/*
 * Binds OnlyWatchFragment to views inside a given root view. The constructor assigns nine fields.
 * Seven of the views also get a debouncing listener that calls target.onViewClicked, and
 * tv_connect is bound for clicks only, with no field. unbind nulls the nine fields, detaches the
 * seven listeners and drops the stored views. A second unbind throws.
 */
package com.example.bloodpressurerecordapplication.only_watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class OnlyWatchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind checks it to detect a repeated call.
     */
    public OnlyWatchFragment target;
    /**
     * One reference per clickable view, kept only so unbind can detach its listener. tvConnectView
     * has no matching field on the fragment.
     */
    public View ivBackView;
    public View functionOneView;
    public View functionTwoView;
    public View functionThreeView;
    public View functionFourView;
    public View tvBaseView;
    public View tvConnectView;

    /**
     * Only a root-view constructor exists here: a fragment has no window to default to, so the
     * caller supplies the inflated fragment view.
     */
    @UiThread
    public OnlyWatchFragment_ViewBinding(OnlyWatchFragment target, View source) {
        this.target = target;
        View view;
        // These three fields are display-only, so they are looked up and typed in one step with no
        // listener.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.cl_top_two = Utils.findRequiredViewAsType(source, R.id.cl_top_two, "field 'cl_top_two'", ConstraintLayout.class);
        target.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
        // Views that are both a field and a click target are found once, untyped, so the same
        // instance can be cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView. The description string names the field
        // in that error.
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // Every listener forwards the tapped view to the one onViewClicked, which picks the action
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        functionOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
        target.cl_function_two = Utils.castView(view, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
        functionTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
        target.cl_function_three = Utils.castView(view, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
        functionThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_four, "field 'cl_function_four' and method 'onViewClicked'");
        target.cl_function_four = Utils.castView(view, R.id.cl_function_four, "field 'cl_function_four'", ConstraintLayout.class);
        functionFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_base, "field 'tv_base' and method 'onViewClicked'");
        target.tv_base = Utils.castView(view, R.id.tv_base, "field 'tv_base'", TextView.class);
        tvBaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_connect is wired for clicks only; the fragment declares no field for it, so nothing
        // is cast or assigned.
        view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
        tvConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OnlyWatchFragment target = this.target;
        // Fails fast on a second unbind, before the nulled listener views below would cause a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields stops it from referring to views of a released layout.
        target.iv_screen = null;
        target.cl_top_two = null;
        target.cl_top = null;
        target.iv_back = null;
        target.cl_function_one = null;
        target.cl_function_two = null;
        target.cl_function_three = null;
        target.cl_function_four = null;
        target.tv_base = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the unbound fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        functionOneView.setOnClickListener(null);
        functionOneView = null;
        functionTwoView.setOnClickListener(null);
        functionTwoView = null;
        functionThreeView.setOnClickListener(null);
        functionThreeView = null;
        functionFourView.setOnClickListener(null);
        functionFourView = null;
        tvBaseView.setOnClickListener(null);
        tvBaseView = null;
        tvConnectView.setOnClickListener(null);
        tvConnectView = null;
    }
}
