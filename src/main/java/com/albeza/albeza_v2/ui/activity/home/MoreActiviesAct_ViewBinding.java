/*
 * Finds each of MoreActiviesAct's bound view fields by id under a root view and assigns it, then
 * on unbind sets them back to null and drops the activity reference. The constructor must run
 * after the content view exists, since the views are looked up at that point.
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

public class MoreActiviesAct_ViewBinding implements Unbinder {
  private MoreActiviesAct target;

  @UiThread
  public MoreActiviesAct_ViewBinding(MoreActiviesAct target) {
    // With no root given, the window's decor view is searched, so every id must be somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActiviesAct_ViewBinding(MoreActiviesAct target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has another type.
    target.refreshLayoutModulelist = Utils.findRequiredViewAsType(source, R.id.refreshLayout_modulelist, "field 'refreshLayoutModulelist'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvMoreActivesManager = Utils.findRequiredViewAsType(source, R.id.lv_more_actives_manager, "field 'lvMoreActivesManager'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActiviesAct target = this.target;
    // A second unbind throws. Clearing target first means this object no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutModulelist = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.lvMoreActivesManager = null;
  }
}
