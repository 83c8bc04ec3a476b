/*
 * Converts between dp and px by the display density, multiplying or dividing, then adding 0.5
 * before truncating.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/px conversions, rounded to the nearest pixel. The forms without a context use the system
 * display metrics.
 */
public class DensityUtils {

    public static int dip2px(float dpValue, Context context) {
        // At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue, Context context) {
        return dip2px(dpValue, context);
    }

    public static int px2dp(float pxValue) {
        // At density 3, 100 px gives 33.33 + 0.5, which truncates to 33 dp.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
