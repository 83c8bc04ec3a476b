/*
 * Binds seven views from the fragment's inflated layout into its fields by id, and clears them
 * again in unbind. The constructor must run on the UI thread with the layout's root as source.
 * unbind may be called only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevUnderAssFragment_ViewBinding implements Unbinder {
  private DevUnderAssFragment target;

  @UiThread
  public DevUnderAssFragment_ViewBinding(DevUnderAssFragment target, View source) {
    this.target = target;

    // Each lookup must find a view with this id whose type matches the given class; otherwise it
    // throws, and the message names the field, such as "field 'refreshLayout'".
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvUnderassList = Utils.findRequiredViewAsType(source, R.id.rv_underass_list, "field 'rvUnderassList'", ListView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvDevUnderassTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_underass_totalnum, "field 'tvDevUnderassTotalnum'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.llUnderassSelect = Utils.findRequiredViewAsType(source, R.id.ll_underass_select, "field 'llUnderassSelect'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevUnderAssFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a second call fails at the check
    // above instead of touching the fragment again.
    this.target = null;

    target.refreshLayout = null;
    target.rvUnderassList = null;
    target.dropDownView = null;
    target.tvDevUnderassTotalnum = null;
    target.ivSelectIcon = null;
    target.llUnderassSelect = null;
    target.rlTopCountNum = null;
  }
}
