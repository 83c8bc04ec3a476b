/*
 * Bottom sheet with rows supplied by the caller. builder() inflates the sheet and creates the
 * Dialog, each addSheetItem then appends a row, and show displays it. Every method except builder
 * uses the Dialog or the row container that builder creates, so builder must come first.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;

/**
 * 底部选项单: 依次加入的选项从 1 开始编号, 点选项先关闭再回调编号; 底部“取消”只关闭。
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    /**
     * Counts rows added so far; each row takes the next value, so three calls give 1, 2 and 3 in
     * the order added.
     */
    private int count;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_action_sheet, null);
        content = view.findViewById(R.id.ll_sheet_items);
        view.findViewById(R.id.tv_sheet_title).setVisibility(View.GONE);
        // Cancel only closes the sheet; no row listener is called.
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, final OnSheetItemClickListener listener) {
        // Captured for each row, so the lambda reports that row's number even after more rows are
        // added.
        final int which = ++count;
        TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_action_sheet, content, false);
        item.setText(name);
        item.setOnClickListener(v -> {
            // Dismiss runs before the listener, and a null listener just closes the sheet.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        content.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
