// Stands in for the obfuscated dialog-layer library (m.a.a): a layer shown over an activity's content.
package m.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Configured by chained calls, then shown with {@link #c()}: the content is inflated into a
 * full-size backdrop added to the activity's android.R.id.content, above what is there (and above
 * layers shown earlier). The backdrop takes every touch and the back key while the layer is shown.
 */
public class g_2 {

    private final Activity activity;
    private int layoutId;
    private boolean cancelOnBack = true;
    private boolean cancelOnTouchOutside = true;
    private int backgroundColor;
    private int gravity = Gravity.CENTER;
    private long duration = -1;
    private i_2.m_2 anim;
    private i_2.n_2 binder;
    private i_2.p dismissListener;
    // Click registrations, attached when the content exists.
    private final List<i_2.n_2> clicks = new ArrayList<>();
    private Backdrop backdrop;
    private View content;
    private boolean showing;

    private g_2(Activity activity) {
        this.activity = activity;
    }

    public static g_2 a(Activity activity) {
        return new g_2(activity);
    }

    /** Content layout. */
    public g_2 b(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Whether the back key dismisses the layer. */
    public g_2 b(boolean cancelable) {
        cancelOnBack = cancelable;
        return this;
    }

    /** Whether a touch on the backdrop, outside the content, dismisses the layer. */
    public g_2 a(boolean cancelable) {
        cancelOnTouchOutside = cancelable;
        return this;
    }

    /** Colour of the full-window backdrop behind the content. */
    public g_2 a(int color) {
        backgroundColor = color;
        return this;
    }

    /** Where the content sits in the window (CENTER unless set). */
    public g_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Duration in ms of the content's in and out animations (the animators' own unless set). */
    public g_2 a(long duration) {
        this.duration = duration;
        return this;
    }

    public g_2 a(i_2.m_2 anim) {
        this.anim = anim;
        return this;
    }

    public g_2 a(i_2.n_2 binder) {
        this.binder = binder;
        return this;
    }

    public g_2 a(i_2.p listener) {
        dismissListener = listener;
        return this;
    }

    /** A click on the view calls the listener; the layer stays. */
    public g_2 a(int id, i_2.o listener) {
        return click(listener, false, id);
    }

    /** A click on any of the views calls the listener; the layer stays. */
    public g_2 a(i_2.o listener, int... ids) {
        return click(listener, false, ids);
    }

    /** A click on the view calls the listener, then dismisses the layer. */
    public g_2 b(int id, i_2.o listener) {
        return click(listener, true, id);
    }

    /** A click on the view or on any of the others dismisses the layer. */
    public g_2 a(int id, int... ids) {
        click(null, true, id);
        return click(null, true, ids);
    }

    private g_2 click(i_2.o listener, boolean dismiss, int... ids) {
        for (int id : ids) {
            clicks.add(layer -> c(id).setOnClickListener(v -> {
                if (listener != null) listener.onClick(this, v);
                if (dismiss) a();
            }));
        }
        return this;
    }

    /** Shows the layer. */
    public void c() {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        backdrop = new Backdrop();
        backdrop.setBackgroundColor(backgroundColor);
        content = LayoutInflater.from(activity).inflate(layoutId, backdrop, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        // Touches on the content stay with it and never count as outside.
        content.setClickable(true);
        backdrop.addView(content);
        parent.addView(backdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backdrop.requestFocus();
        showing = true;
        for (i_2.n_2 click : clicks) {
            click.bind(this);
        }
        if (binder != null) binder.bind(this);
        if (anim != null) start(anim.inAnim(content));
    }

    /** Dismisses the layer: it stops showing at once and leaves the window after its out animation. */
    public void a() {
        if (!showing) return;
        showing = false;
        if (dismissListener != null) dismissListener.onDismissing(this);
        if (anim == null) {
            remove();
            return;
        }
        Animator out = anim.outAnim(content);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        start(out);
    }

    /** Whether the layer is showing (false from the moment dismissal starts). */
    public boolean b() {
        return showing;
    }

    /** A view of the layer's content, once shown. */
    public <V extends View> V c(int id) {
        return content.findViewById(id);
    }

    private void start(Animator animator) {
        if (duration >= 0) animator.setDuration(duration);
        animator.start();
    }

    private void remove() {
        ViewGroup parent = (ViewGroup) backdrop.getParent();
        parent.removeView(backdrop);
        // The back key goes to the focused layer, so focus returns to the topmost one left.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof Backdrop) {
                parent.getChildAt(i).requestFocus();
                break;
            }
        }
        if (dismissListener != null) dismissListener.onDismissed(this);
    }

    private class Backdrop extends FrameLayout {

        Backdrop() {
            super(activity);
            setFocusableInTouchMode(true);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && cancelOnTouchOutside) a();
            return true;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
            if (event.getAction() == KeyEvent.ACTION_UP && cancelOnBack) a();
            return true;
        }
    }
}
