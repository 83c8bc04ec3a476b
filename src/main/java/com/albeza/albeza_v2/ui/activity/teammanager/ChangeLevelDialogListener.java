/*
 * Fills in the change-level dialog once its view exists. It shows the member's current level, with
 * the rate name in brackets when there is one, and wires the level field, cancel button and
 * confirm button to their listeners. Each of those listeners keeps a reference back to this object
 * so it can reach MemberInfoAct and the level list passed in by showLevelManagement.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;

import java.util.List;

/**
 * 变更用户等级 弹窗
 */
class ChangeLevelDialogListener implements CommomDialog.ContentViewListener {
    final MemberInfoAct memberInfoAct;
    /**
     * Raw list of LevelManagementRsBean.DataBean entries; it is passed unchanged to
     * showChangeLevelOptions, which builds the picker items from it.
     */
    final List datas;

    ChangeLevelDialogListener(final MemberInfoAct memberInfoAct, final List datas) {
        this.memberInfoAct = memberInfoAct;
        this.datas = datas;
    }

    @Override
    public void onView(View view) {
        final TextView changeLevelView = view.findViewById(R.id.tv_change_level);
        TextView protectTimeValueView = view.findViewById(R.id.tv_protect_time_value);
        TextView ctbCancel = view.findViewById(R.id.ctb_cancel);
        TextView ctbOk = view.findViewById(R.id.ctb_ok);
        // Example: level text "L" with rate name "R" shows "L(R)"; with a null or empty rate name
        // only "L" is shown.
        if (this.memberInfoAct.memberInfo.getRateShowName() == null || TextUtils.isEmpty(this.memberInfoAct.memberInfo.getRateShowName())) {
            changeLevelView.setText(this.memberInfoAct.memberInfo.getVipLevelText());
        } else {
            changeLevelView.setText(this.memberInfoAct.memberInfo.getVipLevelText() + "(" + this.memberInfoAct.memberInfo.getRateShowName() + ")");
        }
        // The protect-time view is handed to the picker so the chosen option's protect text is
        // written there too.
        changeLevelView.setOnClickListener(new ChangeLevelPickListener(this, changeLevelView, protectTimeValueView));
        ctbCancel.setOnClickListener(new ChangeLevelCancelListener(this));
        ctbOk.setOnClickListener(new ChangeLevelConfirmListener(this));
    }
}
