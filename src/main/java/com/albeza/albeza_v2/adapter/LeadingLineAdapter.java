/*
 * Shows text/value pairs taken from the team-purchase config, one pair per row of the
 * item_leading_list layout, with SuperAdapter driving the binding.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MarketShowListData;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LeadingLineAdapter extends SuperAdapter<MarketShowListData.DataBean.TeamPurchaseExpandConfig.leadingLineBean> {

    private Context context;
    public LeadingLineAdapter(Context context) {
        super(context, null, R.layout.item_leading_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final MarketShowListData.DataBean.TeamPurchaseExpandConfig.leadingLineBean dataBean) {
        // Null entries are skipped, leaving the row's views as they were.
        if (dataBean == null) return;
        holder.setText(R.id.tv_title,dataBean.getText());
        holder.setText(R.id.tv_value,dataBean.getValue());

    }


}
