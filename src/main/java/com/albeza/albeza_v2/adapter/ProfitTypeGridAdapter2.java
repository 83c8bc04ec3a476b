/*
 * Grid adapter that shows the name of each AutoSelectItem and highlights one cell as selected. A
 * selectedPosition of -1 means nothing has been chosen, and in that case the first cell is drawn
 * as selected. setSelectedPosition and clearSelection change the selection and redraw the grid.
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

public class ProfitTypeGridAdapter2 extends BaseAdapter {
    private Context context;
    private List<AutoSelectItem> items;
    private LayoutInflater inflater;
    /**
     * -1 is the "no choice" value. For example, with three items and -1, cell 0 is highlighted.
     * After setSelectedPosition(2), only cell 2 is highlighted, and clearSelection brings back the
     * cell 0 default.
     */
    private int selectedPosition = -1;
    private TextView tv_gird_grade_title;
    private AutoFitTextView grade_info;

    public ProfitTypeGridAdapter2(Context context, List<AutoSelectItem> datas) {
        this.context = context;
        // Keeps the caller's list itself, so the grid reflects changes to it only after a notify
        // call.
        this.items = datas;
        inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a new view on every call, without a parent, rather than reusing the passed-in
        // view.
        view = inflater.inflate(R.layout.item_profit_type_all_gird, null);
        grade_info = view.findViewById(R.id.aft_grade_info);
        grade_info.setText(items.get(position).getName());

        // Both the default case and the explicit selection use the same selected colour and
        // background pair. Every other cell gets the unselected pair, so each cell's look is fully
        // set on every call.
        if (selectedPosition == -1) {
            if (position == 0) {
                grade_info.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                grade_info.setTextColor(context.getResources().getColor(R.color.color_48526A));
                grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else if (position == selectedPosition) {
            grade_info.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            grade_info.setTextColor(context.getResources().getColor(R.color.color_48526A));
            grade_info.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }


        return view;
    }

}
