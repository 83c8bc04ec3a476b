/*
 * Connects DevCombinationReceiveSubmitOrderAct's fields to views in its layout by id and type. It
 * attaches click handling to four views: the add-address block, the replace-address block, the
 * exchange-person row and the submit button. All four call the same onViewClicked, so the activity
 * must tell them apart by view id. unbind reverses this: it nulls every bound field, removes the
 * four listeners and drops the activity reference. A second unbind throws, because target is
 * already null.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.view.ScrollListView;

public class DevCombinationReceiveSubmitOrderAct_ViewBinding implements Unbinder {
  private DevCombinationReceiveSubmitOrderAct target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View addAddressView;

  private View replaceAddressView;

  private View exchangePersonView;

  private View submitPayView;

  @UiThread
  public DevCombinationReceiveSubmitOrderAct_ViewBinding(DevCombinationReceiveSubmitOrderAct target) {
    // The one-argument form searches the window's decor view, so every id below must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevCombinationReceiveSubmitOrderAct_ViewBinding(final DevCombinationReceiveSubmitOrderAct target,
      View source) {
    this.target = target;

    View view;
    // This view is looked up without a type check, so it can be any View subclass in the layout.
    target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    target.scrollView_layout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView_layout'", ScrollView.class);
    target.tvMinNumberDev = Utils.findRequiredViewAsType(source, R.id.tv_min_number_dev, "field 'tvMinNumberDev'", TextView.class);
    // The same local view variable is reused for each clickable view. It is stored in the matching
    // field before being reassigned, otherwise unbind could not reach it.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    addAddressView = view;
    // The debouncing listener ignores taps that arrive too soon after an accepted one, so a double
    // tap on the address block opens its target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three address text views sit beside the add and replace blocks.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss' and method 'onViewClicked'");
    target.llReplaceAdderss = Utils.castView(view, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    replaceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods list here is a ScrollListView, not a plain ListView, so the field in the activity
    // must have that type or the cast fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScrollListView.class);
    target.tvYouhuij = Utils.findRequiredViewAsType(source, R.id.tv_youhuij, "field 'tvYouhuij'", TextView.class);
    target.tvPayPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric_icon, "field 'tvPayPricIcon'", TextView.class);
    target.tvPriceIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_integral_icon, "field 'tvPriceIntegralIcon'", TextView.class);
    // The cash and points checkboxes are bound together with their surrounding containers and the
    // points amount and title views.
    target.cbCashPayment = Utils.findRequiredViewAsType(source, R.id.cb_cashPayment, "field 'cbCashPayment'", CheckBox.class);
    target.rlCashPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_cashPayment_container, "field 'rlCashPaymentContainer'", RelativeLayout.class);
    target.cbIntegralPayment = Utils.findRequiredViewAsType(source, R.id.cb_integralPayment, "field 'cbIntegralPayment'", CheckBox.class);
    target.rlIntegralPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_integralPayment_container, "field 'rlIntegralPaymentContainer'", RelativeLayout.class);
    target.tvPaytypeIntegralNums = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_nums, "field 'tvPaytypeIntegralNums'", TextView.class);
    target.llPaytypeCheckboxAllcontainer = Utils.findRequiredViewAsType(source, R.id.ll_paytype_checkbox_allcontainer, "field 'llPaytypeCheckboxAllcontainer'", LinearLayout.class);
    // The exchange-person row is clickable and routes to the same onViewClicked as the other three
    // clickable views.
    view = Utils.findRequiredView(source, R.id.rl_exchange_person, "field 'rlExchangePerson' and method 'onViewClicked'");
    target.rlExchangePerson = Utils.castView(view, R.id.rl_exchange_person, "field 'rlExchangePerson'", RelativeLayout.class);
    exchangePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExchangePerson = Utils.findRequiredViewAsType(source, R.id.tv_exchange_person, "field 'tvExchangePerson'", TextView.class);
    target.tvPaytypeIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_title, "field 'tvPaytypeIntegralTitle'", TextView.class);
    target.llAddressAllContent = Utils.findRequiredViewAsType(source, R.id.ll_address_all_content, "field 'llAddressAllContent'", LinearLayout.class);
    // These fields keep the underscore names the activity declares. The name strings passed here
    // only appear in the exception message if a lookup fails.
    target.ll_all_discount_price = Utils.findRequiredViewAsType(source, R.id.ll_all_discount_price, "field 'll_all_discount_price'", LinearLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total_mechanism_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_mechanism_amount, "field 'tv_total_mechanism_amount'", TextView.class);
    target.ll_total_mechanism_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_mechanism_amount, "field 'll_total_mechanism_amount'", LinearLayout.class);
    target.rlDispatchingMode = Utils.findRequiredViewAsType(source, R.id.rl_dispatching_mode, "field 'rlDispatchingMode'", RelativeLayout.class);
    target.tvDispatchingMode = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_mode, "field 'tvDispatchingMode'", TextView.class);
    // The dispatching-mode grid uses MyGridView, so the activity field must match that type.
    target.gvDispatchingMode = Utils.findRequiredViewAsType(source, R.id.gv_dispatching_mode, "field 'gvDispatchingMode'", MyGridView.class);
    target.rlExpressCost = Utils.findRequiredViewAsType(source, R.id.rl_express_cost, "field 'rlExpressCost'", RelativeLayout.class);
    target.tvExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'tvExpressCost'", TextView.class);
    // The remark EditText is bound only as a field, with no listener attached here.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvDevCount = Utils.findRequiredViewAsType(source, R.id.tv_dev_count, "field 'tvDevCount'", TextView.class);
    target.tvPayPric = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric, "field 'tvPayPric'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    // The submit button is bound twice over: as a field and as a click source, with the same
    // debouncing as the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmitPay' and method 'onViewClicked'");
    target.btnSubmitPay = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmitPay'", Button.class);
    submitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevCombinationReceiveSubmitOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so a repeated unbind throws instead of running on null.
    this.target = null;

    // Every field set in the constructor is cleared, so the activity holds no view references
    // after unbind.
    target.merScreenTopView = null;
    target.scrollView_layout = null;
    target.tvMinNumberDev = null;
    target.llAddAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressContent = null;
    target.llReplaceAdderss = null;
    target.rvList = null;
    target.tvYouhuij = null;
    target.tvPayPricIcon = null;
    target.tvPriceIntegralIcon = null;
    target.cbCashPayment = null;
    target.rlCashPaymentContainer = null;
    target.cbIntegralPayment = null;
    target.rlIntegralPaymentContainer = null;
    target.tvPaytypeIntegralNums = null;
    target.llPaytypeCheckboxAllcontainer = null;
    target.rlExchangePerson = null;
    target.tvExchangePerson = null;
    target.tvPaytypeIntegralTitle = null;
    target.llAddressAllContent = null;
    target.ll_all_discount_price = null;
    target.tv_total_price = null;
    target.tv_total_mechanism_amount = null;
    target.ll_total_mechanism_amount = null;
    target.rlDispatchingMode = null;
    target.tvDispatchingMode = null;
    target.gvDispatchingMode = null;
    target.rlExpressCost = null;
    target.tvExpressCost = null;
    target.etRemark = null;
    target.tvDevCount = null;
    target.tvPayPric = null;
    target.tvDiscountAmount = null;
    target.btnSubmitPay = null;

    // Each stored view drops its listener, which would otherwise keep the activity reachable
    // through the view.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    replaceAddressView.setOnClickListener(null);
    replaceAddressView = null;
    exchangePersonView.setOnClickListener(null);
    exchangePersonView = null;
    submitPayView.setOnClickListener(null);
    submitPayView = null;
  }
}
