/*
 * Binds one card per transaction in the trade query list, filling the device, merchant, amount,
 * time and order fields. Each optional reward row is shown or hidden depending on whether its
 * string is empty. A blockchain section appears only when the shared public settings exist, the
 * chain is enabled and the record has a chain id. Taps on the profit label and on the chain
 * section go to a TradeItemListener, supplied either by the two-argument constructor or by
 * setClickListener. The flow amount lines are rebuilt on each bind from the record's list of flow
 * strings.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransListRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 我的交易 -- 交易查询
 */
public class TradeQueryAdapter extends SuperAdapter<TransListRsBean.DataBean> {
    private Context context;

    public TradeQueryAdapter(Context context) {
        super(context, null, R.layout.item_trades_query_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int type, final int position, final TransListRsBean.DataBean data) {
        holder.setText(R.id.tv_query, "机具SN号: " + data.getSn());
        holder.setText(R.id.tv_merchinetype_value, data.getHardwareModel());
        holder.setText(R.id.tv_machineActivities_value, data.getActivityName());
        holder.setText(R.id.tv_merchant_value, data.getOutMerchantName());
        holder.setText(R.id.tv_merchantphone_value, data.getOutMobileNo());
        holder.setText(R.id.tv_machineActivities_value, data.getActivityName());
        // Amount and profit-exclude text are cleared when empty, so a recycled row never keeps
        // the previous item's value.
        if (data.getAmount() != null && !TextUtils.isEmpty(data.getAmount())) {
            holder.setText(R.id.tv_trade_amount_value, data.getAmount() + "元");
        } else {
            holder.setText(R.id.tv_trade_amount_value, "");
        }
        if (!TextUtils.isEmpty(data.getProfitExcludeAmount())) {
            holder.setText(R.id.tv_frkcx_value, data.getProfitExcludeAmount() + "元");
        } else {
            holder.setText(R.id.tv_frkcx_value, "");
        }
        holder.setText(R.id.tv_yq_jhjlzt_value, data.getTransTime()); // 交易时间
        holder.setText(R.id.tv_trade_orderno_value, data.getOrderNo());

        // Each optional reward below follows the same pattern. A non-empty string fills the value
        // with 元 appended and shows its container. An empty or null string hides the whole
        // container and leaves its text as it was.
        if (!TextUtils.isEmpty(data.getProfitAmountStr())) {
            holder.setText(R.id.tv_secon_dbzt_value, data.getProfitAmountStr() + "元");
            holder.findViewById(R.id.rl_secon_dbzt_value).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.rl_secon_dbzt_value).setVisibility(View.GONE);
        }

        TextView tv_trade_frkcx = holder.getView(R.id.tv_trade_frkcx);
        // The record and position are captured at bind time, and the listener is read when the tap
        // happens.
        tv_trade_frkcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onProfitClick(data, position);
                }
            }
        });

        // 区块链信息
        RelativeLayout rl_chain_container = holder.getView(R.id.rl_chain_container);
        TextView tv_trade_blockchain_id = holder.getView(R.id.tv_trade_blockchain_id);
        // The null check on the public data guards the two calls that follow; when that data is
        // absent, the section is simply hidden.
        if (UserData.getInstance().getPubDataBean() != null &&
                UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(data.getChainTxId())) {
            rl_chain_container.setVisibility(View.VISIBLE);
            tv_trade_blockchain_id.setText(data.getChainTxId());
        } else {
            rl_chain_container.setVisibility(View.GONE);
        }
        // The listener is attached even while the section is hidden; a view set to GONE receives
        // no taps.
        rl_chain_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onChainClick(data, position);
                }
            }
        });

        holder.setText(R.id.tv_jylx_value, data.getTradeType());
        if (!TextUtils.isEmpty(data.getSettleProfitAmountStr())) {
            holder.setText(R.id.tv_txfjlje_value, data.getSettleProfitAmountStr() + "元");
            holder.findViewById(R.id.rl_txfjlje_container).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.rl_txfjlje_container).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getExtraAddAwardAmountStr())) {
            holder.setText(R.id.tv_jyjjjl_value, data.getExtraAddAwardAmountStr() + "元");
            holder.findViewById(R.id.rl_jyjjjl_container).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.rl_jyjjjl_container).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCommissionAmountStr())) {
            holder.setText(R.id.tv_fwsfyjlje_value, data.getCommissionAmountStr() + "元");
            holder.findViewById(R.id.rl_fwsfyjlje_container).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.rl_fwsfyjlje_container).setVisibility(View.GONE);
        }
        // Unlike the other rewards, this merchant amount is shown without the 元 suffix.
        if (!TextUtils.isEmpty(data.getMerchantAmountStr())) {
            holder.setText(R.id.tv_mer_service_charge_reward_value, data.getMerchantAmountStr());
            holder.findViewById(R.id.rl_mer_service_charge_reward).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.rl_mer_service_charge_reward).setVisibility(View.GONE);
        }
        // The record must return a non-null flow list here; an empty list hides the whole section.
        if (data.getFlowAmountStrList().size() > 0) {
            holder.findViewById(R.id.rl_traffic_fee_reward).setVisibility(View.VISIBLE);
            // 动态的添加需动态添加的控件
            LinearLayout layout = holder.findViewById(R.id.ll_traffic_fee_reward);
            // Recycled rows still hold the views added for an earlier record, so the container is
            // emptied first. For example, a record with two flow strings bound after one with
            // three ends up with two lines, not five.
            layout.removeAllViews();
            int length = data.getFlowAmountStrList().size();
            for (int i = 0; i < length; i++) {
                //填充布局
                View convertView = LayoutInflater.from(context).inflate(R.layout.layout_flow_amount_str_list_view, layout, false);
                //填充数据
                TextView traffic_fee_reward = convertView.findViewById(R.id.tv_traffic_fee_reward_value);
                traffic_fee_reward.setText(data.getFlowAmountStrList().get(i));
                layout.addView(convertView);
            }
        } else {
            holder.findViewById(R.id.rl_traffic_fee_reward).setVisibility(View.GONE);
        }
    }

    /** 条目点击回调 */
    private TradeItemListener clickListener;

    public void setClickListener(TradeItemListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Registers the listener at creation, the same as using the one-argument constructor and then
     * calling setClickListener.
     */
    public TradeQueryAdapter(Context context, TradeItemListener listener) {
        super(context, null, R.layout.item_trades_query_list);
        this.context = context;
        this.clickListener = listener;
    }

    /**
     * Profit taps and chain taps arrive as separate callbacks, each carrying the record and the
     * position captured when the row was bound.
     */
    public interface TradeItemListener {
        void onProfitClick(TransListRsBean.DataBean item, int pos);

        void onChainClick(TransListRsBean.DataBean item, int pos);
    }
}
