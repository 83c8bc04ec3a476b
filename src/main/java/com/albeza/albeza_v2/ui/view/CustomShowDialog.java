/*
 * Inflates one layout that holds a text-and-buttons block and two progress blocks; the type given
 * to the constructor decides which block is visible, and the setters fill it. The button setters
 * share bind, which decides at click time whether to close the dialog before calling the listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.albeza_v2.R;

/**
 * 提示框与加载框。type 0: 标题、内容和按钮; 1: 横向进度加文字; 2: 纵向进度加文字。
 * 取消按钮总是关闭提示框; 其他按钮只在 setDismissOnclick(true) 时关闭。
 */
public class CustomShowDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final Button cancelButton;
    private final Button okButton;
    private final Button oneButton;
    private final View horizontalProgress;
    private final View verticalProgress;
    private final TextView horizontalText;
    private final TextView verticalText;
    /**
     * Read inside each click handler, so changing it after the buttons are bound still takes
     * effect; false by default.
     */
    private boolean dismissOnclick;

    public CustomShowDialog(Context context) {
        this(context, 0);
    }

    public CustomShowDialog(Context context, int type) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_custom_show);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        cancelButton = findViewById(R.id.dialog_cancel);
        okButton = findViewById(R.id.dialog_ok);
        oneButton = findViewById(R.id.dialog_one);
        horizontalProgress = findViewById(R.id.dialog_progress_horizontal);
        verticalProgress = findViewById(R.id.dialog_progress_vertical);
        horizontalText = findViewById(R.id.dialog_progress_horizontal_text);
        verticalText = findViewById(R.id.dialog_progress_vertical_text);
        // Each block is visible only for its own type, so a type outside 0 to 2, say 3, shows none
        // of them.
        findViewById(R.id.dialog_normal).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        horizontalProgress.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        verticalProgress.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type != 0) {
            // Both progress types ignore touches outside; type 0 keeps whatever the style sets.
            setCanceledOnTouchOutside(false);
        }
    }

    public CustomShowDialog setTitles(String title) {
        titleView.setText(title);
        return this;
    }

    public CustomShowDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public CustomShowDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(cancelButton, text, listener, true);
        return this;
    }

    public CustomShowDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(okButton, text, listener, false);
        return this;
    }

    public CustomShowDialog setOneButton(String text, View.OnClickListener listener) {
        // Only hides the pair; a later setPositiveButton or setNegativeButton shows its button
        // again.
        cancelButton.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        bind(oneButton, text, listener, false);
        return this;
    }

    public CustomShowDialog setHorizontalProgress(String text) {
        horizontalText.setText(text);
        return this;
    }

    public CustomShowDialog setVerticalProgress(String text) {
        verticalText.setText(text);
        return this;
    }

    public void setDismissOnclick(boolean dismissOnclick) {
        this.dismissOnclick = dismissOnclick;
    }

    private void bind(Button button, String text, final View.OnClickListener listener, final boolean alwaysDismiss) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            // Only the negative button passes alwaysDismiss as true. With dismissOnclick false,
            // the positive and single buttons leave the dialog open, and the listener must close
            // it.
            if (alwaysDismiss || dismissOnclick) {
                dismiss();
            }
            // A null listener is allowed; the click then only dismisses, or does nothing when not
            // dismissing.
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
