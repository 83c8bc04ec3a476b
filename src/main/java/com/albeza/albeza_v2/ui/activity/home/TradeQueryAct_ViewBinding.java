/*
 * Connects TradeQueryAct's annotated view fields to the views in its layout and releases them
 * again. The constructors look up each id under a root view and assign it to the matching field.
 * unbind clears the same fields and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeQueryAct_ViewBinding implements Unbinder {
    private TradeQueryAct target;

    @UiThread
    public TradeQueryAct_ViewBinding(TradeQueryAct target) {
        // With no root view given, the activity window's decor view is used, so every id is looked
        // up in the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeQueryAct_ViewBinding(TradeQueryAct target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // the view has a different type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTradeTofilter = Utils.findRequiredViewAsType(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
        target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeQueryAct target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTradeTofilter = null;
        target.lvDataTradeQuery = null;
        target.refreshLayout = null;
    }
}
