/*
 * Shows one row per direct-team record in a fixed detail layout, writing the reward name, the user
 * count and the formatted monthly transaction amount.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.util.MoneyUtils2;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class WageRewardDetailAdapter extends SuperAdapter<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean> {

    private Context context;

    public WageRewardDetailAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary_detalils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewItemType, int position, final WageRewardInfoRsBean.DataBean.DirectTeamDataListBean entity) {
        helper.setText(R.id.tv_djmc_value,entity.getRewardName());//档口名称
        helper.setText(R.id.tv_rs_valus,entity.getUserNum());// 人数
        // Prefixing "" makes the formatted amount a String for setText. Each entity must be
        // non-null, since its getters are called directly.
        helper.setText(R.id.tv_jyl_value,""+ MoneyUtils2.formatAmount(entity.getMonthTransAmount()));// 交易量
    }
}
