/*
 * Callback with separate methods for selecting and reselecting a tab, each given the tab's
 * position.
 */
package com.albeza.common.lib.view._tab.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
