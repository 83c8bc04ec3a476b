/*
 * Binds MerTransferManageAct's tab strip container, tab strip and view pager from a root view and
 * clears them in unbind; it sets no click listeners. The one-argument constructor uses the
 * window's decor view as the root, and a second unbind call throws.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class MerTransferManageAct_ViewBinding implements Unbinder {
  private MerTransferManageAct target;

  @UiThread
  public MerTransferManageAct_ViewBinding(MerTransferManageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerTransferManageAct_ViewBinding(MerTransferManageAct target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type.
    target.llSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_details_tab_layout, "field 'llSlidingTabLayout'", LinearLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerTransferManageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.llSlidingTabLayout = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
