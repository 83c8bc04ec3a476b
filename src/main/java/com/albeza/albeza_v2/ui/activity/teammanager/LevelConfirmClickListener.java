/*
 * Submits a level change from the member-level dialog. On confirm, it sends the value last picked
 * in the activity's select dialog to the set-level presenter, and the activity closes the dialog
 * when that request succeeds.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

class LevelConfirmClickListener implements View.OnClickListener {
  final LevelDialogViewListener dialogListener;
  final TextView changeLevelView;

  LevelConfirmClickListener(
      LevelDialogViewListener dialogListener, TextView changeLevelView) {
    this.dialogListener = dialogListener;
    this.changeLevelView = changeLevelView;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // The shown text, not selectedValue, decides whether to submit. The view holds no text until a
    // pick writes a name into it, so a confirm before any pick sends nothing. The tracking call
    // below runs in both cases.
    if (!TextUtils.isEmpty(changeLevelView.getText().toString().trim())) {
      Map<String, Object> params = new HashMap<>();
      params.put("singleString", dialogListener.activity.selectedValue);
      dialogListener.activity.setLevelPresenter.reqSetLevelData(params);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
