/*
 * Connects the views of the MyDiscountScreenAct filter layout to that activity's fields and sends
 * clicks on seven of them to its single onViewClicked handler. The constructor finds each view by
 * id under the source view, casts it and assigns it, and fails at once if a required view is
 * missing or has another type. Each clickable view is also kept in its own field here so unbind
 * can remove the listeners after the activity's fields are nulled. unbind may run only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.integral;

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

public class MyDiscountScreenAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which makes a repeated call throw.
   */
  private MyDiscountScreenAct target;

  /**
   * Untyped references to the seven clickable views. They are kept only so unbind can detach the
   * listeners.
   */
  private View tvTofilterView;

  private View rlChangeTypeView;

  private View rlChangeReasonTypeView;

  private View rlBeginTimeView;

  private View rlEndTimeView;

  private View btnToresetView;

  private View btnToqueryView;

  @UiThread
  public MyDiscountScreenAct_ViewBinding(MyDiscountScreenAct target) {
    // The decor view is the search root, so the activity's layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountScreenAct_ViewBinding(final MyDiscountScreenAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View first because it fills the typed field and also receives the
    // listener. The string only appears in the exception thrown when the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tvTofilterView = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, so a
    // double tap on query or on the filter text runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same method, which tells the views apart by id. A new
        // clickable view needs both a listener here and a case in that switch.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are simply found, cast and assigned; a wrong type in the layout
    // throws here rather than later in the activity.
    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_type, "field 'rlChangeType' and method 'onViewClicked'");
    target.rlChangeType = Utils.castView(view, R.id.rl_change_type, "field 'rlChangeType'", RelativeLayout.class);
    rlChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeReasonType = Utils.findRequiredViewAsType(source, R.id.tv_change_reason_type, "field 'tvChangeReasonType'", TextView.class);
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_reason_type, "field 'rlChangeReasonType' and method 'onViewClicked'");
    target.rlChangeReasonType = Utils.castView(view, R.id.rl_change_reason_type, "field 'rlChangeReasonType'", RelativeLayout.class);
    rlChangeReasonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGlOrderNo = Utils.findRequiredViewAsType(source, R.id.et_gl_order_no, "field 'etGlOrderNo'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    rlBeginTimeView = view;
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
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    btnToresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    btnToqueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountScreenAct target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so activity code that touches them after
    // unbind sees null.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTofilter = null;
    target.tvChangeType = null;
    target.ivActiveType = null;
    target.rlChangeType = null;
    target.tvChangeReasonType = null;
    target.ivActMachineActivitiesType = null;
    target.rlChangeReasonType = null;
    target.etGlOrderNo = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;

    // Listeners are detached through the stored views because the typed fields are already null at
    // this point. This releases the anonymous listeners, each of which references the activity.
    tvTofilterView.setOnClickListener(null);
    tvTofilterView = null;
    rlChangeTypeView.setOnClickListener(null);
    rlChangeTypeView = null;
    rlChangeReasonTypeView.setOnClickListener(null);
    rlChangeReasonTypeView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnToresetView.setOnClickListener(null);
    btnToresetView = null;
    btnToqueryView.setOnClickListener(null);
    btnToqueryView = null;
  }
}
