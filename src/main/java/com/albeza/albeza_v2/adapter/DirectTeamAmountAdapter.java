/*
 * Binds each direct-team entry into a row showing the entry's user name and its monthly
 * transaction amount, formatted by MoneyUtils2.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.util.MoneyUtils2;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DirectTeamAmountAdapter extends SuperAdapter<WagerewardRsBean.DataBean.DirectTeamAmountsBean> {

    private Context context;

    public DirectTeamAmountAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder vh, int viewType, int layoutPosition, WagerewardRsBean.DataBean.DirectTeamAmountsBean bean) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        vh.setText(R.id.tv_yhtc, "" + bean.getUserName());
        // A missing amount shows "0" and skips the formatter.
        if (bean.getMonthTransAmount() != null) {
            vh.setText(R.id.tv_td_jyl, MoneyUtils2.formatTransAmount(bean.getMonthTransAmount()));
        } else {
            vh.setText(R.id.tv_td_jyl, "0");
        }

    }
}
