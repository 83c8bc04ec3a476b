/*
 * Builds the content of the member-level dialog opened by showUserLevelData. It sets the title and
 * the current level text, decides whether the level description is shown, and attaches the pick
 * and confirm listeners. The response bean, the current level text and the option list are kept
 * here so those listeners can reach them through this object.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;

import java.util.List;

/**
 * 变更用户等级 弹窗
 */
class LevelChangeDialogListener implements CommomDialog.ContentViewListener {
    final MemberInfoAct memberInfoAct;
    final UserleveldataRsBean.DataBean dataBean;
    final String currentLevelText;
    /**
     * SelectItem list built from the response levels; LevelPickClickListener passes it to the
     * single-list showTeamLevelPicker.
     */
    final List subTypeArray;

    LevelChangeDialogListener(final MemberInfoAct memberInfoAct, final UserleveldataRsBean.DataBean dataBean, final String currentLevelText, final List subTypeArray) {
        this.memberInfoAct = memberInfoAct;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.subTypeArray = subTypeArray;
    }

    @Override
    public void onView(View view) {
        final TextView changeLevelView = view.findViewById(R.id.tv_change_level);
        TextView currentLevelView = view.findViewById(R.id.tv_current_leval);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView btnTeamConfirm = view.findViewById(R.id.btn_team_confirm);
        TextView tvLevalDesc = view.findViewById(R.id.tv_leval_desc);

        // The description is visible only when both the logged-in user's stored level model and
        // this member's level adjust limit equal "0".
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(this.dataBean.getLevelAdjustLimit())) {
            tvLevalDesc.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the description still takes up its layout space.
            tvLevalDesc.setVisibility(View.INVISIBLE);
        }

        tvTitle.setText("变更用户等级");
        // Prefixing an empty string makes a null level text appear as the word "null" instead of
        // blank.
        currentLevelView.setText("" + this.currentLevelText);
        changeLevelView.setOnClickListener(new LevelPickClickListener(this, changeLevelView));
        btnTeamConfirm.setOnClickListener(new LevelUpdateClickListener(this));
    }
}
