/*
 * Fills MerchantManagerDetailSpecialAct's view fields from its layout and sends clicks on ten of
 * those views to the activity's single onViewClicked(View) method, using ButterKnife's lookup
 * helpers. The constructor finds each view by id under a root view, checks its type, and stores it
 * in the activity. For the clickable views it also keeps its own reference and attaches a
 * debouncing listener. unbind() undoes this: it clears every activity field, then removes each
 * stored listener and drops the stored views, so one binding can be released only once.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.shop_library.view.ScrollListView;

public class MerchantManagerDetailSpecialAct_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call
     * is caught.
     */
    private MerchantManagerDetailSpecialAct target;

    /**
     * Every view given a click listener is also held here, so unbind() can still reach it after
     * the activity's own fields have been set to null.
     */
    private View viewCtbTochangeMerTransfer;
    private View viewCtbTochangeSettlementType;
    private View viewCtbCustomServiceCharge;
    private View viewCtbTochangeRate;
    private View viewTvAnDay;
    private View viewTvAnMonth;
    private View viewIvTocopy;
    private View viewRlJysj;
    private View viewRbTransSend1;
    private View viewRbTransSend2;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs or every required lookup fails.
     */
    @UiThread
    public MerchantManagerDetailSpecialAct_ViewBinding(MerchantManagerDetailSpecialAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below is looked up under source; a missing id or a view of the wrong class throws
     * at once, and the message carries the quoted description.
     */
    @UiThread
    public MerchantManagerDetailSpecialAct_ViewBinding(final MerchantManagerDetailSpecialAct target, View source) {
        this.target = target;

        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
        target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
        target.llBottomOpeaterContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_opeater_container, "field 'llBottomOpeaterContainer'", LinearLayout.class);
        // Reused for each clickable view in four steps: find it untyped, cast it into the activity
        // field, keep it in the matching view* field, then attach the listener.
        View view;
        // The description names both the field and the method, so a lookup failure points at the
        // click binding as well as the field.
        view = Utils.findRequiredView(source, R.id.ctb_tochange_mer_transfer, "field 'ctbTochangeMerTransfer' and method 'onViewClicked'");
        // castView checks the found view against Button; a layout that uses another widget class
        // under this id fails here rather than at first use.
        target.ctbTochangeMerTransfer = Utils.castView(view, R.id.ctb_tochange_mer_transfer, "field 'ctbTochangeMerTransfer'", Button.class);
        viewCtbTochangeMerTransfer = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before its posted
        // re-enable has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same method with the clicked view, so onViewClicked
                // must branch on p0's id; a new clickable id also needs a case there.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType' and method 'onViewClicked'");
        target.ctbTochangeSettlementType = Utils.castView(view, R.id.ctb_tochange_settlement_type, "field 'ctbTochangeSettlementType'", Button.class);
        viewCtbTochangeSettlementType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctb_custom_service_charge, "field 'ctbCustomServiceCharge' and method 'onViewClicked'");
        target.ctbCustomServiceCharge = Utils.castView(view, R.id.ctb_custom_service_charge, "field 'ctbCustomServiceCharge'", Button.class);
        viewCtbCustomServiceCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctb_tochange_rate, "field 'ctbTochangeRate' and method 'onViewClicked'");
        target.ctbTochangeRate = Utils.castView(view, R.id.ctb_tochange_rate, "field 'ctbTochangeRate'", Button.class);
        viewCtbTochangeRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and type-checked in one call; they get no listener and so
        // need no view* field.
        target.autoDevMerchantName = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_name, "field 'autoDevMerchantName'", AutoHorizontalItemView.class);
        target.autoDevName = Utils.findRequiredViewAsType(source, R.id.auto_dev_name, "field 'autoDevName'", AutoHorizontalItemView.class);
        target.autoDevJhsj = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhsj, "field 'autoDevJhsj'", AutoHorizontalItemView.class);
        target.autoDevMerchantIscfzc = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_iscfzc, "field 'autoDevMerchantIscfzc'", AutoHorizontalItemView.class);
        target.rl_ssfws = Utils.findRequiredViewAsType(source, R.id.rl_ssfws, "field 'rl_ssfws'", RelativeLayout.class);
        target.autoDevSnNums = Utils.findRequiredViewAsType(source, R.id.auto_dev_sn_nums, "field 'autoDevSnNums'", AutoHorizontalItemView.class);
        target.rl_hdjs = Utils.findRequiredViewAsType(source, R.id.rl_hdjs, "field 'rl_hdjs'", RelativeLayout.class);
        target.tv_hdjs = Utils.findRequiredViewAsType(source, R.id.tv_hdjs, "field 'tv_hdjs'", TextView.class);
        target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        // tvAnDay and tvAnMonth are TextViews, yet clicks on them go to the same handler as the
        // buttons.
        view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
        target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
        viewTvAnDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
        target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
        viewTvAnMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
        // The ImageView under iv_tocopy is clickable too, and routed the same way as the other
        // nine.
        view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
        target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
        viewIvTocopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTrandUnit = Utils.findRequiredViewAsType(source, R.id.tv_trand_unit, "field 'tvTrandUnit'", TextView.class);
        target.tvDevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_msg_title, "field 'tvDevMsgTitle'", TextView.class);
        target.llActivesAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container, "field 'llActivesAllContainer'", LinearLayout.class);
        // Both list views are ScrollListView from the shop library, not plain ListView; the layout
        // must declare that class or the type check throws.
        target.listView_standar = Utils.findRequiredViewAsType(source, R.id.listView_standar, "field 'listView_standar'", ScrollListView.class);
        target.ll_laba = Utils.findRequiredViewAsType(source, R.id.ll_laba, "field 'll_laba'", LinearLayout.class);
        target.listView_dev = Utils.findRequiredViewAsType(source, R.id.listView_dev, "field 'listView_dev'", ScrollListView.class);
        // rl_jysj is a clickable RelativeLayout; clicks on its children reach this listener only
        // if those children do not take the click themselves.
        view = Utils.findRequiredView(source, R.id.rl_jysj, "field 'rl_jysj' and method 'onViewClicked'");
        target.rl_jysj = Utils.castView(view, R.id.rl_jysj, "field 'rl_jysj'", RelativeLayout.class);
        viewRlJysj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
        target.tv_the_month_trans = Utils.findRequiredViewAsType(source, R.id.tv_the_month_trans, "field 'tv_the_month_trans'", TextView.class);
        target.tv_cumulative_trans = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_trans, "field 'tv_cumulative_trans'", TextView.class);
        target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
        target.blc_trans_number_Chartt = Utils.findRequiredViewAsType(source, R.id.blc_trans_number_Chartt, "field 'blc_trans_number_Chartt'", BroLineChart.class);
        // The group itself gets no listener; each of its radio buttons is bound to a click
        // listener instead, which fires on every tap, including a tap on the button already
        // checked.
        target.rg_trans = Utils.findRequiredViewAsType(source, R.id.rg_trans, "field 'rg_trans'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_trans_send1, "field 'rb_trans_send1' and method 'onViewClicked'");
        target.rb_trans_send1 = Utils.castView(view, R.id.rb_trans_send1, "field 'rb_trans_send1'", RadioButton.class);
        viewRbTransSend1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_trans_send2, "field 'rb_trans_send2' and method 'onViewClicked'");
        target.rb_trans_send2 = Utils.castView(view, R.id.rb_trans_send2, "field 'rb_trans_send2'", RadioButton.class);
        viewRbTransSend2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // If any lookup throws partway, the fields assigned before it stay set on the activity and
        // no Unbinder is returned to clear them.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.autoDevActivesStatus = Utils.findRequiredViewAsType(source, R.id.auto_dev_actives_status, "field 'autoDevActivesStatus'", AutoHorizontalItemView.class);
        target.tvActivesNodata = Utils.findRequiredViewAsType(source, R.id.tv_actives_nodata, "field 'tvActivesNodata'", TextView.class);
        target.tvDevNodata = Utils.findRequiredViewAsType(source, R.id.tv_dev_nodata, "field 'tvDevNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantManagerDetailSpecialAct target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call is detected even if this one is cut
        // short.
        this.target = null;

        // After these assignments, activity code that touches any bound field gets null, so it
        // must not run after unbind().
        target.tvDetailName = null;
        target.tvDetailStatus = null;
        target.llBottomOpeaterContainer = null;
        target.ctbTochangeMerTransfer = null;
        target.ctbTochangeSettlementType = null;
        target.ctbCustomServiceCharge = null;
        target.ctbTochangeRate = null;
        target.autoDevMerchantName = null;
        target.autoDevName = null;
        target.autoDevJhsj = null;
        target.autoDevMerchantIscfzc = null;
        target.rl_ssfws = null;
        target.autoDevSnNums = null;
        target.rl_hdjs = null;
        target.tv_hdjs = null;
        target.llSelectDayMonth = null;
        target.rlTopCountNum = null;
        target.tvAnDay = null;
        target.tvAnMonth = null;
        target.tvActivityName = null;
        target.ivTocopy = null;
        target.tvTime = null;
        target.tvTrandUnit = null;
        target.tvDevMsgTitle = null;
        target.llActivesAllContainer = null;
        target.listView_standar = null;
        target.ll_laba = null;
        target.listView_dev = null;
        target.rl_jysj = null;
        target.tv_jysj = null;
        target.tv_the_month_trans = null;
        target.tv_cumulative_trans = null;
        target.blcTransactionTrendChartt = null;
        target.blc_trans_number_Chartt = null;
        target.rg_trans = null;
        target.rb_trans_send1 = null;
        target.rb_trans_send2 = null;
        target.scrollView = null;
        target.autoDevActivesStatus = null;
        target.tvActivesNodata = null;
        target.tvDevNodata = null;


        // Listeners are removed through this class's own references, since the activity fields are
        // already null. Each anonymous listener holds target, so a view left with its listener
        // would keep the activity reachable.
        viewCtbTochangeMerTransfer.setOnClickListener(null);
        viewCtbTochangeMerTransfer = null;
        viewCtbTochangeSettlementType.setOnClickListener(null);
        viewCtbTochangeSettlementType = null;
        viewCtbCustomServiceCharge.setOnClickListener(null);
        viewCtbCustomServiceCharge = null;
        viewCtbTochangeRate.setOnClickListener(null);
        viewCtbTochangeRate = null;
        viewTvAnDay.setOnClickListener(null);
        viewTvAnDay = null;
        viewTvAnMonth.setOnClickListener(null);
        viewTvAnMonth = null;
        viewIvTocopy.setOnClickListener(null);
        viewIvTocopy = null;
        viewRlJysj.setOnClickListener(null);
        viewRlJysj = null;
        viewRbTransSend1.setOnClickListener(null);
        viewRbTransSend1 = null;
        viewRbTransSend2.setOnClickListener(null);
        viewRbTransSend2 = null;


    }
}
