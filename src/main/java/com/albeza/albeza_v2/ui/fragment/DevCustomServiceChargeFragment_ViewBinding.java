/*
 * Binds the service-charge fragment's ListView and refresh layout to its fields by id, and throws
 * if either is missing or of another type. unbind clears both fields and throws on a second call.
 * The fragment attaches its own list and refresh listeners, so none are removed here.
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

public class DevCustomServiceChargeFragment_ViewBinding implements Unbinder {
  private DevCustomServiceChargeFragment target;

  @UiThread
  public DevCustomServiceChargeFragment_ViewBinding(DevCustomServiceChargeFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevCustomServiceChargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
