/*
 * Takes the picked protect end date, formats it as yyyy-MM-dd, stores it in the activity's
 * selectedProtectDate and shows it in the date view. TeamLeaderConfirmListener later validates the
 * text in that view.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;

import java.util.Date;

// 保护期截止时间选择监听
class ProtectDateSelectListener implements OnTimeSelectListener {
    final ProtectDatePickListener protectDatePickListener;

    ProtectDateSelectListener(final ProtectDatePickListener protectDatePickListener) {
        this.protectDatePickListener = protectDatePickListener;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        this.protectDatePickListener.dialogListener.memberInfoAct.selectedProtectDate = PickerUtils.formatDate(date, "yyyy-MM-dd");
        this.protectDatePickListener.changeTimeView.setText(this.protectDatePickListener.dialogListener.memberInfoAct.selectedProtectDate);
    }
}
