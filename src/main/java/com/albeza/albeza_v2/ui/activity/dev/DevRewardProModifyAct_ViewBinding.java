/*
 * Binds the views of DevRewardProModifyAct's layout into that activity's fields and later releases
 * them. The constructors look up each view by resource ID under a root view, cast it to the
 * field's widget type and assign it straight onto the activity, so the layout must already be
 * inflated before binding. unbind() then nulls the same fields and the stored target, and can
 * succeed only once per binding object.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and call unbind() to drop
 * its view references.
 */
public class DevRewardProModifyAct_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is non-null from construction until unbind(), and its null value is
     * what marks the binding as cleared.
     */
    private DevRewardProModifyAct bindingTarget;

    /**
     * Uses the window's decor view as the lookup root, so this form works only after the content
     * layout has been set on the window; otherwise the first required lookup fails.
     */
    @UiThread
    public DevRewardProModifyAct_ViewBinding(DevRewardProModifyAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local so the field can be cleared first while the rest of the
        // method still reaches the activity.
        DevRewardProModifyAct bindingTarget = this.bindingTarget;
        // A second call finds the target already null and fails fast instead of silently
        // repeating.
        if (bindingTarget == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the view fields is what arms the guard above for any
        // later call.
        this.bindingTarget = null;
        // Each assignment drops one view reference so the activity stops holding the old view
        // tree; a field added to the constructor must also be added here, or it keeps pointing at
        // its view after unbinding.
        bindingTarget.ctbCancel = null;
        bindingTarget.ctbOk = null;
        bindingTarget.atvDevSnName = null;
        bindingTarget.tvJjxxTitle = null;
        bindingTarget.tvShowonlySnValue = null;
        bindingTarget.ctbToSetdetails = null;
        bindingTarget.atvHbtsNum = null;
        bindingTarget.atvTransferRecivename = null;
        bindingTarget.llContainerSnOnly = null;
        bindingTarget.atvJhjlXj = null;
        bindingTarget.atvJhjlJf = null;
        bindingTarget.atvDbjlXj = null;
        bindingTarget.atvDbjlJf = null;
        bindingTarget.tvBottomMsg = null;
        bindingTarget.tvActiveName = null;
        bindingTarget.rlActiveName = null;
        bindingTarget.rlJhXjjlbi = null;
        bindingTarget.tvDbjlTitle = null;
        bindingTarget.rlDbXjjlbi = null;
        bindingTarget.rlDbJfjlbi = null;
        bindingTarget.rlJhJfjlbi = null;
        bindingTarget.ivToArrowJhXjjlbi = null;
        bindingTarget.ivToArrowJhJfjlbl = null;
        bindingTarget.ivToArrowDbXjjlbi = null;
        bindingTarget.ivToArrowDbJfjlbl = null;
        bindingTarget.tvHbxxTitle = null;
        bindingTarget.tvActiveTitle = null;
        bindingTarget.tvJhjlTitle = null;
        bindingTarget.tvJlszTitle = null;
        bindingTarget.llJhjlContainer = null;
        bindingTarget.llDbjlContainer = null;
        bindingTarget.llRewardSettingBottom = null;
        bindingTarget.llBottomMsg = null;
    }

    /**
     * Every lookup is required: if an ID is missing under source or the view has another type,
     * ButterKnife throws an IllegalStateException naming the field from its description string,
     * and fields set before that point stay assigned.
     */
    @UiThread
    public DevRewardProModifyAct_ViewBinding(DevRewardProModifyAct target, View source) {
        // Stored first so unbind() can later reach the same activity.
        bindingTarget = target;
        // Each call pairs one field with one R.id and one widget class; for example ctb_cancel
        // must resolve to a CustomButton, so a plain Button with that ID fails the type check.
        target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
        target.atvDevSnName = Utils.findRequiredViewAsType(source, R.id.atv_dev_sn_name, "field 'atvDevSnName'", AutoHorizontalItemView.class);
        target.tvJjxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_jjxx_title, "field 'tvJjxxTitle'", TextView.class);
        target.tvShowonlySnValue = Utils.findRequiredViewAsType(source, R.id.tv_showonly_sn_value, "field 'tvShowonlySnValue'", TextView.class);
        target.ctbToSetdetails = Utils.findRequiredViewAsType(source, R.id.ctb_to_setdetails, "field 'ctbToSetdetails'", CustomButton.class);
        target.atvHbtsNum = Utils.findRequiredViewAsType(source, R.id.atv_hbts_num, "field 'atvHbtsNum'", AutoHorizontalItemView.class);
        target.atvTransferRecivename = Utils.findRequiredViewAsType(source, R.id.atv_transfer_recivename, "field 'atvTransferRecivename'", AutoHorizontalItemView.class);
        target.llContainerSnOnly = Utils.findRequiredViewAsType(source, R.id.ll_container_sn_only, "field 'llContainerSnOnly'", LinearLayout.class);
        target.atvJhjlXj = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_xj, "field 'atvJhjlXj'", AutoHorizontalItemView.class);
        target.atvJhjlJf = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_jf, "field 'atvJhjlJf'", AutoHorizontalItemView.class);
        target.atvDbjlXj = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_xj, "field 'atvDbjlXj'", AutoHorizontalItemView.class);
        target.atvDbjlJf = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_jf, "field 'atvDbjlJf'", AutoHorizontalItemView.class);
        target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvBottomMsg'", TextView.class);
        target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
        target.rlActiveName = Utils.findRequiredViewAsType(source, R.id.rl_active_name, "field 'rlActiveName'", RelativeLayout.class);
        target.rlJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_xjjlbi, "field 'rlJhXjjlbi'", RelativeLayout.class);
        target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
        target.rlDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_xjjlbi, "field 'rlDbXjjlbi'", RelativeLayout.class);
        target.rlDbJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_jfjlbi, "field 'rlDbJfjlbi'", RelativeLayout.class);
        target.rlJhJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_jfjlbi, "field 'rlJhJfjlbi'", RelativeLayout.class);
        target.ivToArrowJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_xjjlbi, "field 'ivToArrowJhXjjlbi'", ImageView.class);
        target.ivToArrowJhJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_jfjlbl, "field 'ivToArrowJhJfjlbl'", ImageView.class);
        target.ivToArrowDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_xjjlbi, "field 'ivToArrowDbXjjlbi'", ImageView.class);
        target.ivToArrowDbJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_jfjlbl, "field 'ivToArrowDbJfjlbl'", ImageView.class);
        target.tvHbxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_hbxx_title, "field 'tvHbxxTitle'", TextView.class);
        target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
        target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
        target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
        target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
        target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
        target.llRewardSettingBottom = Utils.findRequiredViewAsType(source, R.id.ll_reward_setting_bottom, "field 'llRewardSettingBottom'", LinearLayout.class);
        // Once this last lookup returns, every field that unbind() clears holds a non-null view.
        target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
    }
}
