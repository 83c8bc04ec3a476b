package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against it) names; the app is on AndroidX, so this hands on to androidx.recyclerview.widget.RecyclerView (only tested with instanceof). */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * Lacks the support class's AttributeSet constructor.
     */
    public RecyclerView(Context context) {
        super(context);
    }
}
