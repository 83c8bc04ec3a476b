/*
 * Binds the activity's views for ButterKnife: the constructor finds each view by id under source,
 * checks its type, and stores it in the activity's fields. Both bottom buttons are also wired to
 * the activity's onViewClicked through debounced listeners. unbind reverses this by clearing the
 * fields and detaching the listeners, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <p>
 * Binding
 */

public class TransferTerminalChooseRecipientAct_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private TransferTerminalChooseRecipientAct target;

    /**
     * Button views kept so unbind can detach their click listeners.
     */
    private View viewCtbCancel;
    private View viewCtbOk;

    @UiThread
    public TransferTerminalChooseRecipientAct_ViewBinding(TransferTerminalChooseRecipientAct target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferTerminalChooseRecipientAct_ViewBinding(final TransferTerminalChooseRecipientAct target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.tvDevReciveTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_recive_title, "field 'tvDevReciveTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The buttons are found as plain views first because the same view also receives a click
        // listener; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onViewClicked'");
        target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        viewCtbCancel = view;
        // The debouncing listener drops a click that arrives too soon after the previous one, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctb_ok, "field 'ctbOk' and method 'onViewClicked'");
        target.ctbOk = Utils.castView(view, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
        viewCtbOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferTerminalChooseRecipientAct target = this.target;
        // A second unbind fails here instead of touching an activity that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etInput = null;
        target.lvData = null;
        target.ivClearChacha = null;
        target.tvDevReciveTitle = null;
        target.refreshLayout = null;
        target.ctbCancel = null;
        target.ctbOk = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.ivSearch = null;
        target.rlBottomConfim = null;

        // Detaching the listeners stops the button views from keeping the activity reachable
        // through the listener instances.
        viewCtbCancel.setOnClickListener(null);
        viewCtbCancel = null;
        viewCtbOk.setOnClickListener(null);
        viewCtbOk = null;
    }
}
