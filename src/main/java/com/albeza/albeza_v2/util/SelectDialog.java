/*
 * Shows a titled list of SelectItem choices in a CommonSelectView popup at the bottom of a given
 * view and delivers the chosen item to a callback. Callers set the context, title and items on the
 * builder, call build, then call show or showAt. The built object keeps one view and reuses it,
 * and each show sets the data, title and listener again.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CommonSelectView;

import java.util.ArrayList;
import java.util.List;

/*****
 *
 *  底部选择弹窗工具
 *
 * */
public final class SelectDialog {
    private Context context;
    private String title = "";
    private List<SelectItem> items;
    /**
     * Built in the constructor and shared by all show calls.
     */
    private CommonSelectView selectView = null;

    /**
     * 构建 底部选择弹窗工具
     *
     * @param context 上下文对象,必须
     * @return
     */
    public static SelectDialogBuilder with(Context context) {
        return newBuilder(context);
    }

    public void showAt(View targetView, final OnItemSelectedListener listener) {
        // The method reference is evaluated here, so a null listener throws NullPointerException
        // at this line instead of the IllegalStateException that show throws.
        show(targetView, listener::onSelected);
    }

    public interface OnItemSelectedListener {
        void onSelected(SelectItem item);
    }

    public static SelectDialogBuilder newBuilder(Context context) {
        return new SelectDialogBuilder(context);
    }

    /**
     * 显示选择框
     * @param targetView 选择弹窗的父布局
     * @param resultCallBack 回调函数
     */
    public void show(View targetView, final SelectCallback resultCallBack) {
        // Both arguments are required, and a null one throws before the view is touched.
        if (targetView == null) {
            throw new IllegalStateException("===targetView is null,you can must implement.===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("===resultCallBack is null,you can must implement.===");
        }

        if (selectView == null) {
            selectView = new CommonSelectView(context);
        }

        // A null item list becomes an empty list; the title is an empty string unless setTitle was
        // called.
        selectView.setDatas(items == null ? new ArrayList<>() : items);
        selectView.setTitle(title);
        // Replaced on each call, so only the latest callback receives selections.
        selectView.setDataSelectedListener(item -> {
            resultCallBack.onSelected(item);
        });
        selectView.showAtLocation(targetView, Gravity.BOTTOM, 0, 0);
    }

    public interface SelectCallback {
        void onSelected(SelectItem item);
    }

    private SelectDialog(SelectDialogBuilder b) {
        context = b.context;
        title = b.title;
        items = b.items;
        selectView = new CommonSelectView(context);
    }

    public static class SelectDialogBuilder {
        private Context context;
        private String title = "";
        private List<SelectItem> items;

        public SelectDialogBuilder(Context context) {
            this.context = context;
        }

        public SelectDialog build() {
            return new SelectDialog(this);
        }

        /**
         * Alias of setItems.
         */
        public SelectDialogBuilder setSelectItems(List<SelectItem> items) {
            return setItems(items);
        }

        public SelectDialogBuilder setItems(List<SelectItem> items) {
            this.items = items;
            return this;
        }

        public SelectDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
