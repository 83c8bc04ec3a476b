/*
 * Connects DevOverAssFragment's five view fields to the views with matching ids under source, and
 * clears them again on unbind. findRequiredViewAsType throws an exception naming the field when a
 * view is absent or of another type, so binding fails on a layout lacking any of these ids.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevOverAssFragment_ViewBinding implements Unbinder {
  private DevOverAssFragment target;

  @UiThread
  public DevOverAssFragment_ViewBinding(DevOverAssFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevOverAssFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes a second unbind throw instead of running
    // twice.
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.tvDevTeamTotalnum = null;
  }
}
