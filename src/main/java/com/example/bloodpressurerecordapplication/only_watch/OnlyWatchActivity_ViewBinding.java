/*
 * Binds OnlyWatchActivity to its views. The constructor assigns iv_knowledge and attaches a
 * debouncing listener to four clickable views, each forwarding to target.onViewClicked. unbind
 * clears that field, detaches the four listeners and drops the stored views, and may run only
 * once.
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

public class OnlyWatchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the binding as already
     * released.
     */
    public OnlyWatchActivity target;
    /**
     * Stored so unbind can later remove the listeners from exactly these views.
     */
    public View lltBottomView;
    public View rtlRecordView;
    public View rtlKnowledgeView;
    public View rtlSettingView;

    @UiThread
    public OnlyWatchActivity_ViewBinding(OnlyWatchActivity target) {
        // Searches from the window's decor view, so any id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlyWatchActivity_ViewBinding(final OnlyWatchActivity target, View source) {
        this.target = target;
        View view;
        // Throws if iv_knowledge is missing from the layout or is not an ImageView. The
        // description string names the field in that error.
        target.iv_knowledge = Utils.findRequiredViewAsType(source, R.id.iv_knowledge, "field 'iv_knowledge'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llt_bottom, "method 'onViewClicked'");
        lltBottomView = view;
        // All four listeners forward the tapped view to the same onViewClicked, whose switch on
        // the view id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_record, "method 'onViewClicked'");
        rtlRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rtl_knowledge is bound like the others, so its taps also reach onViewClicked and go
        // through its switch.
        view = Utils.findRequiredView(source, R.id.rtl_knowledge, "method 'onViewClicked'");
        rtlKnowledgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtl_setting, "method 'onViewClicked'");
        rtlSettingView = view;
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
        OnlyWatchActivity target = this.target;
        // Rejects a second unbind before any already-nulled view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's field is cleared so it stops referring to a view of the released layout.
        target.iv_knowledge = null;

        // Each listener is detached before its view reference is dropped, so a late click cannot
        // reach the released activity.
        lltBottomView.setOnClickListener(null);
        lltBottomView = null;
        rtlRecordView.setOnClickListener(null);
        rtlRecordView = null;
        rtlKnowledgeView.setOnClickListener(null);
        rtlKnowledgeView = null;
        rtlSettingView.setOnClickListener(null);
        rtlSettingView = null;
    }
}
