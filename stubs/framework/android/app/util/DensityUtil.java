package framework.android.app.util;

import android.content.Context;

/**
 * Stand-in for the outside density helper the views import under look-alike names
 * (framework.android.app.util.DensityUtil, f.a.a.a.DimensionUtil): converts dp to whole pixels
 * with the context's display density.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
