/*
 * Connects an AccountProfitTixianActivity to its layout by writing the found views straight into
 * the activity's fields. It also routes five clickable views to the activity's
 * onViewClicked(View). The constructor does all the binding at once, and unbind must be called
 * once afterwards; it clears the activity's fields and removes the listeners, which hold the
 * activity. Because the fields are assigned directly, they cannot be private in the activity, and
 * this class has to stay in the activity's package.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.R;

/**
 * Binds the views of one AccountProfitTixianActivity: each id is required; the clicks go to their handlers,
 * debounced. One instance serves one bind and one unbind.
 */
public class AccountProfitTixianActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as spent.
   */
  private AccountProfitTixianActivity target;
  /**
   * The five clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View view_btn_tx;
  private View view_rl_tixian_back;
  private View view_tv_tixian_all;
  private View view_tv_preAdjustedAmount_value;
  private View view_iv_close_money;

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(AccountProfitTixianActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; call it only after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(final AccountProfitTixianActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws when the id is missing from the source tree or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvKeTixian = Utils.findRequiredViewAsType(source, R.id.tv_ke_tixian, "field 'tvKeTixian'", TextView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
    target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvAccountBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance_value, "field 'tvAccountBalanceValue'", TextView.class);
    target.rlAccountBalanceContainer = Utils.findRequiredViewAsType(source, R.id.rl_accountBalance_container, "field 'rlAccountBalanceContainer'", RelativeLayout.class);
    target.rlPreAdjustedAmountContainer = Utils.findRequiredViewAsType(source, R.id.rl_preAdjustedAmount_container, "field 'rlPreAdjustedAmountContainer'", RelativeLayout.class);
    target.ivProfitMoney = Utils.findRequiredViewAsType(source, R.id.iv_profit_money, "field 'ivProfitMoney'", ImageView.class);
    // Clickable views are first found as plain View, then cast, so the same View object is both
    // stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    view_btn_tx = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, which must tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian_back, "field 'rlTixianBack' and method 'onViewClicked'");
    target.rlTixianBack = Utils.castView(view, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
    view_rl_tixian_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onViewClicked'");
    target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
    view_tv_tixian_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue' and method 'onViewClicked'");
    target.tvPreAdjustedAmountValue = Utils.castView(view, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue'", TextView.class);
    view_tv_preAdjustedAmount_value = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_money, "field 'ivCloseMoney' and method 'onViewClicked'");
    target.ivCloseMoney = Utils.castView(view, R.id.iv_close_money, "field 'ivCloseMoney'", ImageView.class);
    view_iv_close_money = view;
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
    AccountProfitTixianActivity target = this.target;
    // A second unbind throws, because the first one nulled target; nulling it first marks the
    // binding spent before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its views after unbind.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.etMoney = null;
    target.tvHint = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.tvKeTixian = null;
    target.tvTixianAll = null;
    target.btnTx = null;
    target.rlTixianBack = null;
    target.ivBankIcon = null;
    target.tvBankUserName = null;
    target.ivBankName = null;
    target.ivBack = null;
    target.tvAccountBalanceValue = null;
    target.tvPreAdjustedAmountValue = null;
    target.rlAccountBalanceContainer = null;
    target.rlPreAdjustedAmountContainer = null;
    target.ivProfitMoney = null;
    target.ivCloseMoney = null;

    // The listeners reference the activity, so they are removed to keep the views from holding it;
    // each saved view reference is then dropped.
    view_btn_tx.setOnClickListener(null);
    view_btn_tx = null;
    view_rl_tixian_back.setOnClickListener(null);
    view_rl_tixian_back = null;
    view_tv_tixian_all.setOnClickListener(null);
    view_tv_tixian_all = null;
    view_tv_preAdjustedAmount_value.setOnClickListener(null);
    view_tv_preAdjustedAmount_value = null;
    view_iv_close_money.setOnClickListener(null);
    view_iv_close_money = null;
  }
}
