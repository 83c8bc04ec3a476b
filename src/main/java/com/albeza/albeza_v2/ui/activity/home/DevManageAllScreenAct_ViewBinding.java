/*
 * Finds the views of an activity's layout, stores each one in a field of that activity, and routes
 * clicks on nine of them to the activity's single onViewClicked method. The constructor does all
 * lookups in one pass under a root view, and unbind later undoes them. The nine clickable views
 * are also kept in private fields here, so unbind can detach their listeners without going back
 * through the activity. Construct this once, after the layout is in place, and call unbind at most
 * once, since a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.home;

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

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.MyGridView;

public class DevManageAllScreenAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; it stays non-null until unbind runs, and null afterwards marks
   * the bindings as cleared.
   */
  private DevManageAllScreenAct target;

  /**
   * This field and the eight like it keep only the views that got a click listener, so unbind can
   * set each listener back to null.
   */
  private View backView;

  private View selectView;

  private View devTypeView;

  private View beginTimeView;

  private View endTimeView;

  private View resetView;

  private View confirmView;

  private View scanSnSelectView;

  private View devActiveContainerView;

  @UiThread
  public DevManageAllScreenAct_ViewBinding(DevManageAllScreenAct target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageAllScreenAct_ViewBinding(final DevManageAllScreenAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description text
    // only feeds that error message, which is why it names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an instance of the given class and throws otherwise,
    // so a layout change of widget type fails here at bind time rather than later as a
    // ClassCastException.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    backView = view;
    // Each listener captures the final target, and all nine call the same handler with the clicked
    // view, so onViewClicked must branch on that view's id; the debouncing base class drops
    // repeated clicks that come in too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler use findRequiredViewAsType, which does the lookup and cast in one
    // call, and they get no private field here because there is no listener to remove.
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    devTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both grids must be MyGridView instances in the layout, or the cast check throws.
    target.gvFrozen = Utils.findRequiredViewAsType(source, R.id.gv_frozen, "field 'gvFrozen'", MyGridView.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", MyGridView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    beginTimeView = view;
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
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The serial-number input is only bound here; reading its text is left to the activity.
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups need no particular order among themselves, but the first missing view aborts the
    // constructor, leaving the earlier fields set and their listeners attached.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    scanSnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
    target.tvDevActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_title, "field 'tvDevActivesTitle'", TextView.class);
    target.tvDevActivesValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_value, "field 'tvDevActivesValue'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_active_container, "field 'rlDevActiveContainer' and method 'onViewClicked'");
    target.rlDevActiveContainer = Utils.castView(view, R.id.rl_dev_active_container, "field 'rlDevActiveContainer'", RelativeLayout.class);
    devActiveContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; once it returns, every required view has been found and every listener has been
    // attached.
    target.llDevStatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_status_container, "field 'llDevStatusContainer'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the activity
   * fields and listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and then clears the field before doing anything else, so a second
    // unbind sees null and throws instead of acting on a half-cleared state.
    DevManageAllScreenAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views, so code that
    // touches them after unbind gets null rather than a detached view.
    target.ivBack = null;
    target.llSelect = null;
    target.tvDevType = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.gvFrozen = null;
    target.gvType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.etDevSn = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivSelectIcon = null;
    target.rlTopCountNum = null;
    target.ivScanSnSelect = null;
    target.rlSn = null;
    target.tvDevActivesTitle = null;
    target.tvDevActivesValue = null;
    target.ivActiveType = null;
    target.rlDevActiveContainer = null;
    target.llDevStatusContainer = null;

    // Removing each listener breaks the link from the view back to the activity, since the
    // anonymous listener holds target; the private field is then nulled as well.
    backView.setOnClickListener(null);
    backView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    devTypeView.setOnClickListener(null);
    devTypeView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    scanSnSelectView.setOnClickListener(null);
    scanSnSelectView = null;
    // Last listener removal; after this the binding holds no view or activity references.
    devActiveContainerView.setOnClickListener(null);
    devActiveContainerView = null;
  }
}
