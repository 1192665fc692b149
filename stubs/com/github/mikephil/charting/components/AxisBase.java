// Stand-in for MPAndroidChart (com.github.mikephil.charting): the settings an x or y axis shares.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDashPathEffect;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        // Kept as given here, while the library clamps the size to between 6 and 24 and converts
        // it to pixels.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        // Stored in dp here, while the library converts the grid line width to pixels.
        gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** The smallest step between two labels; setting it turns the limit on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** How many labels to aim for; with force, exactly that many, evenly spread. */
    public void setLabelCount(int count, boolean force) {
        // Stored unclamped here, while the library holds the count between 2 and 25; a count of 0
        // or less makes computeLabelValues return an empty array.
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label text for a value: the formatter's, or the number itself when none is set. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        if (Math.abs(value - Math.round(value)) < 1e-4f) {
            return String.valueOf(Math.round(value));
        }
        return String.valueOf(Math.round(value * 100f) / 100f);
    }

    /** The values between min and max that get a label: a round step near range / label count. */
    public float[] computeLabelValues(float min, float max) {
        float range = max - min;
        if (labelCount <= 0 || !(range > 0)) {
            return new float[0];
        }
        if (forceLabels) {
            float[] values = new float[labelCount];
            float step = labelCount > 1 ? range / (labelCount - 1) : 0f;
            for (int i = 0; i < labelCount; i++) {
                values[i] = min + i * step;
            }
            return values;
        }
        double interval = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double digit = Math.ceil(interval / magnitude - 1e-9);
        interval = (digit > 5 ? 10 : digit) * magnitude;
        if (granularityEnabled && interval < granularity) {
            interval = granularity;
        }
        double first = Math.ceil(min / interval - 1e-9) * interval;
        int count = 0;
        while (first + count * interval <= max + 1e-6) {
            count++;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = (float) (first + i * interval);
        }
        return values;
    }
}
