/*
 * Binds the views of DevRewardProSettingAct's layout into that activity's fields and releases them
 * again. A constructor finds each view by resource ID under a root view, checks it against the
 * field's widget type and assigns it directly to the activity; beyond the reward rows and titles,
 * this layout also supplies a bottom button container, a confirm row, a serial-number row, an
 * activity-name text, a title and a transfer-recipient row. unbind() nulls each of those fields
 * and the stored target, and works only once per binding object.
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
 * As an Unbinder, this object is what the activity holds and calls unbind() on to give up its view
 * references.
 */
public class DevRewardProSettingAct_ViewBinding implements Unbinder {
    /**
     * The bound activity; a null value here means unbind() has already run.
     */
    private DevRewardProSettingAct bindingTarget;

    /**
     * Convenience form for an activity whose content view is already set: the decor view contains
     * that layout, so all lookups can start from it.
     */
    @UiThread
    public DevRewardProSettingAct_ViewBinding(DevRewardProSettingAct target) {
        // Delegates so both constructors share one lookup path; getWindow() creates the decor if
        // needed, but the IDs only exist once the layout is inflated into it.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable after the field below is cleared.
        DevRewardProSettingAct bindingTarget = this.bindingTarget;
        // Repeated calls throw here, so callers must track that they unbind only once.
        if (bindingTarget == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the view fields makes this object unusable from here on,
        // whatever happens in the lines below.
        this.bindingTarget = null;
        // The assignments below mirror the constructor's list one for one; the order is free, but
        // a field missing here would keep its view alive after unbinding.
        bindingTarget.ctbCancel = null;
        bindingTarget.ctbOk = null;
        bindingTarget.layoutBottomBtContainer = null;
        bindingTarget.rlBottomConfim = null;
        bindingTarget.llContainerSnOnly = null;
        bindingTarget.ctbToSetdetails = null;
        bindingTarget.atvTransferRecivename = null;
        bindingTarget.rlSnContentOne = null;
        bindingTarget.tvShowonlySnValue = null;
        bindingTarget.atvHbtsNum = null;
        bindingTarget.tvHbxxTitle = null;
        bindingTarget.tvJjxxTitle = null;
        bindingTarget.tvJlszTitle = null;
        bindingTarget.tvJhjlTitle = null;
        bindingTarget.rlActiveName = null;
        bindingTarget.rlDbXjjlbi = null;
        bindingTarget.rlDbJfjlbi = null;
        bindingTarget.rlJhXjjlbi = null;
        bindingTarget.rlJhJfjlbi = null;
        bindingTarget.tvActiveTitle = null;
        bindingTarget.llRewardSettingBottom = null;
        bindingTarget.tvActivityname = null;
        bindingTarget.atvJhjlXj = null;
        bindingTarget.atvJhjlJf = null;
        bindingTarget.atvDbjlXj = null;
        bindingTarget.atvDbjlJf = null;
        bindingTarget.atvDevSnName = null;
        bindingTarget.tvBottomMsg = null;
        bindingTarget.ivToArrowJhXjjlbi = null;
        bindingTarget.ivToArrowJhJfjlbl = null;
        bindingTarget.ivToArrowDbXjjlbi = null;
        bindingTarget.ivToArrowDbJfjlbl = null;
        bindingTarget.tvTitle = null;
        bindingTarget.tvDbjlTitle = null;
        bindingTarget.rlTransferRecivename = null;
        bindingTarget.llJhjlContainer = null;
        bindingTarget.llDbjlContainer = null;
        // Last release; after it the activity holds none of the views bound below.
        bindingTarget.llBottomMsg = null;
    }

    /**
     * Binds against an arbitrary root, so any view that contains this layout works. Each lookup
     * throws an IllegalStateException naming the field if its ID is absent or the view is not of
     * the requested class, leaving earlier fields already set.
     */
    @UiThread
    public DevRewardProSettingAct_ViewBinding(DevRewardProSettingAct target, View source) {
        // Recorded before the lookups so unbind() can later find the activity.
        bindingTarget = target;
        // The description string is used only for error messages; for example a missing ctb_ok
        // would be reported against field ctbOk.
        target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
        // The two bottom containers are fetched as LinearLayout and RelativeLayout; changing their
        // tags in the layout XML requires changing the class here too.
        target.layoutBottomBtContainer = Utils.findRequiredViewAsType(source, R.id.layout_bottom_bt_container, "field 'layoutBottomBtContainer'", LinearLayout.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        target.llContainerSnOnly = Utils.findRequiredViewAsType(source, R.id.ll_container_sn_only, "field 'llContainerSnOnly'", LinearLayout.class);
        target.ctbToSetdetails = Utils.findRequiredViewAsType(source, R.id.ctb_to_setdetails, "field 'ctbToSetdetails'", CustomButton.class);
        target.atvTransferRecivename = Utils.findRequiredViewAsType(source, R.id.atv_transfer_recivename, "field 'atvTransferRecivename'", AutoHorizontalItemView.class);
        target.rlSnContentOne = Utils.findRequiredViewAsType(source, R.id.rl_sn_content_one, "field 'rlSnContentOne'", RelativeLayout.class);
        target.tvShowonlySnValue = Utils.findRequiredViewAsType(source, R.id.tv_showonly_sn_value, "field 'tvShowonlySnValue'", TextView.class);
        target.atvHbtsNum = Utils.findRequiredViewAsType(source, R.id.atv_hbts_num, "field 'atvHbtsNum'", AutoHorizontalItemView.class);
        target.tvHbxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_hbxx_title, "field 'tvHbxxTitle'", TextView.class);
        target.tvJjxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_jjxx_title, "field 'tvJjxxTitle'", TextView.class);
        target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
        target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
        target.rlActiveName = Utils.findRequiredViewAsType(source, R.id.rl_active_name, "field 'rlActiveName'", RelativeLayout.class);
        target.rlDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_xjjlbi, "field 'rlDbXjjlbi'", RelativeLayout.class);
        target.rlDbJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_jfjlbi, "field 'rlDbJfjlbi'", RelativeLayout.class);
        target.rlJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_xjjlbi, "field 'rlJhXjjlbi'", RelativeLayout.class);
        target.rlJhJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_jfjlbi, "field 'rlJhJfjlbi'", RelativeLayout.class);
        target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
        target.llRewardSettingBottom = Utils.findRequiredViewAsType(source, R.id.ll_reward_setting_bottom, "field 'llRewardSettingBottom'", LinearLayout.class);
        target.tvActivityname = Utils.findRequiredViewAsType(source, R.id.tv_activityname, "field 'tvActivityname'", TextView.class);
        target.atvJhjlXj = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_xj, "field 'atvJhjlXj'", AutoHorizontalItemView.class);
        target.atvJhjlJf = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_jf, "field 'atvJhjlJf'", AutoHorizontalItemView.class);
        target.atvDbjlXj = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_xj, "field 'atvDbjlXj'", AutoHorizontalItemView.class);
        target.atvDbjlJf = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_jf, "field 'atvDbjlJf'", AutoHorizontalItemView.class);
        target.atvDevSnName = Utils.findRequiredViewAsType(source, R.id.atv_dev_sn_name, "field 'atvDevSnName'", AutoHorizontalItemView.class);
        target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvBottomMsg'", TextView.class);
        target.ivToArrowJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_xjjlbi, "field 'ivToArrowJhXjjlbi'", ImageView.class);
        target.ivToArrowJhJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_jh_jfjlbl, "field 'ivToArrowJhJfjlbl'", ImageView.class);
        target.ivToArrowDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_xjjlbi, "field 'ivToArrowDbXjjlbi'", ImageView.class);
        target.ivToArrowDbJfjlbl = Utils.findRequiredViewAsType(source, R.id.iv_to_arrow_db_jfjlbl, "field 'ivToArrowDbJfjlbl'", ImageView.class);
        // Plain TextView lookups accept any TextView subclass, since the check is an instance-of
        // test.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
        target.rlTransferRecivename = Utils.findRequiredViewAsType(source, R.id.rl_transfer_recivename, "field 'rlTransferRecivename'", RelativeLayout.class);
        target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
        target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
        // After this final lookup, every field listed in unbind() refers to a view of the declared
        // type.
        target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
    }
}
