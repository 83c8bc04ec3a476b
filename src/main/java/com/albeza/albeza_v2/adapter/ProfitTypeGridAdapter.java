/*
 * Renders a grid of profit-type choices from AutoSelectItem names and highlights at most one cell.
 * The cell highlighted is the one at selectedPosition, which -1 leaves unset. Callers change the
 * selection through setSelectedPosition or clearSelection, and each call redraws the whole grid.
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

public class ProfitTypeGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<AutoSelectItem> items;
    /**
     * Refers to the cell built by the latest getView call, not to the selected cell.
     */
    private AutoFitTextView lastItemView;
    private TextView lastTextView;
    /**
     * Index of the highlighted cell. -1 means no cell is highlighted.
     */
    private int selectedPosition = -1;

    public ProfitTypeGridAdapter(Context ctx, List<AutoSelectItem> list) {
        context = ctx;
        items = list;
        inflater = LayoutInflater.from(ctx);
    }


    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Not range-checked: an index outside the grid simply highlights nothing.
     */
    public void setSelectedPosition(int item) {
        this.selectedPosition = item;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int postion) {
        return items.get(postion);
    }

    @Override
    public long getItemId(int postion) {
        return postion;
    }

    @Override
    public View getView(final int postion, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, ignoring convertView, so colors and background are
        // always set from scratch.
        View view = inflater.inflate(R.layout.item_profit_type_all_times_gird, null);
        lastItemView = view.findViewById(R.id.aft_grade_info);
        lastItemView.setText(items.get(postion).getName());

        // The selected cell gets the highlight color and pressed background; every other cell gets
        // the neutral style.
        if (postion == selectedPosition) {
            lastItemView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
            lastItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            lastItemView.setTextColor(context.getResources().getColor(R.color.color_48526A));
            lastItemView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }
        return view;
    }
}
