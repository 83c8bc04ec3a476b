package android.support.v4.content;

/** Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against it) names; the app is on AndroidX, so this hands on to androidx.core.content.ContextCompat (its static methods). */
public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
