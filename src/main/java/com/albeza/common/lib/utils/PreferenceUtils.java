/*
 * Thin forwarders to SharedPrefsUtils, passing on the same key, value and default.
 */
package com.albeza.common.lib.utils;

/**
 * String preferences, kept in the app's SharedPrefsUtils file.
 */
public class PreferenceUtils {

    public static String getString(String key, String defaultValue) {
        return SharedPrefsUtils.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        SharedPrefsUtils.putString(key, value);
    }
}
