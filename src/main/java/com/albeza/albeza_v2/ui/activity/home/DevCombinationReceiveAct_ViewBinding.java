/*
 * Connects DevCombinationReceiveAct's annotated fields to views found by id and sends
 * submit-button clicks to its onViewClicked. The one-argument constructor searches the window's
 * decor view. unbind nulls every field and detaches the click listener. A second unbind throws,
 * because target is already null.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class DevCombinationReceiveAct_ViewBinding implements Unbinder {
  private DevCombinationReceiveAct target;

  private View submitPayView;

  @UiThread
  public DevCombinationReceiveAct_ViewBinding(DevCombinationReceiveAct target) {
    // The whole window content is the search root, so every id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevCombinationReceiveAct_ViewBinding(final DevCombinationReceiveAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.tvMinNumberDev = Utils.findRequiredViewAsType(source, R.id.tv_min_number_dev, "field 'tvMinNumberDev'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.tvDevCount = Utils.findRequiredViewAsType(source, R.id.tv_dev_count, "field 'tvDevCount'", TextView.class);
    target.tvPayPric = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric, "field 'tvPayPric'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmitPay' and method 'onViewClicked'");
    target.btnSubmitPay = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmitPay'", Button.class);
    submitPayView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap cannot open the
    // next screen twice.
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
    DevCombinationReceiveAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.tvMinNumberDev = null;
    target.rvList = null;
    target.tvDevCount = null;
    target.tvPayPric = null;
    target.btnSubmitPay = null;

    // The listener is removed because it holds a reference to the activity.
    submitPayView.setOnClickListener(null);
    submitPayView = null;
  }
}
