/*
 * Binds four views of an ActiveToolLimitFragment and later releases them. The constructor looks up
 * each view by id in the source view and checks its class, so a missing or mistyped view fails at
 * bind time. unbind nulls the stored target and every bound field, and it may succeed only once
 * per binding.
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

public class ActiveToolLimitFragment_ViewBinding implements Unbinder {
    private ActiveToolLimitFragment target;

    @UiThread
    public ActiveToolLimitFragment_ViewBinding(ActiveToolLimitFragment view, View source) {
        this.target = view;

        view.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        view.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        view.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
        view.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveToolLimitFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a second unbind sees null and throws instead of
            // clearing the fields again.
            this.target = null;
            fragment.tvTotalValue = null;
            fragment.tvTofilter = null;
            fragment.lvDataActiveQuery = null;
            fragment.refreshLayout = null;
        }
    }
}
