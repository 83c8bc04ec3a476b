/*
 * Connects LimitedTimeActivationDevDetailAct to its views and later releases them. The
 * constructors find each view by id under a root view, check its type and store it in the
 * activity's package-visible field. unbind sets those same fields back to null. One unbind is
 * allowed for each binding, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class LimitedTimeActivationDevDetailAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks bindings that have already been cleared.
   */
  private LimitedTimeActivationDevDetailAct target;

  @UiThread
  public LimitedTimeActivationDevDetailAct_ViewBinding(LimitedTimeActivationDevDetailAct target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitedTimeActivationDevDetailAct_ViewBinding(LimitedTimeActivationDevDetailAct target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong type, and the quoted field name in the message shows which field failed.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // The toolbar is the only binding here that is checked against Toolbar rather than TextView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLimitActivedevSn = Utils.findRequiredViewAsType(source, R.id.tv_limit_activedev_sn, "field 'tvLimitActivedevSn'", TextView.class);
    target.tvDevStatus = Utils.findRequiredViewAsType(source, R.id.tv_dev_status, "field 'tvDevStatus'", TextView.class);
    target.tvRewardstatusValue = Utils.findRequiredViewAsType(source, R.id.tv_rewardstatus_value, "field 'tvRewardstatusValue'", TextView.class);
    target.tvAssociatedRewardOrdernoValue = Utils.findRequiredViewAsType(source, R.id.tv_associatedReward_orderno_value, "field 'tvAssociatedRewardOrdernoValue'", TextView.class);
    target.tvRewardtimeValue = Utils.findRequiredViewAsType(source, R.id.tv_rewardtime_value, "field 'tvRewardtimeValue'", TextView.class);
    target.tvTypeofequipmentValue = Utils.findRequiredViewAsType(source, R.id.tv_typeofequipment_value, "field 'tvTypeofequipmentValue'", TextView.class);
    // alignValueText later reads this view's line count, so it must be bound before fillDeviceInfo
    // runs.
    target.tvAssessRequirementValue = Utils.findRequiredViewAsType(source, R.id.tv_assess_requirement_value, "field 'tvAssessRequirementValue'", TextView.class);
    target.tvAssessTradingscopeValue = Utils.findRequiredViewAsType(source, R.id.tv_assess_tradingscope_value, "field 'tvAssessTradingscopeValue'", TextView.class);
    target.tvActivateForlimitedTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_activate_forlimitedTime_value, "field 'tvActivateForlimitedTimeValue'", TextView.class);
    target.tvExternalMerchantIDValue = Utils.findRequiredViewAsType(source, R.id.tv_externalMerchantID_value, "field 'tvExternalMerchantIDValue'", TextView.class);
    target.tvExternalMerchantMobilePhoneNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_externalMerchantMobilePhoneNumber_value, "field 'tvExternalMerchantMobilePhoneNumberValue'", TextView.class);
    target.tvExternalMerchantNameValue = Utils.findRequiredViewAsType(source, R.id.tv_externalMerchantName_value, "field 'tvExternalMerchantNameValue'", TextView.class);
    target.tvMachineToolTradingComplianceTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_machineToolTradingComplianceTime_value, "field 'tvMachineToolTradingComplianceTimeValue'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the activity's fields keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LimitedTimeActivationDevDetailAct target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding itself stops referencing the activity even though
    // the fields are cleared next.
    this.target = null;

    // After this point any use of these fields in the activity, such as fillDeviceInfo, would hit
    // null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLimitActivedevSn = null;
    target.tvDevStatus = null;
    target.tvRewardstatusValue = null;
    target.tvAssociatedRewardOrdernoValue = null;
    target.tvRewardtimeValue = null;
    target.tvTypeofequipmentValue = null;
    target.tvAssessRequirementValue = null;
    target.tvAssessTradingscopeValue = null;
    target.tvActivateForlimitedTimeValue = null;
    target.tvExternalMerchantIDValue = null;
    target.tvExternalMerchantMobilePhoneNumberValue = null;
    target.tvExternalMerchantNameValue = null;
    target.tvMachineToolTradingComplianceTimeValue = null;
  }
}
