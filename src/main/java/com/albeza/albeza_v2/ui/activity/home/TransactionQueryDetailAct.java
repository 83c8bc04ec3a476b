/*
 * Shows the details of one transaction picked from the real-time transaction list. initView reads
 * a serialized transaction bean from the incoming bundle under "tradeBean" and stores it in
 * tradeBean. initData copies its fields into the bound views and shows or hides each optional row
 * depending on whether its value is empty. eventOnClick wires the merchant row, the deduction hint
 * and the blockchain row to navigation or a message. initData and the merchant click handler read
 * tradeBean without a null check, so they depend on initView having stored a bean first.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.MoneyUtils;

//首页-- 》实时交易--》交易列表中具体item点击后进入交易详细信息。

@Route(path = "/home/TransactionQueryDetailAct")
public class TransactionQueryDetailAct extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    //交易类型
    @BindView(R.id.tv_trade_type)
    TextView tvTradeType;
    //硬件型号+交易金额
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    //商户名称
    @BindView(R.id.tv_merchant_value)
    TextView tvMerchantValue;
    /**
     * Arrow icon beside the merchant name; it is visible only when an outside merchant name
     * exists, which is also the only case where tapping the merchant row navigates.
     */
    @BindView(R.id.iv_dev_mer_name)
    ImageView iv_dev_mer_name;

    //商户编号
    @BindView(R.id.tv_merchant_bh_value)
    TextView tvMerchantBhValue;
    /**
     * Partner merchant number; its row rlOutMerchantBhValue is hidden whenever that number is
     * empty.
     */
    @BindView(R.id.tv_out_merchant_bh_value)
    TextView tvOutMerchantBhValue;
    @BindView(R.id.rl_out_merchant_bh_value)
    RelativeLayout rlOutMerchantBhValue;
    //SN号
    @BindView(R.id.tv_dev_sn_value)
    TextView tvDevSnValue;
    //交易时间
    @BindView(R.id.tv_yq_jhjlzt_value)
    TextView tvYqJhjlztValue;
    //法人姓名
    @BindView(R.id.rl_frxm)
    RelativeLayout rlFrxm;
    @BindView(R.id.tv_frname_value)
    TextView tvFrnameValue;
    //交易卡类型
    @BindView(R.id.tv_transactionCardType_value)
    TextView tvTransactionCardTypeValue;
    //订单编号
    @BindView(R.id.tv_trade_orderno_value)
    TextView tvTradeOrdernoValue;
    /**
     * 合作方订单编号
     */
    @BindView(R.id.tv_out_trade_orderno_value)
    TextView tvOutTradeOrdernoValue;
    @BindView(R.id.rl_out_trade_orderno_value)
    RelativeLayout rlOutTradeOrdernoValue;
    //交易金额
    @BindView(R.id.tv_trade_amount_value)
    TextView tvTradeAmountValue;
    //交易激活奖励
    @BindView(R.id.rl_jy_jl_je)
    RelativeLayout rl_jy_jl_je;
    @BindView(R.id.tv_jy_jl_je_value)
    TextView tvJyJlJeValue;
    //交易加价奖励
    @BindView(R.id.rl_jy_jj_jl_container)
    RelativeLayout rlJyJjJlContainer;
    @BindView(R.id.tv_jy_jj_jl_value)
    TextView tvJyJjJlValue;
    //提现激励金额
    @BindView(R.id.rl_tx_jl_je_container)
    RelativeLayout rlTxJlJeContainer;
    @BindView(R.id.tv_tx_jl_je_value)
    TextView tvTxJlJeValue;
    //提现加价奖励
    @BindView(R.id.rl_txfjjjl_container)
    RelativeLayout rlTxfjjjlContainer;
    @BindView(R.id.tv_tx_jj_jl_je_value)
    TextView tvTxJjJlJeValue;
    //交易费率扣除
    @BindView(R.id.rl_trade_frkcx_container)
    RelativeLayout rlTradeFrkcxContainer;
    @BindView(R.id.tv_frkcx_value)
    TextView tvFrkcxValue;
    @BindView(R.id.tv_trade_frkcx)
    TextView tvTradeFrkcx;
    /**
     * Blockchain rows; rlChainContainer is shown only when on-chain display is enabled and the
     * transaction has a chain tx id.
     */
    @BindView(R.id.iv_blockchain_arrow)
    ImageView ivBlockchainArrow;
    @BindView(R.id.tv_trade_blockchain_title)
    TextView tvTradeBlockchainTitle;
    @BindView(R.id.tv_trade_blockchain_id)
    TextView tvTradeBlockchainId;
    @BindView(R.id.rl_chain_container)
    RelativeLayout rlChainContainer;

    /**
     * Row for the commission amount; it is hidden when the value is empty.
     */
    @BindView(R.id.rl_fwsfyjlje_container)
    RelativeLayout rl_fwsfyjlje_container;
    @BindView(R.id.tv_fwsfyjlje_value)
    TextView tv_fwsfyjlje_value;

    //商户服务费奖励
    @BindView(R.id.rl_mer_service_charge_reward)
    RelativeLayout rl_mer_service_charge_reward;
    @BindView(R.id.tv_mer_service_charge_reward_value)
    TextView tv_mer_service_charge_reward_value;

    /**
     * The traffic fee reward block; ll_traffic_fee_reward is refilled in initData with one
     * inflated item view per entry of the flow amount list.
     */
    @BindView(R.id.rl_traffic_fee_reward)
    RelativeLayout rl_traffic_fee_reward;
    @BindView(R.id.ll_traffic_fee_reward)
    LinearLayout ll_traffic_fee_reward;
    @BindView(R.id.tv_traffic_fee_reward_value)
    TextView tv_traffic_fee_reward_value;

    /**
     * Tapping this merchant row opens the merchant detail screen.
     */
    @BindView(R.id.rl_merchant_value)
    RelativeLayout rlMerchantValue;

    @BindView(R.id.ll_rebate_view)
    LinearLayout llRebateView;

    /**
     * Transaction shown on this screen, taken from the incoming bundle in initView; stays null if
     * the bundle had no "tradeBean".
     */
    private TransListDayMonthRsBean.DataBean.TransInfoListBean tradeBean;

    @Override
    protected void eventOnClick() {
        rlMerchantValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no outside merchant name the row is shown as "-" and has no arrow, so the
                // tap is ignored.
                if (TextUtils.isEmpty(tradeBean.getOutMerchantName())) {
                    return;
                }
                // Passes the merchant number and device SN so the detail screen can look up this
                // merchant.
                bundle = new Bundle();
                bundle.putString("merchantNo", tradeBean.getMerchantNo());
                bundle.putString("sn", tradeBean.getSn());
                // The app variant decides between two merchant detail routes that receive the same
                // bundle.
                if (AppVariant.isSpecialApp()){
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                }else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }

            }
        });

        tvTradeFrkcx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showError is used here only to display the explanatory text about deduction
                // items; no error has occurred.
                showError("交易扣除项：如商户服务费、流量费等，这部分金额不参与分润计算");
            }
        });

        rlChainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap when no transaction bean was received.
                if (tradeBean == null) return;
                String chainTxId = tradeBean.getChainTxId();
                String orderNo = tradeBean.getOrderNo();
                Bundle bundle = new Bundle();
                // The detail screen receives the chain tx id as "txId" and the order number as
                // "baseKey".
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", orderNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    @Override
    protected void initData() {
        tvName.setText(tradeBean.getHardwareModel());
        // The raw amount string is parsed and reformatted through MoneyUtils, then the yuan unit
        // is appended.
        tvAmount.setText(MoneyUtils.formatAmount(MoneyUtils.parseAmount(tradeBean.getAmount())) + "元");
        tvTradeType.setText(tradeBean.getTradeType());
        // An empty or null outside merchant name shows "-" and hides the arrow icon.
        if (TextUtils.isEmpty(tradeBean.getOutMerchantName())) {
            tvMerchantValue.setText("-");
            iv_dev_mer_name.setVisibility(View.GONE);
        } else {
            tvMerchantValue.setText(tradeBean.getOutMerchantName());
            iv_dev_mer_name.setVisibility(View.VISIBLE);
        }
        tvMerchantBhValue.setText(tradeBean.getMerchantNo());
        // The partner row is hidden rather than left blank when there is no outside merchant
        // number.
        if (!TextUtils.isEmpty(tradeBean.getOutMerchantNo())) {
            rlOutMerchantBhValue.setVisibility(View.VISIBLE);
            tvOutMerchantBhValue.setText(tradeBean.getOutMerchantNo());
        } else {
            rlOutMerchantBhValue.setVisibility(View.GONE);
        }
        tvDevSnValue.setText(tradeBean.getSn());
        tvYqJhjlztValue.setText(tradeBean.getTransTime());


        // Hides the legal person row when the name is null or empty.
        if (tradeBean.getLegalPersonName() == null || TextUtils.isEmpty(tradeBean.getLegalPersonName())) {
            rlFrxm.setVisibility(View.GONE);
        } else {
            rlFrxm.setVisibility(View.VISIBLE);
            tvFrnameValue.setText(tradeBean.getLegalPersonName());
        }
        // Maps card type codes to labels: "1" is credit card, "2" is debit card, and any other
        // value, including null, shows "-".
        if ("1".equals(tradeBean.getCardType())) {
            tvTransactionCardTypeValue.setText("贷记卡");
        } else if ("2".equals(tradeBean.getCardType())) {
            tvTransactionCardTypeValue.setText("借记卡");
        } else {
            tvTransactionCardTypeValue.setText("-");
        }
        tvTradeOrdernoValue.setText(tradeBean.getOrderNo());
        if (!TextUtils.isEmpty(tradeBean.getOutOrderNo())){
            rlOutTradeOrdernoValue.setVisibility(View.VISIBLE);
            tvOutTradeOrdernoValue.setText(tradeBean.getOutOrderNo());
        }else {
            rlOutTradeOrdernoValue.setVisibility(View.GONE);
        }


        // Each reward row below follows the same rule: it is visible with the value plus "元" only
        // when the string is non-empty, and hidden otherwise.
        if (!TextUtils.isEmpty(tradeBean.getProfitAmountStr())) {
            rl_jy_jl_je.setVisibility(View.VISIBLE);
            tvJyJlJeValue.setText(tradeBean.getProfitAmountStr() + "元");
        } else {
            rl_jy_jl_je.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tradeBean.getExtraAddAwardAmountStr())) {
            rlJyJjJlContainer.setVisibility(View.VISIBLE);
            tvJyJjJlValue.setText(tradeBean.getExtraAddAwardAmountStr() + "元");
        } else {
            rlJyJjJlContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tradeBean.getSettleProfitAmountStr())) {
            rlTxJlJeContainer.setVisibility(View.VISIBLE);
            tvTxJlJeValue.setText(tradeBean.getSettleProfitAmountStr() + "元");
        } else {
            rlTxJlJeContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tradeBean.getCommissionAmountStr())) {
            tv_fwsfyjlje_value.setText(tradeBean.getCommissionAmountStr() + "元");
            rl_fwsfyjlje_container.setVisibility(View.VISIBLE);
        } else {
            rl_fwsfyjlje_container.setVisibility(View.GONE);
        }

        // Both the global chain flag from the shared public data and a non-empty chain tx id are
        // required; if pub data is missing, the row stays hidden.
        if (UserData.getInstance().getPubDataBean() != null && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(tradeBean.getChainTxId())) {
            rlChainContainer.setVisibility(View.VISIBLE);
            tvTradeBlockchainId.setText(tradeBean.getChainTxId());
        } else {
            rlChainContainer.setVisibility(View.GONE);
        }

        // The merchant service charge reward is shown as received, without the "元" suffix the
        // other rows add.
        if (!TextUtils.isEmpty(tradeBean.getMerchantAmountStr())) {
            tv_mer_service_charge_reward_value.setText(tradeBean.getMerchantAmountStr());
            rl_mer_service_charge_reward.setVisibility(View.VISIBLE);
        } else {
            rl_mer_service_charge_reward.setVisibility(View.GONE);
        }

        // An empty list hides the whole traffic fee block.
        if (tradeBean.getFlowAmountStrList().size() > 0 ) {
            rl_traffic_fee_reward.setVisibility(View.VISIBLE);
            // Clears earlier item views so that running initData again does not duplicate entries.
            ll_traffic_fee_reward.removeAllViews();
            for (int i = 0,size=tradeBean.getFlowAmountStrList().size(); i < size ; i++) {
                // Inflates with attachToRoot false so the parent's layout params apply, then adds
                // the view explicitly; each entry gets its own text view.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_flow_amount_str_list_view, ll_traffic_fee_reward, false);
                TextView t_name =  itemView.findViewById(R.id.tv_traffic_fee_reward_value);
                t_name.setText(tradeBean.getFlowAmountStrList().get(i));
                ll_traffic_fee_reward.addView(itemView);
            }
        } else {
            rl_traffic_fee_reward.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initView() {
        // Uses the bundle field held by the base activity; it is expected to carry the transaction
        // passed by the list screen.
        Bundle inBundle = this.bundle;
        tradeBean = (TransListDayMonthRsBean.DataBean.TransInfoListBean) inBundle
                .getSerializable("tradeBean");
        // Without a bean, the hook below is skipped and tradeBean stays null.
        if (tradeBean == null) return;
        onTradeBeanReceived();

    }

    private void onTradeBeanReceived() {
    }



    @Override
    protected int getContentView() {
        // Layout that holds every row bound above.
        return R.layout.activity_transaction_query_details;
    }

    @Override
    protected String setTitle() {
        // The toolbar title means "Transaction Details".
        return "交易详情";
    }
}
