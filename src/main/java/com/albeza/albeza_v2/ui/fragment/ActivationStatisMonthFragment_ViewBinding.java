/*
 * Connects an ActivationStatisMonthFragment to the views of an inflated layout. The constructor
 * looks up seven views by id, stores each in the fragment's field of the same name and attaches a
 * click handler to the filter text view; unbind reverses all of it. The fragment must not use
 * those fields before the constructor runs, and each binding can be released only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivationStatisMonthFragment_ViewBinding implements Unbinder {
    private ActivationStatisMonthFragment target;

    /**
     * Kept only so unbind can remove the click listener, because by then the fragment's own
     * tvTofilter field has already been set to null.
     */
    private View viewTvTofilter;

    @UiThread
    public ActivationStatisMonthFragment_ViewBinding(final ActivationStatisMonthFragment target, View source) {
        this.target = target;

        View view;
        target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
        target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // Looked up as a plain View first because the same view feeds both the field and the click
        // listener; if it is missing, the failure message names both.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        viewTvTofilter = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap runs
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivationStatisMonthFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTeamScreen = null;
        target.tvTeamTime = null;
        target.tvNumber = null;
        target.tvTofilter = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        viewTvTofilter.setOnClickListener(null);
        viewTvTofilter = null;
    }
}
