/*
 * Builds a bottom action sheet from a shared sheet layout. builder() inflates the layout and
 * creates the Dialog, and every other method uses that dialog and its views, so builder() must run
 * before setTitle, setCancelable, addSheetItem or show. Items are appended in call order, and
 * their click numbers come from a running counter.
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
 * 业绩数据范围的底部选项单: 选项从 1 开始编号, 点选项先关闭再回调编号; “取消”交给构造时给的监听。
 */
public class PopupAchievement {
    private final Context context;
    private final View.OnClickListener cancelListener;
    private Dialog dialog;
    private TextView title;
    private LinearLayout content;
    private int count;

    public PopupAchievement(Context context, View.OnClickListener cancelListener) {
        this.context = context;
        this.cancelListener = cancelListener;
    }

    public PopupAchievement builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_action_sheet, null);
        title = view.findViewById(R.id.tv_sheet_title);
        // The title stays hidden until setTitle is called with show set to true.
        title.setVisibility(View.GONE);
        content = view.findViewById(R.id.ll_sheet_items);
        // The listener is attached as given, so tapping Cancel closes the sheet only if that
        // listener calls dismiss().
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(cancelListener);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Bottom gravity with a full-width layout pins the sheet to the bottom of the screen, edge
        // to edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public PopupAchievement setTitle(String text, boolean show) {
        title.setText(text);
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public PopupAchievement setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupAchievement setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PopupAchievement addSheetItem(String name, final OnSheetItemClickListener listener) {
        // Fixed for each item when it is added: the first item added reports 1 and the third
        // reports 3, whatever its text.
        final int which = ++count;
        TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_action_sheet, content, false);
        item.setText(name);
        item.setOnClickListener(v -> {
            // Dismissed before the callback runs, so the callback can open another dialog or show
            // this one again.
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(which);
            }
        });
        content.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }
}
