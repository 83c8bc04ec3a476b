package android.support.v4.view;

/** Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against it) names; the app is on AndroidX, so this hands on to androidx.core.view.NestedScrollingChild (only tested with instanceof). */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
