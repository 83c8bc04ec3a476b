/*
 * Connects the detail activity's view fields to the views of an inflated hierarchy and releases
 * them again. The constructor looks up every annotated id under a source view and assigns it to
 * the matching field on the target. unbind nulls the same fields and may run only once per
 * binding. Each of the thirteen fields assigned in the constructor is cleared in unbind, so any
 * field added to one list must also be added to the other.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;

public class IntegralDetailsAct_ViewBinding implements Unbinder {
  private IntegralDetailsAct target;

  @UiThread
  public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target) {
    // With no explicit source, the activity window's decor view is used as the root for the
    // lookups. The content view must therefore already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. If the
    // view is missing or of another type, it fails with an error naming the field in the quoted
    // description.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hivIntegralTime = Utils.findRequiredViewAsType(source, R.id.hiv_integral_time, "field 'hivIntegralTime'", HorizontalItemView.class);
    target.hivIntegralAssociateOrderno = Utils.findRequiredViewAsType(source, R.id.hiv_integral_associate_orderno, "field 'hivIntegralAssociateOrderno'", HorizontalItemView.class);
    target.hivIntegralChangeType = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_type, "field 'hivIntegralChangeType'", HorizontalItemView.class);
    target.hivIntegralChangeSession = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_session, "field 'hivIntegralChangeSession'", HorizontalItemView.class);
    target.hivIntegralChangeNum = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_num, "field 'hivIntegralChangeNum'", HorizontalItemView.class);
    target.hivIntegralBeforeBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_before_book_money, "field 'hivIntegralBeforeBookMoney'", HorizontalItemView.class);
    target.hivIntegralAfterBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_after_book_money, "field 'hivIntegralAfterBookMoney'", HorizontalItemView.class);
    target.hivIntegralRecordNo = Utils.findRequiredViewAsType(source, R.id.hiv_integral_recordNo, "field 'hivIntegralRecordNo'", HorizontalItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsAct target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    // Clearing this.target first is what makes every later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.hivIntegralTime = null;
    target.hivIntegralAssociateOrderno = null;
    target.hivIntegralChangeType = null;
    target.hivIntegralChangeSession = null;
    target.hivIntegralChangeNum = null;
    target.hivIntegralBeforeBookMoney = null;
    target.hivIntegralAfterBookMoney = null;
    target.hivIntegralRecordNo = null;
  }
}
