package com.albeza.common.lib.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on at most one click a second.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime = -MIN_INTERVAL_MS;

    protected abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_INTERVAL_MS) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }
}
