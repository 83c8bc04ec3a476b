package com.scwang.smartrefresh.layout.c;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout 1.x's RefreshState under its shortened name: the served 2.x states. */
public final class b_2 {
    public static final RefreshState Refreshing = RefreshState.Refreshing;
    public static final RefreshState Loading = RefreshState.Loading;

    private b_2() {
    }
}
