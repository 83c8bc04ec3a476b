/*
 * Opens the level picker for the change-level dialog, passing the level and protect-time text
 * views so the chosen option is written back into both. The option list comes from the owning
 * ChangeLevelDialogListener, which got it from showLevelManagement.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 等级选择按钮点击监听
class ChangeLevelPickListener implements View.OnClickListener {
    final ChangeLevelDialogListener dialogListener;
    final TextView changeLevelView;
    /**
     * Receives the protect text of the chosen option in showLevelPicker.
     */
    final TextView protectTimeView;

    ChangeLevelPickListener(final ChangeLevelDialogListener dialogListener, final TextView changeLevelView, final TextView protectTimeView) {
        this.dialogListener = dialogListener;
        this.changeLevelView = changeLevelView;
        this.protectTimeView = protectTimeView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialogListener.memberInfoAct.showChangeLevelOptions(this.changeLevelView, this.protectTimeView, this.dialogListener.datas);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
