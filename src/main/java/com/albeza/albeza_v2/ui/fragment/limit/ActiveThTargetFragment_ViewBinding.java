/*
 * ButterKnife binding for ActiveThTargetFragment. The constructor looks up four views in source by
 * id and assigns them to the fragment's fields; findRequiredViewAsType throws if a view is missing
 * or has the wrong type. unbind clears those fields and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveThTargetFragment_ViewBinding implements Unbinder {
  private ActiveThTargetFragment target;

  @UiThread
  public ActiveThTargetFragment_ViewBinding(ActiveThTargetFragment target, View source) {
    this.target = target;

    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveThTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail instead of nulling the fields
    // twice.
    this.target = null;

    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.lvDataActiveQuery = null;
    target.refreshLayout = null;
  }
}
