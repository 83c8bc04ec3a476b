/*
 * Binds the views of RecDevDetailMineFragment's layout into that fragment's fields by resource id,
 * and routes clicks on ll_select to its onViewClicked. The constructor does all lookups at once
 * against the given source view. unbind undoes every assignment and detaches the click listener,
 * and it may run only once per binding.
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

public class RecDevDetailMineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks this binding as
     * already released.
     */
    private RecDevDetailMineFragment target;

    /**
     * The ll_select view is kept here so unbind can still remove its click listener after the
     * fragment's own llSelect field has been nulled.
     */
    private View llSelectView;

    /**
     * ButterKnife's required-view helpers throw if an id is absent from source or the found view
     * is not of the given class, so the layout and these field types must stay in step.
     */
    @UiThread
    public RecDevDetailMineFragment_ViewBinding(final RecDevDetailMineFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // The debouncing listener filters rapid repeated taps before forwarding the view to the
        // fragment's click handler.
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
     * A second call throws because target is already null. Every bound field is cleared so the
     * fragment keeps no view references, then the listener is detached from the saved view.
     */
    @Override
    @CallSuper
    public void unbind() {
        RecDevDetailMineFragment target = this.target;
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
