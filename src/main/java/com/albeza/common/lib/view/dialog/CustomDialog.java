/*
 * The setters return the dialog so calls chain before show(). The constructor inflates the layout
 * and looks up the title, message and content views once; buttons are looked up by id each time
 * they are set. The transparent window background means only the layout's own shape shows.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albeza.common.lib.R;

/**
 * Dialog with a title, a message or a view of the caller's, and up to two buttons; a button shows
 * only once it is set, and runs its listener (which closes the dialog if it wants); a button set
 * without a listener closes the dialog.
 */
public class CustomDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout content;

    public CustomDialog(Context context) {
        super(context);
        setContentView(R.layout.fw_dialog);
        // getWindow can be null, so the background is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        titleView = findViewById(R.id.fw_dialog_title);
        messageView = findViewById(R.id.fw_dialog_message);
        content = findViewById(R.id.fw_dialog_content);
    }

    public CustomDialog setTitles(String title) {
        titleView.setText(title);
        // A null or empty title hides the title row; the message has no such check.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CustomDialog setMessage(String message) {
        messageView.setText(message);
        // Shown even when the message is empty or null.
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setMsgGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public CustomDialog setView(View view) {
        // Holds only one caller view at a time: any earlier one is removed.
        content.removeAllViews();
        // A view can have only one parent and addView throws IllegalStateException otherwise, so
        // the view is first detached from wherever it was.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view);
        content.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(R.id.fw_dialog_positive, text, listener);
    }

    public CustomDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(R.id.fw_dialog_negative, text, listener);
    }

    private CustomDialog setButton(int id, String text, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // A given listener replaces dismissal entirely, so it must call dismiss itself to close
        // the dialog. Calling a setter again replaces the text and listener.
        button.setOnClickListener(listener != null ? listener : v -> dismiss());
        return this;
    }
}
