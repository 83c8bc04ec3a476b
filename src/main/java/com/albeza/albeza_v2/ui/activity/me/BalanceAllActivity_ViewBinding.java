/*
 * Binds the views of BalanceAllActivity's layout to that activity's fields and routes taps on
 * seven of them to its single onViewClicked method, using ButterKnife's Utils lookups. The
 * constructor finds each id under the source view, casts it to the field's type and stores it on
 * target. A missing id or a wrong type makes the lookup throw, and the quoted description names
 * the field in the error. Each clickable view is also kept in a private field so unbind can detach
 * its listener. unbind may run only once; it releases target, the views and the listeners.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceAllActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BalanceAllActivity target;

  /**
   * This field and the six below each hold a view that was given a click listener in the
   * constructor. They let unbind remove those listeners after target's own fields have been
   * nulled.
   */
  private View viewLlSelect;

  private View viewIvBalanceItocaccountExp;

  private View viewTvItocAccountTotx;

  private View viewTvProfitTotx;

  private View viewIvBalanceProfitExp;

  private View viewTvOtherAccountTotx;

  private View viewIvBalanceOtheraccountExp;

  @UiThread
  public BalanceAllActivity_ViewBinding(BalanceAllActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. The activity's content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceAllActivity_ViewBinding(final BalanceAllActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. Finding the view untyped first lets the
    // same instance be cast into the target field and also kept for unbind.
    View view;
    // findRequiredViewAsType throws rather than returning null when the id is absent. Every bound
    // field is therefore non-null once the constructor returns.
    target.ll_blance_in_amount = Utils.findRequiredViewAsType(source, R.id.ll_blance_in_amount, "field 'll_blance_in_amount'", LinearLayout.class);
    target.tv_blance_in_amount = Utils.findRequiredViewAsType(source, R.id.tv_blance_in_amount, "field 'tv_blance_in_amount'", TextView.class);
    target.tv_blance_out_amount = Utils.findRequiredViewAsType(source, R.id.tv_blance_out_amount, "field 'tv_blance_out_amount'", TextView.class);
    target.app_coord_layout = Utils.findRequiredViewAsType(source, R.id.app_coord_layout, "field 'app_coord_layout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.nested_scrolview = Utils.findRequiredViewAsType(source, R.id.nested_scrolview, "field 'nested_scrolview'", NestedScrollView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap reaches
    // onViewClicked once. The tapped view is passed through so onViewClicked can tell the seven
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.lvDataMxquery = Utils.findRequiredViewAsType(source, R.id.lv_data_mxquery, "field 'lvDataMxquery'", ScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
    target.ll_top_profit = Utils.findRequiredViewAsType(source, R.id.ll_top_profit, "field 'll_top_profit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_profit_exp, "field 'iv_balance_profit_exp' and method 'onViewClicked'");
    target.iv_balance_profit_exp = Utils.castView(view, R.id.iv_balance_profit_exp, "field 'iv_balance_profit_exp'", ImageView.class);
    viewIvBalanceProfitExp = view;
    // Same pattern as ll_select. All seven listeners forward to the one onViewClicked, and the
    // view each passes in is the only thing that differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_profit_value, "field 'tvBalanceProfitValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_profit_totx, "field 'tvProfitTotx' and method 'onViewClicked'");
    target.tvProfitTotx = Utils.castView(view, R.id.tv_profit_totx, "field 'tvProfitTotx'", TextView.class);
    viewTvProfitTotx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceProfitContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_profit_container, "field 'rlBalanceProfitContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_otheraccount_exp, "field 'iv_balance_otheraccount_exp' and method 'onViewClicked'");
    target.iv_balance_otheraccount_exp = Utils.castView(view, R.id.iv_balance_otheraccount_exp, "field 'iv_balance_otheraccount_exp'", ImageView.class);
    viewIvBalanceOtheraccountExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceOtheraccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_otheraccount_value, "field 'tvBalanceOtheraccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx' and method 'onViewClicked'");
    target.tvOtherAccountTotx = Utils.castView(view, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx'", TextView.class);
    viewTvOtherAccountTotx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceOtherAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_other_account_container, "field 'rlBalanceOtherAccountContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_itocaccount_exp, "field 'iv_balance_itocaccount_exp' and method 'onViewClicked'");
    target.iv_balance_itocaccount_exp = Utils.castView(view, R.id.iv_balance_itocaccount_exp, "field 'iv_balance_itocaccount_exp'", ImageView.class);
    viewIvBalanceItocaccountExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceItocaccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_itocaccount_value, "field 'tvBalanceItocaccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx' and method 'onViewClicked'");
    target.tvItocAccountTotx = Utils.castView(view, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx'", TextView.class);
    viewTvItocAccountTotx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceItocAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_itoc_account_container, "field 'rlBalanceItocAccountContainer'", RelativeLayout.class);
    target.gv_blance_header = Utils.findRequiredViewAsType(source, R.id.gv_blance_header, "field 'gv_blance_header'", MyGridView.class);
    // The last lookup. If any earlier required lookup threw, target is left with only some fields
    // filled and no bindings object to unbind.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so its fields can still be cleared after this.target is nulled.
    // Nulling this.target before the clearing means a repeated call hits the check and throws
    // instead of running twice.
    BalanceAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference from the activity so the views can be collected. The activity
    // must not read these fields after unbind.
    target.ll_blance_in_amount = null;
    target.tv_blance_in_amount = null;
    target.tv_blance_out_amount = null;
    target.app_coord_layout = null;
    target.appBarLayout = null;
    target.nested_scrolview = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.lvDataMxquery = null;
    target.refreshLayout = null;
    target.tvDataMore = null;
    target.ll_top_profit = null;
    target.iv_balance_profit_exp = null;
    target.tvBalanceProfitValue = null;
    target.tvProfitTotx = null;
    target.rlBalanceProfitContainer = null;
    target.iv_balance_otheraccount_exp = null;
    target.tvBalanceOtheraccountValue = null;
    target.tvOtherAccountTotx = null;
    target.rlBalanceOtherAccountContainer = null;
    target.iv_balance_itocaccount_exp = null;
    target.tvBalanceItocaccountValue = null;
    target.tvItocAccountTotx = null;
    target.rlBalanceItocAccountContainer = null;
    target.gv_blance_header = null;
    target.tabLayout = null;

    // Listeners are removed through the stored views, because target's fields were just set to
    // null. Each anonymous listener holds target, so detaching them also stops the views from
    // keeping the activity alive.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewIvBalanceProfitExp.setOnClickListener(null);
    viewIvBalanceProfitExp = null;
    viewTvProfitTotx.setOnClickListener(null);
    viewTvProfitTotx = null;
    viewIvBalanceOtheraccountExp.setOnClickListener(null);
    viewIvBalanceOtheraccountExp = null;
    viewTvOtherAccountTotx.setOnClickListener(null);
    viewTvOtherAccountTotx = null;
    viewIvBalanceItocaccountExp.setOnClickListener(null);
    viewIvBalanceItocaccountExp = null;
    viewTvItocAccountTotx.setOnClickListener(null);
    viewTvItocAccountTotx = null;
  }
}
