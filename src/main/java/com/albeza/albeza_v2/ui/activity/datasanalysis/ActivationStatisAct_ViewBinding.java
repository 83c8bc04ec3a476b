/*
 * Connects ActivationStatisAct's annotated fields and its scope-label click to the views in the
 * activity's window. The constructor looks up each required view by id and fails if one is missing
 * or has the wrong type. Clicks on the scope label go through a debouncing listener to
 * onViewClicked. unbind clears those fields and the listener, and may be called only once.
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

public class ActivationStatisAct_ViewBinding implements Unbinder {
    private ActivationStatisAct target;

    private View viewTransState;

    @UiThread
    public ActivationStatisAct_ViewBinding(ActivationStatisAct target) {
        // The single-argument form binds against the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationStatisAct_ViewBinding(final ActivationStatisAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
        target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
        // Kept so unbind can remove the click listener from this exact view.
        viewTransState = view;
        // The debouncing listener ignores rapid repeated taps that arrive before the previous one
        // has been handled, so a double tap opens the popup only once.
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
        ActivationStatisAct target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransState = null;
        target.dropDownView = null;
        target.slidingTabLayout = null;
        target.viewpager = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewTransState.setOnClickListener(null);
        viewTransState = null;
    }
}
