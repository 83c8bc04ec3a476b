/*
 * Dismisses the team-leader dialog through the activity's teamLeaderDialog field when cancel is
 * tapped, then reports the click to Sensors analytics.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 取消按钮点击监听
class TeamLeaderCancelListener implements View.OnClickListener {
    final TeamLeaderDialogListener dialogListener;

    TeamLeaderCancelListener(final TeamLeaderDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialogListener.memberInfoAct.teamLeaderDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
