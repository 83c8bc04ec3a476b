/*
 * Connects ThirdDateQueryAct to its layout: the constructor looks up each annotated view by id
 * into the activity's fields and wires the date-type and filter views to the activity's onClick
 * through debouncing listeners. unbind reverses this by nulling the fields and detaching both
 * listeners, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThirdDateQueryAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected.
   */
  private ThirdDateQueryAct target;

  /**
   * Kept only so unbind can remove the listener set on this view; tvTradeTofilterView below serves
   * the same purpose.
   */
  private View rlThedayTypeView;

  private View tvTradeTofilterView;

  @UiThread
  public ThirdDateQueryAct_ViewBinding(ThirdDateQueryAct target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdDateQueryAct target = this.target;
    // A second call fails here instead of working on an activity whose bindings are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top_profit = null;
    target.rl_theday_type = null;
    target.tv_theday_type = null;
    target.iv_theday_type = null;
    target.tv_trans_amount = null;
    target.tv_dev_count = null;
    target.tv_dev_jh_count = null;
    target.appBarLayout = null;
    target.nested_scrolview = null;
    target.tvTradeTofilter = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.dropDownView = null;
    target.tvTotal = null;
    target.tvDataMore = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    rlThedayTypeView.setOnClickListener(null);
    rlThedayTypeView = null;
    tvTradeTofilterView.setOnClickListener(null);
    tvTradeTofilterView = null;
  }

  @UiThread
  public ThirdDateQueryAct_ViewBinding(final ThirdDateQueryAct target, View source) {
    // Lookups run in field order; a missing id or wrong view type throws with the field name in
    // the message, leaving later fields unset.
    this.target = target;

    View view;
    target.ll_top_profit = Utils.findRequiredViewAsType(source, R.id.ll_top_profit, "field 'll_top_profit'", LinearLayout.class);
    // Found as a plain View first because the same reference both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_theday_type, "field 'rl_theday_type' and method 'onClick'");
    target.rl_theday_type = Utils.castView(view, R.id.rl_theday_type, "field 'rl_theday_type'", RelativeLayout.class);
    rlThedayTypeView = view;
    // The debouncing listener ignores rapid repeat taps and forwards the tapped view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_theday_type = Utils.findRequiredViewAsType(source, R.id.tv_theday_type, "field 'tv_theday_type'", TextView.class);
    target.iv_theday_type = Utils.findRequiredViewAsType(source, R.id.iv_theday_type, "field 'iv_theday_type'", ImageView.class);
    target.tv_trans_amount = Utils.findRequiredViewAsType(source, R.id.tv_trans_amount, "field 'tv_trans_amount'", TextView.class);
    target.tv_dev_count = Utils.findRequiredViewAsType(source, R.id.tv_dev_count, "field 'tv_dev_count'", TextView.class);
    target.tv_dev_jh_count = Utils.findRequiredViewAsType(source, R.id.tv_dev_jh_count, "field 'tv_dev_jh_count'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.nested_scrolview = Utils.findRequiredViewAsType(source, R.id.nested_scrolview, "field 'nested_scrolview'", NestedScrollView.class);
    // Same pattern as the date-type view: typed field, kept reference and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter' and method 'onClick'");
    target.tvTradeTofilter = Utils.castView(view, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    tvTradeTofilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
  }
}
