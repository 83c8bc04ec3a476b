/*
 * Stores one radius per corner and redraws on every change. Each draw clips the canvas to a
 * rounded rectangle the size of the view before the image view paints. All radii start at 0,
 * giving square corners until set.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四个角可各自设圆角半径 (像素) 的图片。
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftTopRadius(float radius) {
        leftTopRadius = radius;
        invalidate();
    }

    public void setRightTopRadius(float radius) {
        rightTopRadius = radius;
        invalidate();
    }

    public void setRightBottomRadius(float radius) {
        rightBottomRadius = radius;
        invalidate();
    }

    public void setLeftBottomRadius(float radius) {
        leftBottomRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sized from the current bounds on each draw, so the clip follows layout changes.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        // Eight values, an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left; equal pairs make each corner circular.
        path.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
