package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;

/**
 * The same behaviour as WithdrawFeeClickListener, attached to the row so that taps beside the
 * field open the picker too.
 */
class WithdrawFeeLayoutClickListener implements View.OnClickListener {
    private final RateChangeDialogListener rateChangeListener;
    private final EditText withdrawFeeEdit;

    WithdrawFeeLayoutClickListener(RateChangeDialogListener rateChangeListener, EditText etWithdrawalFeeValue) {
        this.rateChangeListener = rateChangeListener;
        this.withdrawFeeEdit = etWithdrawalFeeValue;
    }


    @Override
    public void onClick(View v) {
        if ("MULTIPLE".equals(rateChangeListener.activity.selectedV3Rate.getWithdrawMode())) {
            if (rateChangeListener.activity.withdrawRateItems.size() > 1) {
                rateChangeListener.activity.showWithdrawFeeSelect(withdrawFeeEdit, rateChangeListener.activity.withdrawRateItems);
            }
        }
    }
}
