/*
 * Binds one income-or-expense record per row in a balance detail list. onBind fills the service
 * type, amount, time and balance after the change, then shows or hides the device serial,
 * blockchain, remark and reward-type rows depending on whether their fields are set. It colours
 * the sign and amount by transaction direction. Taps on the blockchain row go to the listener set
 * through setBlockchainListener. That field is read when the tap happens, so the listener can be
 * set before or after rows are bound.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Each item is one DataBean from the profit detail response, drawn with the layout_balance_item_mx
 * row layout.
 */
public class AccountProfitDetailAdapter extends SuperAdapter<AccountProfitDetailRsBean.DataBean> {

    private Context context;
    /**
     * Stays null until setBlockchainListener is called; the click handler checks for null on every
     * tap.
     */
    private OnBlockchainClickListener  blockchainListener;
    public AccountProfitDetailAdapter(Context context) {
        // No initial list is passed in; rows come from data added to the base adapter later.
        super(context, null,R.layout.layout_balance_item_mx);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final AccountProfitDetailRsBean.DataBean bean) {
        TextView account_tx = holder.findViewById(R.id.tv_account_tx);
        TextView trans_type = holder.findViewById(R.id.tv_trans_type);
        TextView money_ex = holder.findViewById(R.id.tv_money_tx);
        TextView money_ex_icon = holder.findViewById(R.id.tv_money_tx_icon);
        RelativeLayout rl_dev_sn = holder.findViewById(R.id.rl_dev_sn);
        TextView tv_dev_sn = holder.findViewById(R.id.tv_dev_sn);


        // Fake bold is set on the paint of the account, sign and amount views on every bind, so
        // recycled views stay bold.
        account_tx.getPaint().setFakeBoldText(true);
        trans_type.getPaint().setFakeBoldText(true);
        money_ex.getPaint().setFakeBoldText(true);
        holder.setText(R.id.tv_account_tx,bean.getServiceTypeValue());
        holder.setText(R.id.tv_money_tx,bean.getAmount());
        holder.setText(R.id.tv_time,bean.getCreateTime());
        // The balance after the change is formatted through MoneyUtils.formatBalance and wrapped
        // as "余额  <value>元"; for example, a formatted value of 12.50 shows as "余额  12.50元".
        holder.setText(R.id.tv_ye_value,"余额  "+MoneyUtils.formatBalance(bean.getAmountBehind())+"元");
        // The device serial row shows only when sn is non-empty; otherwise the whole row is GONE
        // rather than showing a blank label.
        if (!TextUtils.isEmpty(bean.getSn())) {
            rl_dev_sn.setVisibility(View.VISIBLE);
            tv_dev_sn.setText(bean.getSn());
        } else {
            rl_dev_sn.setVisibility(View.GONE);
        }
        money_ex.setText(bean.getAmount());

        // "IN" gives a "+" sign with the red colour on sign, amount and currency icon, and "OUT"
        // gives "-" with green. Any other value leaves the sign text and colours as they were.
        if ("IN".equals(bean.getTransType())) {
            trans_type.setText("+");
            trans_type.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            money_ex.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            money_ex_icon.setTextColor(context.getResources().getColor(R.color.color_ED4143));
        } else if ("OUT".equals(bean.getTransType())) {
            trans_type.setText("-");
            trans_type.setTextColor(context.getResources().getColor(R.color.color_36C572));
            money_ex.setTextColor(context.getResources().getColor(R.color.color_36C572));
            money_ex_icon.setTextColor(context.getResources().getColor(R.color.color_36C572));
        }

        RelativeLayout rl_blockchain_content = holder.findViewById(R.id.rl_blockchain);
        CustomButton ctb_blockchain_todetail = holder.findViewById(R.id.ctb_blockchain_todetail);


        // The blockchain row needs four things: the user singleton exists, its public data exists,
        // chain status is on, and the record has a chain transaction id. Each null check comes
        // before the call that depends on it.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(bean.getChainTxId())) {
            rl_blockchain_content.setVisibility(View.VISIBLE);
        } else {
            rl_blockchain_content.setVisibility(View.GONE);
        }

        // The id text is set even when the row is hidden, so the hidden view still carries the
        // current record's value.
        TextView tv_blockchain_value = holder.findViewById(R.id.tv_blockchain_value);
        tv_blockchain_value.setText(bean.getChainTxId());


        // A new listener is attached on each bind and captures this row's bean and position. A
        // recycled view therefore reports the record it was last bound to.
        rl_blockchain_content.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is still reported to the analytics helper before
                // returning, the same as in the normal path.
                if (blockchainListener ==null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                blockchainListener.onBlockchainClick(bean,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });



        // The remark text is only written when a remark exists; an empty remark hides the
        // container instead.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.setText(R.id.tv_remarks_value, bean.getRemark());
            holder.findViewById(R.id.rl_remarks).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.rl_remarks).setVisibility(View.GONE);
        }
        ColorTextView ctvRewardType = holder.findViewById(R.id.ctv_reward_type);
        String rewardTypeNew = bean.getRewardTypeNew();
        // Reward type "1" labels the row as a direct reward and "2" as a team reward; any other
        // value, including null, hides the tag.
        if ("1".equals(rewardTypeNew)) {
            ctvRewardType.setVisibility(View.VISIBLE);
            ctvRewardType.setCtvTitleText("直属奖励");
        } else if ("2".equals(rewardTypeNew)) {
            ctvRewardType.setVisibility(View.VISIBLE);
            ctvRewardType.setCtvTitleText("团队奖励");
        } else {
            ctvRewardType.setVisibility(View.GONE);
        }

    }



    /**
     * May be called at any time, because the click handler reads the field only when a tap occurs.
     */
    public void setBlockchainListener(OnBlockchainClickListener blockchainListener) {
        this.blockchainListener = blockchainListener;
    }



    /**
     * Receives the tapped record and the adapter position captured when the row was bound.
     */
    public interface  OnBlockchainClickListener{
        void onBlockchainClick(AccountProfitDetailRsBean.DataBean mBean,int po);
    }
}
