package d.g.a;

import com.orhanobut.logger.AndroidLogAdapter;

/**
 * Stand-in for the orhanobut logger's AndroidLogAdapter under its shortened name d.g.a.a_2:
 * b(priority, tag) is isLoggable.
 */
public class a_2 extends AndroidLogAdapter {
    public a_2(l_2 formatStrategy) {
        super(formatStrategy);
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return b(priority, tag);
    }

    public boolean b(int priority, String tag) {
        return super.isLoggable(priority, tag);
    }
}
