package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the served 2.x interface under the 1.x
 * name; the code calls its real 2.x methods (setEnableRefresh, autoRefresh, finishRefresh, ...).
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
