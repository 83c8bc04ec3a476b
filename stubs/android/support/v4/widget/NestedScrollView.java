package android.support.v4.widget;

import android.content.Context;

/** Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against it) names; the app is on AndroidX, so this hands on to androidx.core.widget.NestedScrollView (only tested with instanceof). */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * Lacks the support class's AttributeSet constructor.
     */
    public NestedScrollView(Context context) {
        super(context);
    }
}
