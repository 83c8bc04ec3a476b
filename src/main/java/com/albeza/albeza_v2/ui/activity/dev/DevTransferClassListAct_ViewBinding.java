/*
 * Binds the activity's list, refresh layout and root layout by view id, and clears them again on
 * unbind. Each lookup fails with an exception naming the field when the view is missing or has
 * another type.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTransferClassListAct_ViewBinding implements Unbinder {
  private DevTransferClassListAct boundActivity;

  @UiThread
  public DevTransferClassListAct_ViewBinding(DevTransferClassListAct target) {
    // The window's decor view is the root searched, so the content layout must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTransferClassListAct_ViewBinding(DevTransferClassListAct target, View source) {
    this.boundActivity = target;

    // The quoted field name is used only in the failure message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlAllLayout = Utils.findRequiredViewAsType(source, R.id.rl_all_layout, "field 'rlAllLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevTransferClassListAct target = this.boundActivity;
    // A second unbind throws, because the first call has already set boundActivity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.lvData = null;
    target.refreshLayout = null;
    target.rlAllLayout = null;
  }
}
