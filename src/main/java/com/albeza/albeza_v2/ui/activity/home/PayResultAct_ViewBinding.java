/*
 * Binds PayResultAct's title, amount, order, time and icon texts, the back arrow and the two
 * buttons by id. It attaches debouncing click listeners that forward to onViewClicked, but only to
 * the order details and return-to-main buttons; the back arrow is bound as a field only. unbind
 * nulls every bound field and detaches both listeners, and it may run only once. Any id missing
 * from the layout makes the constructor throw, so the layout must keep every one of these views.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class PayResultAct_ViewBinding implements Unbinder {
  private PayResultAct target;

  /**
   * Only the two buttons are kept, because they are the only views given listeners that unbind
   * must later remove.
   */
  private View btnOrderDetailsView;
  private View btnReturnMainView;

  @UiThread
  public PayResultAct_ViewBinding(PayResultAct target) {
    // Looks views up from the window's decor view, so the activity must already have its content
    // view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultAct_ViewBinding(final PayResultAct target, View source) {
    this.target = target;

    View view;
    // ivBack gets no listener here; PayResultAct.eventOnClick sets its click handler itself.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.allyDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.ally_details_name_tv, "field 'allyDetailsNameTv'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_order_details, "field 'btnOrderDetails' and method 'onViewClicked'");
    target.btnOrderDetails = Utils.castView(view, R.id.btn_order_details, "field 'btnOrderDetails'", Button.class);
    btnOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return_main, "field 'btnReturnMain' and method 'onViewClicked'");
    target.btnReturnMain = Utils.castView(view, R.id.btn_return_main, "field 'btnReturnMain'", Button.class);
    btnReturnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and points-flag views are the pair whose visibility initView swaps for points
    // payments.
    target.tvPayIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_icon, "field 'tvPayIcon'", TextView.class);
    target.tvIntegralFlag = Utils.findRequiredViewAsType(source, R.id.tv_integral_flag, "field 'tvIntegralFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultAct target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.allyDetailsNameTv = null;
    target.tvOrderMoney = null;
    target.tvPayType = null;
    target.tvOrderNumber = null;
    target.tvTime = null;
    target.btnOrderDetails = null;
    target.btnReturnMain = null;
    target.tvPayIcon = null;
    target.tvIntegralFlag = null;

    // Detaching the listeners stops later clicks from reaching a cleared activity.
    btnOrderDetailsView.setOnClickListener(null);
    btnOrderDetailsView = null;
    btnReturnMainView.setOnClickListener(null);
    btnReturnMainView = null;
  }
}
