/*
 * Looks up four views of StandardStatisAct under a root view, stores them in the activity's
 * fields, and sends clicks on the transaction-state text to the activity's onViewClicked. The
 * constructor does all the binding at once, and unbind reverses it. unbind may run only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class StandardStatisAct_ViewBinding implements Unbinder {
  private StandardStatisAct target;

  /**
   * Kept so that unbind can detach the click listener, because the activity field for the same
   * view is cleared separately.
   */
  private View transStateView;

  @UiThread
  public StandardStatisAct_ViewBinding(StandardStatisAct target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardStatisAct_ViewBinding(final StandardStatisAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
    target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
    transStateView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardStatisAct target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransState = null;
    target.dropDownView = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    transStateView.setOnClickListener(null);
    transStateView = null;
  }
}
