/*
 * Chooses between two modes in onCreate: the caller's layout when setView gave a non-zero id,
 * otherwise the built-in layout with a title, a message and two buttons. The setters only store
 * values and return this for chaining. Dialog.onCreate runs when the dialog is first shown, so
 * every setter must be called before show().
 */
package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.albeza.common.lib.R;

/**
 * Dialog built by chained setters: either a layout of the caller's (setView), handed to the
 * ContentViewListener once inflated, or a title, a message and cancel/confirm buttons reported to
 * the OnCommomDialogListener, after which the dialog closes.
 */
public class CommomDialog extends Dialog {

    public interface ContentViewListener {
        void onView(View view);
    }

    public interface OnCommomDialogListener {
        void onNegativeClick(View v);

        void onPositiveClick(View v);
    }

    /**
     * 0 means no layout was given, which selects the built-in layout.
     */
    private int layoutRes;
    private ContentViewListener viewListener;
    private OnCommomDialogListener dialogListener;
    private String title;
    private String message;
    /**
     * True by default, but the title is still hidden when it is empty.
     */
    private boolean titleVisible = true;

    public CommomDialog(Context context) {
        super(context);
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setView(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CommomDialog setViewListener(ContentViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public CommomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Replaces the window's default background so that only the layout's own background
            // shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (layoutRes != 0) {
            // The view is inflated without a parent, so setLayout then sets the window to full
            // width and to the height of its content.
            View view = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            setContentView(view);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (viewListener != null) {
                // Called after setContentView, so the listener can find and wire the layout's own
                // views. No buttons are hooked up in this mode, so closing the dialog is left to
                // the caller.
                viewListener.onView(view);
            }
            // Skips the built-in layout's setup.
            return;
        }
        setContentView(R.layout.fw_dialog);
        TextView titleView = findViewById(R.id.fw_dialog_title);
        titleView.setText(title);
        // Hidden when setTitleVisible(false) was called or when the title is null or empty.
        titleView.setVisibility(titleVisible && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.fw_dialog_message)).setText(message);
        View negative = findViewById(R.id.fw_dialog_negative);
        View positive = findViewById(R.id.fw_dialog_positive);
        // Both buttons are made visible whatever the layout declares.
        negative.setVisibility(View.VISIBLE);
        positive.setVisibility(View.VISIBLE);
        negative.setOnClickListener(v -> {
            // The listener runs first and the dialog closes afterwards; with no listener set, the
            // dialog still closes.
            if (dialogListener != null) dialogListener.onNegativeClick(v);
            dismiss();
        });
        positive.setOnClickListener(v -> {
            if (dialogListener != null) dialogListener.onPositiveClick(v);
            dismiss();
        });
    }
}
