/*
 * Binds the views of a TransferRecordScreenAct layout to that activity's fields and wires its
 * click handlers in the ButterKnife style. The constructor looks up each required id under a root
 * view, casts it, and assigns it to the matching field on the target. Eight clickable views get a
 * debouncing listener that forwards to target.onViewClicked, and each of those views is also kept
 * in a private field here. unbind later clears the target's fields and removes those listeners,
 * and it can succeed only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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
import com.albeza.albeza_v2.ui.view.MyGridView;

public class TransferRecordScreenAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays set until unbind, which uses null here to mark that the bindings
   * are already cleared.
   */
  private TransferRecordScreenAct target;

  /**
   * Kept only so unbind can detach the click listener. There is one such field for each of the
   * eight clickable views.
   */
  private View ivBackView;

  private View llSelectView;

  private View rlDevTypeView;

  private View rlBeginTimeView;

  private View rlEndTimeView;

  private View btnResetView;

  private View btnConfirmView;

  private View rlOrderStatusView;

  /**
   * Convenience entry point that searches the whole window for the ids.
   */
  @UiThread
  public TransferRecordScreenAct_ViewBinding(TransferRecordScreenAct target) {
    // The decor view is only useful after the activity's content has been inflated; otherwise the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so binding stops with an exception at the first id missing
   * from source.
   */
  @UiThread
  public TransferRecordScreenAct_ViewBinding(final TransferRecordScreenAct target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is absent, naming both
    // the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against the requested class and throws, naming the field, if
    // it does not match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick runs, so onViewClicked is
    // not fired twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears the listener.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: find the view, cast it, keep it for unbind, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step, and are not kept in a field here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatusValue'", TextView.class);
    target.ivOrderStatusType = Utils.findRequiredViewAsType(source, R.id.iv_order_status_type, "field 'ivOrderStatusType'", ImageView.class);
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    // All eight clickable views forward to the same onViewClicked and pass the clicked view, so
    // that one handler receives every click from this screen.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    rlDevTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.letNicknameValue = Utils.findRequiredViewAsType(source, R.id.let_nickname_value, "field 'letNicknameValue'", EditText.class);
    // Bound as a plain View with findRequiredView, so no type check is applied to it.
    target.viewNicknameValue = Utils.findRequiredView(source, R.id.view_nickname_value, "field 'viewNicknameValue'");
    target.etNumberValue = Utils.findRequiredViewAsType(source, R.id.et_number_value, "field 'etNumberValue'", EditText.class);
    target.viewNumberValue = Utils.findRequiredView(source, R.id.view_number_value, "field 'viewNumberValue'");
    target.etPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.et_phone_num_value, "field 'etPhoneNumValue'", EditText.class);
    target.viewPhoneNumValue = Utils.findRequiredView(source, R.id.view_phone_num_value, "field 'viewPhoneNumValue'");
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
    // MyGridView is the project's own grid class; the cast fails if the layout declares another
    // type for this id.
    target.gvDevRole = Utils.findRequiredViewAsType(source, R.id.gv_dev_role, "field 'gvDevRole'", MyGridView.class);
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
    // Bound without a listener; only its children btnReset and btnConfirm are clickable through
    // this binding.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_order_status, "field 'rlOrderStatus' and method 'onViewClicked'");
    target.rlOrderStatus = Utils.castView(view, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    rlOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nickname_title, "field 'tvNicknameTitle'", TextView.class);
    target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.gvTransferStatus = Utils.findRequiredViewAsType(source, R.id.gv_transfer_status, "field 'gvTransferStatus'", MyGridView.class);
    target.gvJlblSetting = Utils.findRequiredViewAsType(source, R.id.gv_jlbl_setting, "field 'gvJlblSetting'", MyGridView.class);
    // Last binding; if any lookup above throws, the fields after it stay unassigned and no later
    // listeners are attached.
    target.gvJjmc = Utils.findRequiredViewAsType(source, R.id.gv_jjmc, "field 'gvJjmc'", MyGridView.class);
  }

  /**
   * Subclasses that override this must call super because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferRecordScreenAct target = this.target;
    // A second call throws instead of silently passing, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any code that reads these
    // fields after unbind sees null.
    target.ivBack = null;
    target.llSelect = null;
    target.tabLayout = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivSelectIcon = null;
    target.rlTopCountNum = null;
    target.tvOrderStatusValue = null;
    target.ivOrderStatusType = null;
    target.tvDevTypeValue = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.letNicknameValue = null;
    target.viewNicknameValue = null;
    target.etNumberValue = null;
    target.viewNumberValue = null;
    target.etPhoneNumValue = null;
    target.viewPhoneNumValue = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.gvDevRole = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.rlOrderStatus = null;
    target.tvNicknameTitle = null;
    target.tvNumberTitle = null;
    target.tvPhoneTitle = null;
    target.gvTransferStatus = null;
    target.gvJlblSetting = null;
    target.gvJjmc = null;

    // Listeners are removed through the saved views because the target's fields were just nulled.
    // This also drops each listener's captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    rlDevTypeView.setOnClickListener(null);
    rlDevTypeView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlOrderStatusView.setOnClickListener(null);
    // After this, the binding holds no views and no target, and only another call to unbind can
    // still reach it, which then throws.
    rlOrderStatusView = null;
  }
}
