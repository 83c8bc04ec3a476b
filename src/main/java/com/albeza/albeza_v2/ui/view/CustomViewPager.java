/*
 * Measures every page with unbounded height and gives the pager an exact height equal to the
 * tallest page. While scanning, it calls the listener whenever a page beats the best height so
 * far. The listener field is read on each measure pass, so it can be set at any time, and null
 * turns reporting off. With no pages, the pager measures to zero height.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that sizes itself to its tallest child and reports each new maximum height to a
 * listener (the non-looping sibling of CustomViewPager2).
 */
public class CustomViewPager extends ViewPager {
    IGetViewHeightListener listener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Unbounded height lets each page report its full content height. Example: pages of
            // 300, 500 and 400 px call the listener with 300 and then 500, and the pager ends at
            // 500.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
                if (listener != null) {
                    listener.getViewHeight(h);
                }
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIGetViewHeight(IGetViewHeightListener listener) {
        this.listener = listener;
    }

    public interface IGetViewHeightListener {
        void getViewHeight(int height);
    }
}
