/*
 * Looks up six views of StandardStatisDetilsAct under a root view and stores them in its fields.
 * It also sends taps on the ll_select view to onViewClicked, which opens or closes the filter
 * drop-down. The constructor binds everything, and unbind clears the fields and the listener once.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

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

public class StandardStatisDetilsAct_ViewBinding implements Unbinder {
  private StandardStatisDetilsAct target;

  /**
   * The select view has no field in the activity, so this reference is the only way unbind can
   * reach it to detach the listener.
   */
  private View selectView;

  @UiThread
  public StandardStatisDetilsAct_ViewBinding(StandardStatisDetilsAct target) {
    // Uses the window's decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardStatisDetilsAct_ViewBinding(final StandardStatisDetilsAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Only the click method uses this view. The debouncing listener below drops rapid repeat taps,
    // so a double tap toggles the drop-down only once.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    selectView = view;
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
    StandardStatisDetilsAct target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDescTitle = null;
    target.tvCountNum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
