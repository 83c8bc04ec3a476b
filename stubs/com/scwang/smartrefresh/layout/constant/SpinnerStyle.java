package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x's SpinnerStyle: the served 2.x style it names. */
public final class SpinnerStyle {
    /**
     * Only Translate, unlike 1.x's enum.
     */
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle Translate =
            com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;

    private SpinnerStyle() {
    }
}
