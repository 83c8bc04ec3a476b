package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x under its old name: the served 2.x layout
 * (com.scwang.smart.refresh.layout), plus 1.x's setDefaultRefreshHeaderCreater and
 * setDefaultRefreshFooterCreater.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreater(final DefaultRefreshHeaderCreater creater) {
        // The cast holds only for layouts that implement the 1.x RefreshLayout, as this class
        // does; 1.x hands its own layout with no cast.
        setDefaultRefreshHeaderCreator((context, layout) -> creater.createRefreshHeader(context, (RefreshLayout) layout));
    }

    public static void setDefaultRefreshFooterCreater(final DefaultRefreshFooterCreater creater) {
        setDefaultRefreshFooterCreator((context, layout) -> creater.createRefreshFooter(context, (RefreshLayout) layout));
    }
}
