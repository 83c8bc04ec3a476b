/*
 * Binds one activated-terminal record into a card row. The row shows the bold SN with a copy
 * button, the hardware model, activity name, receive time, merchant name and activation time, plus
 * an optional entry to transfer reward details. Missing text fields are shown as "-". The merchant
 * row and the reward button start ARouter navigation and pass the record's values in a Bundle.
 * Every click handler ends by reporting the click to the Sensors Data auto-tracking helper.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Row adapter for activated terminals; rows are filled by onBind() for each bound position, and no
 * list is handed to the superclass at construction.
 */
public class DevActivationAdapter extends SuperAdapter<TerminalListPersonalAllRsBean.DataBean> {
    private Context context;
    private DevActivationItemListener actionListener;
    public DevActivationAdapter(Context context) {
        super(context,null,R.layout.item_dev_activation_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, TerminalListPersonalAllRsBean.DataBean data) {
        // A null record returns before any view is touched, so the row keeps the values from its
        // previous bind.
        if(data == null){
            return;
        }
        TextView tv_dev_no = holder.findViewById(R.id.tv_dev_no);
        TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);
        tv_dev_no.getPaint().setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = holder.findViewById(R.id.auto_dev_name);
        RelativeLayout rl_auto_move_name = holder.findViewById(R.id.rl_auto_move_name);
        AutoHorizontalItemView auto_move_name = holder.findViewById(R.id.auto_move_name);
        ImageView iv_move_name = holder.findViewById(R.id.iv_move_name);
        AutoHorizontalItemView auto_dev_rksj = holder.findViewById(R.id.auto_dev_rksj);
        RelativeLayout rl_dev_mer_name = holder.findViewById(R.id.rl_dev_mer_name);
        AutoHorizontalItemView auto_dev_mer_name = holder.findViewById(R.id.auto_dev_mer_name);
        ImageView iv_dev_mer_name = holder.findViewById(R.id.iv_dev_mer_name);
        AutoHorizontalItemView auto_dev_jhsj = holder.findViewById(R.id.auto_dev_jhsj);
        tv_dev_no_value.setText(data.getSn());
        //复制设备号
        holder.findViewById(R.id.iv_devno_tocopy).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppUtils.copyText(context, data.getSn());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // TextUtils.isEmpty catches both null and "", so either case shows "-".
        auto_dev_name.setRightText(!TextUtils.isEmpty(data.getHardwareModel()) ? data.getHardwareModel() : "-");
        auto_move_name.setRightText(!TextUtils.isEmpty(data.getActivityName()) ? data.getActivityName() : "-");
        auto_dev_rksj.setRightText(!TextUtils.isEmpty(data.getReceiveTime()) ? data.getReceiveTime() : "-");
        // The merchant link is disabled when there is no merchant name or the activation status is
        // "0". The click listener is still replaced, because a recycled row may carry the
        // navigating listener set for another record.
        if(TextUtils.isEmpty(data.getOutMerchantName()) || "0".equals(data.getActiveStatus())){
            auto_dev_mer_name.setRightText("-");
            iv_dev_mer_name.setVisibility(View.GONE);
            rl_dev_mer_name.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            auto_dev_mer_name.setRightText(data.getOutMerchantName());
            iv_dev_mer_name.setVisibility(View.VISIBLE);
            rl_dev_mer_name.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Navigation also needs status "1". A record with status "2" and a merchant
                    // name shows the name and arrow, but a click on it only reaches the tracking
                    // call.
                    if(!TextUtils.isEmpty(data.getOutMerchantName()) && "1".equals(data.getActiveStatus())){
                        Bundle bundle = new Bundle();
                        // The detail screen receives this record's merchant number and SN under
                        // the keys merchantNo and sn.
                        bundle.putString("merchantNo", data.getMerchantNo());
                        bundle.putString("sn",data.getSn());
                        ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail")
                                .withFlags(-1)
                                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                                .with(bundle)
                                .navigation();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Activation time is passed through as is, without the "-" fallback used by the other
        // fields.
        auto_dev_jhsj.setRightText(data.getActiveTime());
        //有转移订单号时显示奖励明细入口
        RelativeLayout rl_jlbl_details = holder.findViewById(R.id.rl_jlbl_details);
        Button ctb_jlbl_todetail = (CustomButton) holder.findViewById(R.id.ctb_jlbl_todetail);
        String transferOrderNo = data.getTransferOrderNo();
        data.getTransferRateFlag();
        // The reward entry is shown only when the transfer order number is non-empty; null or ""
        // hides it.
        if(transferOrderNo != null && !TextUtils.isEmpty(transferOrderNo)){
            rl_jlbl_details.setVisibility(View.VISIBLE);
        }else {
            rl_jlbl_details.setVisibility(View.GONE);
        }
        // This listener is set on every bind, even when its container is hidden. It reads the
        // order number again at click time from the captured record.
        ctb_jlbl_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String transferOrderNo = data.getTransferOrderNo();
                Bundle bundle = new Bundle();
                // The reward screen gets type IN and the order number under the key orderNo.
                bundle.putString("type", "IN");
                bundle.putString("orderNo", transferOrderNo);
                ARouter.getInstance().build("/transfer/TransferRewardPorAct")
                        .with(bundle)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setActionListener(DevActivationItemListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callback shape for row actions: the item view involved, the row position and that row's
     * record.
     */
    public interface DevActivationItemListener{
        void onItemAction(AutoHorizontalItemView view, int position, TerminalListPersonalAllRsBean.DataBean dataBean);
    }
}
