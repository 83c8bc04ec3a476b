package android.support.v4.app;

/** Stand-in for the old support library class that the served ARouter 1.5.2 (built against it) names when it hands out a routed fragment; the app is on AndroidX, so this hands on to androidx.fragment.app.Fragment (only tested with instanceof). */
public class Fragment extends androidx.fragment.app.Fragment {
}
