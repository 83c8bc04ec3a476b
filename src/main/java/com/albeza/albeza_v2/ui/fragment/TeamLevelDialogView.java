/*
 * Fills the level dialog's content when CommomDialog hands over its view. It shows the current
 * level text and decides whether the level description is visible. It wires the level field to
 * LevelPickerClickListener and the confirm button to LevelSubmitClickListener, which read the
 * fragment and item list held here.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ViplevelRsBean;

import java.util.List;

class TeamLevelDialogView implements CommomDialog.ContentViewListener {
    final ExpandTeamFragment fragment;
    final ViplevelRsBean.DataBean dataBean;
    final String currentLevelText;
    final List<SelectItem> subTypeArray;

    TeamLevelDialogView(ExpandTeamFragment expandTeamFragment, ViplevelRsBean.DataBean dataBean, String noelLeval, List<SelectItem> subTypeArray) {
        this.fragment = expandTeamFragment;
        this.dataBean = dataBean;
        this.currentLevelText = noelLeval;
        this.subTypeArray = subTypeArray;
    }

    @Override
    public void onView(View view) {
        TextView tv_change_level = view.findViewById(R.id.tv_change_level);
        TextView tv_current_leval = view.findViewById(R.id.tv_current_leval);
        TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
        String levelModel = UserData.getUserDataInSP().getLevelModel();
        // The description shows only when the user's level model is "0" and the adjust limit is
        // "0". INVISIBLE otherwise keeps its space in the layout.
        if ("0".equals(levelModel)) {
            String levelAdjustLimit = dataBean.getLevelAdjustLimit();
            if ("0".equals(levelAdjustLimit)) {
                tv_leval_desc.setVisibility(View.VISIBLE);
            } else {
                tv_leval_desc.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_leval_desc.setVisibility(View.INVISIBLE);
        }
        TextView btn_team_confirm = view.findViewById(R.id.btn_team_confirm);
        // String concatenation turns a null level text into "null".
        tv_current_leval.setText("" + currentLevelText);
        tv_change_level.setOnClickListener(new LevelPickerClickListener(this, tv_change_level));
        btn_team_confirm.setOnClickListener(new LevelSubmitClickListener(this, tv_change_level));
    }
}
