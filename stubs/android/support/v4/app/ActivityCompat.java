package android.support.v4.app;

/** Stand-in for the old support library class that the served ARouter 1.5.2 (built against it) calls to start a routed activity; the app is on AndroidX, so this hands on to androidx.core.app.ActivityCompat (its static startActivity and startActivityForResult). */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
