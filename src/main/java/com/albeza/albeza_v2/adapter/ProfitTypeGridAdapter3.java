/*
 * Grid adapter for a single-choice set of text options, where each cell shows one string styled as
 * either selected or unselected. selectedPosition starts at -1, meaning nothing has been picked
 * yet, and in that state the first cell is drawn as selected. After setSelectedPosition, only the
 * chosen index is highlighted and the whole grid is redrawn.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;

import java.util.List;

public class ProfitTypeGridAdapter3 extends BaseAdapter  {
    private  Context context;
    private List<String> items;
    private LayoutInflater inflater;
    /**
     * Stays -1 until setSelectedPosition is called. Any other value that matches no index leaves
     * every cell unselected.
     */
    private int selectedPosition = -1;
    /**
     * Holds only the last cell built by getView, because each call overwrites it.
     */
    private AutoFitTextView itemTextView;
    private TextView titleView;


    public ProfitTypeGridAdapter3(Context mcontext, List<String> items) {
        this.context = mcontext;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Stores the index and triggers a full redraw, so rebinding every visible cell clears the
     * previous selection's styling.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh view is inflated on every call and convertView is ignored, so no cell carries
        // styling over from a reused view.
        convertView = inflater.inflate(R.layout.item_profit_type_gird, null);
        itemTextView = convertView.findViewById(R.id.aft_grade_info);
        itemTextView.setText(items.get(position));
        // Example: with three items and selectedPosition -1, only position 0 gets the selected
        // colour and background. After setSelectedPosition(2), only position 2 does.
        if (selectedPosition == -1) {
           // 初始化页面
            if (position == 0) {
                itemTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);

            } else {
                itemTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);

            }
        } else {
            if (position == selectedPosition) {

                itemTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);

            } else {
                itemTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                itemTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);

            }
        }



        return convertView;
    }
}
