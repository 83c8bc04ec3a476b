/*
 * Fills item_tixian rows with withdrawal records. Each row shows the account icon and type name,
 * the holder name, a shortened bank name, the card's tail number, the amount and the time. A
 * status label takes its text and colour from the record's status code. The failure-message view
 * is reset on every bind and shown only for status "3".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.util.AccountStatusUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 提现记录数据适配器
 *
 */

public class WithdrawListAdapter extends SuperAdapter<WithdrawllistRsBean.DataBean.ListBean> {

    private Context context;

    public WithdrawListAdapter(Context context) {
        super(context, null, R.layout.item_tixian);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int itemViewType, final int position, final WithdrawllistRsBean.DataBean.ListBean data) {

        viewHolder.setImageResource(R.id.iv_account_tx, AccountStatusUtils.getAccountIcon((data.getAccountTypeValue())));//账户type
        viewHolder.setText(R.id.tv_account_tx,data.getAccountTypeName());//账户名称
        viewHolder.setText(R.id.tv_name_tx,data.getAccName());//姓名
        String bankName=data.getBankName();

        if(!TextUtils.isEmpty(bankName)){

            // Names longer than 10 characters keep their first 9 characters plus "...". A
            // 12-character name becomes 9 characters and the dots, 12 in all; a name of exactly 10
            // characters is left whole.
            if(bankName.length()>10){
                bankName=bankName.substring(0,9)+"...";
            }
        }
        viewHolder.setText(R.id.tv_bank_name_tx,bankName);//银行名称
        viewHolder.setText(R.id.tv_bank_accno_tx,"(尾号:"+data.getAccNo()+")");//银行卡尾号
        viewHolder.setText(R.id.tv_money_tx,NumberFormatUtils.defaultIfEmpty(data.getAmount()));//提现金额
        viewHolder.setText(R.id.tv_time,data.getCreateTime());//记录时间
        TextView tv_tixian_resultmsg= viewHolder.getView(R.id.tv_tixian_resultmsg);
        // Clearing and hiding the message first keeps a failure message from a recycled row off a
        // row with a different status.
        tv_tixian_resultmsg.setText("");
        tv_tixian_resultmsg.setVisibility(View.GONE);
         // Statuses "0" and "1" both show as in progress in the same colour. Any other code, or
         // null, sets neither text nor colour, so the label keeps what the recycled view last
         // showed.
         if("0".equals(data.getStatus())){
            viewHolder.setText(R.id.tv_tixian_type,"提现中");//取现状态
            ((TextView)viewHolder.getView(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_019CFF));
        }else if("1".equals(data.getStatus())){
            viewHolder.setText(R.id.tv_tixian_type,"提现中");//取现状态
            ((TextView)viewHolder.getView(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_019CFF));
        }else if("2".equals(data.getStatus())){
            viewHolder.setText(R.id.tv_tixian_type,"提现成功");//取现状态
            ((TextView)viewHolder.getView(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
        }else if("3".equals(data.getStatus())){//失败加载失败原因
             viewHolder.setText(R.id.tv_tixian_type,"提现失败");//取现状态
             ((TextView)viewHolder.getView(R.id.tv_tixian_type)).setTextColor(context.getResources().getColor(R.color.color_ED4244));
             tv_tixian_resultmsg.setVisibility(View.VISIBLE);
             tv_tixian_resultmsg.setText(data.getResultMsg());

         }
    }

}
