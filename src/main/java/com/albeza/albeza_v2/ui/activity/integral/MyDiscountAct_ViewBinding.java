/*
 * Connects the views of the MyDiscountAct layout to that activity's fields and sends clicks on two
 * of them to its onClick method. The constructor finds each view by id under the source view,
 * casts it and stores it on the target, and fails at once if a required view is missing or has the
 * wrong type. The two clickable views are also kept in this binding so unbind can detach their
 * listeners. unbind clears the activity's fields and may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDiscountAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyDiscountAct target;

  /**
   * Kept as a plain View so unbind can remove the listener after the activity's typed field has
   * been nulled; llSelectView below serves the same purpose.
   */
  private View tvDiscountGzView;

  private View llSelectView;

  @UiThread
  public MyDiscountAct_ViewBinding(MyDiscountAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountAct_ViewBinding(final MyDiscountAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped first because the same View fills the typed field and also receives the
    // click listener. The description string is used only in the exception thrown when the id is
    // missing.
    View view = Utils.findRequiredView(source, R.id.tv_discount_gz, "field 'tvDiscountGz' and method 'onClick'");
    target.tvDiscountGz = Utils.castView(view, R.id.tv_discount_gz, "field 'tvDiscountGz'", TextView.class);
    tvDiscountGzView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once. onClick gets the clicked view and has
    // to tell the two clickable views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_point_title, "field 'tvPointTitle'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.tvPointTig = Utils.findRequiredViewAsType(source, R.id.tv_point_tig, "field 'tvPointTig'", TextView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.tvBlanceInAmount = Utils.findRequiredViewAsType(source, R.id.tv_blance_in_amount, "field 'tvBlanceInAmount'", TextView.class);
    target.tvBlanceOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_blance_out_amount, "field 'tvBlanceOutAmount'", TextView.class);
    target.llBlanceInAmount = Utils.findRequiredViewAsType(source, R.id.ll_blance_in_amount, "field 'llBlanceInAmount'", LinearLayout.class);
    target.app_coord_layout = Utils.findRequiredViewAsType(source, R.id.app_coord_layout, "field 'app_coord_layout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.nested_scrolview = Utils.findRequiredViewAsType(source, R.id.nested_scrolview, "field 'nested_scrolview'", NestedScrollView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountAct target = this.target;
    // The first unbind cleared target, so a second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Any later use of them
    // in the activity sees null.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDiscountGz = null;
    target.tvPointTitle = null;
    target.tvIntegralValue = null;
    target.tvPointTig = null;
    target.rlIntegral = null;
    target.tvBlanceInAmount = null;
    target.tvBlanceOutAmount = null;
    target.llBlanceInAmount = null;
    target.app_coord_layout = null;
    target.appBarLayout = null;
    target.nested_scrolview = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tvDataMore = null;

    // Listeners are removed through the stored views because the typed fields are already null at
    // this point. This releases the anonymous listeners, which capture the activity.
    tvDiscountGzView.setOnClickListener(null);
    tvDiscountGzView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
