package android.support.v4.app;

/** Stand-in for the old support library class that the served SmartRefreshLayout 2.x (built against it) names; the app is on AndroidX, so this hands on to androidx.fragment.app.FragmentActivity (only tested with instanceof). */
public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
