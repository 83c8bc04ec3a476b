/*
 * Handles the confirm button of the change-level dialog. It reads the target level that the level
 * picker stored on MemberInfoAct and, if one was chosen, sends a level-change request through the
 * activity's levelChangePresenter; otherwise it shows an error.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

// 确认按钮点击监听
class ChangeLevelConfirmListener implements View.OnClickListener {
    final ChangeLevelDialogListener dialogListener;

    ChangeLevelConfirmListener(final ChangeLevelDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // showLevelManagement clears selectedTargetLevel each time the dialog opens, and only a
        // pick in showLevelPicker sets it, so confirming without a pick stops here.
        if (TextUtils.isEmpty(this.dialogListener.memberInfoAct.selectedTargetLevel)) {
            this.dialogListener.memberInfoAct.showError("请选择要修改的用户等级");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Map<String, Object> requestMap = new HashMap<>();
        // Concatenating with an empty string always puts a String in the map; a null memberNo
        // becomes the text "null".
        requestMap.put("targetUserNo", this.dialogListener.memberInfoAct.memberNo + "");
        requestMap.put("targetLevel", this.dialogListener.memberInfoAct.selectedTargetLevel);
        // The dialog stays open here; showMemberSettingResult dismisses changeLevelDialog when a
        // result is delivered.
        this.dialogListener.memberInfoAct.levelChangePresenter.onPartner(requestMap);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
