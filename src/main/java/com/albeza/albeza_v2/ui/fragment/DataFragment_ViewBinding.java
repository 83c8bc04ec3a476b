/*
 * Binds a DataFragment to its inflated layout. The constructor looks up twenty-two views by id and
 * stores each in the fragment field of the same name; unbind sets those same twenty-two fields
 * back to null. No click handlers are attached here, because the fragment wires the rlPosTonext
 * click itself in initRefreshLayout. The fragment's view fields hold views only between the
 * constructor and unbind, so code touching them must run within that span.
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

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it first so a second call can be detected.
     */
    private DataFragment target;

    @UiThread
    public DataFragment_ViewBinding(DataFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the layout lacks the id or the view
        // has a different type. A layout edit that removes or retypes one of these views therefore
        // fails here at bind time, not later when the field is first used.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.tabLayoutData = Utils.findRequiredViewAsType(source, R.id.tab_layout_data, "field 'tabLayoutData'", CommonTabLayout.class);
        target.rlPosTonext = Utils.findRequiredViewAsType(source, R.id.rl_pos_tonext, "field 'rlPosTonext'", RelativeLayout.class);
        target.tvThisday = Utils.findRequiredViewAsType(source, R.id.tv_thisday, "field 'tvThisday'", TextView.class);
        target.tvThismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
        target.tvVolumeTotal = Utils.findRequiredViewAsType(source, R.id.tv_volume_total, "field 'tvVolumeTotal'", TextView.class);
        // The label views tvLqjj, tvXzshs and tvXzjhs are bound as well, though showDataCount
        // writes only the numeric views.
        target.tvLqjj = Utils.findRequiredViewAsType(source, R.id.tv_lqjj, "field 'tvLqjj'", TextView.class);
        target.tvLqjjsThisday = Utils.findRequiredViewAsType(source, R.id.tv_lqjjs_thisday, "field 'tvLqjjsThisday'", TextView.class);
        target.tvLqjjsThismonth = Utils.findRequiredViewAsType(source, R.id.tv_lqjjs_thismonth, "field 'tvLqjjsThismonth'", TextView.class);
        target.tvLqjjsTotal = Utils.findRequiredViewAsType(source, R.id.tv_lqjjs_total, "field 'tvLqjjsTotal'", TextView.class);
        target.tvXzshs = Utils.findRequiredViewAsType(source, R.id.tv_xzshs, "field 'tvXzshs'", TextView.class);
        target.tvXzshsThisday = Utils.findRequiredViewAsType(source, R.id.tv_xzshs_thisday, "field 'tvXzshsThisday'", TextView.class);
        target.tvXzshsThismonth = Utils.findRequiredViewAsType(source, R.id.tv_xzshs_thismonth, "field 'tvXzshsThismonth'", TextView.class);
        target.tvXzshsTotal = Utils.findRequiredViewAsType(source, R.id.tv_xzshs_total, "field 'tvXzshsTotal'", TextView.class);
        target.tvXzjhs = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs, "field 'tvXzjhs'", TextView.class);
        target.tvXzjhsThisday = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs_thisday, "field 'tvXzjhsThisday'", TextView.class);
        target.tvXzjhsThismonth = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs_thismonth, "field 'tvXzjhsThismonth'", TextView.class);
        target.tvXzjhsTotal = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs_total, "field 'tvXzjhsTotal'", TextView.class);
        target.fragmentDatafragmentMine = Utils.findRequiredViewAsType(source, R.id.fragment_datafragment_mine, "field 'fragmentDatafragmentMine'", LinearLayout.class);
        target.refreshLayoutData = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'refreshLayoutData'", SmartRefreshLayout.class);
        target.ivDataRight = Utils.findRequiredViewAsType(source, R.id.iv_data_right, "field 'ivDataRight'", ImageView.class);
        target.tvButtomMsg = Utils.findRequiredViewAsType(source, R.id.tv_buttom_msg, "field 'tvButtomMsg'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DataFragment target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added to one list
        // must also be added to the other to keep them in step.
        target.titlebar = null;
        target.tabLayoutData = null;
        target.rlPosTonext = null;
        target.tvThisday = null;
        target.tvThismonth = null;
        target.tvVolumeTotal = null;
        target.tvLqjj = null;
        target.tvLqjjsThisday = null;
        target.tvLqjjsThismonth = null;
        target.tvLqjjsTotal = null;
        target.tvXzshs = null;
        target.tvXzshsThisday = null;
        target.tvXzshsThismonth = null;
        target.tvXzshsTotal = null;
        target.tvXzjhs = null;
        target.tvXzjhsThisday = null;
        target.tvXzjhsThismonth = null;
        target.tvXzjhsTotal = null;
        target.fragmentDatafragmentMine = null;
        target.refreshLayoutData = null;
        target.ivDataRight = null;
        target.tvButtomMsg = null;
    }
}
