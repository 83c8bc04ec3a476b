/*
 * Generated ButterKnife binding that looks up the fragment's views in the inflated layout, assigns
 * them to its fields and sends ll_select clicks to onViewClicked. unbind reverses this, clearing
 * every field and the click listener, and may be called only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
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

public class MerManagerAllFragment_ViewBinding implements Unbinder {
    private MerManagerAllFragment target;
    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View view2131297411;

    @UiThread
    public MerManagerAllFragment_ViewBinding(final MerManagerAllFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or holds a different view type,
        // so binding fails fast instead of leaving a null field.
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);

        target.llAllData = Utils.findRequiredViewAsType(source, R.id.ll_all_data, "field 'llAllData'", LinearLayout.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        view2131297411 = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not open the popup and close it again.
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
        MerManagerAllFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvCountNum = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;
        target.llAllData = null;
        target.llNotData = null;

        // Removing the listener drops the last reference from the view back to the fragment.
        view2131297411.setOnClickListener(null);
        view2131297411 = null;
    }
}
