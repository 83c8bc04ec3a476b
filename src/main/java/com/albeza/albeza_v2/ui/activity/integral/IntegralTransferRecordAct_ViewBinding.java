/*
 * Binds IntegralTransferRecordAct's six view fields by id and sends clicks on ll_select to its
 * onViewClicked method. unbind undoes this by clearing those fields and detaching the click
 * listener.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.LinearLayout;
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

public class IntegralTransferRecordAct_ViewBinding implements Unbinder {
  private IntegralTransferRecordAct target;

  private View llSelectView;

  @UiThread
  public IntegralTransferRecordAct_ViewBinding(IntegralTransferRecordAct target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTransferRecordAct_ViewBinding(final IntegralTransferRecordAct target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // mismatch fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // Kept so that unbind can detach the click listener.
    llSelectView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap opens a
    // single filter screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTransferRecordAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llSelect = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
