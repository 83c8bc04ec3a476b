package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the served 2.x interface. */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
