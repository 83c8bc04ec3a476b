package com.scwang.smartrefresh.layout.b;

/**
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener under its shortened name (a is
 * onLoadMore): a 2.x listener.
 */
public interface f_2 extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    void a(l_2 refreshLayout);

    void onRefresh(l_2 refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        a((l_2) refreshLayout);
    }

    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((l_2) refreshLayout);
    }
}
