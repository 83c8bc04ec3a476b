package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Closes the V3 rate dialog without sending anything.
 */
class CancelClickListener implements View.OnClickListener {
    final ChangeRateDialogContent dialogContent;

    CancelClickListener(final ChangeRateDialogContent dialogContent) {
        super();
        this.dialogContent = dialogContent;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialogContent.activity.v3RateDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
