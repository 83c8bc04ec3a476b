/*
 * Binds DevChangeActivesRecoreFilterAct's views. The constructor looks up five fields by id and
 * gives six views a click listener that forwards to the activity's onViewClicked. The clickable
 * views are kept here so unbind can remove their listeners. The findRequired lookups fail at bind
 * time when an id is absent or has another type, so the layout ids and field types must stay in
 * step.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.MyGridView;

/**
 * Binds the filter screen's view fields and routes its six clickable views to onViewClicked;
 * unbind reverses this once.
 */
public class DevChangeActivesRecoreFilterAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private DevChangeActivesRecoreFilterAct target;
  /**
   * The six view fields are kept only so unbind can remove their listeners.
   */
  private View rlDevTypeView;
  private View ivScanSnSelectView;
  private View rlBeginTimeView;
  private View rlEndTimeView;
  private View btnResetView;
  private View btnConfirmView;

  @UiThread
  public DevChangeActivesRecoreFilterAct_ViewBinding(DevChangeActivesRecoreFilterAct target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeActivesRecoreFilterAct_ViewBinding(final DevChangeActivesRecoreFilterAct target, View source) {
    this.target = target;
    View view;
    // The quoted text names the field in the error raised when the lookup fails.
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.gvStatus = Utils.findRequiredViewAsType(source, R.id.gv_status, "field 'gvStatus'", MyGridView.class);
    // All six listeners pass the clicked view through, and the activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "method 'onViewClicked'");
    rlDevTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "method 'onViewClicked'");
    ivScanSnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "method 'onViewClicked'");
    rlBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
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
    DevChangeActivesRecoreFilterAct target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the target's fields drops its references to the views.
    target.tvDevType = null;
    target.etDevSn = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.gvStatus = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    rlDevTypeView.setOnClickListener(null);
    rlDevTypeView = null;
    ivScanSnSelectView.setOnClickListener(null);
    ivScanSnSelectView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
