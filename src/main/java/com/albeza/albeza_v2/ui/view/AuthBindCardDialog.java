/*
 * Dialog whose message is fixed at construction; the confirm button does nothing until
 * setOnConfirmListener is called.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;

/**
 * 实名认证成功的提示框: 一段说明和一个确定按钮, 不能点外面关闭。
 */
public class AuthBindCardDialog extends Dialog {
    private final TextView confirmView;

    public AuthBindCardDialog(Context context, String message) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_auth_bind_card);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_auth_message)).setText(message);
        confirmView = findViewById(R.id.tv_auth_confirm);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        // Replaces any earlier listener, and the dialog does not close itself here, so the
        // listener must dismiss it if it should close.
        confirmView.setOnClickListener(listener);
    }
}
