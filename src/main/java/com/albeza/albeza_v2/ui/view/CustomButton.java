/*
 * Keeps six colours, all transparent at first, and rebuilds a three-state rounded background from
 * them after every setter call. Radius and stroke width are fixed at construction from screen
 * density. setStateStrokeColor is the only setter for the pressed and disabled stroke colours, and
 * it sets all three strokes at once.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 圆角按钮: 正常 / 按下 / 不可用 三种状态各有背景色和描边色, 由代码设置。
 */
public class CustomButton extends AppCompatButton {
    private int normalBackgroundColor = Color.TRANSPARENT;
    private int pressedBackgroundColor = Color.TRANSPARENT;
    private int unableBackgroundColor = Color.TRANSPARENT;
    private int normalStrokeColor = Color.TRANSPARENT;
    private int pressedStrokeColor = Color.TRANSPARENT;
    private int unableStrokeColor = Color.TRANSPARENT;
    private final float radius;
    private final int strokeWidth;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 4 dp in pixels: density 3 gives 12 px.
        radius = 4 * density;
        // At least 1 px: density 0.75 truncates to 0, which becomes 1, and density 2.5 gives 2.
        strokeWidth = Math.max(1, (int) density);
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        updateBackground();
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        updateBackground();
    }

    public void setUnableBackgroundColor(int color) {
        unableBackgroundColor = color;
        updateBackground();
    }

    public void setNormalStrokeColor(int color) {
        normalStrokeColor = color;
        updateBackground();
    }

    /**
     * 依次为正常、按下、不可用时的描边色
     */
    public void setStateStrokeColor(int normal, int pressed, int unable) {
        normalStrokeColor = normal;
        pressedStrokeColor = pressed;
        unableStrokeColor = unable;
        updateBackground();
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(radius);
        d.setColor(fill);
        d.setStroke(strokeWidth, stroke);
        return d;
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, so disabled is checked before
        // pressed, and a disabled button shows the unable colours even while pressed.
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(unableBackgroundColor, unableStrokeColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedBackgroundColor, pressedStrokeColor));
        // An empty state set matches every state, so it must stay last or it would hide the other
        // two.
        states.addState(new int[]{}, shape(normalBackgroundColor, normalStrokeColor));
        setBackground(states);
    }
}
