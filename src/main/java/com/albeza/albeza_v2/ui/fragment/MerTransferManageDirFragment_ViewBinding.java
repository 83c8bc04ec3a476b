/*
 * Connects the fragment's annotated fields to views found in the inflated layout and sends clicks
 * on the select row to onViewClicked. Each lookup throws if the id is missing or the view has
 * another type, naming the field in the message. unbind sets every bound field to null and
 * detaches the click listener, and a second call throws because target is already null.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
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

public class MerTransferManageDirFragment_ViewBinding implements Unbinder {
  private MerTransferManageDirFragment target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View llSelectView;

  @UiThread
  public MerTransferManageDirFragment_ViewBinding(final MerTransferManageDirFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerTransferManageDirFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind stops at the check above.
    this.target = null;

    target.llSelect = null;
    target.tvDevTeamTotalnum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.lsitview = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
