/*
 * Connects ActivationStatisDayFragment's annotated view fields to the views of a given layout, and
 * sends clicks on tv_tofilter to onViewClicked. The constructor looks up every view by id and
 * assigns it to the fragment. unbind undoes this by nulling each field and removing the click
 * listener, and it may run only once per binding.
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

public class ActivationStatisDayFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as cleared.
     */
    private ActivationStatisDayFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View viewTofilter;

    @UiThread
    public ActivationStatisDayFragment_ViewBinding(final ActivationStatisDayFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of another type fails, and the quoted
        // field name appears in the message.
        target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
        target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // tv_tofilter is fetched first as a plain View, because it is both stored in a field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        viewTofilter = view;
        // The debouncing listener drops further clicks that arrive before the previous one has
        // been handled, so a double tap does not run onViewClicked twice.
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
        ActivationStatisDayFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTeamScreen = null;
        target.tvTeamTime = null;
        target.tvNumber = null;
        target.tvTofilter = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds.
        viewTofilter.setOnClickListener(null);
        viewTofilter = null;
    }
}
