package android.support.v4.widget;

import android.content.Context;

/** Stand-in for the old support library class that the served hellocharts 1.5.8 (built against it) names; the app is on AndroidX, so this hands on to androidx.core.widget.ScrollerCompat (final there, so held, not extended). */
public final class ScrollerCompat {
    /**
     * Only these members exist; the support class also has startScroll, isFinished and create with
     * an Interpolator.
     */
    private final androidx.core.widget.ScrollerCompat scroller;

    private ScrollerCompat(androidx.core.widget.ScrollerCompat scroller) {
        this.scroller = scroller;
    }

    public static ScrollerCompat create(Context context) {
        return new ScrollerCompat(androidx.core.widget.ScrollerCompat.create(context));
    }

    public int getCurrX() {
        return scroller.getCurrX();
    }

    public int getCurrY() {
        return scroller.getCurrY();
    }

    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void abortAnimation() {
        scroller.abortAnimation();
    }
}
