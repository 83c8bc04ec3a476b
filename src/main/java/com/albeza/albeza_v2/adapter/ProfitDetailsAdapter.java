/*
 * Binds profit-sharing detail entries to list rows: service name, device serial number, creation
 * time, formatted amount, and a sign chosen from the in/out type. The serial-number row is shown
 * only when the entry has a serial number.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.util.MoneyUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 我的分润收益 分润明细
 */
public class ProfitDetailsAdapter extends SuperAdapter<MyProfitDetailsInfo.ListBean> {

    private Context context;

    public ProfitDetailsAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_detils);
        this.context=context;

    }

    @Override
    public void onBind(SuperViewHolder helper, int itemViewType, final int position, final MyProfitDetailsInfo.ListBean data) {
        /**service_name 交易类型
         sn   sn
         create_time 交易期
         amount 交易金额
         trans_type 收支类型*/
        //交易类型
        helper.setText(R.id.tv_order, data.getServiceName());
        //sn
        if (TextUtils.isEmpty(data.getSn())){
            // An empty or null serial number hides the whole row; its text is still set below, so
            // the row always matches the current entry.
            helper.findViewById(R.id.rl_dev_sn).setVisibility(View.GONE);
        }else{
            helper.findViewById(R.id.rl_dev_sn).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_dev_sn, data.getSn());
        helper.setText(R.id.tv_time, data.getCreateTime());
        // The amount goes through MoneyUtils.formatAmount, and the sign is set in a separate view.
        helper.setText(R.id.tv_money, MoneyUtils.formatAmount(data.getAmount()));

        TextView tv_money_jia = helper.findViewById(R.id.tv_money_jia);
        String type = data.getTransType();// IN-入账，OUT-出账
        // "IN" shows "+", "OUT" shows "-", and any other value, including null, shows a space, so
        // a recycled row does not keep the previous entry's sign.
        if ("IN".equals(type)) {
            tv_money_jia.setText("+");//加号
        } else if ("OUT".equals(type)) {
            tv_money_jia.setText("-");//减号
        } else {
            tv_money_jia.setText(" ");
        }
    }
}
