/*
 * Resolves every annotated view of PurchaseOrderScreenAct under a root view, assigning each one to
 * its field with the declared type, and attaches debounced click listeners that all forward to the
 * target's single onViewClicked. Six clickable views (back, select, both time rows, reset and
 * confirm) are also kept in fields of their own, because unbind needs them to remove the listeners
 * after the target's fields are nulled. The constructor must run before unbind, and unbind may run
 * only once. Required lookups throw when an id is missing or has an unexpected class, so the
 * layout and this binding must stay in step.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.R;
import android.widget.Button;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.albeza.albeza_v2.ui.view.MyGridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/**
 * Binds the @BindView fields and @OnClick methods of PurchaseOrderScreenAct from its layout.
 */
public class PurchaseOrderScreenAct_ViewBinding implements Unbinder {
  /**
   * Stored by the constructor and cleared at the start of unbind; null means the binding has
   * already been released.
   */
  private PurchaseOrderScreenAct target;

  /**
   * These references exist only for unbind, which detaches their click listeners after the
   * target's fields are nulled.
   */
  private View viewIvBack;
  private View viewLlSelect;
  private View viewRlEndTime;
  private View viewBtnReset;
  private View viewBtnConfirm;
  private View viewRlBeginTime;

  /**
   * Uses the activity window's decor view as the search root, so setContentView must have run
   * first or the required lookups throw.
   */
  @UiThread
  public PurchaseOrderScreenAct_ViewBinding(PurchaseOrderScreenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in layout order; a missing id or a mismatched view class fails here, at
   * bind time, rather than later at first use.
   */
  @UiThread
  public PurchaseOrderScreenAct_ViewBinding(final PurchaseOrderScreenAct target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast for the field, saved for unbind, then
    // given a listener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back view is bound as a TextView, so the layout's iv_back must be a TextView or a
    // subclass of it for this cast to succeed.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, select, both time rows, reset and confirm all reach this one method, which has to
        // branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.etPurchaseorderNo = Utils.findRequiredViewAsType(source, R.id.et_purchaseorder_no, "field 'etPurchaseorderNo'", EditText.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The end-time row is wired before the begin-time row; the order only affects when each lookup
    // might throw, since all clicks reach the same handler.
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvPurchaseorderPaymode = Utils.findRequiredViewAsType(source, R.id.gv_purchaseorder_paymode, "field 'gvPurchaseorderPaymode'", MyGridView.class);
    target.gvJjmc = Utils.findRequiredViewAsType(source, R.id.gv_jjmc, "field 'gvJjmc'", MyGridView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // Reset and confirm follow the same find, cast, store and listen steps, and each keeps its own
    // view field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.llDevState = Utils.findRequiredViewAsType(source, R.id.ll_dev_state, "field 'llDevState'", LinearLayout.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    // The begin-time row is bound last, after its text and icon fields, and still goes through the
    // shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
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
    PurchaseOrderScreenAct target = this.target;
    // A second call finds target already null and throws instead of clearing the released fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated unbind fail fast.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds its views
    // after unbinding.
    target.tabLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.llSelect = null;
    target.ivSelectIcon = null;
    target.etPurchaseorderNo = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.gvPurchaseorderPaymode = null;
    target.gvJjmc = null;
    target.tvTotalValue = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.rlTopCountNum = null;
    target.llDevState = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.ivEndTime = null;
    target.rlBeginTime = null;

    // The anonymous listeners hold the target, so removing them keeps the views from holding the
    // activity after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
  }
}
