/*
 * Looks up the views of the order-submission activity's layout and stores them in that activity's
 * fields. It also routes clicks on nine of those views to the activity's single onViewClicked
 * method. The constructor must run after the activity's content view is in place, because every
 * lookup is required and a missing id or wrong view class throws at once. unbind reverses the
 * work: it nulls every field it set, detaches the nine click listeners and marks itself cleared,
 * so it can be called only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.MyGridView;

/**
 * Holds the activity until unbind, plus its own reference to each clickable view, so that
 * listeners can still be removed after the activity's fields have been nulled.
 */
public class DevPurDetSubmitOrderV3Act_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already cleared"
     * marker.
     */
    private DevPurDetSubmitOrderV3Act target;

    /**
     * These nine fields are the views that received a click listener in the constructor, and
     * unbind detaches exactly these nine.
     */
    private View viewAddAddress;
    private View viewReplaceAddress;
    private View viewSubmitPos;
    private View viewSubmitReduceGray;
    private View viewDevBuyNumber;
    private View viewSubmitPlus;
    private View viewExchangePerson;
    private View viewDispatchingMode;
    private View viewSubmitPay;

    /**
     * Binds against the activity's whole window, so the lookups search everything the activity has
     * inflated into its decor view.
     */
    @UiThread
    public DevPurDetSubmitOrderV3Act_ViewBinding(DevPurDetSubmitOrderV3Act target) {
        // The decor view is the root of the activity window, so all ids below must exist somewhere
        // under it by this point, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup runs in order, so the first missing or mistyped view aborts the constructor and
     * leaves the fields already assigned on the target in place.
     */
    @UiThread
    public DevPurDetSubmitOrderV3Act_ViewBinding(final DevPurDetSubmitOrderV3Act target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view, so the same object can be cast into the
        // target field, remembered for unbind and given a listener.
        View view;
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
        // findRequiredViewAsType finds and casts in one step; the quoted text names the field in
        // the error message if the id is absent or the class does not match.
        target.scrollView_layout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView_layout'", ScrollView.class);
        // The description names both the field and the click method because this view serves both,
        // and the text appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and throws with the given
        // description if it is some other class.
        target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
        // Kept here as well as on the target because unbind nulls the target's field before it
        // detaches the listener.
        viewAddAddress = view;
        // The debouncing listener drops a repeated click that arrives before it has re-enabled
        // itself, so a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view forwards to this same method, so the activity must tell
                // them apart by the passed view, for example by its id.
                target.onViewClicked(view);
            }
        });
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
        // The id and field keep the spelling "adderss", while the binding field uses "Address";
        // the lookup must match the layout id exactly as written.
        view = Utils.findRequiredView(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss' and method 'onViewClicked'");
        target.llReplaceAdderss = Utils.castView(view, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
        viewReplaceAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_submit_pos, "field 'ivSubmitPos' and method 'onViewClicked'");
        target.ivSubmitPos = Utils.castView(view, R.id.iv_submit_pos, "field 'ivSubmitPos'", ImageView.class);
        viewSubmitPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvSubmitDevName = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_name, "field 'tvSubmitDevName'", TextView.class);
        target.tvSubmitDevPric = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_pric, "field 'tvSubmitDevPric'", TextView.class);
        target.tvStateNumber = Utils.findRequiredViewAsType(source, R.id.tv_state_number, "field 'tvStateNumber'", TextView.class);
        // The decrease, count and increase controls are separately clickable, so each tap on
        // minus, the count text or plus reaches onViewClicked with its own view.
        view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray' and method 'onViewClicked'");
        target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
        viewSubmitReduceGray = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This TextView is clickable, and the EditText etDevBuyNumber bound further down is looked
        // up separately under its own id.
        view = Utils.findRequiredView(source, R.id.tv_dev_buy_number, "field 'tvDevBuyNumber' and method 'onViewClicked'");
        target.tvDevBuyNumber = Utils.castView(view, R.id.tv_dev_buy_number, "field 'tvDevBuyNumber'", TextView.class);
        viewDevBuyNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_submit_plus, "field 'ivSubmitPlus' and method 'onViewClicked'");
        target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
        viewSubmitPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Colour and size each bind a container and a grid view as separate fields, so the
        // activity can hide a container without touching its grid.
        target.llDevColor = Utils.findRequiredViewAsType(source, R.id.ll_dev_color, "field 'llDevColor'", LinearLayout.class);
        // MyGridView is the app's own class; the cast succeeds only if the layout declares that
        // exact class or a subclass for this id.
        target.devColorGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_color, "field 'devColorGridView'", MyGridView.class);
        target.llDevSize = Utils.findRequiredViewAsType(source, R.id.ll_dev_size, "field 'llDevSize'", LinearLayout.class);
        target.devSizeGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_size, "field 'devSizeGridView'", MyGridView.class);
        target.tvCountPric = Utils.findRequiredViewAsType(source, R.id.tv_count_pric, "field 'tvCountPric'", TextView.class);
        target.ll_all_discount_price = Utils.findRequiredViewAsType(source, R.id.ll_all_discount_price, "field 'll_all_discount_price'", LinearLayout.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_total_mechanism_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_mechanism_amount, "field 'tv_total_mechanism_amount'", TextView.class);
        target.ll_total_mechanism_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_mechanism_amount, "field 'll_total_mechanism_amount'", LinearLayout.class);
        target.rl_total_discount_amount = Utils.findRequiredViewAsType(source, R.id.rl_total_discount_amount, "field 'rl_total_discount_amount'", RelativeLayout.class);
        target.tv_total_discount_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount_amount, "field 'tv_total_discount_amount'", TextView.class);
        // This checkbox gets no listener here, so unbind has nothing to detach for it and only
        // nulls the field.
        target.cb_total_discount_amount = Utils.findRequiredViewAsType(source, R.id.cb_total_discount_amount, "field 'cb_total_discount_amount'", CheckBox.class);
        // Binds the relative layout row for the dispatching mode as the clickable area, while the
        // TextView bound next only shows the value.
        view = Utils.findRequiredView(source, R.id.rl_dispatching_mode, "field 'rlDispatchingMode' and method 'onViewClicked'");
        target.rlDispatchingMode = Utils.castView(view, R.id.rl_dispatching_mode, "field 'rlDispatchingMode'", RelativeLayout.class);
        viewDispatchingMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvDispatchingMode = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_mode, "field 'tvDispatchingMode'", TextView.class);
        target.rlExpressCost = Utils.findRequiredViewAsType(source, R.id.rl_express_cost, "field 'rlExpressCost'", RelativeLayout.class);
        target.tvExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'tvExpressCost'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
        target.tvPayPric = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric, "field 'tvPayPric'", TextView.class);
        // Submit-pay is one of the nine listened views; a missing btn_submit_pay id throws before
        // any later field is set.
        view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmitPay' and method 'onViewClicked'");
        target.btnSubmitPay = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmitPay'", Button.class);
        viewSubmitPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The remaining lookups in this group bind the payment-type grid, its container and the
        // currency and integral marker texts as plain fields without click handling.
        target.gvDevPaytype = Utils.findRequiredViewAsType(source, R.id.gv_dev_paytype, "field 'gvDevPaytype'", MyGridView.class);
        target.llDevPaytype = Utils.findRequiredViewAsType(source, R.id.ll_dev_paytype, "field 'llDevPaytype'", LinearLayout.class);
        target.tvAboutPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_about_pay_desc, "field 'tvAboutPayDesc'", TextView.class);
        target.tvYouhuij = Utils.findRequiredViewAsType(source, R.id.tv_youhuij, "field 'tvYouhuij'", TextView.class);
        target.tvSubmitDevPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_pric_icon, "field 'tvSubmitDevPricIcon'", TextView.class);
        target.tvCountPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_count_pric_icon, "field 'tvCountPricIcon'", TextView.class);
        target.tvPayPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric_icon, "field 'tvPayPricIcon'", TextView.class);
        target.tvCountIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_count_integral_icon, "field 'tvCountIntegralIcon'", TextView.class);
        target.tvPriceIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_integral_icon, "field 'tvPriceIntegralIcon'", TextView.class);
        target.etDevBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_dev_buy_number, "field 'etDevBuyNumber'", EditText.class);
        // Cash and integral payment each bind a checkbox and its container separately, and neither
        // gets a click listener here.
        target.cbCashPayment = Utils.findRequiredViewAsType(source, R.id.cb_cashPayment, "field 'cbCashPayment'", CheckBox.class);
        target.rlCashPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_cashPayment_container, "field 'rlCashPaymentContainer'", RelativeLayout.class);
        target.cbIntegralPayment = Utils.findRequiredViewAsType(source, R.id.cb_integralPayment, "field 'cbIntegralPayment'", CheckBox.class);
        target.rlIntegralPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_integralPayment_container, "field 'rlIntegralPaymentContainer'", RelativeLayout.class);
        target.tvPaytypeIntegralNums = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_nums, "field 'tvPaytypeIntegralNums'", TextView.class);
        target.tvSubmitDevIntegral = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_integral, "field 'tvSubmitDevIntegral'", TextView.class);
        target.llPaytypeCheckboxAllcontainer = Utils.findRequiredViewAsType(source, R.id.ll_paytype_checkbox_allcontainer, "field 'llPaytypeCheckboxAllcontainer'", LinearLayout.class);
        target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
        // The last clickable view, bound after the payment views, so a failure in any earlier
        // lookup means this listener is never attached.
        view = Utils.findRequiredView(source, R.id.rl_exchange_person, "field 'rlExchangePerson' and method 'onViewClicked'");
        target.rlExchangePerson = Utils.castView(view, R.id.rl_exchange_person, "field 'rlExchangePerson'", RelativeLayout.class);
        viewExchangePerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvExchangePerson = Utils.findRequiredViewAsType(source, R.id.tv_exchange_person, "field 'tvExchangePerson'", TextView.class);
        target.tvPaytypeIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_title, "field 'tvPaytypeIntegralTitle'", TextView.class);
        // Final required lookup; only when this succeeds is the binding fully built and its nine
        // view fields all non-null.
        target.llAddressAllContent = Utils.findRequiredViewAsType(source, R.id.ll_address_all_content, "field 'llAddressAllContent'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, since it alone clears these
     * fields and listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the target can still be reached after the field is
        // nulled below.
        DevPurDetSubmitOrderV3Act target = this.target;
        // A second call finds null here and throws, so each binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks the binding as cleared before any other step, so the guard above already holds for
        // any later call.
        this.target = null;

        // Nulls every field the constructor assigned, so the activity no longer holds its old
        // views after unbind.
        target.merScreenTopView = null;
        target.scrollView_layout = null;
        target.llAddAddress = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvAddressContent = null;
        target.llReplaceAdderss = null;
        target.ivSubmitPos = null;
        target.tvSubmitDevName = null;
        target.tvSubmitDevPric = null;
        target.tvStateNumber = null;
        target.ivSubmitReduceGray = null;
        target.tvDevBuyNumber = null;
        target.ivSubmitPlus = null;
        target.llDevColor = null;
        target.devColorGridView = null;
        target.llDevSize = null;
        target.devSizeGridView = null;
        target.tvCountPric = null;
        target.ll_all_discount_price = null;
        target.tv_total_price = null;
        target.tv_total_mechanism_amount = null;
        target.ll_total_mechanism_amount = null;
        target.rl_total_discount_amount = null;
        target.tv_total_discount_amount = null;
        target.cb_total_discount_amount = null;
        target.rlDispatchingMode = null;
        target.tvDispatchingMode = null;
        target.rlExpressCost = null;
        target.tvExpressCost = null;
        target.etRemark = null;
        target.tv_price_title = null;
        target.tvPayPric = null;
        target.btnSubmitPay = null;
        target.gvDevPaytype = null;
        target.llDevPaytype = null;
        target.tvAboutPayDesc = null;
        target.tvYouhuij = null;
        target.tvSubmitDevPricIcon = null;
        target.tvCountPricIcon = null;
        target.tvPayPricIcon = null;
        target.tvCountIntegralIcon = null;
        target.tvPriceIntegralIcon = null;
        target.etDevBuyNumber = null;
        target.cbCashPayment = null;
        target.rlCashPaymentContainer = null;
        target.cbIntegralPayment = null;
        target.rlIntegralPaymentContainer = null;
        target.tvPaytypeIntegralNums = null;
        target.tvSubmitDevIntegral = null;
        target.llPaytypeCheckboxAllcontainer = null;
        target.tvDiscountAmount = null;
        target.rlExchangePerson = null;
        target.tvExchangePerson = null;
        target.tvPaytypeIntegralTitle = null;
        target.llAddressAllContent = null;

        // The anonymous listeners capture the target, so removing them stops these views from
        // keeping the activity reachable; the calls rely on the constructor having set all nine
        // fields, which it must have done to return.
        viewAddAddress.setOnClickListener(null);
        // Nulling the binding's own references after detaching leaves it holding no views,
        // matching the cleared target.
        viewAddAddress = null;
        viewReplaceAddress.setOnClickListener(null);
        viewReplaceAddress = null;
        viewSubmitPos.setOnClickListener(null);
        viewSubmitPos = null;
        viewSubmitReduceGray.setOnClickListener(null);
        viewSubmitReduceGray = null;
        viewDevBuyNumber.setOnClickListener(null);
        viewDevBuyNumber = null;
        viewSubmitPlus.setOnClickListener(null);
        viewSubmitPlus = null;
        viewDispatchingMode.setOnClickListener(null);
        viewDispatchingMode = null;
        viewSubmitPay.setOnClickListener(null);
        viewSubmitPay = null;
        viewExchangePerson.setOnClickListener(null);
        viewExchangePerson = null;
    }
}
