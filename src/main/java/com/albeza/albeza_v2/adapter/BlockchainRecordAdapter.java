/*
 * Binds blockchain transaction records to rows of a SuperAdapter list, showing each record's chain
 * transaction id and its creation time. Taps on a row's id container go to the listener registered
 * with setClickListener, along with the row's position and record.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TransChainListRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 区块链记录列表
 */
public class BlockchainRecordAdapter extends SuperAdapter<TransChainListRsBean.DataBean> {
    private Context context;

    public BlockchainRecordAdapter(Context context) {
        // A null list is passed to the base, so the list stays empty until records are supplied
        // through the SuperAdapter base.
        super(context, null, R.layout.item_blockchain_record_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int type, final int position, final TransChainListRsBean.DataBean data) {
        holder.setText(R.id.tv_blockchain_trade_id_value, data.getChainTxId());
        holder.setText(R.id.tv_blockchain_trade_time_value, data.getCreateTime());

        RelativeLayout rl_blockchain_record_id_container = holder.getView(R.id.rl_blockchain_record_id_container);
        rl_blockchain_record_id_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the row is bound, so a
                // listener set after binding still receives the tap; with none set, the tap is
                // ignored.
                if (clickListener != null) {
                    clickListener.onRecordClick(position, data);
                }
            }
        });
    }

    /** 记录点击回调 */
    private BlockchainRecordListener clickListener;

    public void setClickListener(BlockchainRecordListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface BlockchainRecordListener {
        void onRecordClick(int pos, TransChainListRsBean.DataBean item);
    }
}
