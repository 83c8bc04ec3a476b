/*
 * Binds a TeamPurchaseOrderFragment's nine view fields and sends clicks on the select row to
 * onViewClicked. Each required view is found by id with a type check, so a missing or mistyped
 * view fails when binding. The select row is looked up once and used for both its field and its
 * click listener. unbind nulls the target and every field, removes that listener, and throws on a
 * repeated call.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamPurchaseOrderFragment_ViewBinding implements Unbinder {
    private TeamPurchaseOrderFragment target;

    private View llSelectView;

    @UiThread
    public TeamPurchaseOrderFragment_ViewBinding(final TeamPurchaseOrderFragment target, View source) {
        this.target = target;

        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        // A single lookup serves both the field and the click handler, and the description names
        // both, so a missing view reports each use that needed it.
        View view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        // castView checks that the view already found is a LinearLayout before it is stored in the
        // field; a different class fails here.
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        // Stored separately from target.llSelect because unbind nulls that field before it
        // detaches the listener through this reference.
        llSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.atbShippingOrder = Utils.findRequiredViewAsType(source, R.id.atb_shipping_order, "field 'atbShippingOrder'", AutoTabLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamPurchaseOrderFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.slidingTabLayout = null;
            fragment.llSelect = null;
            fragment.listView = null;
            fragment.tabLayout = null;
            fragment.refreshLayout = null;
            fragment.tvNoData = null;
            fragment.atbShippingOrder = null;
            fragment.dropDownView = null;
            fragment.tvTotalValue = null;
            // Detaching the listener releases the anonymous class's hold on the fragment; the
            // fields above are already null by this point.
            llSelectView.setOnClickListener(null);
            llSelectView = null;
        }
    }
}
