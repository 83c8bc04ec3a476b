/*
 * Fills one ranking-detail row per DataRankingInfo.Data with the user's name, a formatted
 * transaction amount and four count fields.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.util.MoneyUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DataRankingDetailAdapter extends SuperAdapter<DataRankingInfo.Data> {
    private Context context;

    public DataRankingDetailAdapter(Context context) {
        super(context, null, R.layout.item_data_ranking_detail);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, DataRankingInfo.Data data) {
        // A null entry returns early and leaves the recycled row's previous texts in place rather
        // than throwing.
        if (data==null){
            return;
        }
        holder.setText(R.id.tv_tdmc,data.getUserName());
        // The amount string is parsed and then reformatted, so the shown value follows the shared
        // MoneyUtils amount format.
        holder.setText(R.id.tv_jyl, MoneyUtils.formatAmount(MoneyUtils.parseAmount(data.getTransAmount())));
        holder.setText(R.id.tv_jhs,data.getActiveNum());
        holder.setText(R.id.tv_sbs,data.getTerminalNum());
        holder.setText(R.id.tv_xscg,data.getOnlineNum());
        holder.setText(R.id.tv_xzcy,data.getUserNum());

    }
}
