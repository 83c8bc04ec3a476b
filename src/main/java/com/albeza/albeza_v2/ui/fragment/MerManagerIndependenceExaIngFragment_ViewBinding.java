/*
 * Binds the fragment's five annotated view fields to views found by id in the inflated layout.
 * Clicks on the select row reach onViewClicked through a debouncing listener. unbind clears these
 * fields and the listener.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerManagerIndependenceExaIngFragment_ViewBinding implements Unbinder {
  private MerManagerIndependenceExaIngFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View llSelectView;

  @UiThread
  public MerManagerIndependenceExaIngFragment_ViewBinding(
      final MerManagerIndependenceExaIngFragment target, View source) {
    this.target = target;

    View view;
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.atbPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.atb_purchase_order, "field 'atbPurchaseOrder'", AutoTabLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // findRequiredView throws if the layout lacks the id, so a layout missing the select row fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerManagerIndependenceExaIngFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountNum = null;
    target.atbPurchaseOrder = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
