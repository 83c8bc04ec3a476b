/*
 * Assigns the activity's @BindView fields from the views in its layout and releases them again,
 * following ButterKnife's generated-binder pattern. The constructor looks up each id under the
 * given root view and assigns the matching field. It fails immediately when a view is missing or
 * has the wrong type. unbind clears every field and the stored target, so the activity no longer
 * holds its views through them. Each instance binds once and can be unbound only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class TransferRewardPorAct_ViewBinding implements Unbinder {
    /**
     * Non-null from binding until unbind. unbind uses null here to detect a second call.
     */
    private TransferRewardPorAct target;

    @UiThread
    public TransferRewardPorAct_ViewBinding(TransferRewardPorAct target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferRewardPorAct_ViewBinding(TransferRewardPorAct target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view is not of the given class. A layout change that drops or retypes one of these views
        // therefore fails here at bind time, not later at first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.tvHbTitle = Utils.findRequiredViewAsType(source, R.id.tv_hb_title, "field 'tvHbTitle'", TextView.class);
        target.tvJlszTitle = Utils.findRequiredViewAsType(source, R.id.tv_jlsz_title, "field 'tvJlszTitle'", TextView.class);
        target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
        target.tvJhjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_title, "field 'tvJhjlTitle'", TextView.class);
        target.atvTransferName = Utils.findRequiredViewAsType(source, R.id.atv_transfer_name, "field 'atvTransferName'", AutoHorizontalItemView.class);
        target.rlSnContentOne = Utils.findRequiredViewAsType(source, R.id.rl_sn_content_one, "field 'rlSnContentOne'", RelativeLayout.class);
        target.llContainerSnOnly = Utils.findRequiredViewAsType(source, R.id.ll_container_sn_only, "field 'llContainerSnOnly'", LinearLayout.class);
        target.tvShowonlySnValue = Utils.findRequiredViewAsType(source, R.id.tv_showonly_sn_value, "field 'tvShowonlySnValue'", TextView.class);
        target.ctbToSetdetails = Utils.findRequiredViewAsType(source, R.id.ctb_to_setdetails, "field 'ctbToSetdetails'", CustomButton.class);
        target.atvHbNum = Utils.findRequiredViewAsType(source, R.id.atv_hb_num, "field 'atvHbNum'", AutoHorizontalItemView.class);
        target.atvDevSnName = Utils.findRequiredViewAsType(source, R.id.atv_dev_sn_name, "field 'atvDevSnName'", AutoHorizontalItemView.class);
        target.atvJhjlXj = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_xj, "field 'atvJhjlXj'", AutoHorizontalItemView.class);
        target.atvDbjlXj = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_xj, "field 'atvDbjlXj'", AutoHorizontalItemView.class);
        target.atvDbjlJf = Utils.findRequiredViewAsType(source, R.id.atv_dbjl_jf, "field 'atvDbjlJf'", AutoHorizontalItemView.class);
        target.atvJhjlJf = Utils.findRequiredViewAsType(source, R.id.atv_jhjl_jf, "field 'atvJhjlJf'", AutoHorizontalItemView.class);
        target.tvDbjlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_title, "field 'tvDbjlTitle'", TextView.class);
        target.tvBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tvBottomMsg'", TextView.class);
        target.llJhjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jhjl_container, "field 'llJhjlContainer'", LinearLayout.class);
        target.llDbjlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dbjl_container, "field 'llDbjlContainer'", LinearLayout.class);
        target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
        target.llRewardSettingBottom = Utils.findRequiredViewAsType(source, R.id.ll_reward_setting_bottom, "field 'llRewardSettingBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferRewardPorAct target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, which marks this binder as unbound even though
        // the loop below still uses the local copy.
        this.target = null;

        // After these assignments, activity code that touches any of these fields gets null. Such
        // code must therefore not run after unbind.
        target.tvTitle = null;
        target.tabLayout = null;
        target.tvHbTitle = null;
        target.tvJlszTitle = null;
        target.tvActiveTitle = null;
        target.tvJhjlTitle = null;
        target.atvTransferName = null;
        target.rlSnContentOne = null;
        target.llContainerSnOnly = null;
        target.tvShowonlySnValue = null;
        target.ctbToSetdetails = null;
        target.atvHbNum = null;
        target.atvDevSnName = null;
        target.atvJhjlXj = null;
        target.atvDbjlXj = null;
        target.atvDbjlJf = null;
        target.atvJhjlJf = null;
        target.tvDbjlTitle = null;
        target.tvBottomMsg = null;
        target.llJhjlContainer = null;
        target.llDbjlContainer = null;
        target.llBottomMsg = null;
        target.llRewardSettingBottom = null;
    }
}
