/*
 * Binds seven views from a DevTransferSearchAct layout onto that activity's fields by resource id,
 * failing if any is absent or of the wrong type, and unbind later nulls the same fields and
 * detaches the target.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTransferSearchAct_ViewBinding implements Unbinder {
  private DevTransferSearchAct target;

  @UiThread
  public DevTransferSearchAct_ViewBinding(DevTransferSearchAct target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTransferSearchAct_ViewBinding(DevTransferSearchAct target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class; the quoted
    // string names the field in that error.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlAllLayout = Utils.findRequiredViewAsType(source, R.id.rl_all_layout, "field 'rlAllLayout'", LinearLayout.class);
    target.ivToScan = Utils.findRequiredViewAsType(source, R.id.iv_to_scan, "field 'ivToScan'", ImageView.class);
    target.rlHbScanContent = Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevTransferSearchAct target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.ivClearChacha = null;
    target.lvData = null;
    target.refreshLayout = null;
    target.rlAllLayout = null;
    target.ivToScan = null;
    target.rlHbScanContent = null;
  }
}
