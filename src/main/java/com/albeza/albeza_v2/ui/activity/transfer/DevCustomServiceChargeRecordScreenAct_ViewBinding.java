/*
 * Binds the views of a DevCustomServiceChargeRecordScreenAct screen to that screen's fields and
 * sends clicks on seven of those views to its onViewClicked method. The constructor finds each
 * view in the source view by resource id, checks its type and assigns it to the matching field on
 * the target. For each clickable view it also keeps the plain View in a field of this class and
 * attaches a debouncing listener. unbind undoes all of this: it nulls every bound field, removes
 * the listeners and drops the stored views, and it works only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

/**
 * Created for one screen instance; the fields below exist only so unbind can reach the clickable
 * views after the screen's own fields are nulled.
 */
public class DevCustomServiceChargeRecordScreenAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that bindings
   * were already cleared.
   */
  private DevCustomServiceChargeRecordScreenAct target;

  /**
   * Holds the plain View that received a listener, kept separately from the typed field on the
   * target so unbind can detach the listener.
   */
  private View llSelectView;

  private View rlDevTypeView;

  private View ivScanSnSelectView;

  private View rlBeginTimeView;

  private View rlEndTimeView;

  private View btnResetView;

  private View btnConfirmView;

  @UiThread
  public DevCustomServiceChargeRecordScreenAct_ViewBinding(DevCustomServiceChargeRecordScreenAct target) {
    // Searches the window's decor view, so every id must exist somewhere in the activity's window
    // hierarchy, and the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevCustomServiceChargeRecordScreenAct_ViewBinding(final DevCustomServiceChargeRecordScreenAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string names the field in that error. Here iv_back must be a TextView, not an
    // ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    // Clickable views are looked up as plain Views and then cast, so one reference can be stored
    // in the typed field and also given a listener; the description names both the field and the
    // method for error reporting.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // Butterknife's debouncing listener ignores further clicks until a re-enable it posts to the
    // main thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.etChangerateMerchantname = Utils.findRequiredViewAsType(source, R.id.et_changerate_merchantname, "field 'etChangerateMerchantname'", EditText.class);
    target.etChangerateMerchantid = Utils.findRequiredViewAsType(source, R.id.et_changerate_merchantid, "field 'etChangerateMerchantid'", EditText.class);
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    rlDevTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    ivScanSnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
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
    // The status grid gets no listener here, so any selection handling on it must be set up by the
    // screen itself.
    target.gvStatus = Utils.findRequiredViewAsType(source, R.id.gv_status, "field 'gvStatus'", MyGridView.class);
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
    // Bound last and without a listener, so unbind only has to null the field for it.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any override of unbind to call this version so the fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DevCustomServiceChargeRecordScreenAct target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so that any later call fails at the check above, even if a
    // later step throws.
    this.target = null;

    // After this point the screen's view fields are null, so screen code that runs after unbind
    // must not use them.
    target.ivBack = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
    target.tvDevchangerateTotalCount = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlTopCountNum = null;
    target.etChangerateMerchantname = null;
    target.etChangerateMerchantid = null;
    target.tvDevType = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.etDevSn = null;
    target.ivScanSnSelect = null;
    target.rlSn = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.gvStatus = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding on to
    // the screen; this needs the stored views because the target's fields were already nulled
    // above.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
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
