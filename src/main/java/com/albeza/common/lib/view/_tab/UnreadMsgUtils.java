/*
 * One static call sets the badge: a null view is ignored, and the view's visibility and text are
 * set from the count on every call.
 */
package com.albeza.common.lib.view._tab;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Shows an unread count in a small text view: hidden for 0 or less, "99+" above 99, with the
 * given background when there is one.
 */
public class UnreadMsgUtils {

    public static void showTv(TextView tipView, int count, Drawable background) {
        if (tipView == null) {
            return;
        }
        if (count <= 0) {
            tipView.setVisibility(View.GONE);
            return;
        }
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(count > 99 ? "99+" : String.valueOf(count));
        // A null background leaves the view's current background in place.
        if (background != null) {
            tipView.setBackground(background);
        }
    }
}
