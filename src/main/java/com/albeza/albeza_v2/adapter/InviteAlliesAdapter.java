/*
 * Shows one row per reward entry with the purchase count, the activation count, the user name and
 * a met or not-met label. The adapter starts with no data and always uses the same row layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class InviteAlliesAdapter extends SuperAdapter<ExtendRewardListRsBean.DataBean> {

    private Context context;
    public InviteAlliesAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary_inviteallies);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, ExtendRewardListRsBean.DataBean bean) {
        if(bean == null) {
            return;
        }

        // String.valueOf turns the numeric getters into text for setText.
        helper.setText(R.id.tv_gjs_value, String.valueOf(bean.getPurchaseNum()));
        helper.setText(R.id.tv_jhsbs_value, String.valueOf(bean.getActiveNum()));
        helper.setText(R.id.tv_yhtc_value, bean.getUserName());

        // Only status "1" gives 已达标 (met); any other value, null included, gives 未达标 (not met).
        if("1".equals(bean.getStandardStatus())) {
            helper.setText(R.id.tv_overdetail_value, "已达标");
        } else {
            helper.setText(R.id.tv_overdetail_value, "未达标");
        }

    }
}
