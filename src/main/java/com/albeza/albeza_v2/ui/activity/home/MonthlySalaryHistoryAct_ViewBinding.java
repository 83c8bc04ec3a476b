/*
 * Looks up each of the nine views a MonthlySalaryHistoryAct needs by resource id in one source
 * view, casts it to the field's declared type and stores it on the activity, and unbind sets the
 * same fields back to null. All binding happens in the constructor, so the layout must already be
 * inflated into the source. Utils.findRequiredViewAsType throws when an id is missing or the view
 * has another type, naming the field from its description string, so a layout edit that drops or
 * retypes one of these ids fails at bind time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryHistoryAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private MonthlySalaryHistoryAct target;

  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(MonthlySalaryHistoryAct target) {
    // Searches from the window's decor view, so every id is found anywhere in the activity's
    // content once its layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(MonthlySalaryHistoryAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvDataMonthlyHistory = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly_history, "field 'lvDataMonthlyHistory'", ListView.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
    target.refreshLayoutHisreward = Utils.findRequiredViewAsType(source, R.id.refreshLayout_hisreward, "field 'refreshLayoutHisreward'", SmartRefreshLayout.class);
    target.tvTotalreward = Utils.findRequiredViewAsType(source, R.id.tv_totalreward, "field 'tvTotalreward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryHistoryAct target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.lvDataMonthlyHistory = null;
    target.loginpage = null;
    target.refreshLayoutHisreward = null;
    target.tvTotalreward = null;
  }
}
