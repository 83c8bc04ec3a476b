/*
 * Binds PayModeAct's close image, amount texts, method list and submit button by id, and sends
 * clicks on the close and submit views to PayModeAct.onViewClicked through debouncing listeners.
 * unbind clears every bound field and removes both listeners, and it may only run once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class PayModeAct_ViewBinding implements Unbinder {
  private PayModeAct target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View ivCloseView;
  private View btnSubmitView;

  @UiThread
  public PayModeAct_ViewBinding(PayModeAct target) {
    // The decor view serves as the root, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayModeAct_ViewBinding(final PayModeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so the layout must contain
    // each bound view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayValueCompany = Utils.findRequiredViewAsType(source, R.id.tv_pay_value_company, "field 'tvPayValueCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayModeAct target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPayMoney = null;
    target.listView = null;
    target.btnSubmit = null;
    target.tvPayValueCompany = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
