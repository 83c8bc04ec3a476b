/*
 * Opens the level picker for the member-level dialog. A click on the change-level text passes that
 * view and the dialog listener's level choices to the activity's bottom select dialog, which
 * writes the picked name back into the same view. The click is then reported to Sensors analytics.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LevelChangeClickListener implements View.OnClickListener {
  final LevelDialogViewListener dialogListener;
  final TextView changeLevelView;

  LevelChangeClickListener(
      LevelDialogViewListener dialogListener, TextView changeLevelView) {
    this.dialogListener = dialogListener;
    this.changeLevelView = changeLevelView;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    dialogListener.activity.showSelectDialog(changeLevelView, dialogListener.subTypeArray);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
