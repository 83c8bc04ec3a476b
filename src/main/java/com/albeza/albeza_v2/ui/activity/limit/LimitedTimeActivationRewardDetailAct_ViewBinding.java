/*
 * Connects LimitedTimeActivationRewardDetailAct to its views and later releases them. Each
 * required view is found by id under a root view, checked against its expected class and stored in
 * the activity's package-visible field. unbind sets every field back to null. Construction and
 * unbind pair once, and a repeated unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.shop_library.view.ScrollListView;

public class LimitedTimeActivationRewardDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private LimitedTimeActivationRewardDetailAct target;

  @UiThread
  public LimitedTimeActivationRewardDetailAct_ViewBinding(
      LimitedTimeActivationRewardDetailAct target) {
    // Uses the window's decor view as the root, which only contains these ids after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitedTimeActivationRewardDetailAct_ViewBinding(
      LimitedTimeActivationRewardDetailAct target, View source) {
    // Kept so that unbind can clear this activity's fields later.
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if its id is
    // missing from the layout or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRewardLimitOrderno = Utils.findRequiredViewAsType(source, R.id.tv_reward_limit_orderno, "field 'tvRewardLimitOrderno'", TextView.class);
    target.tvBookkeepingStatus = Utils.findRequiredViewAsType(source, R.id.tv_bookkeeping_status, "field 'tvBookkeepingStatus'", TextView.class);
    target.tvAccountingSerialNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_accountingSerialNumber_value, "field 'tvAccountingSerialNumberValue'", TextView.class);
    target.tvTypeOfEquipmentValue = Utils.findRequiredViewAsType(source, R.id.tv_typeOfEquipment_value, "field 'tvTypeOfEquipmentValue'", TextView.class);
    target.tvOwnerOfTheRewardMachineValue = Utils.findRequiredViewAsType(source, R.id.tv_ownerOfTheRewardMachine_value, "field 'tvOwnerOfTheRewardMachineValue'", TextView.class);
    target.tvDevsnValue = Utils.findRequiredViewAsType(source, R.id.tv_devsn_value, "field 'tvDevsnValue'", TextView.class);
    target.tvDevtradeDbjlTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_devtrade_dbjl_time_value, "field 'tvDevtradeDbjlTimeValue'", TextView.class);
    target.tvOutmerchantPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_outmerchant_phone_value, "field 'tvOutmerchantPhoneValue'", TextView.class);
    target.tvOutmerchantNameValue = Utils.findRequiredViewAsType(source, R.id.tv_outmerchant_name_value, "field 'tvOutmerchantNameValue'", TextView.class);
    // The list must be a ScrollListView, since the activity sets its adapter inside the
    // ScrollView; a plain ListView with this id fails the type check.
    target.lvThetargetDetailList = Utils.findRequiredViewAsType(source, R.id.lv_thetarget_detail_list, "field 'lvThetargetDetailList'", ScrollListView.class);
    target.tvKhDevnumberValue = Utils.findRequiredViewAsType(source, R.id.tv_kh_devnumber_value, "field 'tvKhDevnumberValue'", TextView.class);
    // fillRewardDetail calls scrollTo on this view, so it must be bound before that method runs.
    target.scrollviewDetails = Utils.findRequiredViewAsType(source, R.id.scrollview_details, "field 'scrollviewDetails'", ScrollView.class);
    target.tvAccountingtimeValue = Utils.findRequiredViewAsType(source, R.id.tv_accountingtime_value, "field 'tvAccountingtimeValue'", TextView.class);
  }

  /**
   * Overrides must call super, or the activity keeps its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    LimitedTimeActivationRewardDetailAct target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the activity's fields.
    this.target = null;

    // After this, fillRewardDetail or any other code that touches these fields would hit null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvRewardLimitOrderno = null;
    target.tvBookkeepingStatus = null;
    target.tvAccountingSerialNumberValue = null;
    target.tvTypeOfEquipmentValue = null;
    target.tvOwnerOfTheRewardMachineValue = null;
    target.tvDevsnValue = null;
    target.tvDevtradeDbjlTimeValue = null;
    target.tvOutmerchantPhoneValue = null;
    target.tvOutmerchantNameValue = null;
    target.lvThetargetDetailList = null;
    target.tvKhDevnumberValue = null;
    target.scrollviewDetails = null;
    target.tvAccountingtimeValue = null;
  }
}
