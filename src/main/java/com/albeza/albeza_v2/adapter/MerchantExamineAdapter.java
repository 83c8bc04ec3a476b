/*
 * Binds each group merchant record to a row of item_mer_manager_combination_exa. A row holds the
 * user name, a direct-team badge, a coloured assessment status, the phone, and activity and target
 * values, which are shown as AutoHorizontalItemView right texts with "--" when empty. For each
 * nested merchant, onBind inflates a child row whose click opens the merchant detail screen
 * through ARouter, or shows a toast when the record lacks a name or number. applyStatus holds the
 * status-to-colour mapping.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerchantExamineAdapter extends SuperAdapter<GetGroupMerchantListInfo.Data> {


    /**
     * Used to inflate the nested merchant rows and to read colours and drawables in applyStatus.
     */
    private Context context;

    public MerchantExamineAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_combination_exa);
        this.context = context;
    }

    @Override
    public void onBind( SuperViewHolder holder, int itemType, int position, final GetGroupMerchantListInfo.Data item) {
        holder.setText(R.id.tv_user_name, item.getMerchantUserName());
        // The badge shows only for the exact string "1"; null or any other value hides it. Both
        // branches set visibility because a recycled holder may still show the previous item's
        // state.
        if ("1".equals(item.getDirectly())) {
            holder.findViewById(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.tv_team_zs).setVisibility(View.GONE);
        }
        applyStatus((TextView) holder.findViewById(R.id.tv_exa_status), item.getStandardStatus());
        holder.setText(R.id.tv_phone_no, !TextUtils.isEmpty(item.getMobileNo()) ? item.getMobileNo() : "");
        LinearLayout ll_out_merchant_name = holder.findViewById(R.id.ll_out_merchant_name);
        View view_out_merchant_name = holder.findViewById(R.id.view_out_merchant_name);
        // Child rows are rebuilt on every bind, and removeAllViews first clears rows left by the
        // item previously bound to this holder, so they do not pile up. A null or empty merchant
        // list hides both the container and its separator view and empties the container.
        if (item.getMerchantList() != null && item.getMerchantList().size() > 0) {
            ll_out_merchant_name.setVisibility(View.VISIBLE);
            view_out_merchant_name.setVisibility(View.VISIBLE);
            ll_out_merchant_name.removeAllViews();
            for (int i = 0; i < item.getMerchantList().size(); i++) {
                // Declared final so the click listener below can capture this entry.
                final GetGroupMerchantListInfo.Data.MerchantList merchantItem = item.getMerchantList().get(i);
                // Inflated against the container with attachToRoot false, so it gets LinearLayout
                // params but is only attached by the addView at the end of this loop pass.
                View view = LayoutInflater.from(context).inflate(R.layout.item_mer_manager_combination_exa_child, ll_out_merchant_name, false);
                final RelativeLayout rl_out_merchant_name = view.findViewById(R.id.rl_out_merchant_name);
                TextView tv_out_merchant_name = view.findViewById(R.id.tv_out_merchant_name);
                tv_out_merchant_name.setText(!TextUtils.isEmpty(merchantItem.getOutMerchantName()) ? merchantItem.getOutMerchantName() : "--");
                TextView tv_hardware_model = view.findViewById(R.id.tv_hardware_model);
                tv_hardware_model.setText(!TextUtils.isEmpty(merchantItem.getHardwareModel()) ? merchantItem.getHardwareModel() : "--");
                rl_out_merchant_name.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Navigation needs both a non-empty outer merchant name and a merchant
                        // number. The bundle carries merchantNo and sn to
                        // "/datasanalysis/MerchantManagerDetail" with the left-push animations;
                        // otherwise a toast says the merchant cannot be viewed.
                        if (!TextUtils.isEmpty(merchantItem.getOutMerchantName()) && !TextUtils.isEmpty(merchantItem.getMerchantNo())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("merchantNo", merchantItem.getMerchantNo());
                            bundle.putString("sn", merchantItem.getSn());
                            ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail")
                                    .withFlags(-1)
                                    .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                                    .with(bundle)
                                    .navigation();
                        } else {
                            ToastUtils.show("商户已迁移，不能查看");
                        }
                        // Reports the click to Sensors Analytics after either branch has run.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                ll_out_merchant_name.addView(view);
            }
        } else {
            ll_out_merchant_name.setVisibility(View.GONE);
            view_out_merchant_name.setVisibility(View.GONE);
            ll_out_merchant_name.removeAllViews();
        }
        TextView title = holder.findViewById(R.id.tv_combination_examine_title);
        AutoHorizontalItemView hdmc = holder.findViewById(R.id.auto_combination_examine_hdmc);
        AutoHorizontalItemView target_number = holder.findViewById(R.id.auto_combination_examine_standard_number);
        AutoHorizontalItemView target_money = holder.findViewById(R.id.auto_combination_examine_standard_money);
        AutoHorizontalItemView dq_money = holder.findViewById(R.id.auto_combination_examine_dq_money);
        AutoHorizontalItemView jzrq_time = holder.findViewById(R.id.auto_combination_examine_jzrq_time);
        // Each empty or null value shows as "--" so no cell is left blank.
        hdmc.setRightText(!TextUtils.isEmpty(item.getActivityName()) ? item.getActivityName() : "--");
        target_number.setRightText(!TextUtils.isEmpty(item.getExamineName()) ? item.getExamineName() : "--");
        target_money.setRightText(!TextUtils.isEmpty(item.getTargetTransAmount()) ? item.getTargetTransAmount() : "--");
        dq_money.setRightText(!TextUtils.isEmpty(item.getTransAmount()) ? item.getTransAmount() : "--");
        jzrq_time.setRightText(!TextUtils.isEmpty(item.getExamineEndTime()) ? item.getExamineEndTime() : "--");
    }

    /**
     * Colours the status label and sets its text: "0" grey, "1" orange, "2" green, "3" red, each
     * with its own rounded background. Any other value, null included, sets the text to a single
     * space and leaves the colour and background as they were.
     */
    public void applyStatus(TextView tvStatus, String status) {
        String msg = " ";
        if ("0".equals(status)) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_999999));
            msg = "未开始";
        } else if ("1".equals(status)) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_ff9900));
            msg = "考核中";
        } else if ("2".equals(status)) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_d3ffe7));
            msg = "已达标";
        } else if ("3".equals(status)) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_ed4143));
            msg = "未达标";
        }
        tvStatus.setText(msg);
    }

    private OnItemClickListener listener;

    /**
     * Callback type that receives a row position and its record.
     */
    public interface OnItemClickListener {
        public void onItemClick(int pos, GetGroupMerchantListInfo.Data item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
