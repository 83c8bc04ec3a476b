package android.support.design.widget;

import android.content.Context;

/** Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against it) names; the app is on AndroidX, so this hands on to androidx.coordinatorlayout.widget.CoordinatorLayout (only tested with instanceof). */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * No AttributeSet constructor, unlike the support class.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
