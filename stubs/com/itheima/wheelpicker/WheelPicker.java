// Stand-in for the WheelPicker library (com.itheima.wheelpicker): a scrolling wheel of text items.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's picker, this one has no cyclic, curved or curtain modes and always draws
 * the items flat.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Fixed at five rows in this stub, while the library's picker takes its visible item count
     * from an XML attribute or a setter.
     */
    private static final int VISIBLE_ITEMS = 5;

    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private OnItemSelectedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    // Scroll position in pixels: item i sits in the middle when offset == i * itemHeight().
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                select(Math.round(offset / itemHeight()), true);
            }
        }
    };

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes reach only View, so the wheel attributes that the library reads from XML
        // are ignored here, and the text is always 18sp.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        select(selectedPosition, false);
        requestLayout();
    }

    /** Moves the wheel to position at once, without telling the listener. */
    public void setSelectedItemPosition(int position) {
        select(position, false);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getFontSpacing() * 1.6f;
    }

    private void select(int position, boolean report) {
        scroller.forceFinished(true);
        removeCallbacks(settle);
        int clamped = Math.max(0, Math.min(position, data.size() - 1));
        boolean changed = clamped != selectedPosition;
        selectedPosition = clamped;
        offset = clamped * itemHeight();
        invalidate();
        if (report && changed && listener != null) {
            listener.onItemSelected(this, data.get(clamped), clamped);
        }
    }

    /** Glides from the current offset to the item nearest toOffset within duration ms, then settles there. */
    private void glideTo(float toOffset, int duration) {
        float max = Math.max(0, data.size() - 1) * itemHeight();
        int target = Math.round(Math.max(0, Math.min(toOffset, max)) / itemHeight());
        scroller.forceFinished(true);
        scroller.startScroll(0, Math.round(offset), 0, Math.round(target * itemHeight() - offset), duration);
        removeCallbacks(settle);
        postOnAnimation(settle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) {
            width = Math.max(width, paint.measureText(String.valueOf(item)));
        }
        int wantedWidth = (int) width + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /** Draws the items around the middle one; the one in the middle is dark, the others grey. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        int middle = Math.round(offset / itemHeight);
        for (int i = middle - VISIBLE_ITEMS / 2 - 1; i <= middle + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // These colours are fixed in this stub, while the library lets the text colour of the
            // selected item and of the other items be set.
            paint.setColor(i == middle ? Color.rgb(34, 34, 34) : Color.rgb(170, 170, 170));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baseline, paint);
        }
        // The two divider lines are always drawn here, while in the library such an indicator is
        // an option.
        paint.setColor(Color.rgb(221, 221, 221));
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(), centerY - itemHeight / 2, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(), centerY + itemHeight / 2, paint);
    }

    /** Dragging scrolls the wheel, a fling spins it on, and a tap on an item moves that item to the middle. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(settle);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset -= event.getY() - lastY;
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, Math.round(offset), 0, Math.round(-velocity), 0, 0,
                                Integer.MIN_VALUE, Integer.MAX_VALUE);
                        glideTo(scroller.getFinalY(), scroller.getDuration());
                    } else {
                        glideTo(offset, 250);
                    }
                } else {
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    glideTo(offset + Math.round((event.getY() - centerY) / itemHeight()) * itemHeight(), 250);
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                glideTo(offset, 250);
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }
}
