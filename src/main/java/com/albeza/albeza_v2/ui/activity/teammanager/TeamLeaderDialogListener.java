/*
 * Fills the team-leader dialog built by showTeamLeaderList. It shows the current lowest level,
 * prefills the protect end date, sets the title and hint text from the member's leader flag, and
 * attaches the level picker, date picker, cancel and confirm listeners. The current level and the
 * option list stay on this object so those listeners can read them.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;

import java.util.List;

// 团长分润设置 弹窗
class TeamLeaderDialogListener implements CommomMagicalDialog.ContentViewListener {
    final MemberInfoAct memberInfoAct;
    final String currentLevelName;
    /**
     * Current level value; TeamLeaderConfirmListener uses it when no new level was picked.
     */
    final String currentLevel;
    final String currentRateShowName;
    /**
     * SelectItem list built in showTeamLeaderList; TeamLevelPickListener passes it to the picker.
     */
    final List subTypeArray;

    TeamLeaderDialogListener(final MemberInfoAct memberInfoAct, final String currentLevelName, final String currentLevel, final String currentRateShowName, final List subTypeArray) {
        this.memberInfoAct = memberInfoAct;
        this.currentLevelName = currentLevelName;
        this.currentLevel = currentLevel;
        this.currentRateShowName = currentRateShowName;
        this.subTypeArray = subTypeArray;
    }

    @Override
    public void onView(View view) {
        CustomButton btnCancelTeamleader = view.findViewById(R.id.ctb_cancel_teamleader);
        CustomButton btnOkTeamleader = view.findViewById(R.id.ctb_ok_teamleader);
        TextView btnTeamConfirm = view.findViewById(R.id.btn_team_confirm);
        TextView tvChangeTitle = view.findViewById(R.id.tv_change_title);
        TextView tvChangeLevel = view.findViewById(R.id.tv_change_level);
        TextView tvTeamLevel = view.findViewById(R.id.tv_leval_desc);
        TextView tvTitle = view.findViewById(R.id.tv_title);

        // Label rules: with no level name, the rate name; with a name and a level that is neither
        // empty nor "-1", "rate (name)"; otherwise the name alone. Example: rate "R", name "N",
        // level "3" gives "R (N)".
        if (this.currentLevelName == null || TextUtils.isEmpty(this.currentLevelName)) {
            tvChangeLevel.setText(this.currentRateShowName);
        } else if (!TextUtils.isEmpty(this.currentLevel) && !"-1".equals(this.currentLevel)) {
            tvChangeLevel.setText(this.currentRateShowName + " (" + this.currentLevelName + ")");
        } else {
            tvChangeLevel.setText(this.currentLevelName);
        }

        final RelativeLayout relChangeTime = view.findViewById(R.id.rl_change_time);
        final TextView textChangeTime = view.findViewById(R.id.tv_change_time);

        // Prefills the date so an existing protect date can be confirmed without picking it again.
        if (!TextUtils.isEmpty(this.memberInfoAct.teamLevelEndProtectDate)) {
            textChangeTime.setText(this.memberInfoAct.teamLevelEndProtectDate);
        }

        // With team config supported, flag "0" gets upgrade wording and an irreversibility
        // warning, and flag "1" gets edit wording and hides the warning.
        if ("1".equals(this.memberInfoAct.memberInfo.getSupportTeamConfig())) {
            if ("0".equals(this.memberInfoAct.memberInfo.getTeamLeaderFlag())) {
                tvTitle.setText("升级" + this.memberInfoAct.teamName);
                tvChangeTitle.setText("升级后保底等级");
                tvTeamLevel.setText("注：服务商一旦升级" + this.memberInfoAct.teamName + "，不能再降回服务商 请谨慎升级！");
            } else if ("1".equals(this.memberInfoAct.memberInfo.getTeamLeaderFlag())) {
                tvTitle.setText("修改" + this.memberInfoAct.teamName + "分润");
                tvChangeTitle.setText("保底等级");
                tvTeamLevel.setVisibility(View.GONE);
            }
        }

        // Overrides the visibility set above: the warning shows only for an upgrade whose demotion
        // type is "2", so for flag "0" with another type the text is set but hidden.
        if ("1".equals(this.memberInfoAct.memberInfo.getSupportTeamConfig()) && "0".equals(this.memberInfoAct.memberInfo.getTeamLeaderFlag()) && "2".equals(this.memberInfoAct.memberInfo.getTeamDemotionType())) {
            tvTeamLevel.setVisibility(View.VISIBLE);
        } else {
            tvTeamLevel.setVisibility(View.GONE);
        }

        // The date row goes to the picker so that choosing "-1" can hide it.
        tvChangeLevel.setOnClickListener(new TeamLevelPickListener(this, tvChangeLevel, tvTeamLevel, relChangeTime));
        relChangeTime.setOnClickListener(new ProtectDatePickListener(this, textChangeTime));
        btnCancelTeamleader.setOnClickListener(new TeamLeaderCancelListener(this));
        // The confirm listener reads the date from the same text view that the date picker writes.
        btnOkTeamleader.setOnClickListener(new TeamLeaderConfirmListener(this, textChangeTime));
    }
}
