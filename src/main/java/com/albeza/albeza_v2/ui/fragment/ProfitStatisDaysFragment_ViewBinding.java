/*
 * Assigns a ProfitStatisDaysFragment's refresh layout and list view from views found by id in the
 * given root, throwing if either is missing or has the wrong type. unbind clears both fields and
 * the target, so it runs only once; a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitStatisDaysFragment_ViewBinding implements Unbinder {
  private ProfitStatisDaysFragment target;

  @UiThread
  public ProfitStatisDaysFragment_ViewBinding(ProfitStatisDaysFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisDaysFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lsitview = null;
  }
}
