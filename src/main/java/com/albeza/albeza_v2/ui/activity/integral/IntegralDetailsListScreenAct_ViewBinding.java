/*
 * Connects an integral-details filter screen to its layout. The constructor looks up 25 views by
 * resource id in the activity's view tree and stores each one in a field of the activity. It also
 * sends clicks from eight of those views (back, select, change type, change reason, begin time,
 * end time, reset and confirm) to the activity's single onViewClicked handler. unbind undoes all
 * of this: it clears the activity's fields and detaches the eight listeners. Create the binding
 * once, on the UI thread, after the layout is inflated, and call unbind at most once.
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

/**
 * Holds the views that received click listeners, so unbind can detach them after the activity's
 * own fields have been nulled.
 */
public class IntegralDetailsListScreenAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect a
   * second call.
   */
  private IntegralDetailsListScreenAct target;

  /**
   * Same object as target.ivBack, kept separately so unbind can still reach it after clearing the
   * activity's field.
   */
  private View viewIvBack;

  private View viewLlSelect;

  private View viewRlChangeType;

  private View viewRlChangeReason;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewBtnReset;

  private View viewBtnConfirm;

  @UiThread
  public IntegralDetailsListScreenAct_ViewBinding(IntegralDetailsListScreenAct target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // content set on the activity's window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, for cases where the layout is not the activity window's own content;
   * the lookup rules are the same.
   */
  @UiThread
  public IntegralDetailsListScreenAct_ViewBinding(final IntegralDetailsListScreenAct target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description if the id is absent, so a layout missing
    // any bound id stops the screen here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back control is bound as a TextView, not an ImageView; a layout that changes its widget
    // type makes this cast fail.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // Debouncing drops a rapid second tap, so onViewClicked is not entered twice for one quick
    // double press; the handler tells the eight sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one call, so no separate reference is
    // kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvChangeTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_type_value, "field 'tvChangeTypeValue'", TextView.class);
    target.ivChangeTypeType = Utils.findRequiredViewAsType(source, R.id.iv_change_type_type, "field 'ivChangeTypeType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_type, "field 'rlChangeType' and method 'onViewClicked'");
    target.rlChangeType = Utils.castView(view, R.id.rl_change_type, "field 'rlChangeType'", RelativeLayout.class);
    viewRlChangeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangeReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_change_reason_value, "field 'tvChangeReasonValue'", TextView.class);
    target.ivChangeReason = Utils.findRequiredViewAsType(source, R.id.iv_change_reason, "field 'ivChangeReason'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_reason, "field 'rlChangeReason' and method 'onViewClicked'");
    target.rlChangeReason = Utils.castView(view, R.id.rl_change_reason, "field 'rlChangeReason'", RelativeLayout.class);
    viewRlChangeReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText; the other value fields in this form are TextViews.
    target.etAssicOrdernoValue = Utils.findRequiredViewAsType(source, R.id.et_assic_orderno_value, "field 'etAssicOrdernoValue'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; all 25 activity fields are set only after every earlier lookup has
    // succeeded, since any failure throws before this point.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsListScreenAct target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a double teardown in the
    // activity's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so the binding no longer holds on to the activity even if a
    // later step throws.
    this.target = null;

    // Nulls all 25 fields set in the constructor, so the activity no longer holds the view tree;
    // code reading these fields after unbind gets null.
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
    target.etAssicOrdernoValue = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, and
    // through it to the activity. Eight views were given listeners, so eight are cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewRlChangeType.setOnClickListener(null);
    viewRlChangeType = null;
    viewRlChangeReason.setOnClickListener(null);
    viewRlChangeReason = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
