/*
 * Opens the date picker for the team-leader dialog's protect end date, using the activity's
 * context. The picked date goes to a ProtectDateSelectListener, which writes it into the given
 * text view.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 保护期截止时间点击监听
class ProtectDatePickListener implements View.OnClickListener {
    final TeamLeaderDialogListener dialogListener;
    final TextView changeTimeView;

    ProtectDatePickListener(final TeamLeaderDialogListener dialogListener, final TextView changeTimeView) {
        this.dialogListener = dialogListener;
        this.changeTimeView = changeTimeView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The new select listener holds this object, so it can reach the text view and the
        // activity.
        PickerUtils.showAutoTimePickerDialog(this.dialogListener.memberInfoAct.mContext, new ProtectDateSelectListener(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
