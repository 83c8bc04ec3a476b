/*
 * Keyboard and screen helpers for an activity; hideSoftKeyboard forwards to hideSoftInput, and
 * getScreenWidth forwards to AppUtils.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ActivityUtils {

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hideSoftInput(Context context) {
        // A non-activity context, null included, does nothing, because the window token has to
        // come from an activity's views.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still carries the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }
}
