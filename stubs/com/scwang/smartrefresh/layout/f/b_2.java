package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.b.l_2;

/** Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener under its shortened name: a 2.x listener. */
public interface b_2 extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(l_2 refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((l_2) refreshLayout);
    }
}
