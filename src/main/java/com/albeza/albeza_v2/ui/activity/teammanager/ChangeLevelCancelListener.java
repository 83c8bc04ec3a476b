/*
 * Closes the change-level dialog when its cancel button is tapped, then reports the click to the
 * Sensors analytics helper. It reaches the dialog through the ChangeLevelDialogListener that
 * created it and the MemberInfoAct that listener holds.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 取消按钮点击监听
class ChangeLevelCancelListener implements View.OnClickListener {
    final ChangeLevelDialogListener dialogListener;

    ChangeLevelCancelListener(final ChangeLevelDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialogListener.memberInfoAct.changeLevelDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
