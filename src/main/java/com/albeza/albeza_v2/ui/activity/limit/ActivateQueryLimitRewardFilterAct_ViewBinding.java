/*
 * Binds the filter screen's views for ButterKnife. The constructor looks up each view by id in a
 * source view (the window's decor view by default) and stores it in the matching activity field.
 * For the seven clickable views it attaches a debouncing listener that passes the tapped view to
 * onViewClicked, and it keeps those views so unbind can detach them later. unbind clears the
 * activity fields and the listeners, and throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.Button;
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

/**
 * Holds the activity being bound plus each clickable view, so unbind can reach them after the
 * constructor returns.
 */
public class ActivateQueryLimitRewardFilterAct_ViewBinding implements Unbinder {
  private ActivateQueryLimitRewardFilterAct target;

  /**
   * Each of these seven fields holds one view that received a click listener; none of them is read
   * except in unbind.
   */
  private View viewTofilter;

  private View viewDevType;

  private View viewJzStatusType;

  private View viewBeginTime;

  private View viewEndTime;

  private View viewToreset;

  private View viewToquery;

  @UiThread
  public ActivateQueryLimitRewardFilterAct_ViewBinding(ActivateQueryLimitRewardFilterAct target) {
    // Uses the decor view, the root of the whole window, so any view in the activity's layout can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryLimitRewardFilterAct_ViewBinding(final ActivateQueryLimitRewardFilterAct target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout or the view is not a TextView; the quoted string names
    // the field in that error.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // Clickable views are first found as plain Views, so the same reference can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTofilter = view;
    // ButterKnife's debouncing listener drops a click that comes in right after another one, so a
    // quick double tap on any bound view starts only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on unchanged, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    // The same find, cast, keep and listen steps repeat for each clickable view; only the id and
    // field differ.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJzStatusType = Utils.findRequiredViewAsType(source, R.id.tv_jz_status_type, "field 'tvJzStatusType'", TextView.class);
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jz_ststus_type, "field 'rlJzStstusType' and method 'onViewClicked'");
    target.rlJzStstusType = Utils.castView(view, R.id.rl_jz_ststus_type, "field 'rlJzStstusType'", RelativeLayout.class);
    viewJzStatusType = view;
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
    viewBeginTime = view;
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
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    viewToreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar and the tab layout are bound but get no click listener.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryLimitRewardFilterAct target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of touching
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind stops at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to views that are no longer bound.
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.tvDevType = null;
    target.ivActiveType = null;
    target.rlDevType = null;
    target.tvJzStatusType = null;
    target.ivActMachineActivitiesType = null;
    target.rlJzStstusType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.tabLayout = null;

    // Removing each listener drops the view's reference to the listener, which holds the activity;
    // the kept view references are then cleared as well.
    viewTofilter.setOnClickListener(null);
    viewTofilter = null;
    viewDevType.setOnClickListener(null);
    viewDevType = null;
    viewJzStatusType.setOnClickListener(null);
    viewJzStatusType = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewToreset.setOnClickListener(null);
    viewToreset = null;
    viewToquery.setOnClickListener(null);
    viewToquery = null;
  }
}
