/*
 * Single-choice grid of plain strings. setSelectedPosition records one index and redraws, and
 * getView highlights the cell at that index while styling the rest as unselected.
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

/**
 * 网格单选适配器，未设置选中位置时默认高亮第一项
 */

public class SubmitGradeGridAdapter extends BaseAdapter {
    private List<String> dataList ;
    private LayoutInflater layoutInflater;
    private TextView tv_grade_info;
    private Context context;
    /**
     * -1 means no explicit choice has been made; in that case cell 0 is highlighted.
     */
    private int selectedPosition = -1;// 选中的位置
    public SubmitGradeGridAdapter(Context context,List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Any int is accepted. An index outside the list highlights no cell, while -1 brings back the
     * first-cell default.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        // A new view is inflated on each call, so every cell's look is set from scratch each time.
        contentView = layoutInflater.inflate(R.layout.item_dev_submit_gird,
                null);
        tv_grade_info = contentView.findViewById(R.id.tv_grade_info);
        tv_grade_info.setText(dataList.get(position));
        //默认选中第一个
        if (selectedPosition==-1){
            if (position == 0){
                tv_grade_info.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            }else {
                tv_grade_info.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }else {
            // Example: after setSelectedPosition(2), cell 2 gets the highlight colour and the _pre
            // background, while cells 0, 1 and 3 get grey text and the _not background.
            if (position == selectedPosition){
                tv_grade_info.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            }else {
                tv_grade_info.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                tv_grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return contentView;
    }

}
