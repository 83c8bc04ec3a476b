/*
 * Builds a plain Dialog from the loading layout with a transparent window, so only the layout's
 * own box shows, and puts the message into its text view. The caller shows and dismisses the
 * dialog.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.albeza.common.lib.R;

public class LoadingDialogs {

    /**
     * A dialog with a spinner and the message under it, not yet shown.
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.fw_loading_dialog);
        // getWindow can be null, so the background is set only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) dialog.findViewById(R.id.fw_loading_message)).setText(message);
        // The message text is set once here; the returned dialog offers no way to change it.
        return dialog;
    }
}
