/*
 * Grid adapter for a list of AutoSelectItem names with single selection. The caller owns the
 * selection: setSelectedPosition or clearSelection stores the index and calls
 * notifyDataSetChanged. getView then gives the one cell whose position matches the highlighted
 * text color and background, and gives every other cell the plain ones. An index of -1, or any
 * index outside the list, leaves no cell highlighted.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;

import java.util.List;

public class AutoSelectGridAdapter extends BaseAdapter {

    private Context context;
    private List<AutoSelectItem> items;//gridview的文字
    private LayoutInflater inflater;
    private AutoFitTextView autoFitTextView;
    private TextView textView;
    /**
     * -1 means nothing is selected; it is both the start value and the value clearSelection
     * restores.
     */
    private int selectedPosition = -1;// 选中的位置

    public AutoSelectGridAdapter(Context context, List<AutoSelectItem> list) {
        this.context = context;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup arg2) {
        // A fresh view is inflated on every call and convertView is ignored, so the
        // autoFitTextView field only ever refers to the cell bound last.
        convertView = inflater.inflate(R.layout.item_profit_type_all_gird_noselect, null);
        autoFitTextView = convertView.findViewById(R.id.aft_grade_info);
        autoFitTextView.setText(items.get(position).getName());

        //判断是否选中
        if (position == selectedPosition) {
            autoFitTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        }else{
            autoFitTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
            autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }

        return convertView;
    }
}
