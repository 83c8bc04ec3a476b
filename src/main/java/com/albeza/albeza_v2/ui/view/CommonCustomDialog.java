/*
 * Looks up the title, message, content frame and three buttons once in the constructor; the
 * chained setters fill them before show. Each button setter goes through bind, which makes the
 * button visible, sets its text and installs a handler that closes the dialog. getMessageTextView
 * and getCancleButton expose views for changes the setters do not cover.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;

/**
 * 通用提示框: 标题、内容(文字或自定义视图)、取消/确定两个按钮或单个按钮。
 * 按钮点击后先关闭提示框, 再调用传入的监听。
 */
public class CommonCustomDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout contentView;
    private final Button cancelButton;
    private final Button okButton;
    private final Button oneButton;

    public CommonCustomDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_custom_common);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        contentView = findViewById(R.id.dialog_content);
        cancelButton = findViewById(R.id.dialog_cancel);
        okButton = findViewById(R.id.dialog_ok);
        oneButton = findViewById(R.id.dialog_one);
    }

    /**
     * Same as new CommonCustomDialog(context), returned for chained calls.
     */
    public static CommonCustomDialog with(Context context) {
        return new CommonCustomDialog(context);
    }

    public CommonCustomDialog setTitles(String title) {
        titleView.setText(title);
        return this;
    }

    public CommonCustomDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public CommonCustomDialog setView(View view) {
        // Replaces anything an earlier setView added, so only the last view is shown.
        contentView.removeAllViews();
        contentView.addView(view);
        contentView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonCustomDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(cancelButton, text, listener);
        return this;
    }

    public CommonCustomDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(okButton, text, listener);
        return this;
    }

    /**
     * 只留一个按钮
     */
    public CommonCustomDialog setOneButton(String text, View.OnClickListener listener) {
        // Only hides the pair; a later setPositiveButton or setNegativeButton makes its button
        // visible again.
        cancelButton.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        bind(oneButton, text, listener);
        return this;
    }

    public TextView getMessageTextView() {
        return messageView;
    }

    public Button getCancleButton() {
        return cancelButton;
    }

    private void bind(Button button, String text, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            // Every click closes the dialog first, and a null listener means the click only closes
            // it.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
