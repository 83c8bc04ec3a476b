/*
 * Binds the fragment's two view fields from the inflated view, failing fast when either id is
 * missing or has the wrong type. unbind clears them together with its own reference to the
 * fragment.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitStatisMonthFragment_ViewBinding implements Unbinder {
  private ProfitStatisMonthFragment target;

  @UiThread
  public ProfitStatisMonthFragment_ViewBinding(ProfitStatisMonthFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ProfitStatisMonthFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lsitview = null;
  }
}
