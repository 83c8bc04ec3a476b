/*
 * Connects DevMachineListAct to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners to the confirm button and the select-all check box, and both forward to the activity's
 * onViewClicked. unbind undoes this: it must come after construction and can run once.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevMachineListAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and treats that null as proof the
   * bindings are gone.
   */
  private DevMachineListAct activity;

  /**
   * Held only so unbind can detach the click listener; the activity's own Button field is cleared
   * separately.
   */
  private View btnConfirmTonextView;
  private View cbAllDevactivesCheckView;

  @UiThread
  public DevMachineListAct_ViewBinding(DevMachineListAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevMachineListAct_ViewBinding(final DevMachineListAct activity, View source) {
    this.activity = activity;
    View view;
    // Each required lookup throws if the id is absent or the view has another class; the quoted
    // text only names the field in that error.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    activity.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    activity.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Fetched as a plain View first because the same instance feeds both the typed field and the
    // listener reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
    activity.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
    btnConfirmTonextView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it
    // posts, so a fast double tap calls onViewClicked once.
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
    // Shares onViewClicked with the confirm button; the method receives the clicked view and must
    // tell the two apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    activity.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevMachineListAct activity = this.activity;
    // A second call finds the field already null and throws rather than clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // The anonymous listeners capture the activity, so removing them stops the still-living views
    // from keeping it reachable.
    btnConfirmTonextView.setOnClickListener(null);
    btnConfirmTonextView = null;
    cbAllDevactivesCheckView.setOnClickListener(null);
    cbAllDevactivesCheckView = null;
  }
}
