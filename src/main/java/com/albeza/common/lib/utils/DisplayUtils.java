/*
 * The dp conversions forward to DensityUtils; sp2px uses the scaled density, which includes the
 * user's font scale.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp to px, rounded to the nearest pixel.
 */
public class DisplayUtils {

    public static int dip2px(float dpValue, Context context) {
        return DensityUtils.dip2px(dpValue, context);
    }

    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }

    public static int sp2px(float spValue, Context context) {
        // With scaledDensity 3.3, 14 sp gives 46.2 + 0.5, which truncates to 46 px.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
