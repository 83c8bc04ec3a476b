/*
 * Binds the four views that ActivesProgressAct uses for its tab strip and pager. Each is looked up
 * by id under the given root, and the lookup fails with an IllegalStateException if a view is
 * missing or of another class. No listeners are set, so unbind only has to null the four fields,
 * and it may do so once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class ActivesProgressAct_ViewBinding implements Unbinder {
    private ActivesProgressAct target;

    @UiThread
    public ActivesProgressAct_ViewBinding(ActivesProgressAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivesProgressAct_ViewBinding(ActivesProgressAct target, View source) {
        this.target = target;

        target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
        target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", NoScrollViewPager.class);
        target.llAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_all_container, "field 'llAllContainer'", LinearLayout.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivesProgressAct target = this.target;
        // A cleared target marks the binding as spent, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTablayoutContainer = null;
        target.idViewpager = null;
        target.llAllContainer = null;
        target.slidingTabLayout = null;
    }
}
