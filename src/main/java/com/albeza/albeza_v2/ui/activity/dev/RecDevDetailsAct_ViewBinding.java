/*
 * Binds RecDevDetailsAct's tab strip and pager fields to their views and clears them on unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup throws if the id
 * is missing or the view is not of the expected class.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class RecDevDetailsAct_ViewBinding implements Unbinder {
  private RecDevDetailsAct target;

  @UiThread
  public RecDevDetailsAct_ViewBinding(RecDevDetailsAct target) {
    // Searches the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecDevDetailsAct_ViewBinding(RecDevDetailsAct target, View source) {
    this.target = target;

    target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'detailsTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecDevDetailsAct target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsTabLayout = null;
    target.viewpager = null;
  }
}
