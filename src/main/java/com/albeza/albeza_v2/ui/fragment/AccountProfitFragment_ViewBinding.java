/*
 * Puts the fragment's list, refresh layout and no-data text on its fields from the given view;
 * unbind clears them and may run only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's view fields to layout ids; each id is required, so a layout missing one
 * fails at bind time.
 */
public class AccountProfitFragment_ViewBinding implements Unbinder {
  private AccountProfitFragment target;

  @UiThread
  public AccountProfitFragment_ViewBinding(AccountProfitFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown for a wrong view class as well as for a
    // missing id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProfitFragment target = this.target;
    // A second unbind finds target null and throws, so the owner must call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
