/*
 * Binds one withdrawal record per row of item_balance, showing the account type name, amount,
 * creation time, payout method and an icon picked from the account type value. The list starts
 * empty because the superclass receives null data, so rows appear only once items are supplied
 * through SuperAdapter's own data methods.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.util.AccountStatusUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 余额提现列表
 */


public class BalanceOutAdapter extends SuperAdapter<BalanceOutListRsBean.DataBean.ListBean> {

    private Context context;

    public BalanceOutAdapter(Context context) {
        super(context, null, R.layout.item_balance);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder ViewHolder, int i, int layoutPosition, final BalanceOutListRsBean.DataBean.ListBean t) {

        ViewHolder.setText(R.id.tv_account_tx, t.getAccountTypeName());   //账户变更 类型名称
        // The amount is passed through NumberFormatUtils.defaultIfEmpty, while the other texts are
        // set as received.
        ViewHolder.setText(R.id.tv_money_tx, NumberFormatUtils.defaultIfEmpty(t.getAmount()));    //提现金额
        ViewHolder.setText(R.id.tv_time, t.getCreateTime()); //提现 时间
        ViewHolder.setText(R.id.tv_tixian_type, t.getPayType()); //提现 方式
        ViewHolder.setImageResource(R.id.iv_account_tx, AccountStatusUtils.getAccountIcon(t.getAccountTypeValue())); //提现类型  图标
    }
}
