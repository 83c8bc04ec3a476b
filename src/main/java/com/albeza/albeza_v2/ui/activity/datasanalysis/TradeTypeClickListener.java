/*
 * Opens the rate selector when the pay-type row of a V3 rate dialog is tapped. It holds every view
 * a pick must update, and the callback it passes along receives this object and reads those
 * package-visible fields. Which constructor ran decides the path. With a ChangeRateDialogContent,
 * it calls MerchantManagerDetailAct.showRateSelector over the dialog's v3RateList and the
 * activity's rateOptions, and RateSelectCallback applies the pick.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TradeTypeClickListener implements View.OnClickListener {
    /**
     * Only one of dialogContent and rateChangeListener is non-null, depending on the constructor
     * used.
     */
    final ChangeRateDialogContent dialogContent;
    final TextView tradeTypeView;
    final RelativeLayout currentRateLayout;
    final LinearLayout changeRateLayout;
    final LinearLayout withdrawalFeeLayout;
    final TextView currentRateValueView;
    final EditText tradeRateValueEdit;
    final TextView withdrawalFeeUnitView;
    final EditText withdrawalFeeValueEdit;
    final ImageView withdrawalFeeUnitArrow;
    final RateChangeDialogListener rateChangeListener;

    TradeTypeClickListener(final ChangeRateDialogContent dialogContent,
                           final TextView tradeTypeView,
                           final RelativeLayout currentRateLayout,
                           final LinearLayout changeRateLayout,
                           final LinearLayout withdrawalFeeLayout,
                           final TextView currentRateValueView,
                           final EditText tradeRateValueEdit,
                           final TextView withdrawalFeeUnitView,
                           final EditText withdrawalFeeValueEdit,
                           final ImageView withdrawalFeeUnitArrow) {
        super();
        this.dialogContent = dialogContent;
        this.tradeTypeView = tradeTypeView;
        this.currentRateLayout = currentRateLayout;
        this.changeRateLayout = changeRateLayout;
        this.withdrawalFeeLayout = withdrawalFeeLayout;
        this.currentRateValueView = currentRateValueView;
        this.tradeRateValueEdit = tradeRateValueEdit;
        this.withdrawalFeeUnitView = withdrawalFeeUnitView;
        this.withdrawalFeeValueEdit = withdrawalFeeValueEdit;
        this.withdrawalFeeUnitArrow = withdrawalFeeUnitArrow;
        this.rateChangeListener = null;
    }

    TradeTypeClickListener(RateChangeDialogListener rateChangeListener, TextView tvTradeType, RelativeLayout rlCurrentRate, LinearLayout llChangeRate, LinearLayout llWithdrawalFeel, TextView tvCurrentRateValue, EditText tvTradeRateValue, TextView tvWithdrawalFeeUnit, EditText etWithdrawalFeeValue, ImageView ivUnitArrow) {
        this.dialogContent = null;
        this.rateChangeListener = rateChangeListener;
        this.tradeTypeView = tvTradeType;
        this.currentRateLayout = rlCurrentRate;
        this.changeRateLayout = llChangeRate;
        this.withdrawalFeeLayout = llWithdrawalFeel;
        this.currentRateValueView = tvCurrentRateValue;
        this.tradeRateValueEdit = tvTradeRateValue;
        this.withdrawalFeeUnitView = tvWithdrawalFeeUnit;
        this.withdrawalFeeValueEdit = etWithdrawalFeeValue;
        this.withdrawalFeeUnitArrow = ivUnitArrow;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Second-constructor instances use the selector of rateChangeListener's activity with a
        // RateSelectedCallback, and return without reporting to analytics.
        if (rateChangeListener != null) {
            rateChangeListener.activity.showRateSelect(rateChangeListener.v3RateList, tradeTypeView, rateChangeListener.activity.bpSelectItems, new RateSelectedCallback(this));
            return;
        }
        // showV3RateDialog filled rateOptions with payTypeName labels and payType values, so each
        // pick maps back to an entry of v3RateList.
        this.dialogContent.activity.showRateSelector(this.dialogContent.v3RateList, tradeTypeView, this.dialogContent.activity.rateOptions
                , new RateSelectCallback(this));
        // The click is reported to analytics after the selector has been opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
