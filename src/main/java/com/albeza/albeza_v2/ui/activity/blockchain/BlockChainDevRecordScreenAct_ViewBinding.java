/*
 * Connects BlockChainDevRecordScreenAct's annotated fields and its click handler to views found
 * under a given root view, and undoes that in unbind. The constructor looks up each required view
 * by id and casts it into the matching field. For the six clickable views it also stores the view
 * and attaches a debouncing listener that forwards to onViewClicked. unbind may run only once: it
 * clears the activity's fields, then detaches the listeners and drops the stored views.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.view.View;
import android.widget.Button;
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

/**
 * Holds the activity while bound. unbind sets it to null, which is how a second unbind call is
 * detected.
 */
public class BlockChainDevRecordScreenAct_ViewBinding implements Unbinder {
  private BlockChainDevRecordScreenAct target;

  /**
   * These view references are kept so that unbind can remove the click listeners the views were
   * given.
   */
  private View ivBackView;
  private View rlBeginTimeView;
  private View rlEndTimeView;
  private View btnResetView;
  private View btnConfirmView;
  private View llSelectView;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout. The
   * content view must already be set when this runs.
   */
  @UiThread
  public BlockChainDevRecordScreenAct_ViewBinding(BlockChainDevRecordScreenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw if an id is missing or the view has the wrong type, and the quoted
   * field description goes into the message. A layout change that drops any of these ids therefore
   * fails here, at bind time.
   */
  @UiThread
  public BlockChainDevRecordScreenAct_ViewBinding(final BlockChainDevRecordScreenAct target,
      View source) {
    this.target = target;

    View view;
    // ivBack is declared as a TextView, so the view with id iv_back must be a TextView or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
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
    // Reset and confirm share the same handler, and onViewClicked tells them apart by view id.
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
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvBlockchainTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_totalnum, "field 'tvBlockchainTotalnum'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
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
  }

  /**
   * Throws IllegalStateException on a second call, because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlockChainDevRecordScreenAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to the views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.tvBlockchainTotalnum = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlTopCountNum = null;

    // Listeners are removed before the references are dropped. This relies on the constructor
    // having set all six views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
