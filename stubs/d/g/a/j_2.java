package d.g.a;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Stand-in for the orhanobut logger's Logger under its shortened name d.g.a.j_2: each shortened
 * method hands on to the real one (a = addLogAdapter, c = d(Object), d = d(String, Object...),
 * e = e, l = v).
 */
public final class j_2 {
    private j_2() {
    }

    public static void a(LogAdapter adapter) {
        Logger.addLogAdapter(adapter);
    }

    public static void c(Object object) {
        Logger.d(object);
    }

    public static void d(String message, Object... args) {
        Logger.d(message, args);
    }

    public static void e(String message, Object... args) {
        Logger.e(message, args);
    }

    public static void l(String message, Object... args) {
        Logger.v(message, args);
    }
}
