/*
 * Binds OnlyAboutActivity to its inflated views. The constructor looks up iv_screen and five
 * clickable views by id, keeps each clickable view, and gives it a DebouncingOnClickListener that
 * calls target.onViewClicked. unbind reverses this: it clears the activity's field, detaches each
 * listener and drops the kept views. unbind may run only once per binding.
 */
package com.example.bloodpressurerecordapplication.only_watch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bloodpressurerecordapplication.R;

public class OnlyAboutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind reads null here to reject a second call.
     */
    public OnlyAboutActivity target;

    /**
     * These five references exist only so unbind can remove the listeners it set. The activity
     * itself receives only iv_screen.
     */
    public View ivBackView;
    public View rlSettingScoreView;
    public View rlSettingInvitedView;
    public View rlTestGoogleView;
    public View rlAboutNoticeView;

    @UiThread
    public OnlyAboutActivity_ViewBinding(OnlyAboutActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlyAboutActivity_ViewBinding(final OnlyAboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
        // quoted description goes into that exception's message.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // The click-only views are looked up untyped because the activity has no field for them;
        // they only need setOnClickListener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // Each view gets its own listener instance, but all five call the same onViewClicked with
        // the tapped view, so the id switch there decides what happens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_score, "method 'onViewClicked'");
        rlSettingScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_invited, "method 'onViewClicked'");
        rlSettingInvitedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_test_google, "method 'onViewClicked'");
        rlTestGoogleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_notice, "method 'onViewClicked'");
        rlAboutNoticeView = view;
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
        OnlyAboutActivity target = this.target;
        // A second unbind fails here rather than hitting a NullPointerException on the
        // already-cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps so the binding stops referring to the activity.
        this.target = null;

        target.iv_screen = null;

        // The listener is detached before the reference is dropped, because the view would
        // otherwise keep calling into the unbound activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlSettingScoreView.setOnClickListener(null);
        rlSettingScoreView = null;
        rlSettingInvitedView.setOnClickListener(null);
        rlSettingInvitedView = null;
        rlTestGoogleView.setOnClickListener(null);
        rlTestGoogleView = null;
        rlAboutNoticeView.setOnClickListener(null);
        rlAboutNoticeView = null;
    }
}
