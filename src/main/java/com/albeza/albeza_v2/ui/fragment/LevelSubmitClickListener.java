/*
 * Confirm button of the level dialog: when the level field holds text, it sends the fragment's
 * mSelectedValue as singleString to the level presenter, and onSetLevelSuccess closes the dialog
 * later.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

class LevelSubmitClickListener implements View.OnClickListener {
    final TeamLevelDialogView dialogView;
    final TextView tvChangeLevel;

    LevelSubmitClickListener(TeamLevelDialogView dialogView, TextView tvChangeLevel) {
        this.dialogView = dialogView;
        this.tvChangeLevel = tvChangeLevel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the field's text is checked. The value sent is whatever the picker last stored,
        // which is "" if nothing was picked in this fragment.
        String level = tvChangeLevel.getText().toString().trim();
        if (!TextUtils.isEmpty(level)) {
            Map<String, Object> params = new HashMap<>();
            params.put("singleString", dialogView.fragment.mSelectedValue);
            dialogView.fragment.mLevelPresenter.reqSetLevelData(params);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
