/*
 * Throttles clicks app-wide through one static timestamp shared by every caller, including each
 * alias below: a call passes only when at least MIN_INTERVAL_MS has elapsed since the previous
 * call.
 */
package com.albeza.albeza_v2.util;

/**
 * 全局防重复点击：默认 1000ms 内仅允许一次点击。
 * 用法：
 * if (!ClickGuard.tryPass()) return;
 */
public final class ClickGuard {
    private static final int MIN_INTERVAL_MS = 1000;
    private static long lastPassMillis = 0L;

    public static boolean tryPass() {
        long now = System.currentTimeMillis();
        // The first call always passes because the timestamp starts at 0.
        boolean pass = (now - lastPassMillis) >= MIN_INTERVAL_MS;
        // The timestamp moves even on a rejected call, so taps 300ms apart keep failing until a
        // full 1000ms gap occurs.
        lastPassMillis = now;
        return pass;
    }

    // The same check under the names the screens call it by.
    public static boolean canClick() { return tryPass(); }
    public static boolean isClickAllowed() { return tryPass(); }
    public static boolean guard() { return tryPass(); }
    public static boolean isValidClick() { return tryPass(); }
    public static boolean isAllowed() { return tryPass(); }
    public static boolean isNotFastClick() { return tryPass(); }
    public static boolean allowClick() { return tryPass(); }
    public static boolean isFastClick() { return tryPass(); }
}
