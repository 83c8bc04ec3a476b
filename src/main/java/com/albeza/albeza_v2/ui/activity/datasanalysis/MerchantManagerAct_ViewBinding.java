/*
 * Links MerchantManagerAct's slidingTabLayout and viewpager fields to the views with the matching
 * ids, searching the activity's decor view or a given source view, and sets both back to null on
 * unbind.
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

public class MerchantManagerAct_ViewBinding implements Unbinder {
  private MerchantManagerAct target;

  @UiThread
  public MerchantManagerAct_ViewBinding(MerchantManagerAct target) {
    // Searching from the decor view needs the content layout to be set already; a missing id makes
    // the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantManagerAct_ViewBinding(MerchantManagerAct target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManagerAct target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
