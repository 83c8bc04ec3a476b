/*
 * Connects MerchantManagerDetailAct's view fields to the views with matching ids and routes clicks
 * on nine of them to the activity's single onViewClicked method. The constructor looks up each id
 * under the source view and casts it to the field's type. For clickable views it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this: it nulls every
 * field it set on the activity, then removes each stored listener, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.shop_library.view.ScrollListView;

public class MerchantManagerDetailAct_ViewBinding implements Unbinder {
  /**
   * Cleared first thing in unbind, so a non-null value means the bindings are still live.
   */
  private MerchantManagerDetailAct target;

  /**
   * Kept separately from the activity's fields so unbind can still reach these views and detach
   * their listeners after those fields are nulled.
   */
  private View settlementTypeView;
  private View serviceChargeView;
  private View rateView;
  private View anDayView;
  private View anMonthView;
  private View copyView;
  private View jysjView;
  private View send1View;
  private View send2View;

  @UiThread
  public MerchantManagerDetailAct_ViewBinding(MerchantManagerDetailAct target) {
    // Searches the activity's whole window from its decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Every lookup throws if the id is
   * not found or the view has another type, and the message names the field, which points straight
   * at the binding when a layout id is renamed.
   */
  @UiThread
  public MerchantManagerDetailAct_ViewBinding(final MerchantManagerDetailAct target, View source) {
    this.target = target;

    // Display-only views are found and cast in one call and get no listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.llBottomOpeaterContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_opeater_container, "field 'llBottomOpeaterContainer'", LinearLayout.class);
    // Clickable views are found as a plain View first, so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    View view;
    // The settlement-type, service-charge and rate buttons are each both a field and a click
    // source, and the lookup message names the field and onViewClicked together.
    view = Utils.findRequiredView(source, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType' and method 'onViewClicked'");
    target.ctbTochangeSettlementType = Utils.castView(view, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType'", Button.class);
    settlementTypeView = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread has handled
    // the first, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call the same onViewClicked and pass the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_custom_service_charge, "field 'ctbCustomServiceCharge' and method 'onViewClicked'");
    target.ctbCustomServiceCharge = Utils.castView(view, R.id.ctb_custom_service_charge, "field 'ctbCustomServiceCharge'", Button.class);
    serviceChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_tochange_rate, "field 'ctbTochangeRate' and method 'onViewClicked'");
    target.ctbTochangeRate = Utils.castView(view, R.id.ctb_tochange_rate, "field 'ctbTochangeRate'", Button.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These item rows and containers are bound without listeners, so taps on them never reach
    // onViewClicked.
    target.autoDevMerchantName = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_name, "field 'autoDevMerchantName'", AutoHorizontalItemView.class);
    target.autoDevActivesStatus = Utils.findRequiredViewAsType(source, R.id.auto_dev_actives_status, "field 'autoDevActivesStatus'", AutoHorizontalItemView.class);
    target.autoDevName = Utils.findRequiredViewAsType(source, R.id.auto_dev_name, "field 'autoDevName'", AutoHorizontalItemView.class);
    target.autoDevJhsj = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhsj, "field 'autoDevJhsj'", AutoHorizontalItemView.class);
    target.autoDevMerchantIscfzc = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_iscfzc, "field 'autoDevMerchantIscfzc'", AutoHorizontalItemView.class);
    target.rl_ssfws = Utils.findRequiredViewAsType(source, R.id.rl_ssfws, "field 'rl_ssfws'", RelativeLayout.class);
    target.autoDevSnNums = Utils.findRequiredViewAsType(source, R.id.auto_dev_sn_nums, "field 'autoDevSnNums'", AutoHorizontalItemView.class);
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    // The day and month selectors are both clickable, and each has its own listener and stored
    // view.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    anDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    anMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The copy icon is an ImageView, so castView checks it against ImageView rather than TextView.
    view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
    target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views from here through tvDevNodataCombinationMer.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTrandUnit = Utils.findRequiredViewAsType(source, R.id.tv_trand_unit, "field 'tvTrandUnit'", TextView.class);
    target.tvDevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_msg_title, "field 'tvDevMsgTitle'", TextView.class);
    target.rlHdjs = Utils.findRequiredViewAsType(source, R.id.rl_hdjs, "field 'rlHdjs'", RelativeLayout.class);
    target.tvHdjs = Utils.findRequiredViewAsType(source, R.id.tv_hdjs, "field 'tvHdjs'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.llActivesAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container, "field 'llActivesAllContainer'", LinearLayout.class);
    target.listViewStandar = Utils.findRequiredViewAsType(source, R.id.listView_standar, "field 'listViewStandar'", ScrollListView.class);
    target.tvActivesNodata = Utils.findRequiredViewAsType(source, R.id.tv_actives_nodata, "field 'tvActivesNodata'", TextView.class);
    target.ll_laba = Utils.findRequiredViewAsType(source, R.id.ll_laba, "field 'll_laba'", LinearLayout.class);
    target.listViewDev = Utils.findRequiredViewAsType(source, R.id.listView_dev, "field 'listViewDev'", ScrollListView.class);
    target.tvDevNodata = Utils.findRequiredViewAsType(source, R.id.tv_dev_nodata, "field 'tvDevNodata'", TextView.class);
    // This group repeats the rlHdjs through tvDevNodata group above with its own ids, so the
    // activity can fill the two sets independently.
    target.rlHdjsCombination = Utils.findRequiredViewAsType(source, R.id.rl_hdjs_combination, "field 'rlHdjsCombination'", RelativeLayout.class);
    target.tvHdjsCombination = Utils.findRequiredViewAsType(source, R.id.tv_hdjs_combination, "field 'tvHdjsCombination'", TextView.class);
    target.tvActivityNameCombinatin = Utils.findRequiredViewAsType(source, R.id.tv_activity_name_combination, "field 'tvActivityNameCombinatin'", TextView.class);
    target.llActivesAllContainerCombination = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container_combination, "field 'llActivesAllContainerCombination'", LinearLayout.class);
    target.listViewStandarCombination = Utils.findRequiredViewAsType(source, R.id.listView_standar_combination, "field 'listViewStandarCombination'", ScrollListView.class);
    target.tvActivesNodataCombination = Utils.findRequiredViewAsType(source, R.id.tv_actives_nodata_combination, "field 'tvActivesNodataCombination'", TextView.class);
    target.llLabaCombinationMer = Utils.findRequiredViewAsType(source, R.id.ll_laba_combination_mer, "field 'llLabaCombinationMer'", LinearLayout.class);
    target.listViewDevCombinationMer = Utils.findRequiredViewAsType(source, R.id.listView_dev_combination_mer, "field 'listViewDevCombinationMer'", ScrollListView.class);
    target.tvDevNodataCombinationMer = Utils.findRequiredViewAsType(source, R.id.tv_dev_nodata_combination_mer, "field 'tvDevNodataCombinationMer'", TextView.class);
    // The whole rl_jysj layout is the click target; tv_jysj, bound next, has no listener of its
    // own.
    view = Utils.findRequiredView(source, R.id.rl_jysj, "field 'rl_jysj' and method 'onViewClicked'");
    target.rl_jysj = Utils.castView(view, R.id.rl_jysj, "field 'rl_jysj'", RelativeLayout.class);
    jysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
    target.tv_the_month_trans = Utils.findRequiredViewAsType(source, R.id.tv_the_month_trans, "field 'tv_the_month_trans'", TextView.class);
    target.tv_cumulative_trans = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_trans, "field 'tv_cumulative_trans'", TextView.class);
    // Each BroLineChart is cast to that exact class, so a layout using a different chart view
    // would fail here.
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.blc_trans_number_Chartt = Utils.findRequiredViewAsType(source, R.id.blc_trans_number_Chartt, "field 'blc_trans_number_Chartt'", BroLineChart.class);
    // The group itself gets no checked-change listener. Only direct clicks on its two buttons
    // reach onViewClicked, so checking a button from code does not call it.
    target.rg_trans = Utils.findRequiredViewAsType(source, R.id.rg_trans, "field 'rg_trans'", RadioGroup.class);
    // rb_trans_send1 and rb_trans_send2 are stored as send1View and send2View so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.rb_trans_send1, "field 'rb_trans_send1' and method 'onViewClicked'");
    target.rb_trans_send1 = Utils.castView(view, R.id.rb_trans_send1, "field 'rb_trans_send1'", RadioButton.class);
    send1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trans_send2, "field 'rb_trans_send2' and method 'onViewClicked'");
    target.rb_trans_send2 = Utils.castView(view, R.id.rb_trans_send2, "field 'rb_trans_send2'", RadioButton.class);
    send2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener this binding created.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantManagerDetailAct target = this.target;
    // A second call finds target null and throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so a retained activity no
    // longer holds the old view tree.
    target.scrollView = null;
    target.tvDetailName = null;
    target.tvDetailStatus = null;
    target.llBottomOpeaterContainer = null;
    // The three button fields are nulled here, but their listeners stay attached until the stored
    // views are handled below.
    target.ctbTochangeSettlementType = null;
    target.ctbCustomServiceCharge = null;
    target.ctbTochangeRate = null;
    target.autoDevMerchantName = null;
    target.autoDevActivesStatus = null;
    target.autoDevName = null;
    target.autoDevJhsj = null;
    target.autoDevMerchantIscfzc = null;
    target.rl_ssfws = null;
    target.autoDevSnNums = null;
    target.llSelectDayMonth = null;
    target.rlTopCountNum = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.ivTocopy = null;
    target.tvTime = null;
    target.tvTrandUnit = null;
    target.tvDevMsgTitle = null;
    target.rlHdjs = null;
    target.tvHdjs = null;
    target.tvActivityName = null;
    target.llActivesAllContainer = null;
    target.listViewStandar = null;
    target.tvActivesNodata = null;
    target.ll_laba = null;
    target.listViewDev = null;
    target.tvDevNodata = null;
    target.rlHdjsCombination = null;
    target.tvHdjsCombination = null;
    target.tvActivityNameCombinatin = null;
    target.llActivesAllContainerCombination = null;
    target.listViewStandarCombination = null;
    target.tvActivesNodataCombination = null;
    target.llLabaCombinationMer = null;
    target.listViewDevCombinationMer = null;
    target.tvDevNodataCombinationMer = null;
    target.rl_jysj = null;
    target.tv_jysj = null;
    target.tv_the_month_trans = null;
    target.tv_cumulative_trans = null;
    target.blcTransactionTrendChartt = null;
    target.blc_trans_number_Chartt = null;
    target.rg_trans = null;
    target.rb_trans_send1 = null;
    target.rb_trans_send2 = null;

    // Listeners are detached through the stored views because the activity's fields are already
    // null. Each listener holds target, so leaving one attached would keep the activity reachable
    // from the view.
    settlementTypeView.setOnClickListener(null);
    settlementTypeView = null;
    serviceChargeView.setOnClickListener(null);
    serviceChargeView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    anDayView.setOnClickListener(null);
    anDayView = null;
    anMonthView.setOnClickListener(null);
    anMonthView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    jysjView.setOnClickListener(null);
    jysjView = null;
    // send1View and send2View are the last click sources; the RadioGroup itself had no listener to
    // remove.
    send1View.setOnClickListener(null);
    send1View = null;
    send2View.setOnClickListener(null);
    // Clearing the stored views leaves this binding with no view or activity references.
    send2View = null;
  }
}
