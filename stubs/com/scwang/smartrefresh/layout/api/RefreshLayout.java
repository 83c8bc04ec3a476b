package com.scwang.smartrefresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the served 2.x interface, plus the 1.x calls
 * the code makes under their shortened names, each handing on to the 2.x method it stands for.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    /** setEnableRefresh */
    default void K(boolean enabled) {
        setEnableRefresh(enabled);
    }

    /** setEnableLoadMore */
    default void B0(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    /** setEnableNestedScroll */
    default void m0(boolean enabled) {
        setEnableNestedScroll(enabled);
    }

    /** setHeaderInsetStart (dp) */
    default void x(float insetDp) {
        setHeaderInsetStart(insetDp);
    }

    /** autoRefresh */
    default void G() {
        autoRefresh();
    }

    /** autoRefresh(delayed) */
    default void d(int delayed) {
        autoRefresh(delayed);
    }

    /** finishRefresh */
    default void a0() {
        finishRefresh();
    }

    /** finishRefresh(delayed) */
    default void y(int delayed) {
        finishRefresh(delayed);
    }

    /** finishLoadMore(delayed) */
    default void l0(int delayed) {
        finishLoadMore(delayed);
    }

    /** finishLoadMore(delayed), the layout's own form */
    default void w(int delayed) {
        finishLoadMore(delayed);
    }

    /** finishLoadMoreWithNoMoreData */
    default void g() {
        finishLoadMoreWithNoMoreData();
    }

    /** setOnRefreshListener */
    default void E0(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    /** setOnLoadMoreListener */
    default void g0(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    /** setOnRefreshLoadMoreListener */
    default void x0(OnRefreshLoadMoreListener listener) {
        setOnRefreshLoadMoreListener(listener);
    }
}
