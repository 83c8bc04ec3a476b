package com.albeza.common.lib.listener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener that passes on at most one click a second.
 */
public abstract class ThrottledItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime = -ThrottledClickListener.MIN_INTERVAL_MS;

    protected abstract void onSingleItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= ThrottledClickListener.MIN_INTERVAL_MS) {
            lastClickTime = now;
            onSingleItemClick(parent, view, position, id);
        }
    }
}
