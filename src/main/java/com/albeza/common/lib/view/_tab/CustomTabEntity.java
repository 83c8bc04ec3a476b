/*
 * Supplies the title and the two icon resource ids that CommonTabLayout shows for each tab.
 */
package com.albeza.common.lib.view._tab;

/**
 * One tab of a CommonTabLayout: its title and its icons (0 for none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
