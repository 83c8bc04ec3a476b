/*
 * This is the Butterknife binding for the record fragment. The constructor finds the filter
 * trigger, drop-down, list and refresh views in the inflated layout and assigns them to the
 * fragment's package-visible fields, and unbind clears them again. Clicks on the filter trigger go
 * through a debouncing listener to the fragment's onViewClicked.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevChangeActivesRecordActivityFragment_ViewBinding implements Unbinder {
    private DevChangeActivesRecordActivityFragment target;

    private View viewTofilter;

    @UiThread
    public DevChangeActivesRecordActivityFragment_ViewBinding(final DevChangeActivesRecordActivityFragment target, View source) {
        this.target = target;

        View view;
        // The description names the field and method for the error Butterknife reports if the view
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        // Kept so unbind can detach the click listener.
        viewTofilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevChangeActivesRecordActivityFragment target = this.target;
        // The target is set to null just below, so a second unbind call fails here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTofilter = null;
        target.dropDownView = null;
        target.lvChangeDevQuery = null;
        target.refreshLayout = null;

        viewTofilter.setOnClickListener(null);
        viewTofilter = null;


    }
}
