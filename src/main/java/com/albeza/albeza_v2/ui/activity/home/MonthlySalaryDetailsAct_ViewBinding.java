/*
 * Binds MonthlySalaryDetailsAct's view fields to views found by id and clears them on unbind.
 * Lookups use ButterKnife's Utils.findRequiredViewAsType, which throws when an id is missing or
 * its view has another type. The activity's layout must therefore contain every id here with a
 * matching view class. The one-argument constructor searches the decor view, so the content view
 * must already be set, and unbind may be called only once, after which the fields are null.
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

public class MonthlySalaryDetailsAct_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a later unbind throws.
     */
    private MonthlySalaryDetailsAct target;

    @UiThread
    public MonthlySalaryDetailsAct_ViewBinding(MonthlySalaryDetailsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthlySalaryDetailsAct_ViewBinding(MonthlySalaryDetailsAct target, View source) {
        this.target = target;

        // ivBack is bound as a TextView, matching its declared type in the activity.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTjnfValue = Utils.findRequiredViewAsType(source, R.id.tv_tjnf_value, "field 'tvTjnfValue'", TextView.class);
        target.tvZzdjValue = Utils.findRequiredViewAsType(source, R.id.tv_zzdj_value, "field 'tvZzdjValue'", TextView.class);
        target.tvSfgzValue = Utils.findRequiredViewAsType(source, R.id.tv_sfgz_value, "field 'tvSfgzValue'", TextView.class);
        target.tvTdyjjlValue = Utils.findRequiredViewAsType(source, R.id.tv_tdyjjl_value, "field 'tvTdyjjlValue'", TextView.class);
        target.tvDbzsxjValue = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_value, "field 'tvDbzsxjValue'", TextView.class);
        target.tvYqDbjylValue = Utils.findRequiredViewAsType(source, R.id.tv_yq_dbjyl_value, "field 'tvYqDbjylValue'", TextView.class);
        target.lvDataMonthlyDetails = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly_details, "field 'lvDataMonthlyDetails'", ListView.class);
        // This screen's refresh layout uses the plain refreshLayout id, unlike the monthly salary
        // screen's own id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // showWageRewardInfo later sets this note's text, and hides it when page 1 comes back
        // empty.
        target.tvMonthlysalaryButtomDesc = Utils.findRequiredViewAsType(source, R.id.tv_monthlysalary_buttom_desc, "field 'tvMonthlysalaryButtomDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthlySalaryDetailsAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding no longer refers to the activity.
        this.target = null;

        // After this, any activity code that still reads these fields gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTjnfValue = null;
        target.tvZzdjValue = null;
        target.tvSfgzValue = null;
        target.tvTdyjjlValue = null;
        target.tvDbzsxjValue = null;
        target.tvYqDbjylValue = null;
        target.lvDataMonthlyDetails = null;
        target.refreshLayout = null;
        target.tvDesc = null;
        target.tvMonthlysalaryButtomDesc = null;
    }
}
