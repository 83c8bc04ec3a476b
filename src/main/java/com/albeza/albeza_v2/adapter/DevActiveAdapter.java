/*
 * Binds one terminal record from the personal active list into a card row. The row shows the bold
 * SN, delivery number, hardware model, activity name and receive time, plus an optional
 * distribution merchant line and an optional transfer reward entry. When the record allows an
 * activity change, tapping the activity row hands the row's view, position and record to the
 * registered DevActiveItemListener. The copy buttons and the reward button act directly, and each
 * click handler ends with the Sensors Data tracking call.
 */
package com.albeza.albeza_v2.adapter;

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
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevActiveAdapter extends SuperAdapter<TerminalListPersonalActiveRsBean.DataBean> {
    private Context context;
    private DevActiveItemListener actionListener;
    public DevActiveAdapter(Context context) {
        super(context,null,R.layout.item_dev_mine_beactives_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, TerminalListPersonalActiveRsBean.DataBean data) {
        // A null record returns before any view is touched, so the row keeps what its previous
        // bind wrote.
        if(data == null){
            return;
        }
        //布局控件一次性绑定
        TextView tv_dev_no = holder.findViewById(R.id.tv_dev_no);
        TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);
        tv_dev_no.getPaint().setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_send_num = holder.findViewById(R.id.auto_send_num);
        ImageView iv_sendno_tocopy = holder.findViewById(R.id.iv_sendno_tocopy);
        AutoHorizontalItemView auto_dev_name = holder.findViewById(R.id.auto_dev_name);
        RelativeLayout rl_auto_move_name = holder.findViewById(R.id.rl_auto_move_name);
        AutoHorizontalItemView auto_move_name = holder.findViewById(R.id.auto_move_name);
        ImageView iv_move_name = holder.findViewById(R.id.iv_move_name);
        AutoHorizontalItemView auto_dev_rksj = holder.findViewById(R.id.auto_dev_rksj);
        AutoHorizontalItemView auto_dev_distribute_mer = holder.findViewById(R.id.auto_dev_distribute_mer);
        //复制设备号
        holder.findViewById(R.id.iv_devno_tocopy).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies the SN view's current text rather than the record field. That text is set
                // further down at bind time, so a click copies the SN shown on screen.
                AppUtils.copyText(context, tv_dev_no_value.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_dev_no_value.setText(data.getSn());
        // Empty or null values show "-" instead of a blank cell.
        auto_send_num.setRightText(!TextUtils.isEmpty(data.getDeliverSn()) ? data.getDeliverSn(): "-");
        auto_dev_name.setRightText(!TextUtils.isEmpty(data.getHardwareModel()) ? data.getHardwareModel() : "-");
        // The arrow icon appears only when changeActivity is exactly "1"; any other value,
        // including null, hides it.
        iv_move_name.setVisibility("1".equals(data.getChangeActivity()) ? View.VISIBLE : View.GONE);
        auto_move_name.setRightText(!TextUtils.isEmpty(data.getActivityName()) ? data.getActivityName() : "-");
        rl_auto_move_name.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks on rows that cannot change activity are tracked and go no further. For
                // "1", the listener, if one has been set, gets the activity view, the bound
                // position and the record.
                if(!"1".equals(data.getChangeActivity())){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(actionListener != null){
                    actionListener.onItemAction(auto_move_name,position,data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        auto_dev_rksj.setRightText(!TextUtils.isEmpty(data.getReceiveTime()) ? data.getReceiveTime() : "-");
        // The distribution merchant line is shown only when a legal person name exists. Otherwise
        // it is hidden, so a recycled row does not show the previous record's name.
        if(TextUtils.isEmpty(data.getLegalPersonName())){
            auto_dev_distribute_mer.setVisibility(View.GONE);
        }else{
            auto_dev_distribute_mer.setVisibility(View.VISIBLE);
            auto_dev_distribute_mer.setRightText(!TextUtils.isEmpty(data.getLegalPersonName()) ? data.getLegalPersonName() : "-");
        }
        //复制发货号
        iv_sendno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The copied value is the displayed right text, so a record without a delivery
                // number copies "-".
                AppUtils.copyText(context, auto_send_num.getRightText());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //有转移订单号时显示奖励明细入口
        RelativeLayout rl_jlbl_details = holder.findViewById(R.id.rl_jlbl_details);
        Button ctb_jlbl_todetail = (CustomButton) holder.findViewById(R.id.ctb_jlbl_todetail);
        String transferOrderNo = data.getTransferOrderNo();
        data.getTransferRateFlag();
        // A null or empty transfer order number hides the reward entry; for example, "" gives
        // GONE.
        if(transferOrderNo != null && !TextUtils.isEmpty(transferOrderNo)){
            rl_jlbl_details.setVisibility(View.VISIBLE);
        }else {
            rl_jlbl_details.setVisibility(View.GONE);
        }
        // This listener is set on every bind. It reads the order number again at click time and
        // opens the reward screen with type IN.
        ctb_jlbl_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String transferOrderNo = data.getTransferOrderNo();
                Bundle bundle = new Bundle();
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
    /**
     * The listener is read at click time, so setting it after rows are bound still takes effect.
     */
    public void setActionListener(DevActiveItemListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface DevActiveItemListener{
        void onItemAction(AutoHorizontalItemView view, int position, TerminalListPersonalActiveRsBean.DataBean dataBean);
    }
}
