package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.b.l_2;

/** Stand-in for SmartRefreshLayout 1.x's OnRefreshListener under its shortened name: a 2.x listener. */
public interface d_2 extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(l_2 refreshLayout);

    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((l_2) refreshLayout);
    }
}
