/*
 * Builds a bottom dialog with three single-choice grids that all read and write one map supplied
 * by the caller. builder() seeds each grid's highlight from its key, each tap writes the new
 * position back at once, and the confirm button closes the dialog and passes that same map to the
 * listener. builder() must run before the setters and show(). The listener is called without a
 * null check, so it must be supplied.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;

import java.util.List;
import java.util.Map;

/**
 * 排行榜筛选的底部弹窗: 排序、时间范围、数据范围三组单选, 选中位置以字符串存在 listMap 的
 * "devTypePostion"、"scopePostion"、"teamPostion" 里, 确定时以类型 "trend_ranking_popup" 交回。
 */
public class PopupRankingSearch {
    public static final String TYPE = "trend_ranking_popup";

    private final Context mContext;
    private final Map<String, Object> listMap;
    private final List<AutoSelectItem> sortList;
    private final List<AutoSelectItem> timeRangeList;
    private final List<AutoSelectItem> scopeList;
    private final OnOnClickListener onClickListener;
    private Dialog dialog;

    public interface OnOnClickListener {
        void onPopupOnClick(String type, Map<String, Object> returnMap);
    }

    public PopupRankingSearch(Context context, Map<String, Object> listMap, List<AutoSelectItem> sortList,
                              List<AutoSelectItem> timeRangeList, List<AutoSelectItem> scopeList, OnOnClickListener listener) {
        this.mContext = context;
        this.listMap = listMap;
        this.sortList = sortList;
        this.timeRangeList = timeRangeList;
        this.scopeList = scopeList;
        this.onClickListener = listener;
    }

    public PopupRankingSearch builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_ranking_search, null);
        bindGrid((GridView) view.findViewById(R.id.gv_sort), sortList, "devTypePostion");
        bindGrid((GridView) view.findViewById(R.id.gv_time_range), timeRangeList, "scopePostion");
        bindGrid((GridView) view.findViewById(R.id.gv_scope), scopeList, "teamPostion");
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Closes first, then hands back the caller's own map object, now holding any taps made
            // in the grids.
            dismiss();
            onClickListener.onPopupOnClick(TYPE, listMap);
        });
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    private void bindGrid(GridView grid, List<AutoSelectItem> items, final String key) {
        final AutoSelectAdapter adapter = new AutoSelectAdapter(mContext, items);
        // A missing key selects the first item. A stored value is parsed from its text, so "2" and
        // Integer 2 both select position 2, while non-numeric text throws NumberFormatException.
        Object position = listMap.get(key);
        adapter.setSelectedPosition(position == null ? 0 : Integer.valueOf(position.toString()));
        grid.setAdapter(adapter);
        // A transparent selector leaves all highlighting to the adapter's selected position.
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setOnItemClickListener((parent, v, pos, id) -> {
            adapter.setSelectedPosition(pos);
            // Written into the caller's map when tapped and stored as text, so tapping position 1
            // stores "1". The choice stays in the map even if the dialog closes without confirm.
            listMap.put(key, pos + "");
        });
    }

    public PopupRankingSearch setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupRankingSearch setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Covers a dismiss() call made before builder() has created the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
