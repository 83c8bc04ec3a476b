package android.support.v4.view;

import android.content.Context;

/** Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against it) names; the app is on AndroidX, so this hands on to androidx.viewpager.widget.ViewPager (only tested with instanceof). */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Lacks the support class's AttributeSet constructor.
     */
    public ViewPager(Context context) {
        super(context);
    }
}
