/*
 * Submits the level chosen in the member-level dialog. It requires a value picked through
 * showTeamLevelPicker, sends the member's user number and that value to levelUpdatePresenter, and
 * closes the dialog.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

// 变更等级确认按钮点击监听
class LevelUpdateClickListener implements View.OnClickListener {
    final LevelChangeDialogListener dialogListener;

    LevelUpdateClickListener(final LevelChangeDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // showUserLevelData does not clear selectedLevelValue, so a value picked in an earlier
        // opening of this dialog still passes this check.
        if (TextUtils.isEmpty(this.dialogListener.memberInfoAct.selectedLevelValue)) {
            ToastUtils.showToast("更新等级不能为空！");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The user number comes from memberInfo, not from memberNo, so it reflects the last
        // member-info response.
        param.put("memberNo", this.dialogListener.memberInfoAct.memberInfo.getUserNo());
        param.put("newLevel", this.dialogListener.memberInfoAct.selectedLevelValue);
        this.dialogListener.memberInfoAct.levelUpdatePresenter.reqUpdateMemberLevelData(param);
        // The dialog closes right after the request is sent, without waiting for its result.
        this.dialogListener.memberInfoAct.levelDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
