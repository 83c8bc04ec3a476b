/*
 * Binds group-code entries to grid cells showing the group name, and marks the cell whose position
 * matches the base adapter's selected position. The selected cell gets 16sp dark text and a
 * colored underline. Other cells get 14sp grey text and a white line. Both branches set all three
 * properties, so a recycled cell never keeps the highlight.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.QueryGroupCodeInfo;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

public class GroupCodeAdapter extends BaseListAdapter<QueryGroupCodeInfo.DataBean> {

    public GroupCodeAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ListViewHolder holder, QueryGroupCodeInfo.DataBean model, int position) {
        TextView tvGvItem = holder.getView(R.id.tv_gv_item);
        TextView tvGvItemLine = holder.getView(R.id.tv_gv_item_line);
        tvGvItem.setText(model.getGroup_name());
        // The selection comes from BaseListAdapter's getSelectedPosition and is compared with the
        // holder's item position.
        if (holder.getItemPosition() == getSelectedPosition()) {
            tvGvItem.setTextSize(16);
            tvGvItem.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvGvItemLine.setBackgroundColor(context.getResources().getColor(R.color.unify_text_color10));
        } else {
            tvGvItem.setTextSize(14);
            tvGvItem.setTextColor(context.getResources().getColor(R.color.color_666666));
            tvGvItemLine.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_gird;
    }
}
