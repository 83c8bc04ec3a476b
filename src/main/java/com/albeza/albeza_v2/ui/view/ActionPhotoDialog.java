/*
 * Builds a bottom sheet with two fixed choices and a cancel row. builder() must run before any
 * other method, because it creates the Dialog that setCancelable, setCanceledOnTouchOutside and
 * show all use. A choice reports index 0 or 1 to the listener after the sheet is dismissed; cancel
 * reports nothing.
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
 * 选图片的底部选项单: 0 从相册选择, 1 拍照; 点选项先关闭再回调。
 */
public class ActionPhotoDialog {
    private final Context context;
    private Dialog dialog;
    /**
     * Read when an item is clicked, not when builder runs, so it may be set after builder(). If it
     * is still null, a click only closes the sheet.
     */
    private OnSheetPhotoItemClickListener listener;

    public ActionPhotoDialog(Context context) {
        this.context = context;
    }

    public ActionPhotoDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_action_sheet, null);
        // The shared sheet layout has a title row, which this sheet hides.
        view.findViewById(R.id.tv_sheet_title).setVisibility(View.GONE);
        LinearLayout content = view.findViewById(R.id.ll_sheet_items);
        String[] names = {"从相册选择", "拍照"};
        for (int i = 0; i < names.length; i++) {
            // Copy of the loop index for the click lambda: 0 for the first name, 1 for the second.
            final int choose = i;
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_action_sheet, content, false);
            item.setText(names[i]);
            item.setOnClickListener(v -> {
                // Dismiss comes first, so the listener runs with the sheet already closing.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSheetPhotoItemClick(choose);
                }
            });
            content.addView(item);
        }
        // Cancel only closes the sheet and never calls the listener.
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionPhotoDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionPhotoDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setOnSheetPhotoItemClickListener(OnSheetPhotoItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetPhotoItemClickListener {
        void onSheetPhotoItemClick(int choose);
    }
}
