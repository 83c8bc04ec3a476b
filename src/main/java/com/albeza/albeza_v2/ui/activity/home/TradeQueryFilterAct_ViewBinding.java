/*
 * Looks up each widget of the trade query filter screen by resource id and stores it in the
 * matching field of the activity. It also sends clicks from eight of those widgets to the
 * activity's single onViewClicked method. The constructor does every lookup in one pass and keeps
 * the eight clickable views in its own fields. unbind later clears both the activity's fields and
 * those listeners. Binding needs the layout already in place, and each binding can be unbound only
 * once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.MyGridView;

public class TradeQueryFilterAct_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. It is set to null by unbind, which is how a second unbind
     * call is detected and rejected.
     */
    private TradeQueryFilterAct target;

    /**
     * Clickable views are kept here apart from the activity's fields, so unbind can still detach
     * their listeners after the activity's own references are nulled.
     */
    private View viewRlBeginTime;
    private View viewRlEndTime;
    private View viewIvScanTradeSnSelect;
    private View viewRlMachineActivitiesType;
    private View viewBtnTradeToquery;
    private View viewBtnTradeToreset;
    private View viewTvTradeTofilter;
    private View viewRlDevType;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise every required lookup fails.
     */
    @UiThread
    public TradeQueryFilterAct_ViewBinding(TradeQueryFilterAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, using the quoted description in its message, if the id is
     * absent under source or the view is of another class. A layout that drops or retypes any of
     * these ids therefore fails here at once instead of leaving a null field.
     */
    @UiThread
    public TradeQueryFilterAct_ViewBinding(final TradeQueryFilterAct target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Clickable views are fetched first as a plain View and then cast for the field. The same
        // instance serves both the typed field and the listener registration.
        View view = Utils.findRequiredView(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter' and method 'onViewClicked'");
        target.tvTradeTofilter = Utils.castView(view, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
        viewTvTradeTofilter = view;
        // A debouncing listener ignores a click that arrives too soon after another, so a quick
        // double tap does not run onViewClicked twice. All eight listeners call the same method
        // with the clicked view, so that method has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTradesType = Utils.findRequiredViewAsType(source, R.id.tv_trades_type, "field 'tvTradesType'", TextView.class);
        target.ivTradesType = Utils.findRequiredViewAsType(source, R.id.iv_trades_type, "field 'ivTradesType'", ImageView.class);
        // The local view variable is reused for each clickable widget. The copy kept in a field,
        // not this variable, is what unbind later works with.
        view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
        target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
        viewRlDevType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
        viewRlBeginTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewRlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text inputs get no click handler; they are only stored on the activity.
        target.etTradeOrdernum = Utils.findRequiredViewAsType(source, R.id.et_trade_ordernum, "field 'etTradeOrdernum'", EditText.class);
        target.etTradeSnNum = Utils.findRequiredViewAsType(source, R.id.et_trade_sn_num, "field 'etTradeSnNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_trade_toreset, "field 'btnTradeToreset' and method 'onViewClicked'");
        target.btnTradeToreset = Utils.castView(view, R.id.btn_trade_toreset, "field 'btnTradeToreset'", Button.class);
        viewBtnTradeToreset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trade_toquery, "field 'btnTradeToquery' and method 'onViewClicked'");
        target.btnTradeToquery = Utils.castView(view, R.id.btn_trade_toquery, "field 'btnTradeToquery'", Button.class);
        viewBtnTradeToquery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid field must resolve to a MyGridView instance, otherwise the cast check throws
        // even though the id exists.
        target.rlTradeBottom = Utils.findRequiredViewAsType(source, R.id.rl_trade_bottom, "field 'rlTradeBottom'", RelativeLayout.class);
        target.gvTradeFrozen = Utils.findRequiredViewAsType(source, R.id.gv_trade_frozen, "field 'gvTradeFrozen'", MyGridView.class);
        // Scan icon beside the serial number input. Like the other clickable views, it reports to
        // onViewClicked rather than to a handler of its own.
        view = Utils.findRequiredView(source, R.id.iv_scan_trade_sn_select, "field 'ivScanTradeSnSelect' and method 'onViewClicked'");
        target.ivScanTradeSnSelect = Utils.castView(view, R.id.iv_scan_trade_sn_select, "field 'ivScanTradeSnSelect'", ImageView.class);
        viewIvScanTradeSnSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTradeMerchantname = Utils.findRequiredViewAsType(source, R.id.et_trade_merchantname, "field 'etTradeMerchantname'", EditText.class);
        target.etTradeMerchantphone = Utils.findRequiredViewAsType(source, R.id.et_trade_merchantphone, "field 'etTradeMerchantphone'", EditText.class);
        target.tvMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_machineActivities_type, "field 'tvMachineActivitiesType'", TextView.class);
        target.ivMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_machineActivities_type, "field 'ivMachineActivitiesType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_machineActivities_type, "field 'rlMachineActivitiesType' and method 'onViewClicked'");
        target.rlMachineActivitiesType = Utils.castView(view, R.id.rl_machineActivities_type, "field 'rlMachineActivitiesType'", RelativeLayout.class);
        viewRlMachineActivitiesType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first, so the instance field can be nulled before any
        // clearing work starts.
        TradeQueryFilterAct target = this.target;
        // A second call finds target already null and throws, which keeps unbind from running its
        // clearing steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's references to its views. Any activity code
        // that reads them after unbind sees null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTradeTofilter = null;
        target.tvTradesType = null;
        target.ivTradesType = null;
        target.rlDevType = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlBeginTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.rlEndTime = null;
        target.etTradeOrdernum = null;
        target.etTradeSnNum = null;
        target.btnTradeToreset = null;
        target.btnTradeToquery = null;
        target.rlTradeBottom = null;
        target.gvTradeFrozen = null;
        target.ivScanTradeSnSelect = null;
        target.etTradeMerchantname = null;
        target.etTradeMerchantphone = null;
        target.tvMachineActivitiesType = null;
        target.ivMachineActivitiesType = null;
        target.rlMachineActivitiesType = null;

        // Each anonymous listener captured the final target, so detaching it means these views no
        // longer keep the activity reachable. The stored views are then dropped so the binding
        // holds nothing either.
        viewTvTradeTofilter.setOnClickListener(null);
        viewTvTradeTofilter = null;
        viewRlDevType.setOnClickListener(null);
        viewRlDevType = null;
        viewRlBeginTime.setOnClickListener(null);
        viewRlBeginTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        viewBtnTradeToreset.setOnClickListener(null);
        viewBtnTradeToreset = null;
        viewBtnTradeToquery.setOnClickListener(null);
        viewBtnTradeToquery = null;
        viewIvScanTradeSnSelect.setOnClickListener(null);
        viewIvScanTradeSnSelect = null;
        viewRlMachineActivitiesType.setOnClickListener(null);
        viewRlMachineActivitiesType = null;
    }
}
