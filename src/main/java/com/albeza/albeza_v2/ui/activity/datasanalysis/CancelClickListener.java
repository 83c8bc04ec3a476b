/*
 * Closes the V3 rate-change dialog when its cancel button is tapped. If built with a
 * ChangeRateDialogContent, it dismisses that activity's v3RateDialog and reports the click to
 * analytics. If built with a RateChangeDialogListener, it dismisses that listener's activity's
 * rateDialogV3 and returns at once.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CancelClickListener implements View.OnClickListener {
    final ChangeRateDialogContent dialogContent;
    private final RateChangeDialogListener rateChangeListener;

    CancelClickListener(final ChangeRateDialogContent dialogContent) {
        super();
        this.dialogContent = dialogContent;
        this.rateChangeListener = null;
    }

    CancelClickListener(RateChangeDialogListener rateChangeListener) {
        this.dialogContent = null;
        this.rateChangeListener = rateChangeListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only one of the two fields is non-null, set by whichever constructor ran, so this check
        // picks which dialog to close.
        if (rateChangeListener != null) {
            rateChangeListener.activity.rateDialogV3.dismiss();
            return;
        }
        this.dialogContent.activity.v3RateDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
