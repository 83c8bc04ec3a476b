/*
 * Binds each limited-time reward entry to a row of item_active_thetarget_list, one bean per row.
 * onBind fills the order number, a status label from getRechargeStatusText, the time, serial
 * number, hardware model and standard count, then builds a reward text from a cash amount and a
 * points value. A null bean leaves the row unchanged.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.util.MoneyUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LimitedTimeRewardAdapter extends SuperAdapter<LimitedTimeRewardListRsBean.DataBean> {

    private Context context;

    public LimitedTimeRewardAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_list);
        this.context = context;
    }

    /**
     * Maps the codes "0" to "3" to their fixed labels and any other code to an empty string. The
     * argument must not be null, because a switch on a null String throws NullPointerException;
     * that is why onBind passes "" instead.
     */
    private String getRechargeStatusText(String status) {
        String result = "";
        switch (status) {
            case "0":
                result = "未入账";
                break;
            case "1":
                result = "已入账";
                break;
            case "2":
                result = "入账失败";
                break;
            case "3":
                result = "无需入账";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemType, int position, LimitedTimeRewardListRsBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        holder.setText(R.id.tv_active_thetarget_orderno, "订单编号：" + (!TextUtils.isEmpty(bean.getOrderNo()) ? bean.getOrderNo() : ""));
        holder.setText(R.id.tv_account_status_value, getRechargeStatusText(bean.getRechargeStatus() != null ? bean.getRechargeStatus() : ""));
        holder.setText(R.id.tv_account_time_value, bean.getRechargeTime());
        holder.setText(R.id.tv_account_serialno_value, bean.getSerialNo());
        holder.setText(R.id.tv_typeequiment_value, bean.getHardwareModel());
        holder.setText(R.id.tv_assessment_tool_value, bean.getStandardNum() + "台");
        TextView cUserReward = holder.getView(R.id.tv_owerof_reward_value);
        // The reward text stays "0元" unless the amount or the points value is positive. For
        // example, amount "10" with points "5" gives "10元+5积分", and amount "0" with points "5"
        // gives "5积分". Points are added after the amount only when the amount itself is positive.
        String reward = "0元";
        if (!TextUtils.isEmpty(bean.getFirstRegistOwnselfAmount()) && MoneyUtils.parseDouble(bean.getFirstRegistOwnselfAmount()) > 0) {
            reward = bean.getFirstRegistOwnselfAmount() + "元";
            if (!TextUtils.isEmpty(bean.getFirstRegistOwnselfIntegral()) && MoneyUtils.parseDouble(bean.getFirstRegistOwnselfIntegral()) > 0) {
                reward += "+" + bean.getFirstRegistOwnselfIntegral() + "积分";
            }
        } else if (!TextUtils.isEmpty(bean.getFirstRegistOwnselfIntegral()) && MoneyUtils.parseDouble(bean.getFirstRegistOwnselfIntegral()) > 0) {
            reward = bean.getFirstRegistOwnselfIntegral() + "积分";
        }
        cUserReward.setText(reward);
    }
}
