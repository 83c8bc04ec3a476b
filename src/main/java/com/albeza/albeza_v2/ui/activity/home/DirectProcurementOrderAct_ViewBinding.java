/*
 * Butter Knife binding for DirectProcurementOrderAct. The constructor looks up four required views
 * into the activity's fields and routes clicks on ll_select to onViewClicked. unbind clears those
 * fields and the listener.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirectProcurementOrderAct_ViewBinding implements Unbinder {
  private DirectProcurementOrderAct target;

  private View llSelectView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public DirectProcurementOrderAct_ViewBinding(DirectProcurementOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectProcurementOrderAct_ViewBinding(final DirectProcurementOrderAct target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    // The debouncing listener drops clicks that arrive in rapid succession.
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
    DirectProcurementOrderAct target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTotalValue = null;
    target.rvList = null;
    target.refreshLayout = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
