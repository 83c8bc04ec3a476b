/*
 * Assigns MerchantManagerNewAct's tab strip and pager fields from views found under a root view,
 * which is the window's decor view by default. unbind() clears both fields; because target is set
 * to null first, a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class MerchantManagerNewAct_ViewBinding implements Unbinder {
    private MerchantManagerNewAct target;

    @UiThread
    public MerchantManagerNewAct_ViewBinding(MerchantManagerNewAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantManagerNewAct_ViewBinding(MerchantManagerNewAct target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, and the message names the field.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantManagerNewAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
    }
}
