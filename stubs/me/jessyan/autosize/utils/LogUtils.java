package me.jessyan.autosize.utils;

import android.util.Log;

/** Stand-in for AndroidAutoSize's LogUtils (me.jessyan:autosize, not served): logs under its tag. */
public class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
