/*
 * Binds merchant records into rows of text fields. It adds a direct badge, masks the phone number,
 * and shows fallbacks when volume, deadline or owner name is missing. A tap on the rl_ssfws area
 * is reported through OnMerchantClickListener with the row's position and record.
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

public class MerchantExamineEndAdapter extends SuperAdapter<MerchantManagerListInfo.Data> {
    private Context context;

    public MerchantExamineEndAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_exa_end);
        this.context = context;
    }

    /**
     * description: 获取期名
     */
    private String getExamineCycleName(String examineCycle) {
        // Maps "1" to "4" onto the period names. Any other value, null included, gives an empty
        // string, because equals is called on the literal.
        String examineCycleName = "";
        if ("1".equals(examineCycle)) {
            examineCycleName = "第一期";
        } else if ("2".equals(examineCycle)) {
            examineCycleName = "第二期";
        } else if ("3".equals(examineCycle)) {
            examineCycleName = "第三期";
        } else if ("4".equals(examineCycle)) {
            examineCycleName = "第四期";
        }
        return examineCycleName;
    }

    @Override
    public void onBind(SuperViewHolder r, int type, final int viewType, final MerchantManagerListInfo.Data data) {
        r.setText(R.id.tv_user_name, data.getUserName());
        // The direct badge shows only when getDirectly() is exactly "1". Both branches set
        // visibility, so a reused row does not keep an old state.
        if("1".equals(data.getDirectly())){
            r.findViewById(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        }else{
            r.findViewById(R.id.tv_team_zs).setVisibility(View.GONE);
        }

        r.setText(R.id.tv_phone_no, TextFormatUtils.maskPhoneNumber(data.getOutMobileNo()));//商户手机号
        r.setText(R.id.tv_commodity_name, data.getOutMerchantName());//商户名称
        r.setText(R.id.tv_is_repeat, data.getHardwareModel());//机具型号
        r.setText(R.id.tv_standard_time, data.getActiveTime());//激活时间
        // A non-empty volume is converted, money-formatted and given a 元 suffix. An empty or null
        // value shows "-", so the field is always overwritten.
        if (!TextUtils.isEmpty(data.getTransCount())) {
            r.setText(R.id.tv_ljjyl_number, MoneyUtils.formatMoney(MoneyUtils.toAmount(data.getTransCount())) + "元");//累计交易量
        }else{
            r.setText(R.id.tv_ljjyl_number, "-");//累计交易量
        }

        r.setText(R.id.tv_standard_number, !TextUtils.isEmpty(data.getExamineEndTime()) ? data.getExamineEndTime() : "-");//考核截止时间
        r.setText(R.id.tv_move_name, TextUtils.isEmpty(data.getBelongUserName()) ? data.getInviteCode() : data.getBelongUserName());//归属人姓名，为空时显示邀请码
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets taps. With none set, the tap is only tracked.
        r.findViewById(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMerchantClick(viewType, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private MerchantExamineEndAdapter.OnMerchantClickListener listener;

    public void setOnMerchantClickListener(MerchantExamineEndAdapter.OnMerchantClickListener listener) {
        this.listener = listener;
    }

    public interface OnMerchantClickListener {
        void onMerchantClick(int position, MerchantManagerListInfo.Data data);
    }
}
