/*
 * Connects the fields of AccountProfitTixianConfirmActivity to the views found under a root view,
 * and clears them again when unbind is called. The one-argument constructor uses the window's
 * decor view as the root; the two-argument constructor does all the lookups. It stores each view
 * on the target and hooks five clickable views to the target's single onViewClicked method. Those
 * five views are also kept in fields here, so that unbind can detach their listeners after it
 * nulls the target's fields. unbind works only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.R;

public class AccountProfitTixianConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which clears it before anything else, so a second
     * unbind call sees null and fails.
     */
    private AccountProfitTixianConfirmActivity target;

    /**
     * These hold the clickable views so unbind can still remove their listeners after it has
     * nulled the matching fields on the target.
     */
    private View rlTixianBackView;
    private View ivImagecodeView;
    private View tvChangeimagecodeView;
    private View btnGetsmscodeView;
    private View btnTxView;

    @UiThread
    public AccountProfitTixianConfirmActivity_ViewBinding(AccountProfitTixianConfirmActivity target) {
        // The decor view is only a search root, so the activity's content must already be set, or
        // the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountProfitTixianConfirmActivity_ViewBinding(final AccountProfitTixianConfirmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view is of another class. A layout without one of these ids therefore
        // fails here at bind time. If a lookup throws, the fields and listeners already set stay
        // in place.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tixian_money, "field 'tvTixianMoney'", TextView.class);
        target.tvExpectMoney = Utils.findRequiredViewAsType(source, R.id.tv_expect_money, "field 'tvExpectMoney'", TextView.class);
        target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
        target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
        target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);

        // Clickable views are looked up in two steps: findRequiredView gets the raw View, and
        // castView checks its class. The same object then gets the listener and is remembered for
        // unbind. The message names both the field and the method, so an error points at either
        // use.
        View view = Utils.findRequiredView(source, R.id.rl_tixian_back, "field 'rlTixianBack' and method 'onViewClicked'");
        target.rlTixianBack = Utils.castView(view, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
        rlTixianBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being released on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view p0 to one handler; that view is the
                // only thing that tells the handler which control was pressed.
                target.onViewClicked(p0);
            }
        });
        target.letSafePhone = Utils.findRequiredViewAsType(source, R.id.let_safe_phone, "field 'letSafePhone'", LabelEditText.class);
        target.ivDelAll = Utils.findRequiredViewAsType(source, R.id.iv_del_all, "field 'ivDelAll'", ImageView.class);
        target.letImagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'letImagecode'", LabelEditText.class);

        // The local view is reused for each clickable lookup, so it must be copied into its field,
        // as here, before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.iv_imagecode, "field 'ivImagecode' and method 'onViewClicked'");
        target.ivImagecode = Utils.castView(view, R.id.iv_imagecode, "field 'ivImagecode'", ImageView.class);
        ivImagecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_changeimagecode, "field 'tvChangeimagecode' and method 'onViewClicked'");
        target.tvChangeimagecode = Utils.castView(view, R.id.tv_changeimagecode, "field 'tvChangeimagecode'", TextView.class);
        tvChangeimagecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.letSmsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'letSmsCode'", LabelEditText.class);

        view = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btnGetsmscode' and method 'onViewClicked'");
        target.btnGetsmscode = Utils.castView(view, R.id.btn_getsmscode, "field 'btnGetsmscode'", Button.class);
        btnGetsmscodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
        target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
        btnTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTypeSxf = Utils.findRequiredViewAsType(source, R.id.tv_type_sxf, "field 'tvTypeSxf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountProfitTixianConfirmActivity target = this.target;
        // Makes unbind single-use: a repeated call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any code in the activity that
        // touches them after unbind gets a NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTixianMoney = null;
        target.tvExpectMoney = null;
        target.ivBankIcon = null;
        target.ivBankName = null;
        target.tvBankUserName = null;
        target.rlTixianBack = null;
        target.letSafePhone = null;
        target.ivDelAll = null;
        target.letImagecode = null;
        target.ivImagecode = null;
        target.tvChangeimagecode = null;
        target.letSmsCode = null;
        target.btnGetsmscode = null;
        target.btnTx = null;
        target.tvTypeSxf = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity. The fields are then cleared so this binding holds no views either.
        rlTixianBackView.setOnClickListener(null);
        rlTixianBackView = null;
        ivImagecodeView.setOnClickListener(null);
        ivImagecodeView = null;
        tvChangeimagecodeView.setOnClickListener(null);
        tvChangeimagecodeView = null;
        btnGetsmscodeView.setOnClickListener(null);
        btnGetsmscodeView = null;
        btnTxView.setOnClickListener(null);
        btnTxView = null;
    }
}
