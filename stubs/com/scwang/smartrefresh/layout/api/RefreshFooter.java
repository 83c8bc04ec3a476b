package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the served 2.x interface. */
public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
