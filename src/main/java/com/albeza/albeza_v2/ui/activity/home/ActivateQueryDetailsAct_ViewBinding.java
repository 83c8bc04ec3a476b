/*
 * Connects an activity's view fields to the views of its inflated layout, and later disconnects
 * them. The constructor looks up each view by resource id under one root view and assigns it, cast
 * to the needed type, to a field of the activity. unbind() sets the same fields back to null. It
 * drops the binding's own reference to the activity first, so calling it a second time fails
 * instead of running silently. The constructor must run once on the UI thread after the layout
 * exists, and unbind() at most once after that.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.ColorTextView;

public class ActivateQueryDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind(), and
   * unbind() checks for null to detect a repeated call.
   */
  private ActivateQueryDetailsAct target;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set. Otherwise each required lookup below finds nothing and throws.
   */
  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(ActivateQueryDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose subtree is searched for every id below; target receives the results.
   */
  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(ActivateQueryDetailsAct target, View source) {
    // The target is stored before any lookup, so unbind() can later reach it even though all
    // fields are assigned through it.
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has the wrong type.
    // The quoted field text only names the field in that error. The iv_back view is taken as a
    // TextView, so the layout must put a TextView or subclass there.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // The cast is to the AndroidX AppCompat Toolbar, so the layout's toolbar element must be that
    // class and not the framework Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSnnum = Utils.findRequiredViewAsType(source, R.id.tv_snnum, "field 'tvSnnum'", TextView.class);
    target.tvJjzlValue = Utils.findRequiredViewAsType(source, R.id.tv_jjzl_value, "field 'tvJjzlValue'", TextView.class);
    target.tvMerchantnameValue = Utils.findRequiredViewAsType(source, R.id.tv_merchantname_value, "field 'tvMerchantnameValue'", TextView.class);
    target.tvMerchantphoneValue = Utils.findRequiredViewAsType(source, R.id.tv_merchantphone_value, "field 'tvMerchantphoneValue'", TextView.class);
    target.tvIsfirstRegistValue = Utils.findRequiredViewAsType(source, R.id.tv_isfirst_regist_value, "field 'tvIsfirstRegistValue'", TextView.class);
    target.tvActiveUsetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_active_usetime_value, "field 'tvActiveUsetimeValue'", TextView.class);
    target.tvIncomeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_time_value, "field 'tvIncomeTimeValue'", TextView.class);
    target.tvActivetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_activetime_value, "field 'tvActivetimeValue'", TextView.class);
    target.tvActiveJlValue = Utils.findRequiredViewAsType(source, R.id.tv_active_jl_value, "field 'tvActiveJlValue'", TextView.class);
    target.tvFirstTolook = Utils.findRequiredViewAsType(source, R.id.tv_first_tolook, "field 'tvFirstTolook'", TextView.class);
    target.tvSeconesTolook = Utils.findRequiredViewAsType(source, R.id.tv_secones_tolook, "field 'tvSeconesTolook'", TextView.class);
    target.tvNookTolook = Utils.findRequiredViewAsType(source, R.id.tv_nook_tolook, "field 'tvNookTolook'", TextView.class);
    target.tvFirstJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_first_jl_ststus, "field 'tvFirstJlStstus'", TextView.class);
    target.tvSeconedJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_seconed_jl_ststus, "field 'tvSeconedJlStstus'", TextView.class);
    target.tvnocheckKkStstus = Utils.findRequiredViewAsType(source, R.id.tvnocheck_kk_ststus, "field 'tvnocheckKkStstus'", TextView.class);
    target.tvThreeJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_three_jl_ststus, "field 'tvThreeJlStstus'", TextView.class);
    target.tvThreeTolook = Utils.findRequiredViewAsType(source, R.id.tv_three_tolook, "field 'tvThreeTolook'", TextView.class);
    target.tvFourJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_four_jl_ststus, "field 'tvFourJlStstus'", TextView.class);
    target.tvFourTolook = Utils.findRequiredViewAsType(source, R.id.tv_four_tolook, "field 'tvFourTolook'", TextView.class);
    target.tvSszValue = Utils.findRequiredViewAsType(source, R.id.tv_ssz_value, "field 'tvSszValue'", TextView.class);
    // The only lookup cast to the app's own ColorTextView, so this id must hold that view type in
    // the layout.
    target.ctvActivedetailStatus = Utils.findRequiredViewAsType(source, R.id.ctv_activedetail_status, "field 'ctvActivedetailStatus'", ColorTextView.class);
    // These five ids are bound as RelativeLayout containers, so changing their layout type means
    // changing these casts and the matching fields together.
    target.rlFirstJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_first_jl_ststus, "field 'rlFirstJlStstus'", RelativeLayout.class);
    target.rlSeconedJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_seconed_jl_ststus, "field 'rlSeconedJlStstus'", RelativeLayout.class);
    target.rlThreeJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_three_jl_ststus, "field 'rlThreeJlStstus'", RelativeLayout.class);
    target.rlFourJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_four_jl_ststus, "field 'rlFourJlStstus'", RelativeLayout.class);
    target.rlNocheckKkStstus = Utils.findRequiredViewAsType(source, R.id.rl_nocheck_kk_ststus, "field 'rlNocheckKkStstus'", RelativeLayout.class);
    target.tvActiveOrderno = Utils.findRequiredViewAsType(source, R.id.tv_active_orderno, "field 'tvActiveOrderno'", TextView.class);
    target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no, "field 'tvMerchantNo'", TextView.class);
    // Lookups run in order. If one throws partway through, the fields assigned before it stay set
    // and the rest keep their old values.
    target.tvActMachineActivitiesValue = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_value, "field 'tvActMachineActivitiesValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryDetailsAct target = this.target;
    // A second call reaches this check after the first has nulled the target, and throws instead
    // of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the activity even
    // if a later step fails.
    this.target = null;

    // Every bound field is reset to null so the activity no longer references its old views.
    // Activity code that reads these fields after this point gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvSnnum = null;
    target.tvJjzlValue = null;
    target.tvMerchantnameValue = null;
    target.tvMerchantphoneValue = null;
    target.tvIsfirstRegistValue = null;
    target.tvActiveUsetimeValue = null;
    target.tvIncomeTimeValue = null;
    target.tvActivetimeValue = null;
    target.tvActiveJlValue = null;
    target.tvFirstTolook = null;
    target.tvSeconesTolook = null;
    target.tvNookTolook = null;
    target.tvFirstJlStstus = null;
    target.tvSeconedJlStstus = null;
    target.tvnocheckKkStstus = null;
    target.tvThreeJlStstus = null;
    target.tvThreeTolook = null;
    target.tvFourJlStstus = null;
    target.tvFourTolook = null;
    target.tvSszValue = null;
    target.ctvActivedetailStatus = null;
    target.rlFirstJlStstus = null;
    target.rlSeconedJlStstus = null;
    target.rlThreeJlStstus = null;
    target.rlFourJlStstus = null;
    target.rlNocheckKkStstus = null;
    target.tvActiveOrderno = null;
    target.tvMerchantNo = null;
    // This list has to match the constructor's one for one, or a field added there would keep its
    // view after unbind().
    target.tvActMachineActivitiesValue = null;
  }
}
