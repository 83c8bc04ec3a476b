/*
 * Binds a PurchaseOrderFragment's eight view fields and routes clicks on the select row to the
 * fragment's onViewClicked. Views are looked up by id in the source view with a type check, so a
 * missing or mistyped view fails at bind time. unbind clears the target and each field, detaches
 * the click listener, and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseOrderFragment_ViewBinding implements Unbinder {
    private PurchaseOrderFragment target;

    /**
     * Kept only so that unbind can later detach the click listener; the fragment gets no field for
     * this view.
     */
    private View llSelectView;

    @UiThread
    public PurchaseOrderFragment_ViewBinding(final PurchaseOrderFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tab_layout_top, "field 'tabLayoutTop'", CommonTabLayout.class);
        target.atbPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.atb_purchase_order, "field 'atbPurchaseOrder'", AutoTabLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        // A plain lookup without a cast is enough, because the view only receives a listener and
        // is not stored on the fragment.
        View view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        llSelectView = view;
        // Butter Knife's debouncing listener drops repeated taps that arrive before the previous
        // click has been handled, so onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.listView = null;
            fragment.tabLayout = null;
            fragment.refreshLayout = null;
            fragment.tvNoData = null;
            fragment.tvTotalValue = null;
            fragment.tabLayoutTop = null;
            fragment.atbPurchaseOrder = null;
            fragment.dropDownView = null;

            // The anonymous listener holds the fragment, so the listener is removed here to drop
            // that reference along with the view.
            llSelectView.setOnClickListener(null);
            llSelectView = null;
        }
    }
}
