/*
 * Shows blockchain transaction records as list rows with the chain transaction id and creation
 * time, using a fixed row layout and no initial data list. Taps on the id area go to an optional
 * item-click listener with the row position and record, and each tap is then reported to Sensors
 * Data click tracking.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 区块链交易记录adapter
 */
public class BlockchainRecordAdapter2 extends SuperAdapter<AccountChainListRsBean.DataBean> {
    private Context context;

    public BlockchainRecordAdapter2(Context context) {
        super(context, null, R.layout.item_blockchain_record_list);
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int itemViewType, final int position, final AccountChainListRsBean.DataBean item) {
        //交易流水号
        helper.setText(R.id.tv_blockchain_trade_id_value,item.getChainTxId());
        //交易时间
        helper.setText(R.id.tv_blockchain_trade_time_value,item.getCreateTime());
        RelativeLayout rlBlockchainRecordIdContainer = helper.getView(R.id.rl_blockchain_record_id_container);
        rlBlockchainRecordIdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener may stay unset; a tap then only gets tracked.
                if (null!=listener){
                    // The position is the one captured when the row was last bound.
                    listener.onItemClick(position,item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    /**
     * Read on every tap, so a listener set or replaced after binding is still the one called.
     */
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public  interface OnItemClickListener {
        void onItemClick(int position, AccountChainListRsBean.DataBean item);
    }
}
