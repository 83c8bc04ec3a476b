/*
 * Binds the order screen's four annotated view fields to views found by id, and clears them again
 * on unbind. Lookups use the activity window's decor view unless another root view is given. A
 * missing view or a wrong type makes the lookup fail instead of leaving a null field.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class PurchaseOrderIntegralAct_ViewBinding implements Unbinder {
  private PurchaseOrderIntegralAct target;

  @UiThread
  public PurchaseOrderIntegralAct_ViewBinding(PurchaseOrderIntegralAct target) {
    // Uses the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderIntegralAct_ViewBinding(PurchaseOrderIntegralAct target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.llTablayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_tablayout_content, "field 'llTablayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderIntegralAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first marks the binding as cleared before the fields are
    // nulled.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
    target.ivBack = null;
    target.llTablayoutContent = null;
  }
}
