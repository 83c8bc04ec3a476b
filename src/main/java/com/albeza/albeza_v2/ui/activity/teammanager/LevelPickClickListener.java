/*
 * Opens the bottom level picker for the member-level dialog. The two-argument showTeamLevelPicker
 * stores the chosen value in selectedLevelValue, which LevelUpdateClickListener later sends.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 变更等级选择按钮点击监听
class LevelPickClickListener implements View.OnClickListener {
    final LevelChangeDialogListener dialogListener;
    final TextView changeLevelView;

    LevelPickClickListener(final LevelChangeDialogListener dialogListener, final TextView changeLevelView) {
        this.dialogListener = dialogListener;
        this.changeLevelView = changeLevelView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The chosen name is written into changeLevelView by the picker callback.
        this.dialogListener.memberInfoAct.showTeamLevelPicker(this.changeLevelView, this.dialogListener.subTypeArray);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
