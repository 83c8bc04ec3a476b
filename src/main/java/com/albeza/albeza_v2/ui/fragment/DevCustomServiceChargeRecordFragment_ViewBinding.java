/*
 * Connects DevCustomServiceChargeRecordFragment to its inflated layout. The constructor looks up
 * four views by id and stores them in the fragment's fields, and sends clicks on the select row to
 * onViewClicked; unbind reverses each step.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevCustomServiceChargeRecordFragment_ViewBinding implements Unbinder {
  private DevCustomServiceChargeRecordFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View llSelectView;

  @UiThread
  public DevCustomServiceChargeRecordFragment_ViewBinding(final DevCustomServiceChargeRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type, so
    // the layout and field types must stay in step.
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    DevCustomServiceChargeRecordFragment target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChangeDevQuery = null;
    target.refreshLayout = null;
    target.tvDevchangerateTotalCount = null;
    target.llSelect = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
