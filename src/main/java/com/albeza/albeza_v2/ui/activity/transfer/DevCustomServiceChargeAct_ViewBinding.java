/*
 * Binds the tab layout and pager views of DevCustomServiceChargeAct by id and clears them again on
 * unbind. The one-argument constructor binds against the activity window's decor view.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class DevCustomServiceChargeAct_ViewBinding implements Unbinder {
  private DevCustomServiceChargeAct boundTarget;

  @UiThread
  public DevCustomServiceChargeAct_ViewBinding(DevCustomServiceChargeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevCustomServiceChargeAct_ViewBinding(DevCustomServiceChargeAct target, View source) {
    this.boundTarget = target;

    // findRequiredViewAsType fails, quoting the given field description, if the id is missing from
    // the source view or has another type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevCustomServiceChargeAct target = this.boundTarget;
    // A second unbind throws, because the first call sets boundTarget to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundTarget = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
