/*
 * Binds the device-change record fragment's views to its fields by resource id, and sends clicks
 * on the filter label to the fragment's onViewClicked. The constructor runs once the fragment's
 * view exists; unbind nulls the fields, detaches the listener, and can run only once.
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
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevChangeActivesRecordDeviceFragment_ViewBinding implements Unbinder {
  private DevChangeActivesRecordDeviceFragment target;

  /**
   * Keeps the clickable view so unbind can still remove its listener after the fragment's field is
   * cleared.
   */
  private View viewTvTofilter;

  @UiThread
  public DevChangeActivesRecordDeviceFragment_ViewBinding(
      final DevChangeActivesRecordDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTvTofilter = view;
    // The debouncing listener drops a click that comes too soon after one already handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeActivesRecordDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTofilter = null;
    target.dropDownView = null;
    target.lvChangeDevQuery = null;
    target.refreshLayout = null;

    // Removing the listener lets go of the anonymous class, which holds a reference to the
    // fragment.
    viewTvTofilter.setOnClickListener(null);
    viewTvTofilter = null;
  }
}
