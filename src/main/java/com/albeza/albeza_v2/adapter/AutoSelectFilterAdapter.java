/*
 * Backs a grid of filter choices where any number of AutoSelectItem entries can be on at once. The
 * checked state lives on the items themselves: toggleItem and clearSelection change the caller's
 * list objects and then redraw, getView styles each cell from that state, and getCheckedValues
 * reads it back as one comma-joined string. selectedPosition only records the last toggled index
 * and does not decide which cells look checked.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;

import java.util.List;

public class AutoSelectFilterAdapter extends BaseAdapter {
    /**
     * -1 means nothing has been toggled since creation or since the last clearSelection.
     */
    private int selectedPosition = -1;// 选中的位置
    private AutoFitTextView autoFitTextView;
    private TextView  selectedTextView;
    private List<AutoSelectItem> items;
    private LayoutInflater layoutInflater;
    private Context context;

    public AutoSelectFilterAdapter(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        this.layoutInflater = LayoutInflater.from(context);
    }


    public void clearSelection(){
        for (AutoSelectItem item : items) {
            item.setChecked(false);
       }
        selectedPosition = -1;
        this.notifyDataSetChanged();
    }

    /**
     * Joins the values of checked items in list order, with a comma only between values. For
     * example, checked A and C out of A, B, C give "A,C". No checked items, or an empty list, give
     * the empty string.
     */
    public String getCheckedValues(){
        String checkedValuse="";
        for (AutoSelectItem item : items) {
            if(item.isChecked()){
                if(TextUtils.isEmpty(checkedValuse)){
                    checkedValuse = checkedValuse+item.getValue();
                }else{
                    checkedValuse = checkedValuse+","+item.getValue();
                }
             }
        }
        return checkedValuse;
     }

    /**
     * Flips the checked flag of the item at pos and remembers pos. A null item is left as it is,
     * but the grid is still redrawn. pos must be a valid index, or items.get throws.
     */
    public void toggleItem(int pos) {
        selectedPosition = pos;
        if (items.get(pos) != null) {
            if (items.get(pos).isChecked()) {
                items.get(pos).setChecked(false);
            } else {
                items.get(pos).setChecked(true);
            }
        }
        this.notifyDataSetChanged();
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
    public View getView(final int position, View contentView, ViewGroup parent) {
        // A fresh row is inflated on every call, so each cell is styled from scratch and no
        // earlier colours carry over.
        contentView = layoutInflater.inflate(R.layout.item_profit_filtertype_autofit_gird,
                null);

        autoFitTextView = contentView.findViewById(R.id.aft_grade_info);
        autoFitTextView.setText(items.get(position).getName());
        // Whatever selectedPosition holds, a cell's look follows only its item's checked flag.
        // Checked items get the highlight colour and the _pre background; unchecked ones get the
        // plain colour and the _not background.
        if (selectedPosition == -1) {
            if (items.get(position).isChecked()) {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (items.get(position).isChecked()) {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                autoFitTextView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                autoFitTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return contentView;
    }

}
