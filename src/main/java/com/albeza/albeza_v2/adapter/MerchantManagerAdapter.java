/*
 * Fills each merchant row from its bean in three steps: the common fields, then the set of rows
 * chosen by transType, then the owner name and a click handler. Text values that are missing
 * display as "-". Amounts are parsed and re-formatted by MoneyUtils, then get a currency suffix.
 * onBind reads transType only when a row is bound, so after setTransType the rows need a refresh
 * before their layout changes. A tap on the owner row passes the row's position and bean to the
 * listener registered through setOnItemClickListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 功能描述: 商户管理
 */
public class MerchantManagerAdapter extends SuperAdapter<MerchantManagerListInfo.Data> {


    /**
     * Selects which group of rows onBind shows; only the three values compared in onBind change
     * visibility, and any other value leaves those rows as the layout or a recycled view last set
     * them.
     */
    String transType = "mer_manager_all";

    private Context context;
    /**
     * Optional. When it is null, a tap on the owner row is only reported to analytics.
     */
    private MerchantManagerAdapter.OnMerchantItemClickListener onItemClickListener;


    public MerchantManagerAdapter(Context context) {
        // Passing null starts the adapter with no data.
        super(context, null, R.layout.item_mer_manager_independence_exa);
        this.context = context;

    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final MerchantManagerListInfo.Data bean) {

        holder.setText(R.id.tv_user_name, bean.getUserName());
        //判断之前是不是直属下级，如果是就显示全局直属下级
        if ("1".equals(bean.getDirectly())) {
            holder.findViewById(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.tv_team_zs).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_phone_no, TextFormatUtils.maskPhoneNumber(bean.getOutMobileNo()));
        holder.setText(R.id.tv_commodity_name, TextUtils.isEmpty(bean.getOutMerchantName()) ? "-" : bean.getOutMerchantName());
        holder.setText(R.id.tv_is_repeat, TextUtils.isEmpty(bean.getHardwareModel()) ? "-" : bean.getHardwareModel());
        holder.setText(R.id.tv_standard_time, TextUtils.isEmpty(bean.getActiveTime()) ? "-" : bean.getActiveTime());//激活时间


        holder.setText(R.id.tv_hdmc, TextUtils.isEmpty(bean.getActivityName()) ? "-" : bean.getActivityName());//活动名称

        // A null or empty count shows "-". Otherwise the string is parsed and formatted by
        // MoneyUtils, and the yuan unit is appended.
        if (!TextUtils.isEmpty(bean.getTransCount())) {
            holder.setText(R.id.tv_ljjyl_number, MoneyUtils.formatMoney(MoneyUtils.parseAmount(bean.getTransCount())) + "元");//累计交易量
        } else {
            holder.setText(R.id.tv_ljjyl_number, "-");
        }

        holder.setText(R.id.tv_hdmc, bean.getActivityName());

        // The all-merchants list shows the activation time, this month's volume and the cumulative
        // volume, and hides every assessment row. The shared title field is relabelled as this
        // month's volume.
        if ("mer_manager_all".equals(transType)) {
            holder.findViewById(R.id.rl_hdmc).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_standard_time).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.rl_the_month_trans).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.rl_ljjyl_number).setVisibility(View.VISIBLE);

            holder.findViewById(R.id.rl_standard_number).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_standard_money).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_dq_money).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_jzrq_time).setVisibility(View.GONE);
            holder.setText(R.id.tv_standard_number_title, "本月交易量");

            if (!TextUtils.isEmpty(bean.getTransMonthCount())) {
                holder.setText(R.id.tv_the_month_trans, MoneyUtils.formatMoney(MoneyUtils.parseAmount(bean.getTransMonthCount())) + "元");//本月交易量
            } else {
                holder.setText(R.id.tv_the_month_trans, "-");
            }

        } else if ("mer_manager_ing_tyep".equals(transType)) {

            holder.findViewById(R.id.rl_hdmc).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.rl_standard_time).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_the_month_trans).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_ljjyl_number).setVisibility(View.GONE);

            holder.findViewById(R.id.rl_standard_number).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.rl_standard_money).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.rl_dq_money).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.rl_jzrq_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_standard_number_title, "考核期次");

            holder.setText(R.id.tv_standard_number, bean.getExamineName());

            if (!TextUtils.isEmpty(bean.getTargetTransAmount())) {
                holder.setText(R.id.tv_standard_money, MoneyUtils.formatMoney(MoneyUtils.parseAmount(bean.getTargetTransAmount())) + "元");//达标业绩
            } else {
                holder.setText(R.id.tv_standard_money, "-");
            }

            if (!TextUtils.isEmpty(bean.getTransAmount())) {
                holder.setText(R.id.tv_dq_money, MoneyUtils.formatMoney(MoneyUtils.parseAmount(bean.getTransAmount())) + "元");
            } else {
                holder.setText(R.id.tv_dq_money, "-");
            }

            holder.setText(R.id.tv_jzrq_time, TextUtils.isEmpty(bean.getExamineEndTime()) ? "-" : bean.getExamineEndTime());
        } else if ("mer_manager_end".equals(transType)) {
            holder.findViewById(R.id.rl_hdmc).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_standard_time).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.rl_the_month_trans).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_ljjyl_number).setVisibility(View.VISIBLE);

            holder.findViewById(R.id.rl_standard_number).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_standard_money).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_dq_money).setVisibility(View.GONE);
            holder.findViewById(R.id.rl_jzrq_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_standard_number_title, "考核截止日");

            holder.setText(R.id.tv_standard_number, TextUtils.isEmpty(bean.getExamineEndTime()) ? "-" : bean.getExamineEndTime());

            holder.setText(R.id.tv_jzrq_time, TextUtils.isEmpty(bean.getExamineEndTime()) ? "-" : bean.getExamineEndTime());

        }

        // Falls back to the invite code when the owner name is empty. The invite code itself is
        // not checked.
        holder.setText(R.id.tv_move_name, TextUtils.isEmpty(bean.getBelongUserName()) ? bean.getInviteCode() : bean.getBelongUserName());//服务人员 所属人


        // position and bean are captured when the row is bound, so a tap reports the values from
        // the last bind of that view.
        holder.findViewById(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * 设置Item单击事件监听
     */
    public void setOnItemClickListener(MerchantManagerAdapter.OnMerchantItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public interface OnMerchantItemClickListener {

        void onItemClick(int position, MerchantManagerListInfo.Data merBean);

    }

    /**
     * Maps the cycle codes "1" to "4" to period labels, for example "2" becomes "第二期". Any other
     * value, null included, returns the empty string.
     */
    private String examineCycleText(String examineCycle) {

        String result = "";
        if ("1".equals(examineCycle)) {
            result = "第一期";
        } else if ("2".equals(examineCycle)) {
            result = "第二期";
        } else if ("3".equals(examineCycle)) {
            result = "第三期";
        } else if ("4".equals(examineCycle)) {
            result = "第四期";
        }

        return result;

    }


    /**
     * 设置商户列表类型
     */
    public void setTransType(String transType) {
        // Only stores the value. Rows already on screen keep their layout until they are bound
        // again.
        this.transType = transType;
    }

}
