/*
 * Connects DataAnalysisAct's annotated fields to views in its layout and clears them in unbind.
 * Each lookup uses the required variant, which throws if the id is missing or the view has a
 * different class, so the layout must contain every bound id with a matching type. No click
 * listeners are set here; the activity attaches its own in eventOnClick. The one-argument
 * constructor searches the window's decor view, so the content view must be set before binding.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataAnalysisAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private DataAnalysisAct target;

  @UiThread
  public DataAnalysisAct_ViewBinding(DataAnalysisAct target) {
    // The decor view is the window's root, so the toolbar and content views are all found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAnalysisAct_ViewBinding(DataAnalysisAct target, View source) {
    // Each description string names the field, so a missing view reports which field it was meant
    // for.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tv_query_title, "field 'tvQueryTitle'", TextView.class);
    target.etInputTeamName = Utils.findRequiredViewAsType(source, R.id.et_input_team_name, "field 'etInputTeamName'", EditText.class);
    target.tvToquery = Utils.findRequiredViewAsType(source, R.id.tv_toquery, "field 'tvToquery'", TextView.class);
    target.tabLayoutDataAnalysis = Utils.findRequiredViewAsType(source, R.id.tab_layout_data_analysis, "field 'tabLayoutDataAnalysis'", CommonTabLayout.class);
    target.layoutDataAnalysis = Utils.findRequiredViewAsType(source, R.id.layout_data_analysis, "field 'layoutDataAnalysis'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lvDataAnalysiscResult = Utils.findRequiredViewAsType(source, R.id.lv_data_analysisc_result, "field 'lvDataAnalysiscResult'", ListView.class);
    target.srfAnalysiscRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_analysisc_refreshLayout, "field 'srfAnalysiscRefreshLayout'", SmartRefreshLayout.class);
    target.tvDataButtomDesc = Utils.findRequiredViewAsType(source, R.id.tv_data_buttom_desc, "field 'tvDataButtomDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAnalysisAct target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity object is still
    // referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvQueryTitle = null;
    target.etInputTeamName = null;
    target.tvToquery = null;
    target.tabLayoutDataAnalysis = null;
    target.layoutDataAnalysis = null;
    target.tvName = null;
    target.lvDataAnalysiscResult = null;
    target.srfAnalysiscRefreshLayout = null;
    target.tvDataButtomDesc = null;
  }
}
