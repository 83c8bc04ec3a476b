package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 在某个视图下方弹出的单选列表, 点一项即回调并关闭。
 */
public class SelectPopupHelper {
    private final Context context;
    private List<SelectItem> items = new ArrayList<>();

    private SelectPopupHelper(Context context) {
        this.context = context;
    }

    public static SelectPopupHelper with(Context context) {
        return new SelectPopupHelper(context);
    }

    public SelectPopupHelper setSelectItems(List<SelectItem> items) {
        this.items = items;
        return this;
    }

    public SelectPopupHelper build() {
        return this;
    }

    public PopupWindow show(View anchor, final OnSelectedListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_action_sheet, null);
        view.findViewById(R.id.tv_sheet_title).setVisibility(View.GONE);
        view.findViewById(R.id.tv_sheet_cancel).setVisibility(View.GONE);
        LinearLayout content = view.findViewById(R.id.ll_sheet_items);
        final PopupWindow popup = new PopupWindow(view, anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        for (final SelectItem item : items) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_action_sheet, content, false);
            row.setText(item.getName());
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.onSelected(item);
                }
            });
            content.addView(row);
        }
        popup.showAsDropDown(anchor);
        return popup;
    }

    public interface OnSelectedListener {
        void onSelected(SelectItem item);
    }
}
