/*
 * Binds plain SN strings to rows with a checkbox. The caller supplies the ticked rows as a list of
 * positions, and each bind sets the box to match.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SnCheckAdapter extends BaseListAdapter<String> {
    /**
     * Holds row positions, not SN values, so the ticks stay on the same rows if the list order
     * changes.
     */
    private List<Integer> checkedIndexes = new ArrayList<Integer>();

    public SnCheckAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ListViewHolder holder, String data, int position) {
        CheckBox checkBox = holder.getView(R.id.cb_item_dev_check);
        //选中
        if (checkedIndexes.size() > 0) {
            if (checkedIndexes.contains(Integer.valueOf(position))) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        TextView tvDataName = holder.getView(R.id.tv_sn);
        tvDataName.setText("SN：" + data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_out_sn;
    }

    /**
     * 设置选中
     */
    public void setCheckedIndexes(List<Integer> checkList) {
        // Stored by reference, and the redraw shows the new ticks at once.
        this.checkedIndexes = checkList;
        notifyDataSetChanged();
    }
}
