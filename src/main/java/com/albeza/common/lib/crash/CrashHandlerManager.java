package com.albeza.common.lib.crash;

import android.content.Context;
import android.util.Log;

/**
 * Becomes the default handler of uncaught exceptions: logs the crash with its thread, then hands
 * it on to the handler that was there before.
 */
public class CrashHandlerManager implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandlerManager";
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandlerManager(Context context) {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
