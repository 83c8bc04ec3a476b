package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the V3 dialog so that RateSelectedCallback can update them after a pay type
 * is picked.
 */
class TradeTypeClickListener implements View.OnClickListener {

    final RateChangeDialogListener rateChangeListener;
    final TextView tradeTypeView;
    final RelativeLayout currentRateLayout;
    final LinearLayout changeRateLayout;
    final LinearLayout withdrawFeeLayout;
    final TextView currentRateView;
    final EditText tradeRateEdit;
    final TextView withdrawFeeUnitView;
    final EditText withdrawFeeEdit;
    final ImageView withdrawFeeArrowView;


    TradeTypeClickListener(RateChangeDialogListener rateChangeListener, TextView tvTradeType, RelativeLayout rlCurrentRate, LinearLayout llChangeRate, LinearLayout llWithdrawalFeel, TextView tvCurrentRateValue, EditText tvTradeRateValue, TextView tvWithdrawalFeeUnit, EditText etWithdrawalFeeValue, ImageView ivUnitArrow) {
        this.rateChangeListener = rateChangeListener;
        this.tradeTypeView = tvTradeType;
        this.currentRateLayout = rlCurrentRate;
        this.changeRateLayout = llChangeRate;
        this.withdrawFeeLayout = llWithdrawalFeel;
        this.currentRateView = tvCurrentRateValue;
        this.tradeRateEdit = tvTradeRateValue;
        this.withdrawFeeUnitView = tvWithdrawalFeeUnit;
        this.withdrawFeeEdit = etWithdrawalFeeValue;
        this.withdrawFeeArrowView = ivUnitArrow;
    }

    @Override
    public void onClick(View v) {
        // Every tap creates a new callback; the picker items are the pay types that
        // showV3RateDialog put into bpSelectItems.
        rateChangeListener.activity.showRateSelect(rateChangeListener.v3RateList, tradeTypeView, rateChangeListener.activity.bpSelectItems, new RateSelectedCallback(this));
    }

}
