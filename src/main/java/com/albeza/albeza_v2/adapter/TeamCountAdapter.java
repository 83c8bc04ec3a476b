/*
 * Binds per-member team totals to an analysis row. The amount is formatted as money, and the
 * terminal, merchant and activation counts are shown as given.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.util.MoneyUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TeamCountAdapter extends SuperAdapter<TeamCountListRsBean.DataBean> {
    private Context context;

    public TeamCountAdapter(Context context) {
        super(context, null, R.layout.item_data_analysis_detail);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, TeamCountListRsBean.DataBean dataBean) {
        // A null item returns before anything is set, so a recycled row keeps its previous texts.
        if (dataBean == null) return;

        holder.setText(R.id.tv_tdmc, dataBean.getUserName());
        // Only the amount goes through MoneyUtils.formatMoney; the other fields are used as the
        // strings the bean returns.
        holder.setText(R.id.tv_jyl, MoneyUtils.formatMoney(dataBean.getCountAmount()));
        holder.setText(R.id.tv_lqjs, dataBean.getCountTerminal());
        holder.setText(R.id.tv_xzshs, dataBean.getCountMerchant());
        holder.setText(R.id.tv_xzjhs, dataBean.getCountActive());
    }
}
