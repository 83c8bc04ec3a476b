package android.support.design.widget;

import android.content.Context;

/**
 * Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against
 * it) names; the app is on AndroidX, so this is material's AppBarLayout. SmartRefreshLayout only
 * tests for it with instanceof (never true for an AndroidX view), so the listener it would add is
 * never called.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /**
     * Lacks the support class's AttributeSet constructor, which XML inflation needs.
     */
    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
