/*
 * Binds the views of the DevRewardProDetailsAct screen to that activity's fields. The constructor
 * looks up 29 views by resource id, checks each one's class and assigns it to the activity field
 * of the same name. No click listeners are attached, so unbind() only has to null those same 29
 * fields, and it refuses a second call.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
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
 * Only the activity reference is kept, since no view here needs a listener detached later.
 */
public class DevRewardProDetailsAct_ViewBinding implements Unbinder {
  private DevRewardProDetailsAct target;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set.
   */
  @UiThread
  public DevRewardProDetailsAct_ViewBinding(DevRewardProDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required id is missing, the exception stops the constructor, and fields assigned before
   * it stay set on the activity.
   */
  @UiThread
  public DevRewardProDetailsAct_ViewBinding(DevRewardProDetailsAct target, View source) {
    this.target = target;

    // The three CustomButton fields get no click listener in this class, which is why unbind() has
    // only fields to clear.
    target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
    // AutoHorizontalItemView fields are checked against that exact custom class, so swapping the
    // layout widget type makes this lookup throw.
    target.atvDevSnName = Utils.findRequiredViewAsType(source, R.id.atv_dev_sn_name, "field 'atvDevSnName'", AutoHorizontalItemView.class);
    target.tvJjxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_jjxx_title, "field 'tvJjxxTitle'", TextView.class);
    target.tvShowonlySnValue = Utils.findRequiredViewAsType(source, R.id.tv_showonly_sn_value, "field 'tvShowonlySnValue'", TextView.class);
    target.ctbToSetdetails = Utils.findRequiredViewAsType(source, R.id.ctb_to_setdetails, "field 'ctbToSetdetails'", CustomButton.class);
    target.atvHbtsNum = Utils.findRequiredViewAsType(source, R.id.atv_hbts_num, "field 'atvHbtsNum'", AutoHorizontalItemView.class);
    target.atvTransferRecivename = Utils.findRequiredViewAsType(source, R.id.atv_transfer_recivename, "field 'atvTransferRecivename'", AutoHorizontalItemView.class);
    target.llContainerSnOnly = Utils.findRequiredViewAsType(source, R.id.ll_container_sn_only, "field 'llContainerSnOnly'", LinearLayout.class);
    // The four Jhjl/Dbjl item views are bound one by one and each fails on its own if its id is
    // absent from the layout.
    target.atvJhjlXj = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_xj, "field 'atvJhjlXj'", AutoHorizontalItemView.class);
    target.atvJhjlJf = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_jf, "field 'atvJhjlJf'", AutoHorizontalItemView.class);
    target.atvDbjlXj = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_xj, "field 'atvDbjlXj'", AutoHorizontalItemView.class);
    target.atvDbjlJf = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_jf, "field 'atvDbjlJf'", AutoHorizontalItemView.class);
    target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvBottomMsg'", TextView.class);
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    // The relative layout and its text view are separate fields, so the activity can change the
    // whole row and its label separately.
    target.rlActiveName = Utils.findRequiredViewAsType(source, R.id.rl_active_name, "field 'rlActiveName'", RelativeLayout.class);
    target.tvHbxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_hbxx_title, "field 'tvHbxxTitle'", TextView.class);
    target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
    target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
    target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    // The container layouts are bound next to the views inside them, so a caller can act on a
    // whole group through one field.
    target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
    target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
    target.rlJhXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_xjjlbi, "field 'rlJhXjjlbi'", RelativeLayout.class);
    target.rlJhJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_jh_jfjlbi, "field 'rlJhJfjlbi'", RelativeLayout.class);
    target.rlDbXjjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_xjjlbi, "field 'rlDbXjjlbi'", RelativeLayout.class);
    target.rlDbJfjlbi = Utils.findRequiredViewAsType(source, R.id.rl_db_jfjlbi, "field 'rlDbJfjlbi'", RelativeLayout.class);
    target.llJlszContainer = Utils.findRequiredViewAsType(source, R.id.ll_jlsz_container, "field 'llJlszContainer'", LinearLayout.class);
    // The last lookup; a view added to this screen needs a line here and a matching null
    // assignment in unbind().
    target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity usable while this.target is cleared; a null target means
    // unbind() already ran and the call throws.
    DevRewardProDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here so the activity holds no view references
    // after unbinding.
    target.ctbCancel = null;
    target.ctbOk = null;
    target.atvDevSnName = null;
    target.tvJjxxTitle = null;
    target.tvShowonlySnValue = null;
    target.ctbToSetdetails = null;
    target.atvHbtsNum = null;
    target.atvTransferRecivename = null;
    target.llContainerSnOnly = null;
    target.atvJhjlXj = null;
    target.atvJhjlJf = null;
    target.atvDbjlXj = null;
    target.atvDbjlJf = null;
    target.tvBottomMsg = null;
    target.tvActiveName = null;
    target.rlActiveName = null;
    target.tvHbxxTitle = null;
    target.tvJlszTitle = null;
    target.tvJhjlTitle = null;
    target.tvDbjlTitle = null;
    target.tvActiveTitle = null;
    target.llJhjlContainer = null;
    target.llDbjlContainer = null;
    target.rlJhXjjlbi = null;
    target.rlJhJfjlbi = null;
    target.rlDbXjjlbi = null;
    target.rlDbJfjlbi = null;
    target.llJlszContainer = null;
    target.llBottomMsg = null;
  }
}
