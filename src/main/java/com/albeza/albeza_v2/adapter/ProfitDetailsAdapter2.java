/*
 * Binds profit detail records to rows of item_profit_detils, showing the history number, a signed
 * amount, the time, the service type and, optionally, a blockchain transaction id. The chain row
 * appears only when the UserData public settings turn the chain feature on and the record has a
 * transaction id. Tapping that row passes the position and record to the listener given through
 * setOnItemClickListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ProfitDetailsAdapter2 extends SuperAdapter<ProfitDetailsDataRsBean.DataBean.ListBean> {
    private Context context;

    public ProfitDetailsAdapter2(Context context) {
        super(context, null, R.layout.item_profit_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemType, final int position, final ProfitDetailsDataRsBean.DataBean.ListBean datas) {
        // Concatenating with "" turns a null value into the text "null" instead of failing.
        holder.setText(R.id.tv_order, "" + datas.getHisNo());
        // "IN" amounts get a "+" prefix and "OUT" amounts a "-" prefix. Any other type leaves
        // tv_money untouched, so it may still show text from a previously bound record.
        if (("IN").equals(datas.getTransType())) {
            holder.setText(R.id.tv_money, "+" + NumberFormatUtils.defaultIfEmpty(datas.getAmount()));
        } else if (("OUT").equals(datas.getTransType())) {
            holder.setText(R.id.tv_money, "-" + NumberFormatUtils.defaultIfEmpty(datas.getAmount()));
        }
        holder.setText(R.id.tv_time, "" + datas.getCreateTime());
        holder.setText(R.id.tv_type, "" + datas.getServiceTypeValue());
        holder.getView(R.id.rl_profit_chain_container);
        RelativeLayout chain_container = holder.getView(R.id.rl_profit_chain_container);
        // show the profit's blockchain id only when the chain feature is on
        if (UserData.getInstance() != null
                && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(datas.getChainTxId())) {
            chain_container.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_profit_blockchain_id, datas.getChainTxId());
        } else {
            chain_container.setVisibility(View.GONE);
        }
        // The listener is attached on every bind, but it can only be tapped while the container is
        // visible.
        chain_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still takes effect;
                // with none set, the click is only tracked.
                if (listener != null) {
                    listener.onItemClick(position, datas);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        public void onItemClick(int pos, ProfitDetailsDataRsBean.DataBean.ListBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
