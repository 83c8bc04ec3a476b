/*
 * Binds the views of the transaction detail layout to fields of TransactionQueryDetailAct, and
 * clears them again when the screen no longer needs them. The one-argument constructor uses the
 * activity's window decor view as the search root and passes it to the two-argument constructor.
 * That constructor looks up each required view by id and checks it against the field's declared
 * type. unbind nulls the same fields and the stored activity reference, so it must run once, after
 * binding. The field lists in the constructor and in unbind must be kept in step, because any
 * field left out of unbind keeps its view reference.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

/**
 * Implements Unbinder, so the caller keeps one object per bound activity and releases every view
 * through a single unbind call.
 */
public class TransactionQueryDetailAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. Its null value after unbind is also what marks
   * the bindings as cleared.
   */
  private TransactionQueryDetailAct boundActivity;

  @UiThread
  public TransactionQueryDetailAct_ViewBinding(TransactionQueryDetailAct target) {
    // The decor view is the root of the whole window, so ids in both the toolbar and the content
    // area are reachable from it. The layout must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionQueryDetailAct_ViewBinding(TransactionQueryDetailAct target, View source) {
    // The activity is stored before any lookup. If a lookup throws, this object is left half-bound
    // and the constructor never returns it.
    this.boundActivity = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // is not of the given class, and puts the quoted field description in the message. The id
    // iv_back is bound here as a TextView, so the layout element must be a TextView or a subclass.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // This is the androidx Toolbar type, so a platform android.widget.Toolbar with this id would
    // fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here on, row containers bound as RelativeLayout or LinearLayout appear next to the
    // TextViews that hold their values. Each container must really be a RelativeLayout or
    // LinearLayout in the layout, or binding stops at that line.
    target.rlMerchantValue = Utils.findRequiredViewAsType(source, R.id.rl_merchant_value, "field 'rlMerchantValue'", RelativeLayout.class);
    target.tvMerchantValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_value, "field 'tvMerchantValue'", TextView.class);
    target.iv_dev_mer_name = Utils.findRequiredViewAsType(source, R.id.iv_dev_mer_name, "field 'iv_dev_mer_name'", ImageView.class);
    target.tvMerchantBhValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_bh_value, "field 'tvMerchantBhValue'", TextView.class);
    target.rlOutMerchantBhValue = Utils.findRequiredViewAsType(source, R.id.rl_out_merchant_bh_value, "field 'rlOutMerchantBhValue'", RelativeLayout.class);
    target.tvOutMerchantBhValue = Utils.findRequiredViewAsType(source, R.id.tv_out_merchant_bh_value, "field 'tvOutMerchantBhValue'", TextView.class);
    target.tvDevSnValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_sn_value, "field 'tvDevSnValue'", TextView.class);
    target.tvYqJhjlztValue = Utils.findRequiredViewAsType(source, R.id.tv_yq_jhjlzt_value, "field 'tvYqJhjlztValue'", TextView.class);
    target.tvTransactionCardTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_transactionCardType_value, "field 'tvTransactionCardTypeValue'", TextView.class);
    target.tvTradeOrdernoValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_orderno_value, "field 'tvTradeOrdernoValue'", TextView.class);
    target.rlOutTradeOrdernoValue = Utils.findRequiredViewAsType(source, R.id.rl_out_trade_orderno_value, "field 'rlOutTradeOrdernoValue'", RelativeLayout.class);
    target.tvOutTradeOrdernoValue = Utils.findRequiredViewAsType(source, R.id.tv_out_trade_orderno_value, "field 'tvOutTradeOrdernoValue'", TextView.class);
    target.tvTradeFrkcx = Utils.findRequiredViewAsType(source, R.id.tv_trade_frkcx, "field 'tvTradeFrkcx'", TextView.class);
    target.tvFrkcxValue = Utils.findRequiredViewAsType(source, R.id.tv_frkcx_value, "field 'tvFrkcxValue'", TextView.class);
    target.tvTradeAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount_value, "field 'tvTradeAmountValue'", TextView.class);
    target.tvTradeBlockchainTitle = Utils.findRequiredViewAsType(source, R.id.tv_trade_blockchain_title, "field 'tvTradeBlockchainTitle'", TextView.class);
    target.tvTradeBlockchainId = Utils.findRequiredViewAsType(source, R.id.tv_trade_blockchain_id, "field 'tvTradeBlockchainId'", TextView.class);
    target.ivBlockchainArrow = Utils.findRequiredViewAsType(source, R.id.iv_blockchain_arrow, "field 'ivBlockchainArrow'", ImageView.class);
    target.rlChainContainer = Utils.findRequiredViewAsType(source, R.id.rl_chain_container, "field 'rlChainContainer'", RelativeLayout.class);
    // This is one of only two lookups that require a LinearLayout, the other being
    // ll_traffic_fee_reward further down.
    target.llRebateView = Utils.findRequiredViewAsType(source, R.id.ll_rebate_view, "field 'llRebateView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.rl_jy_jl_je = Utils.findRequiredViewAsType(source, R.id.rl_jy_jl_je, "field 'rl_jy_jl_je'", RelativeLayout.class);
    target.tvJyJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_jl_je_value, "field 'tvJyJlJeValue'", TextView.class);
    target.tvJyJjJlValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_jj_jl_value, "field 'tvJyJjJlValue'", TextView.class);
    target.rlJyJjJlContainer = Utils.findRequiredViewAsType(source, R.id.rl_jy_jj_jl_container, "field 'rlJyJjJlContainer'", RelativeLayout.class);
    target.tvTxJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_tx_jl_je_value, "field 'tvTxJlJeValue'", TextView.class);
    target.rlTxJlJeContainer = Utils.findRequiredViewAsType(source, R.id.rl_tx_jl_je_container, "field 'rlTxJlJeContainer'", RelativeLayout.class);
    target.rlTxfjjjlContainer = Utils.findRequiredViewAsType(source, R.id.rl_txfjjjl_container, "field 'rlTxfjjjlContainer'", RelativeLayout.class);
    target.tvTxJjJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_tx_jj_jl_je_value, "field 'tvTxJjJlJeValue'", TextView.class);
    target.rl_fwsfyjlje_container = Utils.findRequiredViewAsType(source, R.id.rl_fwsfyjlje_container, "field 'rl_fwsfyjlje_container'", RelativeLayout.class);
    target.tv_fwsfyjlje_value = Utils.findRequiredViewAsType(source, R.id.tv_fwsfyjlje_value, "field 'tv_fwsfyjlje_value'", TextView.class);
    target.rlTradeFrkcxContainer = Utils.findRequiredViewAsType(source, R.id.rl_trade_frkcx_container, "field 'rlTradeFrkcxContainer'", RelativeLayout.class);
    target.tvFrnameValue = Utils.findRequiredViewAsType(source, R.id.tv_frname_value, "field 'tvFrnameValue'", TextView.class);
    target.rlFrxm = Utils.findRequiredViewAsType(source, R.id.rl_frxm, "field 'rlFrxm'", RelativeLayout.class);
    target.rl_mer_service_charge_reward = Utils.findRequiredViewAsType(source, R.id.rl_mer_service_charge_reward, "field 'rl_mer_service_charge_reward'", RelativeLayout.class);
    target.tv_mer_service_charge_reward_value = Utils.findRequiredViewAsType(source, R.id.tv_mer_service_charge_reward_value, "field 'tv_mer_service_charge_reward_value'", TextView.class);
    target.rl_traffic_fee_reward = Utils.findRequiredViewAsType(source, R.id.rl_traffic_fee_reward, "field 'rl_traffic_fee_reward'", RelativeLayout.class);
    target.ll_traffic_fee_reward = Utils.findRequiredViewAsType(source, R.id.ll_traffic_fee_reward, "field 'll_traffic_fee_reward'", LinearLayout.class);
    target.tv_traffic_fee_reward_value = Utils.findRequiredViewAsType(source, R.id.tv_traffic_fee_reward_value, "field 'tv_traffic_fee_reward_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionQueryDetailAct target = this.boundActivity;
    // A second call finds the reference already null and throws, which makes a double unbind
    // visible instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding object no longer
    // keeps the activity reachable.
    this.boundActivity = null;

    // After these assignments the activity sees null in every bound field, so any code that
    // touches them after unbind gets a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.rlMerchantValue = null;
    target.tvMerchantValue = null;
    target.iv_dev_mer_name = null;
    target.tvMerchantBhValue = null;
    target.rlOutMerchantBhValue = null;
    target.tvOutMerchantBhValue = null;
    target.tvDevSnValue = null;
    target.tvYqJhjlztValue = null;
    target.tvTransactionCardTypeValue = null;
    target.tvTradeOrdernoValue = null;
    target.rlOutTradeOrdernoValue = null;
    target.tvOutTradeOrdernoValue = null;
    target.tvTradeFrkcx = null;
    target.tvFrkcxValue = null;
    target.tvTradeAmountValue = null;
    target.tvTradeBlockchainTitle = null;
    target.tvTradeBlockchainId = null;
    target.ivBlockchainArrow = null;
    target.rlChainContainer = null;
    target.llRebateView = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvTradeType = null;
    target.rl_jy_jl_je = null;
    target.tvJyJlJeValue = null;
    target.tvJyJjJlValue = null;
    target.rlJyJjJlContainer = null;
    target.tvTxJlJeValue = null;
    target.rlTxJlJeContainer = null;
    target.rlTxfjjjlContainer = null;
    target.tvTxJjJlJeValue = null;
    target.rl_fwsfyjlje_container = null;
    target.tv_fwsfyjlje_value = null;
    target.rlTradeFrkcxContainer = null;
    target.tvFrnameValue = null;
    target.rlFrxm = null;
    target.rl_mer_service_charge_reward = null;
    target.tv_mer_service_charge_reward_value = null;
    target.rl_traffic_fee_reward = null;
    target.ll_traffic_fee_reward = null;
    target.tv_traffic_fee_reward_value = null;
  }
}
