/*
 * Connects ActivateQueryLimitToolFilterAct to its layout: the constructor looks up each bound view
 * by id, stores it in the activity's field and, for the nine clickable views, installs a listener
 * that forwards to onViewClicked. A required view missing from the layout makes the lookup throw,
 * with the description string naming the field. unbind reverses the work by clearing the
 * activity's fields and detaching the listeners, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;

public class ActivateQueryLimitToolFilterAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ActivateQueryLimitToolFilterAct target;

  /**
   * Views that received a click listener are kept here so unbind can detach those listeners.
   */
  private View viewTvTofilter;
  private View viewIvScanSnSelect;
  private View viewRlRewardType;
  private View viewRlBeginTime;
  private View viewRlEndTime;
  private View viewBtnToreset;
  private View viewBtnToquery;
  private View viewRlToolDbrewardStatusType;
  private View viewRlDevType;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(ActivateQueryLimitToolFilterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter, but every id must exist under the source view or
   * construction stops with an exception.
   */
  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(final ActivateQueryLimitToolFilterAct target, View source) {
    this.target = target;

    View view;
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // Clickable views are found first and then cast, so the failure message names both the field
    // and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTvTofilter = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only to a field get a lookup and type check, with no listener.
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    viewIvScanSnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
    target.tvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'tvRewardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward_type, "field 'rlRewardType' and method 'onViewClicked'");
    target.rlRewardType = Utils.castView(view, R.id.rl_reward_type, "field 'rlRewardType'", RelativeLayout.class);
    viewRlRewardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and query buttons share onViewClicked with the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    viewBtnToreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewBtnToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvToolDbrewardStatusType = Utils.findRequiredViewAsType(source, R.id.tv_tool_dbreward_status_type, "field 'tvToolDbrewardStatusType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tool_dbreward_status_type, "field 'rlToolDbrewardStatusType' and method 'onViewClicked'");
    target.rlToolDbrewardStatusType = Utils.castView(view, R.id.rl_tool_dbreward_status_type, "field 'rlToolDbrewardStatusType'", RelativeLayout.class);
    viewRlToolDbrewardStatusType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack gets no listener here; eventOnClick in the activity attaches its back behavior.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
  }

  /**
   * Clears the activity's view fields, then removes each stored view's listener so those views
   * stop referring to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryLimitToolFilterAct target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.ivActiveType = null;
    target.etDevSn = null;
    target.ivScanSnSelect = null;
    target.rlSn = null;
    target.tvRewardType = null;
    target.rlRewardType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.tvToolDbrewardStatusType = null;
    target.rlToolDbrewardStatusType = null;
    target.tvDevType = null;
    target.rlDevType = null;
    target.tabLayout = null;
    target.ivBack = null;

    // Each listener is removed before its view reference is dropped, since the reference is needed
    // for the call.
    viewTvTofilter.setOnClickListener(null);
    viewTvTofilter = null;
    viewIvScanSnSelect.setOnClickListener(null);
    viewIvScanSnSelect = null;
    viewRlRewardType.setOnClickListener(null);
    viewRlRewardType = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnToreset.setOnClickListener(null);
    viewBtnToreset = null;
    viewBtnToquery.setOnClickListener(null);
    viewBtnToquery = null;
    viewRlToolDbrewardStatusType.setOnClickListener(null);
    viewRlToolDbrewardStatusType = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
  }
}
