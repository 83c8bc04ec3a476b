/*
 * Assigns the tab layout and view pager of ProfitStatisAct from its layout by id, and clears both
 * fields on unbind.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class ProfitStatisAct_ViewBinding implements Unbinder {
  private ProfitStatisAct target;

  /**
   * Uses the decor view, so the content view must be set before binding.
   */
  @UiThread
  public ProfitStatisAct_ViewBinding(ProfitStatisAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding fails with an error naming the field if either view is missing or has the wrong type.
   */
  @UiThread
  public ProfitStatisAct_ViewBinding(ProfitStatisAct target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  /**
   * A second call throws, because the target is nulled before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
