/*
 * Binds points-transfer records to rows with time, user name, invite code, phone and points
 * amount. The field titles switch between initiator and receiver wording depending on the transfer
 * direction. Each row's detail button reports its position to the TransferDetailListener set with
 * setListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 我的积分——兑换列表界面所需要
 */
public class TransferIntegralAdapter extends SuperAdapter<ListTransferIntegralRsBean.DataBean> {

    /**
     * Kept from the constructor but not read by onBind.
     */
    private Context context;
    private TransferDetailListener listener;

    public TransferIntegralAdapter(Context context) {
        super(context, null, R.layout.item_integral_transfer_record_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, final int position, final ListTransferIntegralRsBean.DataBean bean) {
        helper.setText(R.id.tv_inte_lanchtime_value, bean.getTransferTime());
        helper.setText(R.id.tv_inte_nickname_value,bean.getUserName());
        helper.setText(R.id.tv_inte_invitecode_value,bean.getInviteCode());
        helper.setText(R.id.tv_inte_phone_value,bean.getMobilePhone());
        // The points amount is shown with 积分 appended, for example 100 becomes 100积分.
        helper.setText(R.id.tv_snnum_value,bean.getIntegralNum() + "积分");
        // "IN" means the user shown started the transfer, so the titles say 发起人; any other value,
        // including null, labels them as the receiver.
        if("IN".equals(bean.getTransType())){
            helper.setText(R.id.tv_inte_nickname_title,"发起人姓名");
            helper.setText(R.id.tv_inte_invitecode_title,"发起人邀请码");
            helper.setText(R.id.tv_inte_phone_title,"发起人手机号");
        }else {
            helper.setText(R.id.tv_inte_nickname_title,"接收人姓名");
            helper.setText(R.id.tv_inte_invitecode_title,"接收人邀请码");
            helper.setText(R.id.tv_inte_phone_title,"接收人手机号");
        }



        CustomButton mCustomButton = helper.getView(R.id.ctb_todetail);
        // A new listener is set on every bind, replacing the one left on a recycled row.
        mCustomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            if (listener!=null){
                // position is the layout position captured when the row was bound; nothing is sent
                // while no listener is set.
                listener.onDetailClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }


    /**
     * Replaces any earlier listener; null silences detail clicks.
     */
    public void setListener(TransferDetailListener listener) {
        this.listener = listener;
    }

    public interface TransferDetailListener {
        void onDetailClick( int postion);
    }
}
