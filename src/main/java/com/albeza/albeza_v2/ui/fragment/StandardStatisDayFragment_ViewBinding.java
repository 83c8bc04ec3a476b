/*
 * Connects views from a fragment layout to the matching fields of the target fragment, and routes
 * taps on the filter view to the fragment's onViewClicked. The constructor looks up each required
 * view by id and assigns it to the target. unbind reverses this: it clears every bound field and
 * detaches the click listener, and it can run only once per binding.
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

/**
 * 达标统计-日期维度
 */
public class StandardStatisDayFragment_ViewBinding implements Unbinder {
  private StandardStatisDayFragment target;

  /**
   * Holds the filter view itself so that unbind can detach its click listener after the target's
   * field has been set to null.
   */
  private View tofilterView;

  @UiThread
  public StandardStatisDayFragment_ViewBinding(final StandardStatisDayFragment target,
      View source) {
    this.target = target;

    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The view is looked up once and reused for both the field and the listener; the description
    // string names the field and method in ButterKnife's error if the id is missing from the
    // layout.
    tofilterView = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(tofilterView, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    // The debouncing listener drops rapid repeat taps, so quick double taps give one onViewClicked
    // call.
    tofilterView.setOnClickListener(new DebouncingOnClickListener() {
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
    StandardStatisDayFragment target = this.target;
    // Clearing target first makes a second unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvNumber = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Detaching the listener drops the reference it holds to the fragment.
    tofilterView.setOnClickListener(null);
    tofilterView = null;
  }
}
