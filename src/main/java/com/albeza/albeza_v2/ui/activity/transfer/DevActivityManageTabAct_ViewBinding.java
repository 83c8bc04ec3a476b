/*
 * Binds DevActivityManageTabAct's tab strip and view pager to their views by id and clears them on
 * unbind. A missing id or a wrong view type throws when the binding is made.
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

public class DevActivityManageTabAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws.
   */
  private DevActivityManageTabAct target;

  @UiThread
  public DevActivityManageTabAct_ViewBinding(DevActivityManageTabAct target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevActivityManageTabAct_ViewBinding(DevActivityManageTabAct target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the two fields are nulled.
    DevActivityManageTabAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
