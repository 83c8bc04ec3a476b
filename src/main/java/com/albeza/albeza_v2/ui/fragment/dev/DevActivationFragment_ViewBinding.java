/*
 * Binds the five views DevActivationFragment uses, namely the refresh layout, list, filter bar,
 * drop-down and total text, from its inflated layout into the fragment's fields. Each lookup
 * throws if its id is missing or the view has another class. unbind drops the fragment reference
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevActivationFragment_ViewBinding implements Unbinder {
    private DevActivationFragment fragment;

    @UiThread
    public DevActivationFragment_ViewBinding(DevActivationFragment fragment, View source) {
        this.fragment = fragment;
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        fragment.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        fragment.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        fragment.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevActivationFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Each of the five fields set in the constructor is nulled here, so the fragment object no
        // longer references its views after unbind.
        fragment.refreshLayout = null;
        fragment.rvList = null;
        fragment.llSelect = null;
        fragment.dropDownView = null;
        fragment.tvDevTeamTotalnum = null;

    }
}
