/*
 * Validates and submits the team-leader dialog. It takes the lowest level from a new pick or else
 * from the dialog's current level, and unless that level is "-1" it requires a protect end date no
 * earlier than today. It then sends userNo, the level and the date to teamProtectPresenter and
 * closes the dialog.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

// 确认按钮点击监听
class TeamLeaderConfirmListener implements View.OnClickListener {
    final TeamLeaderDialogListener dialogListener;
    final TextView changeTimeView;

    TeamLeaderConfirmListener(final TeamLeaderDialogListener dialogListener, final TextView changeTimeView) {
        this.dialogListener = dialogListener;
        this.changeTimeView = changeTimeView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        String time;
        // Stops only when there is neither a new pick nor a current level.
        if (TextUtils.isEmpty(this.dialogListener.currentLevel) && TextUtils.isEmpty(this.dialogListener.memberInfoAct.teamLowestLevel)) {
            ToastUtils.showToast("请选择团长保底等级");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(this.dialogListener.memberInfoAct.teamLowestLevel)) {
            // The fallback is written into the activity field, so it stays there until the next
            // team-leader list request clears it.
            this.dialogListener.memberInfoAct.teamLowestLevel = this.dialogListener.currentLevel;
        }
        if (TextUtils.isEmpty(this.dialogListener.memberInfoAct.teamLowestLevel)) {
            ToastUtils.showToast("请选择团长保底等级");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Level "-1" sends an empty date, matching the date row that the picker hides for that
        // level.
        if ("-1".equals(this.dialogListener.memberInfoAct.teamLowestLevel)) {
            time = "";
        } else {
            // The date is read from the view, which holds either the prefilled
            // teamLevelEndProtectDate or a newly picked date.
            time = this.changeTimeView.getText().toString();
            // Either branch stops on an empty date, whatever the stored protect date is.
            if (TextUtils.isEmpty(this.dialogListener.memberInfoAct.teamLevelEndProtectDate) && TextUtils.isEmpty(time)) {
                ToastUtils.showToast("请选择保护期截止时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if (TextUtils.isEmpty(time)) {
                ToastUtils.showToast("请选择保护期截止时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                // Both dates are converted from yyyy-MM-dd text to Unix time at day precision, so
                // picking today gives equal values and passes; only earlier days are rejected.
                String now = DateUtils.formatNow("yyyy-MM-dd");
                String longTimeDown = DateUtils.toUnixTimeString(time, "yyyy-MM-dd");
                String longTimeNow = DateUtils.toUnixTimeString(now, "yyyy-MM-dd");
                if (Long.valueOf(longTimeDown) < Long.valueOf(longTimeNow)) {
                    ToastUtils.showToast("保护期截止时间不能早于今日时间");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("userNo", this.dialogListener.memberInfoAct.memberInfo.getUserNo());
        data.put("teamLowestLevel", this.dialogListener.memberInfoAct.teamLowestLevel);
        data.put("levelEndProtectDate", time);
        this.dialogListener.memberInfoAct.teamProtectPresenter.onInfo(data);
        // The dialog closes right after the request is sent, without waiting for its result.
        this.dialogListener.memberInfoAct.teamLeaderDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
