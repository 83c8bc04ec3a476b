/*
 * Binds HomeSpecialFragment's layout views to its fields and clears them again in unbind. It uses
 * many of the same ids and field names as the HomeFragment binding but sets no click listeners.
 * unbind therefore only nulls the fields and the stored fragment, and a second unbind call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.TitleBar;

public class HomeSpecialFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until the first unbind; this is the only state the object keeps.
     */
    private HomeSpecialFragment fragment;

    /**
     * Must run on the main thread after the layout is inflated, since every id below is required
     * and a missing one makes Butter Knife throw before the later fields are set.
     */
    @UiThread
    public HomeSpecialFragment_ViewBinding(HomeSpecialFragment fragment, View view) {
        this.fragment = fragment;
        fragment.llContainer = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        fragment.layoutHomeNoticesView = Utils.findRequiredViewAsType(view, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
        fragment.amtvNoticesContent = Utils.findRequiredViewAsType(view, R.id.amtv_notices_content, "field 'amtvNoticesContent'", AlwaysMarqueeTextView.class);
        fragment.llScrollNoticeContainer = Utils.findRequiredViewAsType(view, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
        fragment.llContainerChildren = Utils.findRequiredViewAsType(view, R.id.ll_container_children, "field 'llContainerChildren'", LinearLayout.class);
        fragment.tvNoticesContent = Utils.findRequiredViewAsType(view, R.id.tv_notices_content, "field 'tvNoticesContent'", TextView.class);
        fragment.ivNoticeArrow = Utils.findRequiredViewAsType(view, R.id.iv_notice_arrow, "field 'ivNoticeArrow'", ImageView.class);
        // The id item_sale_pager_container fills a field of a different name,
        // itemSalePagerContainerView, and must resolve to a RelativeLayout or a subclass of it.
        fragment.itemSalePagerContainerView = Utils.findRequiredViewAsType(view, R.id.item_sale_pager_container, "field 'itemSalePagerContainerView'", RelativeLayout.class);
        fragment.llContentTop = Utils.findRequiredViewAsType(view, R.id.ll_content_top, "field 'llContentTop'", LinearLayout.class);
        fragment.titlebar = Utils.findRequiredViewAsType(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        fragment.gvShop = Utils.findRequiredViewAsType(view, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
        fragment.llRoot = Utils.findRequiredViewAsType(view, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local before clearing this.fragment lets the nulling below go ahead while
        // making any later unbind call fail with IllegalStateException.
        HomeSpecialFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Clearing the fields stops the fragment from holding views of a hierarchy it no longer
        // shows; fragment code that reads these fields after unbind will see null.
        fragment.llContainer = null;
        fragment.layoutHomeNoticesView = null;
        fragment.amtvNoticesContent = null;
        fragment.llScrollNoticeContainer = null;
        fragment.llContainerChildren = null;
        fragment.tvNoticesContent = null;
        fragment.ivNoticeArrow = null;
        fragment.itemSalePagerContainerView = null;
        fragment.llContentTop = null;
        fragment.titlebar = null;
        fragment.gvShop = null;
        fragment.llRoot = null;
    }
}
