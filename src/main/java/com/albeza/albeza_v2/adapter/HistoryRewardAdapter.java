/*
 * Fills one item_data_monthly_historyl row per historical pay record with its month text, reward
 * name and recharge amount.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.HisRewardRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 历史薪酬
 *
 */

public class HistoryRewardAdapter extends SuperAdapter<HisRewardRsBean.DataBean> {

    private Context context;

    public HistoryRewardAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_historyl);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int itemViewType, int position, HisRewardRsBean.DataBean itemData) {
        viewHolder.setText(R.id.tv_history_time, itemData.getWageMonthText());
        viewHolder.setText(R.id.tv_leval, itemData.getRewardName());
        // The amount is shown exactly as received with 元 appended; no number formatting is applied
        // here.
        viewHolder.setText(R.id.tv_money, itemData.getRechargeAmount()+"元");
    }

}
