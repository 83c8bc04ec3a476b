/*
 * Binds StandardStatisTeamDetilsAct's annotated fields to views found by id under a root view, the
 * window decor view when only the activity is given, and forwards debounced clicks on the filter
 * text to onViewClicked. unbind clears every bound field and the click listener, and throws if
 * called a second time.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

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

public class StandardStatisTeamDetilsAct_ViewBinding implements Unbinder {
    private StandardStatisTeamDetilsAct target;

    private View tvTofilterView;

    @UiThread
    public StandardStatisTeamDetilsAct_ViewBinding(StandardStatisTeamDetilsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StandardStatisTeamDetilsAct_ViewBinding(final StandardStatisTeamDetilsAct target, View source) {
        this.target = target;

        View view;
        target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
        target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The filter view is looked up as a plain View so it can be cast into the field and also
        // kept for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        tvTofilterView = view;
        // Clicks that follow each other too quickly are dropped before onViewClicked is called.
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

    @Override
    @CallSuper
    public void unbind() {
        StandardStatisTeamDetilsAct target = this.target;
        // target is set to null right after this check, so a second unbind call ends here with the
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTeamScreen = null;
        target.tvTeamTime = null;
        target.tvNumber = null;
        target.tvTofilter = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        tvTofilterView.setOnClickListener(null);
        tvTofilterView = null;
    }
}
