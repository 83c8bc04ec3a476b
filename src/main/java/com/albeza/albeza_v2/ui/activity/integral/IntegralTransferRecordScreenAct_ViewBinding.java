/*
 * Connects the views of the IntegralTransferRecordScreenAct layout to that activity's fields and
 * sends clicks on eight of them to its single onViewClicked method. The two-argument constructor
 * does every lookup against a source view, and the one-argument constructor supplies the
 * activity's window decor view as that source. The binding keeps its own references to the
 * clickable views, so unbind can still detach their listeners after it has nulled every target
 * field. unbind may run only once, because a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;

public class IntegralTransferRecordScreenAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so null here means the bindings have
   * already been cleared.
   */
  private IntegralTransferRecordScreenAct target;

  /**
   * These copies of the clickable views are kept apart from the target's fields because unbind
   * nulls those fields first but still needs these views to remove the listeners.
   */
  private View ivBackView;
  private View llSelectView;
  private View rlChangeTypeView;
  private View rlChangeReasonView;
  private View rlBeginTimeView;
  private View rlEndTimeView;
  private View btnResetView;
  private View btnConfirmView;

  /**
   * Resolving from the decor view finds ids anywhere in the activity's window, so the activity's
   * content view must already be set or the required lookups will throw.
   */
  @UiThread
  public IntegralTransferRecordScreenAct_ViewBinding(IntegralTransferRecordScreenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is captured in a local and the field is cleared before any other work, so a
    // repeated call stops at the null check with IllegalStateException instead of calling
    // setOnClickListener on the already-nulled views below.
    IntegralTransferRecordScreenAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the layout is no
    // longer in use.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlTopCountNum = null;
    target.tvChangeTypeValue = null;
    target.ivChangeTypeType = null;
    target.rlChangeType = null;
    target.tvChangeReasonValue = null;
    target.ivChangeReason = null;
    target.rlChangeReason = null;
    target.etNickname = null;
    target.etNumber = null;
    target.etPhone = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.tvNameTitle = null;
    target.tvNumberTitle = null;
    target.tvPhoneTitle = null;

    // Removing each listener matters because the anonymous listeners capture the target activity,
    // and a view would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    rlChangeTypeView.setOnClickListener(null);
    rlChangeTypeView = null;
    rlChangeReasonView.setOnClickListener(null);
    rlChangeReasonView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }

  /**
   * Each required lookup throws if the id is absent or, for the typed lookups, if the view is not
   * of the given class, and the description string names the field in that error. Binding
   * therefore stops at the first missing view and leaves the later fields unset.
   */
  @UiThread
  public IntegralTransferRecordScreenAct_ViewBinding(final IntegralTransferRecordScreenAct target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // iv_back is cast to TextView, not ImageView, so the layout element with that id must be a
    // TextView or a subclass of it for castView to succeed.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // double tap gives one onViewClicked call. All eight clickable views share that method, which
    // has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound from here on without a listener are only fields that the activity reads or
    // updates itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    // Same pattern as iv_back: a required lookup, a typed cast into the field, a kept reference
    // for unbind, and a debounced forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvChangeTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_type_value, "field 'tvChangeTypeValue'", TextView.class);
    target.ivChangeTypeType = Utils.findRequiredViewAsType(source, R.id.iv_change_type_type, "field 'ivChangeTypeType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_type, "field 'rlChangeType' and method 'onViewClicked'");
    target.rlChangeType = Utils.castView(view, R.id.rl_change_type, "field 'rlChangeType'", RelativeLayout.class);
    rlChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_change_reason_value, "field 'tvChangeReasonValue'", TextView.class);
    target.ivChangeReason = Utils.findRequiredViewAsType(source, R.id.iv_change_reason, "field 'ivChangeReason'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_reason, "field 'rlChangeReason' and method 'onViewClicked'");
    target.rlChangeReason = Utils.castView(view, R.id.rl_change_reason, "field 'rlChangeReason'", RelativeLayout.class);
    rlChangeReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    // The begin and end time rows are clickable, and their text and icon children are bound only
    // as plain fields.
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
    // The reset and confirm buttons go through the same onViewClicked as the filter rows, so that
    // method tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookups bind the bottom bar and the three labels beside the text inputs, with no
    // click handling.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
  }
}
