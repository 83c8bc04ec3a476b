/*
 * Builds a ProgressDialog showing the message with an indeterminate spinner. The caller shows and
 * dismisses it.
 */
package com.albeza.common.lib.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogHelper {

    /**
     * A spinner dialog with the message, not yet shown.
     */
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
