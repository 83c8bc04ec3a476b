/*
 * Binds HomeFragment's layout views to its fields and wires two clickable views to the fragment's
 * onViewClicked handler. The constructor fills the fields and keeps the two click targets in this
 * object so that unbind can later detach their listeners. unbind then nulls the fragment fields,
 * removes both listeners and forgets the targets; calling it a second time throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.TitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment fragment;
    /**
     * Both click targets are held here, not in the fragment, only so unbind can take their
     * listeners off.
     */
    private View filterView;
    private View todayFilterView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment fragment, View view) {
        this.fragment = fragment;
        fragment.llContainer = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        fragment.layoutHomeNoticesView = Utils.findRequiredViewAsType(view, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
        fragment.amtvNoticesContent = Utils.findRequiredViewAsType(view, R.id.amtv_notices_content, "field 'amtvNoticesContent'", AlwaysMarqueeTextView.class);
        fragment.llScrollNoticeContainer = Utils.findRequiredViewAsType(view, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
        fragment.llContainerChildren = Utils.findRequiredViewAsType(view, R.id.ll_container_children, "field 'llContainerChildren'", LinearLayout.class);
        fragment.titlebar = Utils.findRequiredViewAsType(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        fragment.gvShop = Utils.findRequiredViewAsType(view, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
        fragment.llRoot = Utils.findRequiredViewAsType(view, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        // Unlike the field lookups, this one needs no type because only setOnClickListener is
        // used; the description names the handler method for the error message if the id is
        // missing.
        View view1 = Utils.findRequiredView(view, R.id.tv_home_today_tofilter, "method 'onViewClicked'");
        todayFilterView = view1;
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a quick double tap calls onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        // The local is reused for the second target; the first one is already saved in
        // todayFilterView.
        view1 = Utils.findRequiredView(view, R.id.iv_home_tofilter, "method 'onViewClicked'");
        filterView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.llContainer = null;
        fragment.layoutHomeNoticesView = null;
        fragment.amtvNoticesContent = null;
        fragment.llScrollNoticeContainer = null;
        fragment.llContainerChildren = null;
        fragment.titlebar = null;
        fragment.gvShop = null;
        fragment.llRoot = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // captures the fragment; left in place, a view that is still alive would keep the fragment
        // reachable and could call into it after unbind.
        todayFilterView.setOnClickListener(null);
        todayFilterView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
