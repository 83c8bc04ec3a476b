/*
 * Butter Knife binding for HistoricalDataActs. The constructor fills the activity's twelve bound
 * view fields from the given root, and Butter Knife fails the lookup if any id is absent. unbind
 * sets all twelve fields back to null. No click listeners are bound here, so unbind has nothing
 * else to detach.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.ShowTableView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity only until unbind, which nulls this reference to mark the binding as cleared.
 */
public class HistoricalDataActs_ViewBinding implements Unbinder {
  private HistoricalDataActs target;

  @UiThread
  public HistoricalDataActs_ViewBinding(HistoricalDataActs target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalDataActs_ViewBinding(HistoricalDataActs target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTeamlistContent = Utils.findRequiredViewAsType(source, R.id.ll_teamlist_content, "field 'llTeamlistContent'", LinearLayout.class);
    target.llHisteamlist = Utils.findRequiredViewAsType(source, R.id.ll_histeamlist, "field 'llHisteamlist'", LinearLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.llHislist = Utils.findRequiredViewAsType(source, R.id.ll_hislist, "field 'llHislist'", LinearLayout.class);
    target.refreshLayoutTeamlist = Utils.findRequiredViewAsType(source, R.id.refreshLayout_teamlist, "field 'refreshLayoutTeamlist'", SmartRefreshLayout.class);
    target.llTableContent = Utils.findRequiredViewAsType(source, R.id.ll_table_content, "field 'llTableContent'", LinearLayout.class);
    target.showtableviewData = Utils.findRequiredViewAsType(source, R.id.showtableview_data, "field 'showtableviewData'", ShowTableView.class);
    // viewTopLine is a plain View field, so this lookup needs no type argument.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalDataActs target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views once the binding is
    // released.
    target.rvList = null;
    target.refreshLayout = null;
    target.llTeamlistContent = null;
    target.llHisteamlist = null;
    target.tvTotalNum = null;
    target.tabLayout = null;
    target.llHislist = null;
    target.refreshLayoutTeamlist = null;
    target.llTableContent = null;
    target.showtableviewData = null;
    target.viewTopLine = null;
    target.llTopContent = null;
  }
}
