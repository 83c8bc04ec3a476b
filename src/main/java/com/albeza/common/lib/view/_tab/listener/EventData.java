/*
 * Holds one page index: the poster sets it and subscribers read it. It is 0 until set.
 */
package com.albeza.common.lib.view._tab.listener;

/**
 * Posted on AppBus with the index of the page to show.
 */
public class EventData {
    private int pageIndex;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
