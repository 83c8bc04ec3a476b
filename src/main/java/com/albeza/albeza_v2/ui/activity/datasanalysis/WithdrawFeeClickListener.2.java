package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;

/**
 * Only MULTIPLE mode opens a picker; with a single option it was already filled in. selectedV3Rate
 * must be set first or this throws.
 */
class WithdrawFeeClickListener implements View.OnClickListener {
    private final RateChangeDialogListener rateChangeListener;
    private final EditText withdrawFeeEdit;

    WithdrawFeeClickListener(RateChangeDialogListener rateChangeListener, EditText etWithdrawalFeeValue) {
        this.rateChangeListener = rateChangeListener;
        this.withdrawFeeEdit = etWithdrawalFeeValue;
    }


    @Override
    public void onClick(View view) {
        if ("MULTIPLE".equals(rateChangeListener.activity.selectedV3Rate.getWithdrawMode())) {
            if (rateChangeListener.activity.withdrawRateItems.size() > 1) {
                rateChangeListener.activity.showWithdrawFeeSelect(withdrawFeeEdit, rateChangeListener.activity.withdrawRateItems);
            }
        }
    }
}
