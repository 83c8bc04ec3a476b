/*
 * Butter Knife binding for the fragment. The constructor finds the count text, drop-down, refresh
 * layout and list views in the inflated layout and assigns them to the fragment's fields. It also
 * routes taps on the filter row to onViewClicked. unbind clears all of these so the views no
 * longer point back to the fragment.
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

public class MerManagerCombinationExaIngFragment_ViewBinding implements Unbinder {
  private MerManagerCombinationExaIngFragment target;

  private View llSelectView;

  @UiThread
  public MerManagerCombinationExaIngFragment_ViewBinding(final MerManagerCombinationExaIngFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // all of these ids.
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    // Debouncing drops a second click that arrives straight after the first, so the popup toggle
    // is not triggered twice.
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
    MerManagerCombinationExaIngFragment target = this.target;
    // A second unbind fails, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountNum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Removing the listener releases the listener's reference to the fragment.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
