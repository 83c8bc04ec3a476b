/*
 * Forwards to ScreenUtils, checking the device through SuperApplication's context and the
 * visibility through the given activity.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;

import com.albeza.common.lib.SuperApplication;

/**
 * Whether the device has an on-screen navigation bar, and whether it is showing.
 */
public class NavigationBarHelper {

    public static boolean isEnabled() {
        return ScreenUtils.hasNavigationBar(SuperApplication.getContext());
    }

    public static boolean isShowing(Activity activity) {
        return ScreenUtils.isNavigationBarShown(activity);
    }
}
