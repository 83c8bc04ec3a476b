/*
 * Shows a blocking agreement dialog and reports which of its two buttons was tapped.
 * showPermissionDialog only supplies the title from a string resource and delegates. The dialog is
 * already showing when it is returned, so callers keep the reference only if they want to dismiss
 * it themselves.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;

/**
 * 协议确认框: 标题、可点链接的协议文字、“不同意”和“同意”。不能返回或点外面关闭, 点按钮先关闭再回调。
 */
public class AgreementDialogUtil {

    public interface AgreementClickListener {
        void onAgree(View view);

        void onDisagree(View view);
    }

    public static Dialog showPermissionDialog(Activity activity, CharSequence content, AgreementClickListener listener) {
        return showDialogWithTitle(activity, activity.getString(R.string.agreement_dialog_title), content, listener);
    }

    public static Dialog showDialogWithTitle(Activity activity, String title, CharSequence content, final AgreementClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_agreement);
        // Back and outside taps are both disabled, so the two buttons are the only way out. The
        // listener must therefore be non-null.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tv_agreement_title)).setText(title);
        TextView contentView = dialog.findViewById(R.id.tv_agreement_content);
        contentView.setText(content);
        // Lets ClickableSpan links inside the content respond to taps; plain text content displays
        // unchanged.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.tv_agreement_disagree).setOnClickListener(v -> {
            // Dismissed before the callback runs, so the callback can finish the activity or open
            // another dialog.
            dialog.dismiss();
            listener.onDisagree(v);
        });
        dialog.findViewById(R.id.tv_agreement_agree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAgree(v);
        });
        dialog.show();
        return dialog;
    }
}
