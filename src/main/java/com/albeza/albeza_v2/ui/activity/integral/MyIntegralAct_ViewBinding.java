/*
 * A Butter Knife binding that fills MyIntegralAct's view fields from its layout and clears them
 * again. The two-argument constructor looks up each id under the given root with
 * findRequiredViewAsType, which throws when a view is missing or has a different type, so the
 * layout has to contain every id below. unbind nulls the same fields and can succeed only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class MyIntegralAct_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the binding as already cleared.
   */
  private MyIntegralAct target;

  @UiThread
  public MyIntegralAct_ViewBinding(MyIntegralAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralAct_ViewBinding(MyIntegralAct target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message if the lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_point_title, "field 'tvPointTitle'", TextView.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
    target.tvJfGz = Utils.findRequiredViewAsType(source, R.id.tv_jf_gz, "field 'tvJfGz'", TextView.class);
    target.tvJfMx = Utils.findRequiredViewAsType(source, R.id.tv_jf_mx, "field 'tvJfMx'", TextView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.rlPointTransfer = Utils.findRequiredViewAsType(source, R.id.rl_point_transfer, "field 'rlPointTransfer'", RelativeLayout.class);
    target.rlPointTransferRecord = Utils.findRequiredViewAsType(source, R.id.rl_point_transfer_record, "field 'rlPointTransferRecord'", RelativeLayout.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.tvMyintegralRemark = Utils.findRequiredViewAsType(source, R.id.tv_myintegral_remark, "field 'tvMyintegralRemark'", TextView.class);
    target.llMyintegralRemark = Utils.findRequiredViewAsType(source, R.id.ll_myintegral_remark, "field 'llMyintegralRemark'", LinearLayout.class);
    target.llTotransferContainer = Utils.findRequiredViewAsType(source, R.id.ll_totransfer_container, "field 'llTotransferContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    // Nulling each field leaves the activity holding no view references after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvPointTitle = null;
    target.llValue = null;
    target.tvJfGz = null;
    target.tvJfMx = null;
    target.rlIntegral = null;
    target.rlPointTransfer = null;
    target.rlPointTransferRecord = null;
    target.tvIntegralValue = null;
    target.tvMyintegralRemark = null;
    target.llMyintegralRemark = null;
    target.llTotransferContainer = null;
  }
}
