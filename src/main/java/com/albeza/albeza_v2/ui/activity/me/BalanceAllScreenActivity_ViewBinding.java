/*
 * Wires a BalanceAllScreenActivity to its layout. Six display views are found and cast into
 * fields, five clickable views get debounced listeners that all call onViewClicked(View), and
 * unbind reverses both steps. The binding writes the activity's fields directly, so those fields
 * must be visible within this package.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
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
import com.albeza.common.lib.view._tab.CommonTabLayout;

/**
 * Binds the views of one BalanceAllScreenActivity: each id is required; the clicks go to their handlers,
 * debounced. One instance serves one bind and one unbind.
 */
public class BalanceAllScreenActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind finds null and throws.
   */
  private BalanceAllScreenActivity target;
  private View view_rl_begin_time;
  private View view_rl_end_time;
  private View view_btn_reset;
  private View view_btn_confirm;
  /**
   * ll_select has no field in the activity, so this reference is the only one kept, and unbind
   * uses it to detach the listener.
   */
  private View view_ll_select;

  @UiThread
  public BalanceAllScreenActivity_ViewBinding(BalanceAllScreenActivity target) {
    // Searches the whole window from its decor view; the content view must already be set, or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceAllScreenActivity_ViewBinding(final BalanceAllScreenActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field from the quoted text.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'beginTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'endTimeTv'", TextView.class);
    target.gv_type_transType = Utils.findRequiredViewAsType(source, R.id.gv_type_transType, "field 'gv_type_transType'", MyGridView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    // Each clickable view is found as a plain View, stored, cast into its field where one exists,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rl_begin_time' and method 'onViewClicked'");
    target.rl_begin_time = Utils.castView(view, R.id.rl_begin_time, "field 'rl_begin_time'", RelativeLayout.class);
    view_rl_begin_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onViewClicked'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    view_rl_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'onViewClicked'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    view_btn_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the description names just the method, so a missing view is
    // reported by the handler rather than by a field.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view_ll_select = view;
    // Debouncing drops further clicks until the current one is handled, so a fast double tap on
    // any of these views calls the handler once.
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
    BalanceAllScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the ten view fields so the activity no longer holds its views; ll_select has no field
    // to clear.
    target.ivBack = null;
    target.btn_reset = null;
    target.btn_confirm = null;
    target.scroll_view = null;
    target.rl_begin_time = null;
    target.rl_end_time = null;
    target.beginTimeTv = null;
    target.endTimeTv = null;
    target.gv_type_transType = null;
    target.tabLayout = null;

    // The listeners reference the activity, so each one is removed before its view reference is
    // dropped.
    view_rl_begin_time.setOnClickListener(null);
    view_rl_begin_time = null;
    view_rl_end_time.setOnClickListener(null);
    view_rl_end_time = null;
    view_btn_reset.setOnClickListener(null);
    view_btn_reset = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
    view_ll_select.setOnClickListener(null);
    view_ll_select = null;
  }
}
