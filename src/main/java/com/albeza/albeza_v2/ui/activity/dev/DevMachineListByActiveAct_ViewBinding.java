/*
 * Connects DevMachineListByActiveAct to its layout in the same way as the plain machine list, and
 * adds the tab strips and containers that this screen needs. The constructor fills each activity
 * field from a required lookup under a root view. It routes clicks on the confirm button and the
 * select-all check box through debounced listeners to onViewClicked. The tab views and both
 * relative layouts only get fields, with no listeners. unbind clears every field, then detaches
 * the two listeners, and throws if it has already run.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevMachineListByActiveAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's guard against running twice depends on it.
   */
  private DevMachineListByActiveAct activity;

  /**
   * Retained only so unbind can remove the listener that captures the activity.
   */
  private View btnConfirmTonextView;
  private View cbAllDevactivesCheckView;

  @UiThread
  public DevMachineListByActiveAct_ViewBinding(DevMachineListByActiveAct target) {
    // Uses the decor view as the search root, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevMachineListByActiveAct_ViewBinding(final DevMachineListByActiveAct activity, View source) {
    this.activity = activity;
    View view;
    // A missing id or a view of the wrong class makes this throw, stopping binding at that view
    // and leaving later fields unset.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    activity.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    activity.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Taken untyped first because the same view is both cast into the field and kept for clearing
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
    activity.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
    btnConfirmTonextView = view;
    // The debounce ignores clicks until a posted reset runs on the main thread, so rapid taps
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    activity.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    cbAllDevactivesCheckView = view;
    // Same handler as the confirm button; onViewClicked gets the clicked view and has to tell the
    // two sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    activity.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
    // The three tab widgets below are bound without listeners; any tab selection handling has to
    // be set up on these fields by the activity.
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    activity.atbDevTeam = Utils.findRequiredViewAsType(source, R.id.atb_dev_team, "field 'atbDevTeam'", AutoTabLayout.class);
    activity.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    activity.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
    activity.rlHbScanContent = Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevMachineListByActiveAct activity = this.activity;
    // Calling unbind twice reaches this branch, because the first call already nulled the field.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so the binding itself no longer holds the activity even if a later
    // step throws.
    this.activity = null;

    activity.tvTitle = null;
    activity.llSelect = null;
    activity.dropDownView = null;
    activity.rvList = null;
    activity.refreshLayout = null;
    activity.btnConfirmTonext = null;
    activity.tvHasValue = null;
    activity.cbAllDevactivesCheck = null;
    activity.tvDevTeamTotalnum = null;
    activity.tvHasTitle = null;
    activity.tabLayout = null;
    activity.atbDevTeam = null;
    activity.slidingTablayout = null;
    activity.rlTablayoutContainer = null;
    activity.rlHbScanContent = null;

    // Listeners capture the activity, so they are removed to stop the views from keeping it alive
    // after unbinding.
    btnConfirmTonextView.setOnClickListener(null);
    btnConfirmTonextView = null;
    cbAllDevactivesCheckView.setOnClickListener(null);
    cbAllDevactivesCheckView = null;
  }
}
