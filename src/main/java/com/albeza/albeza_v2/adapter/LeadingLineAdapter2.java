/*
 * Fills item_leading_list rows from the team-expansion config, one label and one value per entry.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 团队拓展详情数据适配器
 *
 */

public class LeadingLineAdapter2 extends SuperAdapter<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.leadingLineBean> {

    private Context context;

    public LeadingLineAdapter2(Context context) {
        super(context, null, R.layout.item_leading_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int itemViewType, int position, HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.leadingLineBean itemData) {
        // A null entry returns early, so that row keeps whatever text its recycled view last held.
        if(itemData == null){
            return;
        }
        viewHolder.setText(R.id.tv_title, itemData.getText());
        viewHolder.setText(R.id.tv_value, itemData.getValue());
    }

}
