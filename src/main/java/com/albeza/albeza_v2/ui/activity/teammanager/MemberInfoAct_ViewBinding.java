/*
 * Connects a MemberInfoAct to the views of its layout. The two-argument constructor looks up each
 * view by resource id, casts it to the declared type and stores it straight into the activity's
 * fields. It also attaches a click listener to three of those views that forwards to the
 * activity's onViewClicked. unbind undoes this by clearing the activity reference, every bound
 * field and the three listeners, and it may be called only once per binding. The assignments reach
 * into the activity directly, so those fields must stay visible to this package.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the activity between construction and unbind; its only other state is the three views that
 * carry listeners.
 */
public class MemberInfoAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that the bindings were
   * already released.
   */
  private MemberInfoAct activity;

  /**
   * The raw tv_an_day view is kept here, apart from the typed field on the activity, so unbind can
   * still remove its click listener after the activity field has been nulled.
   */
  private View anDayView;

  /**
   * Same role as anDayView, for tv_an_month.
   */
  private View anMonthView;

  /**
   * Same role as anDayView, for tv_tochange_t0_cuserleavel.
   */
  private View tochangeT0View;

  @UiThread
  public MemberInfoAct_ViewBinding(MemberInfoAct target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs; otherwise the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the activity reference first, so a second unbind call hits the null check
    // and throws IllegalStateException instead of clearing the fields twice.
    MemberInfoAct target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulls every field set by the constructor so the activity stops holding views after unbind;
    // any later use of these fields in the activity will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvInviteName = null;
    target.hivRegisterTime = null;
    target.hivRzStatus = null;
    target.hivRzTime = null;
    target.hivUserLeval = null;
    target.hivTeamNums = null;
    target.hivMonthJyl = null;
    target.hivTotalJyl = null;
    target.imageView = null;
    target.hivFr = null;
    target.blcNewActivationTrend = null;
    target.blcNewComplianceTrendChart = null;
    target.blcTransactionTrendChartt = null;
    target.blcAverageTransactionTrendChart = null;
    target.ivManagerTeamleaderCircle = null;
    target.hivUserid = null;
    target.flAvatarContainer = null;
    target.hivTzbhdj = null;
    target.tvMemberStatus = null;
    target.btTochangeUserleavel = null;
    target.hivUserLeavel = null;
    target.hivLjXscgjjNums = null;
    target.hivLjHbxfjjNums = null;
    target.hivMerchantNums = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llSelectDayMonth = null;
    target.tvTransactionChartUnit = null;
    target.tvPerhouseholeUnit = null;
    target.ivTeamMemberTocall = null;
    target.tvToOpearTeamleader = null;
    target.llMemberMiddleContainer = null;
    target.tvYhsfTitle = null;
    target.hivMinimumLevel = null;
    target.hivProfitProtectTime = null;
    target.rlTopCountNum = null;
    target.btTochangeItocuserleavel = null;
    target.hivTzbjzsj = null;
    target.hivStockNums = null;
    target.appBarLayout = null;
    target.tvTeamDataTitle = null;
    target.ivMemberExplain = null;
    target.tvTochangeT0Cuserleavel = null;
    target.tvLevealValue = null;
    target.rlLevealFlag = null;
    target.hivEndOfProtectionTime = null;
    target.tvHjjxqstTitle = null;

    // The listeners are anonymous classes that capture the activity, so they are detached here as
    // well; the view fields are then dropped so this binding holds no views.
    anDayView.setOnClickListener(null);
    anDayView = null;
    anMonthView.setOnClickListener(null);
    anMonthView = null;
    tochangeT0View.setOnClickListener(null);
    tochangeT0View = null;
  }

  /**
   * Must run on the UI thread. Each lookup is required: if the id is absent under source, or the
   * view is not of the requested class, ButterKnife's Utils throws IllegalStateException with the
   * quoted field description in its message, and binding stops at that view.
   */
  @UiThread
  public MemberInfoAct_ViewBinding(final MemberInfoAct target, View source) {
    this.activity = target;

    // Lookups run in the order written, so the first missing or mistyped view stops the rest from
    // being bound.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.hivRegisterTime = Utils.findRequiredViewAsType(source, R.id.hiv_register_time, "field 'hivRegisterTime'", HorizontalItemView.class);
    target.hivRzStatus = Utils.findRequiredViewAsType(source, R.id.hiv_rz_status, "field 'hivRzStatus'", HorizontalItemView.class);
    target.hivRzTime = Utils.findRequiredViewAsType(source, R.id.hiv_rz_time, "field 'hivRzTime'", HorizontalItemView.class);
    target.hivUserLeval = Utils.findRequiredViewAsType(source, R.id.hiv_user_leval, "field 'hivUserLeval'", HorizontalItemView.class);
    target.hivTeamNums = Utils.findRequiredViewAsType(source, R.id.hiv_team_nums, "field 'hivTeamNums'", HorizontalItemView.class);
    target.hivMonthJyl = Utils.findRequiredViewAsType(source, R.id.hiv_month_jyl, "field 'hivMonthJyl'", HorizontalItemView.class);
    target.hivTotalJyl = Utils.findRequiredViewAsType(source, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.hivFr = Utils.findRequiredViewAsType(source, R.id.hiv_fr, "field 'hivFr'", HorizontalItemView.class);
    // The four charts must be BroLineChart instances in the layout; a plain view with the same id
    // would fail the type check.
    target.blcNewActivationTrend = Utils.findRequiredViewAsType(source, R.id.blc_newActivationTrend, "field 'blcNewActivationTrend'", BroLineChart.class);
    target.blcNewComplianceTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_newComplianceTrendChart, "field 'blcNewComplianceTrendChart'", BroLineChart.class);
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.blcAverageTransactionTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_averageTransactionTrendChart, "field 'blcAverageTransactionTrendChart'", BroLineChart.class);
    target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
    target.hivUserid = Utils.findRequiredViewAsType(source, R.id.hiv_userid, "field 'hivUserid'", HorizontalItemView.class);
    target.flAvatarContainer = Utils.findRequiredViewAsType(source, R.id.fl_avatar_container, "field 'flAvatarContainer'", FrameLayout.class);
    target.hivTzbhdj = Utils.findRequiredViewAsType(source, R.id.hiv_tzbhdj, "field 'hivTzbhdj'", HorizontalItemView.class);
    target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    target.btTochangeUserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_userleavel, "field 'btTochangeUserleavel'", TextView.class);
    target.hivUserLeavel = Utils.findRequiredViewAsType(source, R.id.hiv_user_leavel, "field 'hivUserLeavel'", HorizontalItemView.class);
    target.hivLjXscgjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_xscgjj_nums, "field 'hivLjXscgjjNums'", HorizontalItemView.class);
    target.hivLjHbxfjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_hbxfjj_nums, "field 'hivLjHbxfjjNums'", HorizontalItemView.class);
    target.hivMerchantNums = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_nums, "field 'hivMerchantNums'", HorizontalItemView.class);
    // Reused for the three clickable views. Each one is fetched untyped first so the same object
    // can be cast for the activity field, remembered for unbind and given a listener.
    View view;
    // The description names both the field and the handler, so a missing tv_an_day reports both in
    // the failure message.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    anDayView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so one activity method serves all three clickable views.
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as tv_an_day; the day and month views share the same handler.
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    anMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    target.tvTransactionChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_transaction_chart_unit, "field 'tvTransactionChartUnit'", TextView.class);
    target.tvPerhouseholeUnit = Utils.findRequiredViewAsType(source, R.id.tv_perhousehole_unit, "field 'tvPerhouseholeUnit'", TextView.class);
    target.ivTeamMemberTocall = Utils.findRequiredViewAsType(source, R.id.iv_team_member_tocall, "field 'ivTeamMemberTocall'", ImageView.class);
    target.tvToOpearTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_to_opear_teamleader, "field 'tvToOpearTeamleader'", TextView.class);
    target.llMemberMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_member_middle_container, "field 'llMemberMiddleContainer'", LinearLayout.class);
    target.tvYhsfTitle = Utils.findRequiredViewAsType(source, R.id.tv_yhsf_title, "field 'tvYhsfTitle'", TextView.class);
    target.hivMinimumLevel = Utils.findRequiredViewAsType(source, R.id.hiv_minimum_level, "field 'hivMinimumLevel'", HorizontalItemView.class);
    target.hivProfitProtectTime = Utils.findRequiredViewAsType(source, R.id.hiv_profit_protect_time, "field 'hivProfitProtectTime'", HorizontalItemView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.btTochangeItocuserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_itocuserleavel, "field 'btTochangeItocuserleavel'", TextView.class);
    target.hivTzbjzsj = Utils.findRequiredViewAsType(source, R.id.hiv_tzbjzsj, "field 'hivTzbjzsj'", HorizontalItemView.class);
    target.hivStockNums = Utils.findRequiredViewAsType(source, R.id.hiv_stock_nums, "field 'hivStockNums'", HorizontalItemView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTeamDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_team_data_title, "field 'tvTeamDataTitle'", TextView.class);
    target.ivMemberExplain = Utils.findRequiredViewAsType(source, R.id.iv_member_explain, "field 'ivMemberExplain'", ImageView.class);
    // Third and last clickable view. Any new clickable view needs its own saved view field and a
    // matching cleanup line in unbind.
    view = Utils.findRequiredView(source, R.id.tv_tochange_t0_cuserleavel, "field 'tvTochangeT0Cuserleavel' and method 'onViewClicked'");
    target.tvTochangeT0Cuserleavel = Utils.castView(view, R.id.tv_tochange_t0_cuserleavel, "field 'tvTochangeT0Cuserleavel'", TextView.class);
    tochangeT0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevealValue = Utils.findRequiredViewAsType(source, R.id.tv_leveal_value, "field 'tvLevealValue'", TextView.class);
    target.rlLevealFlag = Utils.findRequiredViewAsType(source, R.id.rl_leveal_flag, "field 'rlLevealFlag'", RelativeLayout.class);
    target.hivEndOfProtectionTime = Utils.findRequiredViewAsType(source, R.id.hiv_endOfProtection_time, "field 'hivEndOfProtectionTime'", HorizontalItemView.class);
    target.tvHjjxqstTitle = Utils.findRequiredViewAsType(source, R.id.tv_hjjxqst_title, "field 'tvHjjxqstTitle'", TextView.class);
  }
}
