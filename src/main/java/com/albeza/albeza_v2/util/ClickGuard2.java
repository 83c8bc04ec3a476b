/*
 * Debounces clicks with one shared timestamp: a call is allowed only if at least 1000 ms have
 * passed since the previous call, and every call, allowed or not, restarts that window.
 */
package com.albeza.albeza_v2.util;

public final class ClickGuard2 {
    private static final int INTERVAL_MS = 1000;
    private static long lastClickTime = 0L;

    /** 是否允许响应点击（防双击） */
    public static boolean isAllowed() {
        long now = System.currentTimeMillis();
        boolean allowed = (now - lastClickTime) >= INTERVAL_MS;
        lastClickTime = now;
        return allowed;
    }
}
