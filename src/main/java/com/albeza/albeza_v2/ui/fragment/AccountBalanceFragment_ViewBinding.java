/*
 * Is the ButterKnife binding for AccountBalanceFragment. The constructor looks up each annotated
 * view in the inflated layout and assigns it to the fragment's fields, and unbind sets them back
 * to null. The target field also works as a bound flag, so each binding can be unbound only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBalanceFragment_ViewBinding implements Unbinder {
  private AccountBalanceFragment target;

  @UiThread
  public AccountBalanceFragment_ViewBinding(AccountBalanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing target before the fields makes a second unbind fail at once with
    // IllegalStateException.
    AccountBalanceFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once these are null, the view null checks in the fragment's updateEmptyView make late
    // presenter callbacks do nothing.
    target.refreshLayout = null;
    target.listView = null;
    target.tvNoData = null;
    target.tvCountNum = null;
    target.tvCountNumMoney = null;
    target.rlTopCountNum = null;
    target.rlContentLayout = null;
  }
}
