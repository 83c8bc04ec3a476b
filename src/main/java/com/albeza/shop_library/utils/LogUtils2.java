/*
 * Every call goes to android.util.Log: log, print, printLog and debug write at debug level under
 * the fixed tag, and info writes at info level. The three tagged methods write at debug level
 * under the caller's tag.
 */
package com.albeza.shop_library.utils;

import android.util.Log;

/**
 * Debug logging under one tag, or a tag given per call.
 */
public class LogUtils2 {

    private static final String TAG = "shop_library";

    public static void log(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        log(msg);
    }

    public static void printLog(String msg) {
        log(msg);
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logTagged(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        logTagged(tag, msg);
    }

    public static void printWithTag(String tag, String msg) {
        logTagged(tag, msg);
    }
}
