/*
 * Passes every scroll position change, after the base class has applied it, to at most one
 * listener. Setting a new listener replaces the old one, and null stops the forwarding.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动时把位置告诉监听者, 用来让表头和表体一起横向滚动。
 */
public class HListViewScrollView extends HorizontalScrollView {
    private ScrollChangedListener scrollChangedListener;

    public HListViewScrollView(Context context) {
        super(context);
    }

    public HListViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangedListener(ScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base call runs first so the view's scroll state is already updated when the listener
        // copies l, the new horizontal offset, to another view.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onUIScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface ScrollChangedListener {
        void onUIScrollChanged(int l, int t, int oldl, int oldt);
    }
}
