/*
 * Grid adapter that shows a list of grade strings and highlights one of them. setSelectedPosition
 * stores the chosen index and triggers a redraw. getView then paints the selected cell with the
 * highlight colour and background and every other cell with the plain style. Until a selection is
 * made, position 0 is highlighted.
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

public class GradeGridAdapter extends BaseAdapter {

    /**
     * Holds the text view of whichever cell getView built last, not necessarily the selected one.
     */
    private TextView selectedView;
    private Context context;
    private List<String> grades;
    /**
     * -1 means no choice yet, which getView treats as "highlight position 0".
     */
    private int selectedPosition = -1;
    private LayoutInflater inflater;


    public GradeGridAdapter(Context mContext, List<String> grades) {
        this.context = mContext;
        this.grades = grades;
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * Any index is accepted; an index outside the list leaves no cell highlighted, because no
     * position matches it.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return grades.size();
    }

    @Override
    public Object getItem(int item) {

        return grades.get(item);
    }

    @Override
    public long getItemId(int id) {

        return id;
    }

    //创建View方法
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, so the convertView passed in is never reused.
        convertView = inflater.inflate(R.layout.item_dev_submit_gird, null);
        selectedView = convertView.findViewById(R.id.tv_grade_info);
        selectedView.setText(grades.get(position));
        // Example: selectedPosition -1 highlights cell 0; selectedPosition 2 highlights cell 2 and
        // only cell 2.
        if (selectedPosition == -1) {//默认选中第零个
            if (position == 0) {
                selectedView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                selectedView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {//根据选择的position显示背景
            if (position == selectedPosition) {
                selectedView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                selectedView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                selectedView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return convertView;
    }
}
