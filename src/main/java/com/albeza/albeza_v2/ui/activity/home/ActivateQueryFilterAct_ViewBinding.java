/*
 * Connects an ActivateQueryFilterAct to the views of its filter screen through ButterKnife, and
 * later releases them. The constructor looks up each view by id under a root view, casts it and
 * stores it in the activity's field. Thirteen of these views also get a debounced click listener
 * that forwards the clicked view to the activity's onViewClicked. References to those thirteen
 * views are kept here so unbind can detach their listeners. Binding must come after the layout is
 * in place, and unbind may run only once; after it, every bound field in the activity is null.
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

/**
 * Implements ButterKnife's Unbinder, so after construction the only thing owed to it is the single
 * unbind call.
 */
public class ActivateQueryFilterAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value here is how unbind detects a
     * repeated call.
     */
    private ActivateQueryFilterAct target;

    /**
     * Each of these keeps one view that got a click listener, held only so unbind can clear that
     * listener. The activity's own field for the same view is nulled before the listener is
     * removed.
     */
    private View viewBtnToreset;
    private View viewRlActiveType;
    private View viewBtnToquery;
    private View viewRlActiveJhjlType;
    private View viewRlActiveFirstDbStstus;
    private View viewRlActiveSeconedDbStstus;
    private View viewRlActiveKoukuanStstus;
    private View viewRlActiveThirdDbStstus;
    private View viewRlActiveFourDbStstus;
    private View viewRlBeginTime;
    private View viewRlEndTime;
    private View viewTvTofilter;
    private View viewRlActMachineActivitiesType;

    /**
     * Uses the window's decor view as root, so ids are searched across the whole window. Calling
     * this before the activity has set its content view makes the first required lookup fail with
     * an IllegalStateException.
     */
    @UiThread
    public ActivateQueryFilterAct_ViewBinding(ActivateQueryFilterAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order down the layout. A missing id or a view of the wrong class throws at
     * once, naming the field from the description string, and leaves every later field unbound.
     */
    @UiThread
    public ActivateQueryFilterAct_ViewBinding(final ActivateQueryFilterAct target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup result across the required find,
        // the typed cast and the listener set.
        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        // Clickable views are first found as a plain View, so the same object can be typed for the
        // field and also stored untyped for listener cleanup. The description names both the field
        // and the handler, for error messages.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        // Kept untyped because unbind only needs setOnClickListener, which every View has.
        viewTvTofilter = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still being handled in the same frame. This keeps quick double taps on these views from
        // reaching the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to this one method, and the clicked view is its only clue
                // to which of the thirteen sources fired.
                target.onViewClicked(p0);
            }
        });
        // Each filter row repeats one pattern. Its text and icon are bound as plain fields, then
        // the enclosing RelativeLayout is bound with the click listener, so the row itself, not
        // its text or icon, holds the listener.
        target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
        target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_type, "field 'rlActiveType' and method 'onViewClicked'");
        target.rlActiveType = Utils.castView(view, R.id.rl_active_type, "field 'rlActiveType'", RelativeLayout.class);
        viewRlActiveType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This grid and the two inputs below are bound without listeners; any interaction with
        // them is left to the activity.
        target.gvActiveFrozen = Utils.findRequiredViewAsType(source, R.id.gv_active_frozen, "field 'gvActiveFrozen'", MyGridView.class);
        target.etMerchantNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_num, "field 'etMerchantNum'", EditText.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.tvActiveJhType = Utils.findRequiredViewAsType(source, R.id.tv_active_jh_type, "field 'tvActiveJhType'", TextView.class);
        target.ivActiveJhType = Utils.findRequiredViewAsType(source, R.id.iv_active_jh_type, "field 'ivActiveJhType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType' and method 'onViewClicked'");
        target.rlActiveJhjlType = Utils.castView(view, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType'", RelativeLayout.class);
        viewRlActiveJhjlType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_first_db_ststus, "field 'tvActiveFirstDbStstus'", TextView.class);
        target.ivActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_first_db_ststus, "field 'ivActiveFirstDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus' and method 'onViewClicked'");
        target.rlActiveFirstDbStstus = Utils.castView(view, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus'", RelativeLayout.class);
        viewRlActiveFirstDbStstus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_seconed_db_ststus, "field 'tvActiveSeconedDbStstus'", TextView.class);
        target.ivActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_seconed_db_ststus, "field 'ivActiveSeconedDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus' and method 'onViewClicked'");
        target.rlActiveSeconedDbStstus = Utils.castView(view, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus'", RelativeLayout.class);
        viewRlActiveSeconedDbStstus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_third_db_ststus, "field 'tvActiveThirdDbStstus'", TextView.class);
        target.ivActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_third_db_ststus, "field 'ivActiveThirdDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus' and method 'onViewClicked'");
        target.rlActiveThirdDbStstus = Utils.castView(view, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus'", RelativeLayout.class);
        viewRlActiveThirdDbStstus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_four_db_ststus, "field 'tvActiveFourDbStstus'", TextView.class);
        target.ivActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_four_db_ststus, "field 'ivActiveFourDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus' and method 'onViewClicked'");
        target.rlActiveFourDbStstus = Utils.castView(view, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus'", RelativeLayout.class);
        viewRlActiveFourDbStstus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActiveKoukuanStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_koukuan_ststus, "field 'tvActiveKoukuanStstus'", TextView.class);
        target.ivActiveKoukuanbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_koukuanb_ststus, "field 'ivActiveKoukuanbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus' and method 'onViewClicked'");
        target.rlActiveKoukuanStstus = Utils.castView(view, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus'", RelativeLayout.class);
        viewRlActiveKoukuanStstus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The reset and query buttons report through the same onViewClicked as the filter rows, so
        // the view passed in is the only thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
        target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
        viewBtnToreset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
        target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
        viewBtnToquery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom container is bound only as a field, so no view is stored for it here and
        // unbind has nothing to clear for it beyond that field.
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        // The begin and end time rows follow the same find, cast, store and listen steps as the
        // filter rows above.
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
        target.tvActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_type, "field 'tvActMachineActivitiesType'", TextView.class);
        target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType' and method 'onViewClicked'");
        target.rlActMachineActivitiesType = Utils.castView(view, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType'", RelativeLayout.class);
        viewRlActMachineActivitiesType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases views in two passes: first every activity field, then the stored click views. Each
     * listener is set to null before its reference is dropped, so the views stop holding the
     * activity through the anonymous listeners that capture it.
     */
    @Override
    @CallSuper
    public void unbind() {
        ActivateQueryFilterAct target = this.target;
        // A second call finds target null and throws here, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a failure partway through still marks the binding as
        // spent.
        this.target = null;

        // After this, any later use of these fields in the activity sees null instead of an old
        // view.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTotalValue = null;
        target.tvTofilter = null;
        target.tvActiveType = null;
        target.ivActiveType = null;
        target.rlActiveType = null;
        target.gvActiveFrozen = null;
        target.etMerchantNum = null;
        target.etPhoneNum = null;
        target.tvActiveJhType = null;
        target.ivActiveJhType = null;
        target.rlActiveJhjlType = null;
        target.tvActiveFirstDbStstus = null;
        target.ivActiveFirstDbStstus = null;
        target.rlActiveFirstDbStstus = null;
        target.tvActiveSeconedDbStstus = null;
        target.ivActiveSeconedDbStstus = null;
        target.rlActiveSeconedDbStstus = null;
        target.tvActiveThirdDbStstus = null;
        target.ivActiveThirdDbStstus = null;
        target.rlActiveThirdDbStstus = null;
        target.tvActiveFourDbStstus = null;
        target.ivActiveFourDbStstus = null;
        target.rlActiveFourDbStstus = null;
        target.tvActiveKoukuanStstus = null;
        target.ivActiveKoukuanbStstus = null;
        target.rlActiveKoukuanStstus = null;
        target.btnToreset = null;
        target.btnToquery = null;
        target.rlBottomConfim = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlBeginTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.rlEndTime = null;
        target.tvActMachineActivitiesType = null;
        target.ivActMachineActivitiesType = null;
        target.rlActMachineActivitiesType = null;

        // The constructor either set all thirteen stored views or threw and returned no binding,
        // so none of these can be null on a first unbind.
        viewTvTofilter.setOnClickListener(null);
        viewTvTofilter = null;
        viewRlActiveType.setOnClickListener(null);
        viewRlActiveType = null;
        viewRlActiveJhjlType.setOnClickListener(null);
        viewRlActiveJhjlType = null;
        viewRlActiveFirstDbStstus.setOnClickListener(null);
        viewRlActiveFirstDbStstus = null;
        viewRlActiveSeconedDbStstus.setOnClickListener(null);
        viewRlActiveSeconedDbStstus = null;
        viewRlActiveThirdDbStstus.setOnClickListener(null);
        viewRlActiveThirdDbStstus = null;
        viewRlActiveFourDbStstus.setOnClickListener(null);
        viewRlActiveFourDbStstus = null;
        viewRlActiveKoukuanStstus.setOnClickListener(null);
        viewRlActiveKoukuanStstus = null;
        viewBtnToreset.setOnClickListener(null);
        viewBtnToreset = null;
        viewBtnToquery.setOnClickListener(null);
        viewBtnToquery = null;
        viewRlBeginTime.setOnClickListener(null);
        viewRlBeginTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        // The last stored view; after it, the binding holds no view and no activity reference.
        viewRlActMachineActivitiesType.setOnClickListener(null);
        viewRlActMachineActivitiesType = null;
    }
}
