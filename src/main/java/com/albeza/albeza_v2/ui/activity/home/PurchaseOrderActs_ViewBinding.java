/*
 * Connects the list activity's annotated fields to views in the layout and routes taps on the
 * filter area to onViewClicked. The constructor finds each required view and assigns it to the
 * activity, and unbind later clears those fields and the listener. Binding must happen before any
 * code that uses the fields.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseOrderActs_ViewBinding implements Unbinder {
  private PurchaseOrderActs target;

  private View selectView;

  @UiThread
  public PurchaseOrderActs_ViewBinding(PurchaseOrderActs target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderActs_ViewBinding(final PurchaseOrderActs target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tab_layout_top, "field 'tabLayoutTop'", CommonTabLayout.class);
    selectView = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps before it forwards the view to
    // onViewClicked.
    selectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderActs target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvTotalValue = null;
    target.tabLayoutTop = null;

    // Removing the listener drops its reference to the activity, so the activity is not held after
    // unbinding.
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
