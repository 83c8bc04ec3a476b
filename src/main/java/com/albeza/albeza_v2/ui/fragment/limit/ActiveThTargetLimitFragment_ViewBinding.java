/*
 * Looks up the four bound views of ActiveThTargetLimitFragment in its inflated layout, assigns
 * them to the fragment's fields, and sets them back to null on unbind.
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

public class ActiveThTargetLimitFragment_ViewBinding implements Unbinder {
    private ActiveThTargetLimitFragment target;

    @UiThread
    public ActiveThTargetLimitFragment_ViewBinding(ActiveThTargetLimitFragment target, View source) {
        this.target = target;


        // Each lookup throws if the id is missing or the view has a different type. The string
        // names the field in that error.
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lvDataActiveThetargetLimitQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_thetarget_limit_query, "field 'lvDataActiveThetargetLimitQuery'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveThTargetLimitFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes any later unbind hit the check above.
        this.target = null;


        target.tvTotalValue = null;
        target.tvTofilter = null;
        target.refreshLayout = null;
        target.lvDataActiveThetargetLimitQuery = null;
    }
}
