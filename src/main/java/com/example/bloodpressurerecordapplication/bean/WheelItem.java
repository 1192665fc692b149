/*
 * Holds one text row of a wheel: a label drawn centred in a rectangle that runs from x 0 to width
 * and from startY down by height. adjust shifts the row by a delta, setStartY places it
 * absolutely, and onDraw paints the label wherever the rectangle now is.
 */
package com.example.bloodpressurerecordapplication.bean;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * @describe WheelItem的实体类
 */

public class WheelItem {
    public float startY;
    public int width;
    public int height;
    public int fontColor;
    public int fontSize;
    public RectF rect;
    public String text;
    public Paint mPaint;

    public WheelItem(float startY, int width, int height, int fontColor, int fontSize, String text) {
        this.rect = new RectF();
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.text = text;
        // Calling adjust with zero builds rect from the initial startY; without it, rect would
        // stay all zeros until the first move.
        this.adjust(0.0F);
    }

    /**
     * Moves the row relative to where it is. For example, with startY 40 and height 30, adjust(10)
     * gives startY 50, rect top 50 and bottom 80.
     */
    public void adjust(float movedY) {
        this.startY += movedY;
        this.rect.left = 0.0F;
        this.rect.top = this.startY;
        this.rect.right = this.width;
        this.rect.bottom = this.startY + this.height;
    }

    public float getStartY() {
        return this.startY;
    }

    public String getText() {
        return this.text;
    }

    public void onDraw(Canvas canvas) {
        this.mPaint.setTextSize(this.fontSize);
        this.mPaint.setColor(this.fontColor);
        int textWidth = (int) this.mPaint.measureText(this.text);
        Paint.FontMetrics fm = this.mPaint.getFontMetrics();
        // This baseline centres the glyph box vertically: with centerY 65, fm.top -30 and
        // fm.bottom 8, it gives 65 + 19 - 8 = 76.
        int baseY = (int) (this.rect.centerY() + (fm.bottom - fm.top) / 2.0F - fm.bottom);
        canvas.drawText(this.text, this.rect.centerX() - textWidth / 2, baseY, this.mPaint);
    }

    public void setStartY(float y) {
        this.startY = y;
        this.rect.left = 0.0F;
        this.rect.top = this.startY;
        this.rect.right = this.width;
        this.rect.bottom = this.startY + this.height;
    }

    public void setText(String text) {
        this.text = text;
    }
}
