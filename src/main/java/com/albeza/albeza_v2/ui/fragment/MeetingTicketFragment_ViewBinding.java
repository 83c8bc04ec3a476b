/*
 * Sets the fragment's list view, refresh layout and no-data text from an inflated view, and clears
 * them on unbind. The binding holds its target only until unbind, which may be called once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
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
public class MeetingTicketFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here means the bindings were already cleared.
   */
  private MeetingTicketFragment target;

  @UiThread
  public MeetingTicketFragment_ViewBinding(MeetingTicketFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a ListView, so a renamed or retyped id surfaces as
    // soon as the fragment binds.
    target.lv_meeting_ticked = Utils.findRequiredViewAsType(source, R.id.lv_meeting_ticked, "field 'lv_meeting_ticked'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the views be released while the fragment object
    // lives on.
    target.lv_meeting_ticked = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
