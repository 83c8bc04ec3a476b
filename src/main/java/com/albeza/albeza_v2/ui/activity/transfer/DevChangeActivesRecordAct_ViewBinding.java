/*
 * Connects DevChangeActivesRecordAct's annotated view fields and its filter click handler to the
 * views in its layout, and undoes that in unbind. Binding fails at once if any of the three ids is
 * missing from the layout.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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

public class DevChangeActivesRecordAct_ViewBinding implements Unbinder {
  private DevChangeActivesRecordAct target;

  private View filterView;

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(DevChangeActivesRecordAct target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(final DevChangeActivesRecordAct target,
                                               View source) {
    this.target = target;

    View view;
    // Throws when the id is not found, with a message naming both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    // The filter view is kept here so unbind can detach its listener after the activity's field is
    // nulled.
    filterView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps opens the filter
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeActivesRecordAct target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTofilter = null;
    target.lvChangeDevQuery = null;
    target.refreshLayout = null;

    filterView.setOnClickListener(null);
    filterView = null;
  }
}
