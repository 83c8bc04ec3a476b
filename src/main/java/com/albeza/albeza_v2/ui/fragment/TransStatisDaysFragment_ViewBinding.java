/*
 * Binds the fragment's view fields and its filter button click, and releases them in unbind. The
 * constructor looks up each required view in source and assigns it to the target. The filter text
 * view also gets a debounced listener that forwards to onViewClicked.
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

public class TransStatisDaysFragment_ViewBinding implements Unbinder {
  private TransStatisDaysFragment target;

  private View viewTofilter;

  @UiThread
  public TransStatisDaysFragment_ViewBinding(final TransStatisDaysFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    // A single lookup serves as both the field and the click target; it is kept in viewTofilter so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTofilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransStatisDaysFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.listView = null;
    target.refreshLayout = null;

    // Clearing the listener drops its reference to the fragment.
    viewTofilter.setOnClickListener(null);
    viewTofilter = null;
  }
}
