/*
 * Renders a personal terminal list, one card per TerminalListPersonalAllRsBean.DataBean, with
 * serial number, model, activity, times, merchant names and transaction total. Empty fields show
 * "-". Icons copy serial numbers to the clipboard, while taps open the merchant detail or transfer
 * reward screens through ARouter. A tap on a changeable activity row is handed to the
 * OnChangeActivityListener registered with setListener. Optional rows are shown or hidden from the
 * bean's fields, and each branch sets the view both ways because rows are recycled.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.MoneyUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;

public class DevMineAllAdapter extends SuperAdapter<TerminalListPersonalAllRsBean.DataBean> {

    private Context context;

    /**
     * Optional callback; while it is null, taps on the activity row do nothing.
     */
    private OnChangeActivityListener listener;

    public void setListener(OnChangeActivityListener listener) {
        this.listener = listener;
    }

    public DevMineAllAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_all_layout);
        this.context = context;
    }

    @Override
    public void onBind(final SuperViewHolder holder, int i, final int position, final TerminalListPersonalAllRsBean.DataBean bean) {

        // A null bean returns before any view is touched, so the recycled row keeps its last bound
        // content.
        if (bean == null) {
            return;
        }


        TextView tv_dev_no = holder.findViewById(R.id.tv_dev_no);
        ImageView iv_seven_date_expire = holder.findViewById(R.id.iv_seven_date_expire);
        final TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);

        // Bolds the serial-number label and value through the paint's fake-bold flag rather than a
        // typeface.
        tv_dev_no.getPaint().setFakeBoldText(true);
        tv_dev_no_value.getPaint().setFakeBoldText(true);

        final ImageView iv_devno_tocopy = holder.findViewById(R.id.iv_devno_tocopy);
        final AutoHorizontalItemView auto_dev_name = holder.findViewById(R.id.auto_dev_name);

        final RelativeLayout rl_auto_move_name = holder.findViewById(R.id.rl_auto_move_name);
        final AutoHorizontalItemView moveNameView = holder.findViewById(R.id.auto_move_name);
        final ImageView iv_move_name = holder.findViewById(R.id.iv_move_name);

        final AutoHorizontalItemView autoDevRksj = holder.findViewById(R.id.auto_dev_rksj);
        AutoHorizontalItemView autoDevDistributeMer = holder.findViewById(R.id.auto_dev_distribute_mer);
        AutoHorizontalItemView auto_dev_cgfs = holder.findViewById(R.id.auto_dev_cgfs);
        AutoHorizontalItemView auto_dev_jhsj = holder.findViewById(R.id.auto_dev_jhsj);

        RelativeLayout rl_dev_mer_name = holder.findViewById(R.id.rl_dev_mer_name);
        final AutoHorizontalItemView autoDevMerName = holder.findViewById(R.id.auto_dev_mer_name);
        ImageView iv_dev_mer_name = holder.findViewById(R.id.iv_dev_mer_name);

        AutoHorizontalItemView auto_dev_jhzt = holder.findViewById(R.id.auto_dev_jhzt);//激活状态
        AutoHorizontalItemView auto_dev_total_amount = holder.findViewById(R.id.auto_dev_total_amount);
        RelativeLayout rl_send_num = holder.findViewById(R.id.rl_send_num);
        final AutoHorizontalItemView autoSendNum = holder.findViewById(R.id.auto_send_num);
        ImageView iv_sendno_tocopy = holder.findViewById(R.id.iv_sendno_tocopy);
        //companyNo中包含YSXY时显示发货SN


        if (bean.getCompanyNo() != null && bean.getCompanyNo().contains("YSXY")) {
            rl_send_num.setVisibility(View.VISIBLE);
            autoSendNum.setRightText(!TextUtils.isEmpty(bean.getDeliverSn()) ? bean.getDeliverSn() : "-");
            // The copy listener reads the text currently shown, so it copies "-" when deliverSn is
            // empty.
            iv_sendno_tocopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.copyToClipboard(context, autoSendNum.getRightText());
                }
            });
        } else {
            // Hiding the row in the else branch stops a recycled row from showing an earlier
            // item's delivery SN.
            rl_send_num.setVisibility(View.GONE);
        }

        // Copies whatever the value view shows when tapped, which is the SN set just below.
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboard(context, tv_dev_no_value.getText().toString());
            }
        });
        tv_dev_no_value.setText(bean.getSn());
        auto_dev_name.setRightText(!TextUtils.isEmpty(bean.getHardwareModel()) ? bean.getHardwareModel() : "-");//终端型号名称

        // Only the exact string "1" marks a changeable activity; null or any other value hides the
        // indicator.
        iv_move_name.setVisibility("1".equals(bean.getChangeActivity()) ? View.VISIBLE : View.GONE);//可变参活动
        moveNameView.setRightText(TextUtils.isEmpty(bean.getActivityName())?"-":bean.getActivityName());
        // The handler checks the same "1" flag again, so rows without the indicator ignore taps.
        // Allowed taps pass the name view, position and bean to the listener so the caller can
        // update the shown name.
        rl_auto_move_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"1".equals(bean.getChangeActivity())){
                    return;
                }
                if (listener!=null){
                    listener.onChangeActivity(moveNameView,position,bean);
                }
            }
        });
        autoDevRksj.setRightText(!TextUtils.isEmpty(bean.getReceiveTime()) ? bean.getReceiveTime() : "-");//入库时间
        // The distributed-merchant row shows only when legalPersonName is non-empty and is hidden
        // otherwise.
        if (!TextUtils.isEmpty(bean.getLegalPersonName())) {
            autoDevDistributeMer.setVisibility(View.VISIBLE);
            autoDevDistributeMer.setRightText(!TextUtils.isEmpty(bean.getLegalPersonName()) ? bean.getLegalPersonName() : "-");//分配商户
        } else {
            autoDevDistributeMer.setVisibility(View.GONE);
        }
        // A missing merchant name or activeStatus "0" shows "-" and hides the arrow. An empty
        // listener is set so that a recycled row's earlier navigation listener is replaced and the
        // tap does nothing.
        if (TextUtils.isEmpty(bean.getOutMerchantName()) || "0".equals(bean.getActiveStatus())) {
            autoDevMerName.setRightText("-");
            iv_dev_mer_name.setVisibility(View.GONE);
            rl_dev_mer_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            autoDevMerName.setRightText(bean.getOutMerchantName());
            iv_dev_mer_name.setVisibility(View.VISIBLE);
            rl_dev_mer_name.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    // The tap checks again and needs activeStatus to be exactly "1". So a status
                    // such as null or "2" reaches this branch and shows the name, but does not
                    // navigate.
                    if (!TextUtils.isEmpty(bean.getOutMerchantName())&&"1".equals(bean.getActiveStatus())) {
                        //跳转到商户页面
                        Bundle data = new Bundle();
                        // merchantNo and sn are passed as Bundle extras to the merchant detail
                        // route.
                        data.putString("merchantNo", bean.getMerchantNo());
                        data.putString("sn", bean.getSn());
                        ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(data).navigation();

                    }
                }
            });
        }

        auto_dev_jhsj.setRightText(!TextUtils.isEmpty(bean.getActiveTime()) ? bean.getActiveTime() : "-");//激活时间


        // An empty transCount shows "0.00" rather than "-"; any other value is parsed and
        // reformatted as an amount.
        auto_dev_total_amount.setRightText(!TextUtils.isEmpty(bean.getTransCount()) ? MoneyUtils.formatAmount(MoneyUtils.parseAmount(bean.getTransCount())) : "0.00");
        RelativeLayout rl_jlbl_details = holder.findViewById(R.id.rl_jlbl_details);
        CustomButton ctb_jlbl_todetail = holder.findViewById(R.id.ctb_jlbl_todetail);
        final String transferOrderNo = bean.getTransferOrderNo();
        String transferRateFlag = bean.getTransferRateFlag();//是否转化了


        // TextUtils.isEmpty returns true for null, so a null or empty transferOrderNo hides the
        // transfer-details row.
        if (!TextUtils.isEmpty(transferOrderNo) && transferOrderNo != null) {
            //调转单

            rl_jlbl_details.setVisibility(View.VISIBLE);
        } else {
            rl_jlbl_details.setVisibility(View.GONE);
        }

        // Reads transferOrderNo again when tapped and opens the transfer reward screen with type
        // "IN" and that order number.
        ctb_jlbl_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //激励与否  转化详情
                String orderNo = bean.getTransferOrderNo();

                Bundle bundle = new Bundle();
                bundle.putString("type", "IN");
                bundle.putString("orderNo", orderNo);
                ARouter.getInstance().build("/transfer/TransferRewardPorAct").with(bundle).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).navigation();

            }
        });


    }

    /**
     * Implemented by the host to handle taps on a changeable activity row. It gets the view
     * showing the activity name, the adapter position and that row's bean.
     */
    public interface OnChangeActivityListener{
        void onChangeActivity(AutoHorizontalItemView moveNameView, int position, TerminalListPersonalAllRsBean.DataBean bean);
    }

}
