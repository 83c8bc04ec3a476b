/*
 * Binds the view fields of MonthlySalaryAct to views found by id, and releases them again. The
 * one-argument constructor searches the activity's decor view, so it must run after the activity's
 * content view is set; the two-argument one searches any given root. Each lookup goes through
 * ButterKnife's Utils.findRequiredViewAsType, which throws when the id is absent or the view has
 * another type. A layout change therefore fails at bind time rather than showing up later as a
 * null field. unbind nulls the same fields and may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
     * is detected.
     */
    private MonthlySalaryAct target;

    @UiThread
    public MonthlySalaryAct_ViewBinding(MonthlySalaryAct target) {
        // Delegates with the whole window as the search root, so ids anywhere in the activity
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthlySalaryAct_ViewBinding(MonthlySalaryAct target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message. ivBack is looked up as a
        // TextView, so the view with this id must be a TextView or a subclass.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvMsLjjl = Utils.findRequiredViewAsType(source, R.id.tv_ms_ljjl, "field 'tvMsLjjl'", TextView.class);
        target.tvMsLs = Utils.findRequiredViewAsType(source, R.id.tv_ms_ls, "field 'tvMsLs'", TextView.class);
        target.tvMsTjnfValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_tjnf_value, "field 'tvMsTjnfValue'", TextView.class);
        target.tvMsDqdjValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_dqdj_value, "field 'tvMsDqdjValue'", TextView.class);
        target.tvMsDbjylValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_dbjyl_value, "field 'tvMsDbjylValue'", TextView.class);
        target.tvTdyjylTitle = Utils.findRequiredViewAsType(source, R.id.tv_tdyjyl_title, "field 'tvTdyjylTitle'", TextView.class);
        target.tvTdyjylValue = Utils.findRequiredViewAsType(source, R.id.tv_tdyjyl_value, "field 'tvTdyjylValue'", TextView.class);
        target.tvDbzsxjTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_title, "field 'tvDbzsxjTitle'", TextView.class);
        target.tvDbzsxjValue = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_value, "field 'tvDbzsxjValue'", TextView.class);
        // This field takes its view from the refreshLayout_monthly_salary id, not a generic
        // refreshLayout id, so the layout must use that exact id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_monthly_salary, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lvDataMonthly = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly, "field 'lvDataMonthly'", ListView.class);
        // Both progress fields must be HopCustomizedProgressBar instances in the layout, or
        // binding throws.
        target.hcpDbzsxj = Utils.findRequiredViewAsType(source, R.id.hcp_dbzsxj, "field 'hcpDbzsxj'", HopCustomizedProgressBar.class);
        target.hcpTdyjyl = Utils.findRequiredViewAsType(source, R.id.hcp_tdyjyl, "field 'hcpTdyjyl'", HopCustomizedProgressBar.class);
        target.tvUsercommonNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_usercommon_name_title, "field 'tvUsercommonNameTitle'", TextView.class);
        target.llProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'llProgressContainer'", LinearLayout.class);
        target.llDjjsjdContainer = Utils.findRequiredViewAsType(source, R.id.ll_djjsjd_container, "field 'llDjjsjdContainer'", LinearLayout.class);
        target.ivTopLeval = Utils.findRequiredViewAsType(source, R.id.iv_top_leval, "field 'ivTopLeval'", ImageView.class);
        target.tvUsernameDesc = Utils.findRequiredViewAsType(source, R.id.tv_username_desc, "field 'tvUsernameDesc'", TextView.class);
        target.tvMonthlySalaryFootviewDesc = Utils.findRequiredViewAsType(source, R.id.tv_monthly_salary_footview_desc, "field 'tvMonthlySalaryFootviewDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        MonthlySalaryAct target = this.target;
        // A second call finds target already null and throws rather than returning silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding stops holding the activity even if a caller keeps this
        // Unbinder.
        this.target = null;

        // Nulling each field lets the views be collected along with the activity. Activity code
        // that reads these fields after unbind gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvMsLjjl = null;
        target.tvMsLs = null;
        target.tvMsTjnfValue = null;
        target.tvMsDqdjValue = null;
        target.tvMsDbjylValue = null;
        target.tvTdyjylTitle = null;
        target.tvTdyjylValue = null;
        target.tvDbzsxjTitle = null;
        target.tvDbzsxjValue = null;
        target.refreshLayout = null;
        target.lvDataMonthly = null;
        target.hcpDbzsxj = null;
        target.hcpTdyjyl = null;
        target.tvUsercommonNameTitle = null;
        target.llProgressContainer = null;
        target.llDjjsjdContainer = null;
        target.ivTopLeval = null;
        target.tvUsernameDesc = null;
        target.tvMonthlySalaryFootviewDesc = null;
    }
}
