/*
 * Opens the withdrawal-fee selector when the fee field of a V3 rate dialog is tapped, but only for
 * a multi-tier rate with more than one tier. With one tier the fee is already filled in; for a
 * typed fee this listener does nothing beyond analytics. It requires selectedV3Rate to be set, so
 * it is meant for taps after a rate has been picked.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WithdrawFeeClickListener implements View.OnClickListener {
    final ChangeRateDialogContent dialogContent;
    final EditText withdrawalFeeValueEdit;
    private final RateChangeDialogListener rateChangeListener;

    WithdrawFeeClickListener(final ChangeRateDialogContent dialogContent, final EditText withdrawalFeeValueEdit) {
        super();
        this.dialogContent = dialogContent;
        this.withdrawalFeeValueEdit = withdrawalFeeValueEdit;
        this.rateChangeListener = null;
    }

    WithdrawFeeClickListener(RateChangeDialogListener rateChangeListener, EditText etWithdrawalFeeValue) {
        this.dialogContent = null;
        this.rateChangeListener = rateChangeListener;
        this.withdrawalFeeValueEdit = etWithdrawalFeeValue;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Second-constructor instances apply the same rule using that activity's items and
        // selector, with no analytics.
        if (rateChangeListener != null) {
            if ("MULTIPLE".equals(rateChangeListener.activity.selectedV3Rate.getWithdrawMode())) {
                if (rateChangeListener.activity.withdrawRateItems.size() > 1) {
                    rateChangeListener.activity.showWithdrawFeeSelect(withdrawalFeeValueEdit, rateChangeListener.activity.withdrawRateItems);
                }
            }
            return;
        }
        // The mode comes from the rate picked last, so switching rates changes what a tap on this
        // field does.
        String withdrawMode = this.dialogContent.activity.selectedV3Rate.getWithdrawMode();
        if ("MULTIPLE".equals(withdrawMode) && this.dialogContent.activity.withdrawRateOptions.size() > 1) {
            this.dialogContent.activity.showWithdrawRateSelector(withdrawalFeeValueEdit, this.dialogContent.activity.withdrawRateOptions);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
