// Stand-in for MPAndroidChart (com.github.mikephil.charting): LineChart, a plain View that keeps its data and settings and draws them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no computed state between frames: y ranges, content area and the shown x window are worked
 * out again from the data on each draw, tap and drag, whereas MPAndroidChart computes them in
 * notifyDataSetChanged. Gestures are limited to a sideways drag and a tap, with none of
 * MPAndroidChart's pinch, double-tap zoom or fling.
 */
public class LineChart extends View {
    private static final float CUBIC_INTENSITY = 0.2f;

    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private String noDataText = "No chart data available.";
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    /**
     * The default is true here, so the grey content box is drawn unless
     * setDrawGridBackground(false) is called; MPAndroidChart's default is false.
     */
    private boolean drawGridBackground = true;

    private float zoomX = 1f;
    private float visibleXRangeMaximum;
    private float viewX = Float.NaN;

    // The viewport of the last layout: content area, shown x window and each y axis' range.
    private final RectF content = new RectF();
    private float lowX;
    private float spanX = 1f;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private float downX;
    private float lastX;
    private boolean dragging;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /**
     * Only asks for a redraw, since ranges are recomputed on every draw; MPAndroidChart's version
     * recalculates ranges and offsets but does not redraw, leaving invalidate() to the caller.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    // No effect: this chart has no fling, no pinch or scale gestures and no highlight drawing.
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Zooms the x axis by scaleX (never out past the whole range); this chart does not zoom y. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The pixel point x, y is ignored, and the window keeps its start, clamped to the data,
        // rather than zooming around that point as MPAndroidChart does.
        zoomX = Math.max(1f, zoomX * scaleX);
        invalidate();
    }

    /** The widest x range shown at once; the rest is reached by dragging. 0 or less shows all. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that the shown x window starts at xValue. */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private List<LineDataSet> dataSets() {
        List<LineDataSet> sets = new ArrayList<>();
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            sets.add(data.getDataSetByIndex(i));
        }
        return sets;
    }

    private YAxis axisOf(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    private void yRange(YAxis axis, float[] out) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            if (axisOf(set) != axis) {
                continue;
            }
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        float space = (max - min) * 0.1f;
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - space;
        max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + space;
        if (max <= min) {
            max = min + 1f;
        }
        out[0] = min;
        out[1] = max;
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : axis.computeLabelValues(range[0], range[1])) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width + dp(5);
    }

    private static boolean hasLabel(LineDataSet set) {
        return set.getLabel() != null && !set.getLabel().isEmpty();
    }

    private boolean hasLegendEntries() {
        for (LineDataSet set : dataSets()) {
            if (hasLabel(set)) {
                return true;
            }
        }
        return false;
    }

    /** Works out the content area, the shown x window and the y ranges for drawing and touches. */
    private void layoutChart() {
        yRange(axisLeft, leftRange);
        yRange(axisRight, rightRange);
        float left = getPaddingLeft() + dp(10) + labelWidth(axisLeft, leftRange);
        float right = getWidth() - getPaddingRight() - dp(10) - labelWidth(axisRight, rightRange);
        float top = getPaddingTop() + dp(10);
        float bottom = getHeight() - getPaddingBottom() - dp(10);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float labelHeight = dp(xAxis.getTextSize()) + dp(5);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelHeight;
            } else {
                top += labelHeight;
            }
        }
        if (hasLegendEntries()) {
            bottom -= dp(16);
        }
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));

        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
            }
        }
        if (minX > maxX) {
            minX = 0f;
            maxX = 1f;
        }
        if (xAxis.isAxisMinCustom()) {
            minX = xAxis.getAxisMinimum();
        }
        if (xAxis.isAxisMaxCustom()) {
            maxX = xAxis.getAxisMaximum();
        }
        if (maxX <= minX) {
            maxX = minX + 1f;
        }
        spanX = (maxX - minX) / zoomX;
        if (visibleXRangeMaximum > 0 && visibleXRangeMaximum < spanX) {
            spanX = visibleXRangeMaximum;
        }
        float start = Float.isNaN(viewX) ? minX : viewX;
        lowX = Math.max(minX, Math.min(start, maxX - spanX));
    }

    private float pixelX(float x) {
        return content.left + (x - lowX) / spanX * content.width();
    }

    private float pixelY(float y, YAxis axis) {
        float[] range = axis == axisLeft ? leftRange : rightRange;
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        layoutChart();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, leftRange, content.left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, rightRange, content.right, Paint.Align.LEFT);
        drawXAxis(canvas);
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisLeft);
        }
        if (axisRight.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisRight);
        }
        canvas.save();
        canvas.clipRect(content.left - dp(6), content.top - dp(6), content.right + dp(6), content.bottom + dp(6));
        for (LineDataSet set : dataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restore();
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisLeft);
        }
        if (!axisRight.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisRight);
        }
        drawLegendAndDescription(canvas);
    }

    private void strokePaint(int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setStrokeWidth(width);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] values = axis.computeLabelValues(range[0], range[1]);
        if (axis.isDrawGridLinesEnabled()) {
            strokePaint(Color.LTGRAY, dp(axis.getGridLineWidth()));
            paint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values) {
                path.reset();
                path.moveTo(content.left, pixelY(v, axis));
                path.lineTo(content.right, pixelY(v, axis));
                canvas.drawPath(path, paint);
            }
            paint.setPathEffect(null);
        }
        if (axis.isDrawZeroLineEnabled() && range[0] <= 0 && range[1] >= 0) {
            strokePaint(Color.GRAY, dp(1));
            canvas.drawLine(content.left, pixelY(0, axis), content.right, pixelY(0, axis), paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            strokePaint(Color.GRAY, dp(1));
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextSize(dp(axis.getTextSize()));
            textPaint.setTextAlign(align);
            float offset = align == Paint.Align.LEFT ? dp(5) : -dp(5);
            for (float v : values) {
                canvas.drawText(axis.getFormattedLabel(v), x + offset, pixelY(v, axis) + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom : content.top;
        float[] values = xAxis.computeLabelValues(lowX, lowX + spanX);
        if (xAxis.isDrawGridLinesEnabled()) {
            strokePaint(Color.LTGRAY, dp(xAxis.getGridLineWidth()));
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : values) {
                path.reset();
                path.moveTo(pixelX(v), content.top);
                path.lineTo(pixelX(v), content.bottom);
                canvas.drawPath(path, paint);
            }
            paint.setPathEffect(null);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            strokePaint(Color.GRAY, dp(1));
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float textY = bottom ? y + dp(5) + textPaint.getTextSize() : y - dp(5);
            for (float v : values) {
                canvas.drawText(xAxis.getFormattedLabel(v), pixelX(v), textY, textPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        float[] range = axis == axisLeft ? leftRange : rightRange;
        for (LimitLine line : axis.getLimitLines()) {
            if (line.getLimit() < range[0] || line.getLimit() > range[1]) {
                continue;
            }
            float y = pixelY(line.getLimit(), axis);
            strokePaint(line.getLineColor(), dp(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            path.reset();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                textPaint.setColor(line.getTextColor());
                textPaint.setTextSize(dp(line.getTextSize()));
                textPaint.setTextAlign(Paint.Align.RIGHT);
                float textY = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        ? y - dp(4) : y + dp(4) + textPaint.getTextSize();
                canvas.drawText(line.getLabel(), content.right - dp(4), textY, textPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        YAxis axis = axisOf(set);
        int n = values.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = pixelX(values.get(i).getX());
            ys[i] = pixelY(values.get(i).getY(), axis);
        }
        path.reset();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int before = Math.max(i - 2, 0);
                int after = Math.min(i + 1, n - 1);
                path.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * CUBIC_INTENSITY,
                        ys[i - 1] + (ys[i] - ys[before]) * CUBIC_INTENSITY,
                        xs[i] - (xs[after] - xs[i - 1]) * CUBIC_INTENSITY,
                        ys[i] - (ys[after] - ys[i - 1]) * CUBIC_INTENSITY,
                        xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        strokePaint(set.getColor(), dp(set.getLineWidth()));
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float radius = dp(set.getCircleRadius());
        for (int i = 0; i < n; i++) {
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(xs[i], ys[i], radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(xs[i], ys[i], radius / 2f, paint);
            }
            if (set.isDrawValuesEnabled()) {
                // Values are labelled with the axis's label formatter, not with the data set's
                // value formatter that MPAndroidChart uses.
                canvas.drawText(axis.getFormattedLabel(values.get(i).getY()), xs[i], ys[i] - radius - dp(3), textPaint);
            }
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - dp(6);
        textPaint.setTextSize(dp(10));
        if (hasLegendEntries()) {
            float x = getPaddingLeft() + dp(10);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(legend.getTextColor());
            paint.setStyle(Paint.Style.FILL);
            for (LineDataSet set : dataSets()) {
                if (!hasLabel(set)) {
                    continue;
                }
                if (legend.getForm() == Legend.LegendForm.SQUARE) {
                    paint.setColor(set.getColor());
                    canvas.drawRect(x, y - dp(8), x + dp(8), y, paint);
                    x += dp(12);
                }
                canvas.drawText(set.getLabel(), x, y, textPaint);
                x += textPaint.measureText(set.getLabel()) + dp(12);
            }
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setColor(Color.BLACK);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(10), y, textPaint);
        }
    }

    /** Drags the shown x window sideways, and on a tap selects the nearest point. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dragEnabled && data != null
                        && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    layoutChart();
                    viewX = lowX - (event.getX() - lastX) / content.width() * spanX;
                    lastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    selectNearest(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectNearest(float touchX, float touchY) {
        if (selectionListener == null) {
            return;
        }
        layoutChart();
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        if (data != null && content.contains(touchX, touchY)) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                LineDataSet set = data.getDataSetByIndex(s);
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                for (Entry e : set.getValues()) {
                    if (e.getX() < lowX || e.getX() > lowX + spanX) {
                        continue;
                    }
                    float dx = pixelX(e.getX()) - touchX;
                    float dy = pixelY(e.getY(), axisOf(set)) - touchY;
                    float distance = dx * dx + dy * dy;
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        nearestSet = s;
                    }
                }
            }
        }
        if (nearest != null) {
            // A tap on the entry that is already selected reports it again, whereas MPAndroidChart
            // clears the selection on that second tap and calls onNothingSelected.
            selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        } else {
            selectionListener.onNothingSelected();
        }
    }
}
