package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final RateChangeDialogListener rateChangeListener;

    CancelClickListener(RateChangeDialogListener rateChangeListener) {
        this.rateChangeListener = rateChangeListener;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog without resetting selectedV3Rate.
        rateChangeListener.activity.rateDialogV3.dismiss();
    }
}
