/*
 * Maps a membership level string to a color by using the parsed number as an index into static
 * arrays: primaryColors serves getPrimaryColor and getBackgroundColor, and secondaryColors serves
 * getSecondaryColor and getTextColor.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Color;
import android.text.TextUtils;

public class VipLevelColorUtils {
    public static int[] primaryColors = {};

    public static int[] secondaryColors = {};

    public static int getPrimaryColor(String level) {
        int color = Color.parseColor("");
        try {
            if (level != null && !TextUtils.isEmpty(level)) {
                // Level "2" reads index 2; null, empty, non-numeric or out-of-range levels either
                // skip this or throw into the empty catch, so the color set before the try is
                // returned.
                color = primaryColors[Integer.parseInt(level)];
            }
        } catch (Exception e) {
        }
        return color;
    }

    public static int getSecondaryColor(String level) {
        int color = Color.parseColor("");
        try {
            if (level != null && !TextUtils.isEmpty(level)) {
                // Same lookup against the secondary array, with the same fallback.
                color = secondaryColors[Integer.parseInt(level)];
            }
        } catch (Exception e) {
        }
        return color;
    }

    public static int getBackgroundColor(String level) {
        return getPrimaryColor(level);
    }

    public static int getTextColor(String level) {
        return getSecondaryColor(level);
    }
}
