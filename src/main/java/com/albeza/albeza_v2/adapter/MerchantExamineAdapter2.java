/*
 * Binds merchant rows that are under assessment. Each row shows the user, a masked phone number,
 * the merchant, model, activity and assessment name. It also shows the target and current
 * transaction amounts in yuan, the end date, and the owning user. A tap on the owner area is
 * forwarded to an optional listener with the row's position and data.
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

public class MerchantExamineAdapter2 extends SuperAdapter<MerchantManagerListInfo.Data> {

    private Context context;

    public interface OnMerchantItemClickListener {
        void onItemClick(int position, MerchantManagerListInfo.Data data);
    }

    public MerchantExamineAdapter2(final Context context) {
        super(context, null, R.layout.item_mer_manager_exa_ing);
        this.context = context;
    }

    /**
     * Maps the assessment cycle codes "1" to "4" to the period labels 第一期 to 第四期. Any other code,
     * including null, yields an empty string.
     */
    private String formatCycleName(String examineCycle) {
        if ("1".equals(examineCycle)) return "第一期";
        if ("2".equals(examineCycle)) return "第二期";
        if ("3".equals(examineCycle)) return "第三期";
        if ("4".equals(examineCycle)) return "第四期";
        return "";
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final MerchantManagerListInfo.Data info) {

        holder.setText(R.id.tv_user_name, info.getUserName());
        // The 直属 tag appears only when directly equals "1".
        if ("1".equals(info.getDirectly())) {
            holder.findViewById(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.tv_team_zs).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_phone_no, TextFormatUtils.maskPhoneNumber(info.getOutMobileNo()));
        holder.setText(R.id.tv_commodity_name, info.getOutMerchantName());
        holder.setText(R.id.tv_is_repeat, info.getHardwareModel());
        holder.setText(R.id.tv_hdmc, info.getActivityName());
        holder.setText(R.id.tv_standard_number, info.getExamineName());
        // The amount string is parsed and re-formatted, then 元 is appended. An empty or null
        // amount shows "-" instead.
        if (!TextUtils.isEmpty(info.getTargetTransAmount())) {
            holder.setText(R.id.tv_standard_money, MoneyUtils.formatAmount(MoneyUtils.parseAmount(info.getTargetTransAmount())) + "元");
        } else {
            holder.setText(R.id.tv_standard_money, "-");
        }

        if (!TextUtils.isEmpty(info.getTransAmount())) {
            holder.setText(R.id.tv_dq_money, MoneyUtils.formatAmount(MoneyUtils.parseAmount(info.getTransAmount())) + "元");
        } else {
            holder.setText(R.id.tv_dq_money, "-");
        }
        // A missing end date shows "-".
        holder.setText(R.id.tv_jzrq_time, TextUtils.isEmpty(info.getExamineEndTime()) ? "-" : info.getExamineEndTime());
        // Falls back to the invite code when the owner's name is empty or null.
        holder.setText(R.id.tv_move_name, TextUtils.isEmpty(info.getBelongUserName()) ? info.getInviteCode() : info.getBelongUserName());

        holder.findViewById(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks are ignored until setOnItemClickListener has been called.
                if (listener != null) {
                    listener.onItemClick(position, info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private OnMerchantItemClickListener listener;


    public void setOnItemClickListener(OnMerchantItemClickListener listener) {
        this.listener = listener;
    }
}
