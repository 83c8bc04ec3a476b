/*
 * Opens the team-leader level picker for the team-leader dialog, using the options held by the
 * owning TeamLeaderDialogListener. It passes the level label, the description view and the date
 * row so the four-argument showTeamLevelPicker can write the chosen level into the label and hide
 * the date row when "-1" is picked.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 团长等级选择按钮点击监听
class TeamLevelPickListener implements View.OnClickListener {
    final TeamLeaderDialogListener dialogListener;
    final TextView changeLevelView;
    final TextView levelDescView;
    final RelativeLayout changeTimeLayout;

    TeamLevelPickListener(final TeamLeaderDialogListener dialogListener, final TextView changeLevelView, final TextView levelDescView, final RelativeLayout changeTimeLayout) {
        this.dialogListener = dialogListener;
        this.changeLevelView = changeLevelView;
        this.levelDescView = levelDescView;
        this.changeTimeLayout = changeTimeLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The pick is stored in the activity's teamLowestLevel, which TeamLeaderConfirmListener
        // reads.
        this.dialogListener.memberInfoAct.showTeamLevelPicker(this.changeLevelView, this.dialogListener.subTypeArray, this.levelDescView, this.changeTimeLayout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
