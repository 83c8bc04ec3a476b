/*
 * Fills in the member-level dialog's content once the dialog has inflated its layout. It shows the
 * current level text, sets whether the explanatory line is visible, and wires the change-level
 * text and confirm button to listeners. Those listeners reach back into the activity through this
 * object's fields. The activity builds a new instance for every showVipLevel response, so each
 * dialog keeps the level data from its own response.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ViplevelRsBean;

import java.util.List;

class LevelDialogViewListener implements CommomDialog.ContentViewListener {

    final ViplevelRsBean.DataBean dataBean;
    final String currentLevelText;
    final List subTypeArray;
    final TeamManagerAct activity;

    LevelDialogViewListener(TeamManagerAct act, ViplevelRsBean.DataBean dataBean, String currentLevelText, List subTypeArray) {
        this.activity = act;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.subTypeArray = subTypeArray;
    }

    @Override public void onView(View view) {
        TextView tv_change_level = view.findViewById(R.id.tv_change_level);
        TextView tv_current_leval = view.findViewById(R.id.tv_current_leval);
        TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
        //等级模式为0且等级调整限制为0时显示说明
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
            tv_leval_desc.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the description's space in the layout, so the
            // dialog keeps the same size in both cases.
            tv_leval_desc.setVisibility(View.INVISIBLE);
        }
        TextView btn_team_confirm = view.findViewById(R.id.btn_team_confirm);
        tv_current_leval.setText("" + currentLevelText);
        //点击等级
        tv_change_level.setOnClickListener(new LevelChangeClickListener(this, tv_change_level));
        // The confirm listener gets the same text view as the picker so it can check whether a
        // level has been picked before submitting.
        btn_team_confirm.setOnClickListener(new LevelConfirmClickListener(this, tv_change_level));
    }
}
