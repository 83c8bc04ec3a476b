/*
 * Binds TransactionQueryAct's view fields by looking up each id under a root view and casting it,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as the root, so it can be called only after the activity's content view has been set.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type, and the
 * description string names the field in that error. unbind can succeed only once, because it
 * clears target before clearing the fields.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionQueryAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and is set to null there to mark that the bindings are
   * cleared.
   */
  private TransactionQueryAct target;

  @UiThread
  public TransactionQueryAct_ViewBinding(TransactionQueryAct target) {
    // The decor view is the root of the whole window, so every bound id must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionQueryAct_ViewBinding(TransactionQueryAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTradeTofilter = Utils.findRequiredViewAsType(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tv_amount_msg = Utils.findRequiredViewAsType(source, R.id.tv_amount_msg, "field 'tv_amount_msg'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalNumbers = Utils.findRequiredViewAsType(source, R.id.tv_total_numbers, "field 'tvTotalNumbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionQueryAct target = this.target;
    // A second call to unbind throws instead of running again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTradeTofilter = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.dropDownView = null;
    target.tv_amount_msg = null;
    target.tvTotalAmount = null;
    target.tvTotalNumbers = null;
  }
}
