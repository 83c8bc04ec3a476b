/*
 * Remembers the starting text size. Whenever the width or text changes, it measures each line and
 * steps down one pixel at a time until the widest line fits the padded width or the size reaches
 * half. Each fit restarts from the remembered size, so shorter text grows back.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字有一行放不下时缩小字号 (最小为原字号的一半), 使每一行都整行显示在宽度内。
 */
public class AutoFitTextView extends AppCompatTextView {
    private float maxTextSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taken once from the size given by attributes; the sizes that fit later applies never
        // change it.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The line count becomes the maximum line count; split drops trailing empty strings, so
        // "a\n\n" counts as one line.
        setMaxLines(text.toString().split("\n").length);
        fit(getWidth());
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Returns early when the view has no width yet, or while maxTextSize is still 0 because
        // the constructor has not stored it.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        String[] lines = getText().toString().split("\n");
        // Starting from 40 px the loop stops at 20 px at the latest: 21 > 20 allows one more step
        // to 20, then 20 > 20 is false.
        while (size > maxTextSize / 2 && widest(paint, lines) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private static float widest(Paint paint, String[] lines) {
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }
}
