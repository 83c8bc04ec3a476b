/*
 * Forces single-line marquee ellipsizing in the constructor and reports itself as always focused,
 * which is the condition TextView checks before starting a marquee.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 不需要焦点也一直跑马灯滚动的单行文字。
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        this(context, null);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the scroll forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Answering true regardless of real focus keeps the marquee running when other views hold
        // focus.
        return true;
    }
}
