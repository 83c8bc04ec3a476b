/*
 * Pins a Resources object to font scale 1.0, and on Android 6.0 and later to the display's initial
 * density, so the system font-size and display-size settings do not resize the app's text and
 * layouts. The density comes from a reflective call into the window manager service, which yields
 * -1 on failure.
 */
package com.albeza.albeza_v2.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.Method;

public class FontScaleUtils {
    public static Resources normalizeResources(Resources res) {
        Configuration config = res.getConfiguration();

        // On M and later the configuration is always written back, so a density change takes
        // effect even when the font scale is already 1.0. Below M it is written only when the
        // scale changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (res.getConfiguration().fontScale != 1.0f) {
                config.fontScale = 1.0f;
            }
            // If the reflective lookup fails, densityDpi keeps its current value.
            int density = getSystemDisplayDensity();
            if (density != -1) {
                config.densityDpi = density;
            }
            res.updateConfiguration(config, res.getDisplayMetrics());
        } else {
            if (res.getConfiguration().fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }

        return res;
    }


    public static int getSystemDisplayDensity() {
        try {
            Class<?> windowManagerClazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = windowManagerClazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            // getWindowManagerService is static, so the object passed to invoke is ignored. Any
            // reflection or remote failure goes to the catch and returns -1.
            Object windowManagerObj = method.invoke(windowManagerClazz);
            Method method2 = windowManagerObj.getClass().getMethod("getInitialDisplayDensity",
                    Integer.TYPE);
            method2.setAccessible(true);
            // Asks for the initial density of display 0 and unboxes the Integer that is returned.
            int density = (int) method2.invoke(windowManagerObj, 0);
            return density;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
