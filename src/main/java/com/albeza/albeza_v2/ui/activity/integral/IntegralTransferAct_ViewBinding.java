/*
 * Connects IntegralTransferAct's annotated fields to views in its layout and routes clicks on five
 * of them to onViewClicked. The constructor looks up each view by id under a root view, casts it
 * to the field's type and assigns it. For the five clickable views it also keeps a reference and
 * attaches a debouncing listener. unbind reverses this by clearing every field and removing each
 * listener, and it may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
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

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

/**
 * target doubles as the bound flag: unbind sets it to null, and any later unbind call throws.
 */
public class IntegralTransferAct_ViewBinding implements Unbinder {
  private IntegralTransferAct target;

  /**
   * Kept only so that unbind can detach the click listener from these views after the activity
   * fields are cleared.
   */
  private View viewIvSubmitReduceGray;

  private View viewIvSubmitPlus;

  private View viewCbtnComfiredTotransfer;

  private View viewRlChooseName;

  private View viewEtChooseName;

  @UiThread
  public IntegralTransferAct_ViewBinding(IntegralTransferAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTransferAct_ViewBinding(final IntegralTransferAct target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has
    // another type, so a layout missing any of these ids fails here rather than at first use.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotransferValue = Utils.findRequiredViewAsType(source, R.id.tv_totransfer_value, "field 'tvTotransferValue'", TextView.class);
    // For clickable views the error message names both the field and onViewClicked, since a
    // missing view breaks both.
    view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray' and method 'onViewClicked'");
    target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
    viewIvSubmitReduceGray = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts after an accepted click, so a quick double tap, for example on the confirm button,
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_plus, "field 'ivSubmitPlus' and method 'onViewClicked'");
    target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
    viewIvSubmitPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAfterTransfer = Utils.findRequiredViewAsType(source, R.id.tv_after_transfer, "field 'tvAfterTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_comfired_totransfer, "field 'cbtnComfiredTotransfer' and method 'onViewClicked'");
    target.cbtnComfiredTotransfer = Utils.castView(view, R.id.cbtn_comfired_totransfer, "field 'cbtnComfiredTotransfer'", CustomButton.class);
    viewCbtnComfiredTotransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransferRemark = Utils.findRequiredViewAsType(source, R.id.tv_transfer_remark, "field 'tvTransferRemark'", TextView.class);
    target.etPointTransferNumber = Utils.findRequiredViewAsType(source, R.id.et_point_transfer_number, "field 'etPointTransferNumber'", EditText.class);
    target.transferContainer = Utils.findRequiredViewAsType(source, R.id.transfer_container, "field 'transferContainer'", LinearLayout.class);
    target.tvChooseName = Utils.findRequiredViewAsType(source, R.id.tv_choose_name, "field 'tvChooseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_name, "field 'rlChooseName' and method 'onViewClicked'");
    target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
    viewRlChooseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
    target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
    target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_choose_name, "field 'etChooseName' and method 'onViewClicked'");
    target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
    viewEtChooseName = view;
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
    // Reading target and nulling the field before anything else makes a second call throw instead
    // of working on fields that are already cleared.
    IntegralTransferAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTotransferValue = null;
    target.ivSubmitReduceGray = null;
    target.ivSubmitPlus = null;
    target.tvAfterTransfer = null;
    target.cbtnComfiredTotransfer = null;
    target.tvTransferRemark = null;
    target.etPointTransferNumber = null;
    target.transferContainer = null;
    target.tvChooseName = null;
    target.rlChooseName = null;
    target.tvChooseInviteCode = null;
    target.tvChoosePhone = null;
    target.llChooseUserinfoContainer = null;
    target.etChooseName = null;

    // Listeners are removed through the stored views, because the matching activity fields are
    // already null at this point.
    viewIvSubmitReduceGray.setOnClickListener(null);
    viewIvSubmitReduceGray = null;
    viewIvSubmitPlus.setOnClickListener(null);
    viewIvSubmitPlus = null;
    viewCbtnComfiredTotransfer.setOnClickListener(null);
    viewCbtnComfiredTotransfer = null;
    viewRlChooseName.setOnClickListener(null);
    viewRlChooseName = null;
    viewEtChooseName.setOnClickListener(null);
    viewEtChooseName = null;
  }
}
