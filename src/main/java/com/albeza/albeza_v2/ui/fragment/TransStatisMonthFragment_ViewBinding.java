/*
 * Connects TransStatisMonthFragment's bound fields to views found by id in the given root and
 * routes clicks on tv_tofilter to onViewClicked; unbind reverses this.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransStatisMonthFragment_ViewBinding implements Unbinder {
  private TransStatisMonthFragment target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View tofilterView;

  @UiThread
  public TransStatisMonthFragment_ViewBinding(final TransStatisMonthFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from the layout or the view has the wrong
    // type, so every field below is non-null after construction.
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tofilterView = view;
    // The debouncing listener ignores a click that arrives right after another, limiting quick
    // double taps on the filter label to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransStatisMonthFragment target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    tofilterView.setOnClickListener(null);
    tofilterView = null;
  }
}
