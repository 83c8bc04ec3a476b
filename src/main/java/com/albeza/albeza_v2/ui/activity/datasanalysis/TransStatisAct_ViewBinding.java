/*
 * Binds TransStatisAct's annotated fields to views found by id under a root view, the window decor
 * view when only the activity is given, and forwards debounced clicks on the range label to
 * onViewClicked. unbind clears every bound field and the click listener, and throws if called a
 * second time.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class TransStatisAct_ViewBinding implements Unbinder {
    private TransStatisAct target;

    private View tvTransStateView;

    @UiThread
    public TransStatisAct_ViewBinding(TransStatisAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransStatisAct_ViewBinding(final TransStatisAct target, View source) {
        this.target = target;

        View view;
        // The label is looked up as a plain View so it can be cast into the field and also kept
        // for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
        target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
        tvTransStateView = view;
        // Clicks that follow each other too quickly are dropped before onViewClicked is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransStatisAct target = this.target;
        // target is set to null right after this check, so a second unbind call ends here with the
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransState = null;
        target.dropDownView = null;
        target.slidingTabLayout = null;
        target.viewpager = null;

        tvTransStateView.setOnClickListener(null);
        tvTransStateView = null;
    }
}
