/*
 * Reads device build information: the display string, a platform version system property, and
 * whether a vendor class reports a fixed OS brand, using reflection so absent classes fall back to
 * defaults.
 */
package com.albeza.common.lib.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class BuildUtils {

    public static String getDisplayVersion() {
        return Build.DISPLAY;
    }

    public static String getPlatformVersion() {
        return getSystemProperty("hw_sc.build.platform.version", "");
    }

    public static boolean isHarmonyOs() {
        Class<?> buildExClass;
        boolean isHarmonyOs = false;
        try {
            buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is called as a static method, so the receiver passed to invoke is
            // ignored; a missing class or method, or a null brand, lands in the catch and leaves
            // false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            isHarmonyOs = "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
        }
        return isHarmonyOs;
    }

    private static String getSystemProperty(String property, String defaultValue) {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            String value = (String) method.invoke(spClz, property);
            // An empty value and a failed lookup both end in defaultValue.
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
            return value;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
