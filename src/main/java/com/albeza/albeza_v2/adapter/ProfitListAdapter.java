/*
 * Binds income entries to rows that show each service type name and its amount with a 元 suffix;
 * the amount text comes from NumberFormatUtils.defaultIfEmpty. Row 0 is styled as a header:
 * color_333333, size 17 money text and fake-bold paint on both views. Every other row uses size
 * 15, color_48526A and normal weight.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ProfitListAdapter extends SuperAdapter<CurrentmonthincomeRsBean.DataBean> {
    private Context context;

    public ProfitListAdapter(Context context) {
        super(context, null, R.layout.item_profit);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, CurrentmonthincomeRsBean.DataBean item) {
        TextView tvProfit = helper.findViewById(R.id.tv_profit);
        TextView tvProfitMoney = helper.findViewById(R.id.tv_profit_money);

        tvProfit.setText(item.getServiceTypeName());
        tvProfitMoney.setText(NumberFormatUtils.defaultIfEmpty(item.getAmount()) + "元");

        // 字体特殊设置，首个条目特殊标识
        if (position == 0) {
            tvProfit.setTextColor(context.getResources().getColor(R.color.color_333333));
            // setTextSize(float) takes scaled pixels (sp).
            tvProfitMoney.setTextSize(17);
            tvProfitMoney.setTextColor(context.getResources().getColor(R.color.color_333333));

            // setFakeBoldText changes the view's Paint itself, so this setting stays on the view
            // until it is changed again.
            tvProfit.getPaint().setFakeBoldText(true); //加粗
            tvProfitMoney.getPaint().setFakeBoldText(true); //加粗

        } else {
            tvProfit.setTextSize(15);
            tvProfit.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tvProfitMoney.setTextSize(15);
            tvProfitMoney.setTextColor(context.getResources().getColor(R.color.color_48526A));

            // Clearing bold here is needed because paint changes persist: a view that last showed
            // row 0 would otherwise stay bold.
            tvProfit.getPaint().setFakeBoldText(false);
            tvProfitMoney.getPaint().setFakeBoldText(false);

        }
    }
}
