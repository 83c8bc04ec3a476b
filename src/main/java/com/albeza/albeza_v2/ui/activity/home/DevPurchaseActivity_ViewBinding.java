/*
 * Binds DevPurchaseActivity's annotated view fields and its toolbar click handler. The constructor
 * looks up each required view by id in the source view, casts it and assigns it into the activity,
 * then attaches a debounced listener to the right title that forwards to onViewClicked. unbind
 * reverses this by nulling the fields and detaching that listener, and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class DevPurchaseActivity_ViewBinding implements Unbinder {
  private DevPurchaseActivity target;

  private View viewRightTitle;

  @UiThread
  public DevPurchaseActivity_ViewBinding(DevPurchaseActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevPurchaseActivity_ViewBinding(final DevPurchaseActivity target, View source) {
    this.target = target;

    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    // Fails with an exception naming the field and method if the layout lacks this id.
    View view = Utils.findRequiredView(source, R.id.tv_rightTitle, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // Kept so unbind can detach the listener.
    viewRightTitle = view;
    // Debouncing drops rapid repeat clicks so the order screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevPurchaseActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTablayout = null;
    target.rlTablayoutContainer = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.viewpager = null;

    // Detaching the listener releases its reference to the activity.
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
