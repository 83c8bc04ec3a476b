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
        boolean pass = (now - lastPassMillis) >= MIN_INTERVAL_MS;
        lastPassMillis = now;
        return pass;
    }
}
