/*
 * Uses ButterKnife helpers to bind BalanceActivity's annotated view fields by resource id. It also
 * attaches click handlers on the three withdraw TextViews that forward to onViewClicked. The
 * constructor looks up every view in the source hierarchy and keeps the three clickable views so
 * unbind can detach their listeners. unbind then clears every bound field and listener, and may
 * run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BalanceActivity target;

  /**
   * The withdraw view references are kept only so unbind can remove their click listeners.
   */
  private View viewProfitTotx;

  private View viewOtherAccountTotx;

  private View viewItocAccountTotx;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.lvDataMxquery = Utils.findRequiredViewAsType(source, R.id.lv_data_mxquery, "field 'lvDataMxquery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvBalanceProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_profit_value, "field 'tvBalanceProfitValue'", TextView.class);
    // Withdraw views are looked up untyped first, so one reference serves both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_profit_totx, "field 'tvProfitTotx' and method 'onViewClicked'");
    target.tvProfitTotx = Utils.castView(view, R.id.tv_profit_totx, "field 'tvProfitTotx'", TextView.class);
    viewProfitTotx = view;
    // The debouncing listener drops rapid repeat clicks before handing the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceProfitContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_profit_container, "field 'rlBalanceProfitContainer'", RelativeLayout.class);
    target.tvBalanceOtheraccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_otheraccount_value, "field 'tvBalanceOtheraccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx' and method 'onViewClicked'");
    target.tvOtherAccountTotx = Utils.castView(view, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx'", TextView.class);
    viewOtherAccountTotx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceOtherAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_other_account_container, "field 'rlBalanceOtherAccountContainer'", RelativeLayout.class);
    target.tvBalanceItocaccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_itocaccount_value, "field 'tvBalanceItocaccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx' and method 'onViewClicked'");
    target.tvItocAccountTotx = Utils.castView(view, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx'", TextView.class);
    viewItocAccountTotx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceItocAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_itoc_account_container, "field 'rlBalanceItocAccountContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // Fails fast if bindings were already cleared, rather than writing nulls into a detached
    // activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDataMxquery = null;
    target.refreshLayout = null;
    target.tvBalanceProfitValue = null;
    target.tvProfitTotx = null;
    target.rlBalanceProfitContainer = null;
    target.tvBalanceOtheraccountValue = null;
    target.tvOtherAccountTotx = null;
    target.rlBalanceOtherAccountContainer = null;
    target.tvBalanceItocaccountValue = null;
    target.tvItocAccountTotx = null;
    target.rlBalanceItocAccountContainer = null;
    target.tabLayout = null;
    target.rlTablayoutContainer = null;

    // Detaching the listeners removes the views' references back to the activity through the
    // forwarding handlers.
    viewProfitTotx.setOnClickListener(null);
    viewProfitTotx = null;
    viewOtherAccountTotx.setOnClickListener(null);
    viewOtherAccountTotx = null;
    viewItocAccountTotx.setOnClickListener(null);
    viewItocAccountTotx = null;
  }
}
