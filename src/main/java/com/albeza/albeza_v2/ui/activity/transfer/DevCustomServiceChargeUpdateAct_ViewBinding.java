/*
 * Finds the service-charge update screen's views inside a root view and stores them in the
 * activity's fields. Clicks on the select row, the select-all check box and the confirm button all
 * go to the activity's single onViewClicked(View) handler. Build this on the UI thread once the
 * layout exists. Every lookup is required: a missing id, or a view of another type, throws an
 * IllegalStateException naming the field. unbind() is called once at teardown; it clears each
 * field it set and detaches the listeners.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public class DevCustomServiceChargeUpdateAct_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(). Its being null afterwards is how a second unbind() is detected.
     */
    private DevCustomServiceChargeUpdateAct target;

    /**
     * The binding keeps its own references to the three clickable views. unbind() nulls the
     * activity's fields first, and these still let it remove the listeners afterwards.
     */
    private View llSelectView;
    private View cbAllDevactivesCheckView;
    private View btnConfirmTonextView;

    @UiThread
    public DevCustomServiceChargeUpdateAct_ViewBinding(DevCustomServiceChargeUpdateAct target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        // Otherwise the first lookup, ll_select, throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevCustomServiceChargeUpdateAct_ViewBinding(final DevCustomServiceChargeUpdateAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After one
        // click, every bound click is ignored until the main thread's next pass, so a quick double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        // Android's CompoundButton toggles its checked state before calling the click listener, so
        // onViewClicked already sees the new state of this check box.
        view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        cbAllDevactivesCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        btnConfirmTonextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevCustomServiceChargeUpdateAct target = this.target;
        // A second unbind() lands here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSelect = null;
        target.dropDownView = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tvHasValue = null;
        target.cbAllDevactivesCheck = null;
        target.tvDevTeamTotalnum = null;
        target.tvHasTitle = null;
        target.btnConfirmTonext = null;

        // Each anonymous listener captured the activity, so removing them stops these views from
        // keeping it reachable.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
        cbAllDevactivesCheckView.setOnClickListener(null);
        cbAllDevactivesCheckView = null;
        btnConfirmTonextView.setOnClickListener(null);
        btnConfirmTonextView = null;
    }
}
