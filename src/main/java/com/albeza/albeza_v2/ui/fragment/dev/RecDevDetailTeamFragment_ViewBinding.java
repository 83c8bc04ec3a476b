/*
 * Binds the views of RecDevDetailTeamFragment's layout to its @BindView fields by resource id, and
 * wires ll_select clicks to its onViewClicked, which opens the filter panel. All lookups happen
 * once in the constructor against the given source view. unbind clears every field and detaches
 * the listener, and it is allowed only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class RecDevDetailTeamFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; once null, any further unbind call fails.
     */
    private RecDevDetailTeamFragment target;

    /**
     * Kept so the click listener can be removed even after the fragment's llSelect field is
     * cleared.
     */
    private View llSelectView;

    /**
     * Each required lookup throws if the id is missing from source or the view has a different
     * class, so the fragment layout must contain all nine views with these types.
     */
    @UiThread
    public RecDevDetailTeamFragment_ViewBinding(final RecDevDetailTeamFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // Taps pass through the debouncing listener, which filters rapid repeats before calling
        // the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.atbRecdevMine = Utils.findRequiredViewAsType(source, R.id.atb_recdev_mine, "field 'atbRecdevMine'", AutoTabLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    }

    /**
     * Calling this twice throws IllegalStateException. Bound fields are nulled first so the
     * fragment drops its view references, then the listener on the saved ll_select view is
     * removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        RecDevDetailTeamFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llSelect = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tabLayout = null;
        target.atbRecdevMine = null;
        target.tvNoData = null;
        target.rlTopCountNum = null;
        target.tvTotalValue = null;
        target.dropDownView = null;

        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
