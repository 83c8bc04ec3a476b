/*
 * Opens the level picker from the level dialog's level field, passing the dialog's item list to
 * the fragment's showLevelPicker so the chosen name is shown in that same field.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LevelPickerClickListener implements View.OnClickListener {
    final TeamLevelDialogView dialogView;
    final TextView tvChangeLevel;

    LevelPickerClickListener(TeamLevelDialogView teamLevelDialogView, TextView tvChangeLevel) {
        this.dialogView = teamLevelDialogView;
        this.tvChangeLevel = tvChangeLevel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialogView.fragment.showLevelPicker(tvChangeLevel, dialogView.subTypeArray);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
