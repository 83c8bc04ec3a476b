/*
 * Gives a screen's content view a touch listener that hides the soft keyboard on each finger-down.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ContentViewUtils {

    /**
     * Touching the content outside a text field hides the soft keyboard.
     */
    public static void setup(View contentView) {
        if (contentView == null) {
            return;
        }
        contentView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // Returning false leaves the touch unconsumed, so the view and its parents still
            // handle it as usual.
            return false;
        });
    }
}
