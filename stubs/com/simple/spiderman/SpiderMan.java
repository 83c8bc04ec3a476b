package com.simple.spiderman;

import android.content.Context;

/**
 * Stand-in for SpiderMan (com.simple:spiderman, not served), a debug-build screen that shows an
 * uncaught crash: it does not catch crashes here, so the app's own CrashHandlerManager does.
 */
public class SpiderMan {
    private static final SpiderMan INSTANCE = new SpiderMan();

    public static SpiderMan init(Context context) {
        return INSTANCE;
    }

    /**
     * The theme is ignored; no crash screen shows.
     */
    public SpiderMan setTheme(int theme) {
        return this;
    }
}
