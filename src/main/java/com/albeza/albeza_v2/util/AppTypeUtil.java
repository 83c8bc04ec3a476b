/*
 * Delegates to AppVariant.isSpecialApp, which is true for any non-standard build.
 */
package com.albeza.albeza_v2.util;

/**
 * 定制版判断, 同 AppVariant。
 */
public class AppTypeUtil {

    public static boolean isSpecialApp() {
        return AppVariant.isSpecialApp();
    }
}
