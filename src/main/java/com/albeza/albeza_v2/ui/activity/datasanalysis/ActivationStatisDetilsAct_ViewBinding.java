/*
 * Connects ActivationStatisDetilsAct's header, drop-down, refresh layout and list fields to the
 * views in its window by id. Clicks on the ll_select view go through a debouncing listener to
 * onViewClicked. Each lookup fails if the view is missing or has the wrong type. unbind clears
 * every bound field and the click listener, and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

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

public class ActivationStatisDetilsAct_ViewBinding implements Unbinder {
    private ActivationStatisDetilsAct target;

    private View viewSelect;

    @UiThread
    public ActivationStatisDetilsAct_ViewBinding(ActivationStatisDetilsAct target) {
        // Binds against the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationStatisDetilsAct_ViewBinding(final ActivationStatisDetilsAct target, View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        // ll_select has no matching field: it is looked up only to attach the click handler, and
        // kept in viewSelect so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        viewSelect = view;
        // Rapid repeated taps are ignored until the previous click has been handled, so one tap
        // triggers one filter toggle.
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
        ActivationStatisDetilsAct target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvDescTitle = null;
        target.tvCountNum = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        // Detaching the listener removes the view's reference, through the listener, to the
        // activity.
        viewSelect.setOnClickListener(null);
        viewSelect = null;
    }
}
