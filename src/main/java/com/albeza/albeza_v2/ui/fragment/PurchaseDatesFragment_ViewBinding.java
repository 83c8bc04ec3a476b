/*
 * Sets the fragment's grid, refresh layout and no-data text from an inflated view, and clears them
 * on unbind. unbind is allowed once per binding and throws on a repeat call.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds this fragment's views (the @BindView fields) from the inflated layout.
 */
public class PurchaseDatesFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, which sets it to null.
   */
  private PurchaseDatesFragment target;

  @UiThread
  public PurchaseDatesFragment_ViewBinding(PurchaseDatesFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type, so all
    // three fields are non-null once the constructor returns.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment without references to its old views.
    target.gridView = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
