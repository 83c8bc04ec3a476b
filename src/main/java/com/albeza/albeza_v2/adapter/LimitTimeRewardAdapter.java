/*
 * Fills each row of a time-limited reward list from one LimtimerewardlistRsBean.DataBean, copying
 * its fields straight into the row's text views.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 限时兑奖列表数据
 */
public class LimitTimeRewardAdapter extends SuperAdapter<LimtimerewardlistRsBean.DataBean> {
    private Context context;

    public LimitTimeRewardAdapter(Context context) {
        super(context, null, R.layout.item_active_tool_alimit_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int dataType, int pos,
                        LimtimerewardlistRsBean.DataBean t) {
        // A null record is skipped, and the row's views are left untouched.
        if (t == null) {
            return;
        }

        // The SN gets a fixed label prefix. The other fields are shown as the record holds them,
        // and only the amount gets a unit suffix.
        holder.setText(R.id.tv_limit_activedev_sn, "机具SN号:" + t.getSn());
        holder.setText(R.id.tv_tool_name, t.getHardwareModel());
        holder.setText(R.id.tv_equiment_target_status_value, t.getStandardStatusValue());
        holder.setText(R.id.tv_deadlineToActivateForALimitedTime_value, t.getExamineEndTime());
        // An empty target amount clears the text, so a recycled row shows no earlier amount.
        if (!TextUtils.isEmpty(t.getTargetTransAmount())) {
            holder.setText(R.id.tv_transaction_volume_value, t.getTargetTransAmount() + "元");
        } else {
            holder.setText(R.id.tv_transaction_volume_value, "");
        }
        holder.setText(R.id.tv_scopeOfTransactionStatistics_value, t.getCensusTypeValue());
        holder.setText(R.id.tv_out_merchant_phone_value, t.getOutMobileNo());
        holder.setText(R.id.tv_out_merchant_name_value, t.getOutMerchantName());
        holder.setText(R.id.tv_reward_status_value, t.getRewardStatusValue());
        holder.setText(R.id.tv_associatedRewardOrderNumber_value, t.getRewardOrderNo());
        holder.setText(R.id.tv_reward_time_value, t.getRewardTime());
    }

}
