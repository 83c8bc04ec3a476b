/*
 * Backs a grid of options where several can be checked at once. The checked state lives on each
 * AutoSelectItem in the list the caller passed in, and the adapter changes those same objects.
 * toggleItem flips one item and clearSelection clears all; both call notifyDataSetChanged, so
 * getView redraws every cell from the flags. getSelectedValues walks the same list in order to
 * build its result.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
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

/**
 * 可多选的网格选项适配器
 */
public class AutoSelectGridAdapter2 extends BaseAdapter {
    private Context context;



    private LayoutInflater inflater;
    /**
     * Set to the last toggled position and reset to -1 by clearSelection. getView branches on it,
     * but both branches choose colours from the item's checked flag alone.
     */
    private int selectedPosition = -1;// 选中的位置
    private List<AutoSelectItem> items; // 选择项
    private AutoFitTextView gradeView;
private TextView    titleView;
    public AutoSelectGridAdapter2(Context context, List<AutoSelectItem>items) {
        super();
        this.context = context;
        this.items = items;
        inflater =LayoutInflater.from(context);

    }

    /**
     * 清空选项
     */
    public void clearSelection() {
        for (AutoSelectItem item : items) {
            item.setChecked(false);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 获取选中项的值，以逗号分隔
     */
    public String getSelectedValues() {
        // Starts empty so the first checked value gets no leading comma. With values 3, 5 and 8
        // where only 5 is unchecked, this yields "3,8"; with nothing checked it returns the empty
        // string.
        String id = "";
        
        for (AutoSelectItem item : items) {
            if (item.isChecked()) {
                if (TextUtils.isEmpty(id)) {
                    id = "" + item.getValue();
                    
                } else {
                    id += "," + item.getValue();
                    
                }
            }
        }
        return id;
    }

    /**
     * Flips one item and leaves the others alone, which is what allows multiple selection. A null
     * entry is skipped, but the grid still refreshes.
     */
    public void toggleItem(int position) {
        selectedPosition = position;
        if (items.get(position) != null) {
            if (items.get(position).isChecked()) {
                items.get(position).setChecked(false);
            } else {
                items.get(position).setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call instead of reusing convertView. Checked items get the
        // unify_bg_bt text colour and the _pre background; unchecked items get color_48526A and
        // the _not background.
        View view = inflater.inflate(R.layout.item_profit_serchtype_autofit_gird, null);
        gradeView = view.findViewById(R.id.aft_grade_info);
        gradeView.setText(items.get(position).getName());
        if (selectedPosition == -1) {
            if (items.get(position).isChecked()) {
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {

            if (items.get(position).isChecked()) {
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return view;
    }
}
