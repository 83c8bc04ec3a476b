/*
 * Fills in the level-change dialog's content once it is inflated: it shows the current level text,
 * toggles a description line and attaches the change and confirm click handlers. Both handlers get
 * the same change-level text view, so the name the selector writes there is the text the confirm
 * handler checks before it submits.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ViplevelRsBean;

import java.util.List;

class LevelDialogViewListener implements CommomDialog.ContentViewListener {
    final ShowBillAct activity;
    final ViplevelRsBean.DataBean dataBean;
    final String currentLevelText;
    final List subTypeArray;

    LevelDialogViewListener(final ShowBillAct activity, final ViplevelRsBean.DataBean dataBean, final String currentLevelText, final List subTypeArray) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.subTypeArray = subTypeArray;
    }

    @Override
    public void onView(View view) {
        final TextView changeLevelTv = view.findViewById(R.id.tv_change_level);
        TextView currentLevelTv = view.findViewById(R.id.tv_current_leval);
        TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
        // The description is shown only when the stored user level model and the response's adjust
        // limit both equal "0"; INVISIBLE in the other case keeps its layout space.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
            tv_leval_desc.setVisibility(View.VISIBLE);
        } else {
            tv_leval_desc.setVisibility(View.INVISIBLE);
        }
        TextView btn_team_confirm = view.findViewById(R.id.btn_team_confirm);
        // Concatenating with "" turns a null level text into the literal "null" instead of
        // failing.
        currentLevelTv.setText(currentLevelText+"");
        changeLevelTv.setOnClickListener(new ChangeLevelClickListener(this,changeLevelTv));

        btn_team_confirm.setOnClickListener(new ConfirmLevelClickListener(this,changeLevelTv));

    }
}
