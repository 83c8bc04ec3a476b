/*
 * Backs a single-choice list or grid of named items: each getView inflates a row, writes the item
 * name into its fit-text view and paints it as selected or unselected. The choice lives in
 * selectedPosition. The setters change it or the row layout and call notifyDataSetChanged, so
 * every visible row is redrawn.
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

public class AutoSelectAdapter extends BaseAdapter {
    private List<AutoSelectItem> items;
    /**
     * -1 means no explicit choice, yet getView still paints row 0 as selected, so the first item
     * looks chosen until setSelectedPosition is called.
     */
    private int selectedPosition = -1; //默认选中第一个
    /**
     * -1 means the default grid item layout is used; any other layout set here must contain an
     * aft_grade_info view.
     */
    private int layoutRes = -1;
    private LayoutInflater inflater;
    private Context context;
    private AutoFitTextView gradeInfoView;
    private TextView titleView;

    public AutoSelectAdapter(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setLayoutRes(int inflaterLayout) {

        layoutRes = inflaterLayout;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int item) {
        this.selectedPosition = item;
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
        // A new row is inflated on every call, so gradeInfoView only ever holds the row drawn most
        // recently.
        View view = layoutRes != -1 ? this.inflater.inflate(layoutRes, null) : this.inflater.inflate(R.layout.item_profit_type_gird, null);
        gradeInfoView = view.findViewById(R.id.aft_grade_info);
        gradeInfoView.setText(items.get(position).getName());
        // Example: with selectedPosition -1, position 0 gets the selected colour and background
        // and every other position the unselected ones; with selectedPosition 3, only position 3
        // is selected.
        if (selectedPosition == -1) {
            if (position == 0) {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedPosition) {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeInfoView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeInfoView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }

        return view;
    }
}
