/*
 * A looping pager whose height is set to that of its tallest page, found by measuring every child
 * with no height limit; each time a taller child turns up, its height is reported to an optional
 * IGetViewHeightListener.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.albeza.common.lib.view.loopevp.LoopViewPager;

public class CustomViewPager2 extends LoopViewPager {
    IGetViewHeightListener listener;

    public CustomViewPager2(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;

        // For child heights 100, 250 and 180, the listener hears 100 and then 250, and the pager
        // is measured at exactly 250; with no children the height is 0.
        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);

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

    public CustomViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface IGetViewHeightListener {
        void getViewHeight(int height);
    }

}
