/*
 * Binds ActivateQueryAct's toolbar, title texts, total label, filter button, refresh layout and
 * list fields to their views, and clears them on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one, which assigns each found view directly into the
 * activity's fields. The layout must already be set, because a missing id or a view of a different
 * class makes the lookup throw. unbind() may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivateQueryAct_ViewBinding implements Unbinder {
  private ActivateQueryAct target;

  @UiThread
  public ActivateQueryAct_ViewBinding(ActivateQueryAct target) {
    // The decor view covers the whole window, so both the toolbar ids and the list ids are found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryAct_ViewBinding(ActivateQueryAct target, View source) {
    this.target = target;

    // Bound as a TextView even though the field name suggests an image; the lookup checks only
    // against TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    // This refresh layout is the one whose handlers the activity installs in setupRefresh.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryAct target = this.target;
    // Guards against a second unbind(), which would otherwise null fields of an activity that no
    // longer owns this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the activity is no longer held by this binding object.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.refreshLayout = null;
    target.lvDataActiveQuery = null;
  }
}
