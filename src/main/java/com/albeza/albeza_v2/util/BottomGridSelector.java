/*
 * Shows a list of SelectItem choices in a CommonSelectBottomGridView popup anchored to the bottom
 * of a given view and hands the chosen item to a callback. Callers set the context and items on
 * the builder, call build, then call show; the built object keeps one view and reuses it across
 * show calls.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CommonSelectBottomGridView;

import java.util.ArrayList;
import java.util.List;

/*****
 *
 *  底部选择弹窗工具
 *
 * */
public final class BottomGridSelector {
    private Context context;
    private List<SelectItem> items;
    /**
     * Created in the constructor and reused by every show, so repeated calls reuse one popup and
     * replace its data and listener.
     */
    private CommonSelectBottomGridView gridView = null;

    /**
     * 构建 底部选择弹窗工具
     *
     * @param context 上下文对象,必须
     * @return
     */
    public static BottomGridSelectorBuilder newBuilder(Context context) {
        return new BottomGridSelectorBuilder(context);
    }

    /**
     * 显示选择框
     * @param targetView 选择弹窗的父布局
     * @param resultCallBack 回调函数
     */
    public void show(View targetView, final GridSelectCallback resultCallBack) {
        // Both arguments are required; a null one throws IllegalStateException before anything is
        // shown.
        if (targetView == null) {
            throw new IllegalStateException("===targetView is null,you can must implement.===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("===resultCallBack is null,you can must implement.===");
        }

        if (gridView == null) {
            gridView = new CommonSelectBottomGridView(context);
        }

        // A null item list, which is the builder default, becomes an empty list so the view never
        // receives null.
        gridView.setDatas(items == null ? new ArrayList<>() : items);
        // Replaced on each call, so only the callback from the latest show receives selections.
        gridView.setDataSelectedListener(item -> {
            resultCallBack.onSelected(item);
        });
        gridView.showAtLocation(targetView, Gravity.BOTTOM, 0, 0);
    }

    public interface GridSelectCallback {
        void onSelected(SelectItem item);
    }

    private BottomGridSelector(BottomGridSelectorBuilder b) {
        context = b.context;
        items = b.items;
        gridView = new CommonSelectBottomGridView(context);
    }

    public static class BottomGridSelectorBuilder {
        private Context context;
        /**
         * Left null unless setItems is called; show treats null as empty.
         */
        private List<SelectItem> items;

        public BottomGridSelectorBuilder(Context context) {
            this.context = context;
        }

        public BottomGridSelector build() {
            return new BottomGridSelector(this);
        }

        public BottomGridSelectorBuilder setItems(List<SelectItem> items) {
            this.items = items;
            return this;
        }
    }
}
