/*
 * Backs a grid of selectable text cells, each built from one string of the supplied list. A cell
 * is styled as chosen (unify_bg_bt text color with the "pre" background) or as unchosen (gray text
 * with the "not" background). The chosen index lives in selectedPosition. setSelectedPosition
 * updates it and calls notifyDataSetChanged so that every cell is rebuilt through getView. With no
 * index set yet, the first cell counts as chosen.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.R;

import java.util.List;

public class CombinationReceiveGridCopyAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference rather than copied; changes made by the caller appear after a
     * notify, and a null list breaks getCount.
     */
    private List<String> items;
    private LayoutInflater inflater;
    /**
     * The starting value -1 stands for "no choice yet", which getView draws as cell 0 being
     * chosen.
     */
    private int selectedPosition = -1;
    private TextView itemTextView;

    public CombinationReceiveGridCopyAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * For example, calling this with 1 highlights cell 1 and grays cell 0. Calling it with -1
     * returns to the default, and an index past the end leaves all cells gray.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a new cell instead of reusing convertView, so no color or background
        // is carried over from an earlier item.
        View view = inflater.inflate(R.layout.item_dev_combination_receive_gird, null);
        // Reassigned on each call, this field ends up pointing only at the last cell built.
        itemTextView = view.findViewById(R.id.tv_grade_info);
        itemTextView.setText(items.get(position));

        if (selectedPosition == -1) { // 第一次进入，默认选中第一个
            // In the default state only index 0 gets the chosen style; with an empty list nothing
            // is drawn.
            if (position == 0) {
                itemTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                itemTextView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else { // 选中点击的条目
            if (position == selectedPosition) {
                itemTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                itemTextView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }

        return view;
    }
}
