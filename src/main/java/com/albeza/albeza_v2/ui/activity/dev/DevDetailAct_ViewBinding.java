/*
 * Connects DevDetailAct's view fields to the views with matching ids under a source view, and
 * routes clicks on eight of them to the activity's single onViewClicked(View) handler. The
 * constructor looks up each id with findRequiredView or findRequiredViewAsType, which throw with
 * the quoted field description when a view is absent or of the wrong type, so the layout must
 * contain every id listed. The eight clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. One binder serves one bind and one unbind: unbind clears
 * target, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.shop_library.view.ScrollListView;

/**
 * Holds the activity from construction until unbind; implementing Unbinder lets the activity
 * release all bindings through that one interface.
 */
public class DevDetailAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks bindings that were already
   * released.
   */
  private DevDetailAct target;

  /**
   * References to the eight views that get click listeners. They are kept only so unbind can
   * remove those listeners; the other bound views need no field here because they have no listener
   * to detach.
   */
  private View tvDetailStatusView;
  private View ctbToChangeRateView;
  private View hivTotalJylView;
  private View hivToBlockchainView;
  private View tvAnDayView;
  private View tvAnMonthView;
  private View ivToCopyView;
  private View ctbToChangeSettlementTypeView;

  @UiThread
  public DevDetailAct_ViewBinding(DevDetailAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevDetailAct_ViewBinding(final DevDetailAct target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. findRequiredView returns the plain View,
    // castView then checks its type for the field, and that same view object is saved and given
    // its listener.
    View view;
    // Non-clickable views are found and type-checked in one call; the third argument only feeds
    // the exception message when the id is missing or the type is wrong.
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_status, "field 'tvDetailStatus' and method 'onViewClicked'");
    target.tvDetailStatus = Utils.castView(view, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    tvDetailStatusView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it. DebouncingOnClickListener drops clicks that arrive before its re-enable
    // task, posted to the main thread, has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view reports to this same handler with itself as p0, so the view's id is
        // the only thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_tochange_rate, "field 'ctbTochangeRate' and method 'onViewClicked'");
    target.ctbTochangeRate = Utils.castView(view, R.id.ctb_tochange_rate, "field 'ctbTochangeRate'", Button.class);
    ctbToChangeRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The auto-prefixed fields are bound as AutoHorizontalItemView, so a view of another class
    // under these ids fails the type check.
    target.autoDevSnNums = Utils.findRequiredViewAsType(source, R.id.auto_dev_sn_nums, "field 'autoDevSnNums'", AutoHorizontalItemView.class);
    target.autoDevRksj = Utils.findRequiredViewAsType(source, R.id.auto_dev_rksj, "field 'autoDevRksj'", AutoHorizontalItemView.class);
    target.autoDevCgfs = Utils.findRequiredViewAsType(source, R.id.auto_dev_cgfs, "field 'autoDevCgfs'", AutoHorizontalItemView.class);
    target.autoDevJhkhTime = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhkh_time, "field 'autoDevJhkhTime'", AutoHorizontalItemView.class);
    target.autoDevJhsj = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhsj, "field 'autoDevJhsj'", AutoHorizontalItemView.class);
    target.autoDevMerchantName = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_name, "field 'autoDevMerchantName'", AutoHorizontalItemView.class);
    // Four repeated groups of name text, time text, status button and container, numbered 1 to 4,
    // each bound by its own id.
    target.tvActivesname1Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname1_value, "field 'tvActivesname1Value'", TextView.class);
    target.tvActivestime1Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime1_value, "field 'tvActivestime1Value'", TextView.class);
    target.ctbStatus1Value = Utils.findRequiredViewAsType(source, R.id.ctb_status1_value, "field 'ctbStatus1Value'", CustomButton.class);
    target.rlActives1Container = Utils.findRequiredViewAsType(source, R.id.rl_actives1_container, "field 'rlActives1Container'", RelativeLayout.class);
    target.tvActivesname2Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname2_value, "field 'tvActivesname2Value'", TextView.class);
    target.tvActivestime2Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime2_value, "field 'tvActivestime2Value'", TextView.class);
    target.ctbStatus2Value = Utils.findRequiredViewAsType(source, R.id.ctb_status2_value, "field 'ctbStatus2Value'", CustomButton.class);
    target.rlActives2Container = Utils.findRequiredViewAsType(source, R.id.rl_actives2_container, "field 'rlActives2Container'", RelativeLayout.class);
    target.tvActivesname3Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname3_value, "field 'tvActivesname3Value'", TextView.class);
    target.tvActivestime3Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime3_value, "field 'tvActivestime3Value'", TextView.class);
    target.ctbStatus3Value = Utils.findRequiredViewAsType(source, R.id.ctb_status3_value, "field 'ctbStatus3Value'", CustomButton.class);
    target.rlActives3Container = Utils.findRequiredViewAsType(source, R.id.rl_actives3_container, "field 'rlActives3Container'", RelativeLayout.class);
    target.tvActivesname4Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname4_value, "field 'tvActivesname4Value'", TextView.class);
    target.tvActivestime4Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime4_value, "field 'tvActivestime4Value'", TextView.class);
    target.ctbStatus4Value = Utils.findRequiredViewAsType(source, R.id.ctb_status4_value, "field 'ctbStatus4Value'", CustomButton.class);
    target.rlActives4Container = Utils.findRequiredViewAsType(source, R.id.rl_actives4_container, "field 'rlActives4Container'", RelativeLayout.class);
    // hivTotalJyl and hivToblockchain are bound as HorizontalItemView from the common library,
    // unlike the Auto variants above, and both are clickable.
    view = Utils.findRequiredView(source, R.id.hiv_total_jyl, "field 'hivTotalJyl' and method 'onViewClicked'");
    target.hivTotalJyl = Utils.castView(view, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    hivTotalJylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hiv_toblockchain, "field 'hivToblockchain' and method 'onViewClicked'");
    target.hivToblockchain = Utils.castView(view, R.id.hiv_toblockchain, "field 'hivToblockchain'", HorizontalItemView.class);
    hivToBlockchainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    tvAnDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    tvAnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.autoDevMerchantRegistertime = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_registertime, "field 'autoDevMerchantRegistertime'", AutoHorizontalItemView.class);
    target.autoDevMerchantIscfzc = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_iscfzc, "field 'autoDevMerchantIscfzc'", AutoHorizontalItemView.class);
    target.llDevDbstatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_dbstatus_container, "field 'llDevDbstatusContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
    target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
    ivToCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llActivesAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container, "field 'llActivesAllContainer'", LinearLayout.class);
    target.tvTrandUnit = Utils.findRequiredViewAsType(source, R.id.tv_trand_unit, "field 'tvTrandUnit'", TextView.class);
    target.tvDevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_msg_title, "field 'tvDevMsgTitle'", TextView.class);
    target.tvJysjTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_jysj_title_msg, "field 'tvJysjTitleMsg'", TextView.class);
    target.tvActivesnameTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_activesname_title_msg, "field 'tvActivesnameTitleMsg'", TextView.class);
    target.llJysj = Utils.findRequiredViewAsType(source, R.id.ll_jysj, "field 'llJysj'", LinearLayout.class);
    target.llLaba = Utils.findRequiredViewAsType(source, R.id.ll_laba, "field 'llLaba'", LinearLayout.class);
    // listView is bound as ScrollListView from the shop library, not as the platform ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrollListView.class);
    target.llBottomOpeaterContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_opeater_container, "field 'llBottomOpeaterContainer'", LinearLayout.class);
    // Last of the eight clickable views; its view reference goes into
    // ctbToChangeSettlementTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType' and method 'onViewClicked'");
    target.ctbTochangeSettlementType = Utils.castView(view, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType'", Button.class);
    ctbToChangeSettlementTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order, so when several ids are missing, the first one reached here is
    // the one reported.
    target.autoDevMerchantStatus = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_status, "field 'autoDevMerchantStatus'", AutoHorizontalItemView.class);
  }

  /**
   * Releases the bindings: the target's fields are nulled first, then each saved clickable view
   * loses its listener. It must run at most once, while the saved view references are still set.
   */
  @Override
  @CallSuper
  public void unbind() {
    DevDetailAct target = this.target;
    // A second unbind reaches this check with target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes the check above reject any later call.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on; any activity code that reads these fields after unbind gets null.
    target.blcTransactionTrendChartt = null;
    target.scrollView = null;
    target.tvDetailName = null;
    target.tvDetailStatus = null;
    target.ctbTochangeRate = null;
    target.autoDevSnNums = null;
    target.autoDevRksj = null;
    target.autoDevCgfs = null;
    target.autoDevJhkhTime = null;
    target.autoDevJhsj = null;
    target.autoDevMerchantName = null;
    target.tvActivesname1Value = null;
    target.tvActivestime1Value = null;
    target.ctbStatus1Value = null;
    target.rlActives1Container = null;
    target.tvActivesname2Value = null;
    target.tvActivestime2Value = null;
    target.ctbStatus2Value = null;
    target.rlActives2Container = null;
    target.tvActivesname3Value = null;
    target.tvActivestime3Value = null;
    target.ctbStatus3Value = null;
    target.rlActives3Container = null;
    target.tvActivesname4Value = null;
    target.tvActivestime4Value = null;
    target.ctbStatus4Value = null;
    target.rlActives4Container = null;
    target.hivTotalJyl = null;
    target.hivToblockchain = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llSelectDayMonth = null;
    target.rlTopCountNum = null;
    target.tvActivityName = null;
    target.autoDevMerchantRegistertime = null;
    target.autoDevMerchantIscfzc = null;
    target.llDevDbstatusContainer = null;
    target.ivTocopy = null;
    target.tvTime = null;
    target.llActivesAllContainer = null;
    target.tvTrandUnit = null;
    target.tvDevMsgTitle = null;
    target.tvJysjTitleMsg = null;
    target.tvActivesnameTitleMsg = null;
    target.llJysj = null;
    target.llLaba = null;
    target.listView = null;
    target.llBottomOpeaterContainer = null;
    target.ctbTochangeSettlementType = null;
    target.autoDevMerchantStatus = null;

    // Removing the listener drops the view's reference to the anonymous listener, and so to the
    // activity captured in it; the saved field is then cleared too.
    tvDetailStatusView.setOnClickListener(null);
    tvDetailStatusView = null;
    ctbToChangeRateView.setOnClickListener(null);
    ctbToChangeRateView = null;
    hivTotalJylView.setOnClickListener(null);
    hivTotalJylView = null;
    hivToBlockchainView.setOnClickListener(null);
    hivToBlockchainView = null;
    tvAnDayView.setOnClickListener(null);
    tvAnDayView = null;
    tvAnMonthView.setOnClickListener(null);
    tvAnMonthView = null;
    ivToCopyView.setOnClickListener(null);
    ivToCopyView = null;
    // The eight listener removals mirror the eight setOnClickListener calls in the constructor, so
    // a new clickable binding needs a matching field and a matching pair of lines here.
    ctbToChangeSettlementTypeView.setOnClickListener(null);
    ctbToChangeSettlementTypeView = null;
  }
}
