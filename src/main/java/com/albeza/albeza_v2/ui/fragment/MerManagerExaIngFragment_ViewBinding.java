/*
 * Binds the fragment's four view fields from the inflated layout and routes taps on ll_select to
 * onViewClicked. The constructor fills fields and the listener, and unbind clears them so the
 * fragment no longer holds views or listeners.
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

public class MerManagerExaIngFragment_ViewBinding implements Unbinder {
    private MerManagerExaIngFragment target;

    private View llSelectView;

    @UiThread
    public MerManagerExaIngFragment_ViewBinding(final MerManagerExaIngFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type, with the quoted
        // field name in the message.
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        llSelectView = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // onViewClicked once.
        llSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerManagerExaIngFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching views already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountNum = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
