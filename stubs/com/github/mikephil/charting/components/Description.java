// Stand-in for MPAndroidChart (com.github.mikephil.charting): the text drawn in a chart's corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
