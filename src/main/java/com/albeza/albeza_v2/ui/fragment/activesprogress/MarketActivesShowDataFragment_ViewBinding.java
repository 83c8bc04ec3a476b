/*
 * Binds the views of the MarketActivesShowDataFragment layout to that fragment's fields, and
 * clears them again. The constructor looks up each id in the inflated source view and writes the
 * result straight into the fragment's package-visible fields. unbind nulls the same fields and
 * drops the stored fragment reference, so the fragment no longer holds those views. An instance
 * can be used once: after unbind the reference is gone, and a second unbind throws.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class MarketActivesShowDataFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind, and null after that; unbind uses this null to
     * detect a repeated call.
     */
    private MarketActivesShowDataFragment fragment;

    /**
     * Each lookup throws an exception that names the field if the id is missing from source or the
     * view is not of the requested class. So a layout change that drops or retypes one of these
     * ids fails as soon as the bindings are created, not on first use.
     */
    @UiThread
    public MarketActivesShowDataFragment_ViewBinding(MarketActivesShowDataFragment fragment, View source) {
        this.fragment = fragment;
        fragment.llTohis = Utils.findRequiredViewAsType(source, R.id.ll_tohis, "field 'llTohis'", LinearLayout.class);
        fragment.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        // layout_actives_view uses findRequiredView without a type, so it stays a plain View and
        // any View subclass in the layout is accepted.
        fragment.layout_actives_view = Utils.findRequiredView(source, R.id.layout_actives_view, "field 'layout_actives_view'");
        fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
        fragment.tvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'tvTopMsg'", TextView.class);
        fragment.llTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'llTopContainer'", LinearLayout.class);
        fragment.llMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_middle_container, "field 'llMiddleContainer'", LinearLayout.class);
        fragment.tv_bottom_actives_line = Utils.findRequiredViewAsType(source, R.id.tv_bottom_actives_line, "field 'tv_bottom_actives_line'", TextView.class);
        fragment.tvBottomActivesMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_actives_msg, "field 'tvBottomActivesMsg'", TextView.class);
        fragment.btTofollow = Utils.findRequiredViewAsType(source, R.id.bt_tofollow, "field 'btTofollow'", CustomButton.class);
        fragment.layoutActivesProgressOnlyone = Utils.findRequiredViewAsType(source, R.id.layout_actives_progress_onlyone, "field 'layoutActivesProgressOnlyone'", LinearLayout.class);
        fragment.llOnlyContainer = Utils.findRequiredViewAsType(source, R.id.ll_only_container, "field 'llOnlyContainer'", LinearLayout.class);
        fragment.llOndataContainer = Utils.findRequiredViewAsType(source, R.id.ll_ondata_container, "field 'llOndataContainer'", LinearLayout.class);
        fragment.llLvContainer = Utils.findRequiredViewAsType(source, R.id.ll_lv_container, "field 'llLvContainer'", LinearLayout.class);
        fragment.scrollViewLayoutOnlydata = Utils.findRequiredViewAsType(source, R.id.scrollView_layout_onlydata, "field 'scrollViewLayoutOnlydata'", ScrollView.class);
        fragment.ll_actives_img = Utils.findRequiredViewAsType(source, R.id.ll_actives_img, "field 'll_actives_img'", LinearLayout.class);
        fragment.ivActivesImg = Utils.findRequiredViewAsType(source, R.id.iv_actives_img, "field 'ivActivesImg'", ImageView.class);
        fragment.llViewContent = Utils.findRequiredViewAsType(source, R.id.ll_view_content, "field 'llViewContent'", LinearLayout.class);
    }

    /**
     * The null check and the clearing of this.fragment come before the field resets, so a second
     * call throws IllegalStateException instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MarketActivesShowDataFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // This list must match the constructor field for field; a field bound there but not
        // cleared here keeps its view reference after unbind.
        fragment.llTohis = null;
        fragment.rlTopCountNum = null;
        fragment.layout_actives_view = null;
        fragment.rvList = null;
        fragment.tvTopMsg = null;
        fragment.llTopContainer = null;
        fragment.llMiddleContainer = null;
        fragment.tv_bottom_actives_line = null;
        fragment.tvBottomActivesMsg = null;
        fragment.btTofollow = null;
        fragment.layoutActivesProgressOnlyone = null;
        fragment.llOnlyContainer = null;
        fragment.llOndataContainer = null;
        fragment.llLvContainer = null;
        fragment.scrollViewLayoutOnlydata = null;
        fragment.ll_actives_img = null;
        fragment.ivActivesImg = null;
        fragment.llViewContent = null;
    }
}
