/*
 * Looks up the send-out screen's views by id and stores them in the activity's fields. It also
 * wires eight of those views to the activity's single onViewClicked handler through debouncing
 * click listeners. The constructor does every lookup in order and throws as soon as a required id
 * is missing or has the wrong type, so the layout must contain every listed id. The clickable
 * views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after it has cleared the activity's fields. The binding holds one target, and unbind
 * releases it and can run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2.R;
import com.albeza.shop_library.view.ScrollListView;

public class TeamSendOutAct_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a second unbind call is detected.
     */
    private TeamSendOutAct target;

    /**
     * Each of these eight fields keeps the exact View that received a click listener, so unbind
     * can remove the listener even after the matching activity field has been set to null.
     */
    private View viewRlKuaidiCompany;
    private View viewRbDevSend1;
    private View viewRbDevSend2;
    private View viewIvScanSelect;
    private View viewCbSelectAllCheck;
    private View viewIvScanBegin;
    private View viewIvScanEnd;
    private View viewBtnConfirm;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's content
     * are found; the content view must already be set, or every required lookup fails.
     */
    @UiThread
    public TeamSendOutAct_ViewBinding(TeamSendOutAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills each target field from source; the quoted strings only name the field and handler in
     * the exception message when an id is absent or a cast fails.
     */
    @UiThread
    public TeamSendOutAct_ViewBinding(final TeamSendOutAct target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener: it is found once, then
        // cast into the field and saved for unbind, so all three refer to the same object.
        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Plain View fields skip the type check, so a view of any type with this id is accepted.
        target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
        target.stvOrderNo = Utils.findRequiredViewAsType(source, R.id.stv_order_no, "field 'stvOrderNo'", SuperTextView.class);
        target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
        target.stvColor = Utils.findRequiredViewAsType(source, R.id.stv_color, "field 'stvColor'", SuperTextView.class);
        target.stvSize = Utils.findRequiredViewAsType(source, R.id.stv_size, "field 'stvSize'", SuperTextView.class);
        target.stvPayCompany = Utils.findRequiredViewAsType(source, R.id.stv_pay_company, "field 'stvPayCompany'", SuperTextView.class);
        target.stvDevType = Utils.findRequiredViewAsType(source, R.id.stv_dev_type, "field 'stvDevType'", SuperTextView.class);
        target.stvNumber = Utils.findRequiredViewAsType(source, R.id.stv_number, "field 'stvNumber'", SuperTextView.class);
        target.tvKuaidiCompany = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_company, "field 'tvKuaidiCompany'", TextView.class);
        target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_kuaidi_company, "field 'rlKuaidiCompany' and method 'onViewClicked'");
        target.rlKuaidiCompany = Utils.castView(view, R.id.rl_kuaidi_company, "field 'rlKuaidiCompany'", RelativeLayout.class);
        viewRlKuaidiCompany = view;
        // The listener captures the final target, so it keeps calling into the activity until
        // unbind removes it; DebouncingOnClickListener drops further clicks, on this or any other
        // debounced view, until its re-enable callback posted to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click forwards the clicked view itself, so the shared handler
                // receives one of eight possible sources.
                target.onViewClicked(p0);
            }
        });
        target.etCommodityTitle = Utils.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'etCommodityTitle'", EditText.class);
        target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
        // The two send-mode radio buttons get click listeners, not checked-change listeners, so
        // the handler runs on every tap, including a tap on a button that is already checked.
        view = Utils.findRequiredView(source, R.id.rb_dev_send1, "field 'rbDevSend1' and method 'onViewClicked'");
        target.rbDevSend1 = Utils.castView(view, R.id.rb_dev_send1, "field 'rbDevSend1'", RadioButton.class);
        viewRbDevSend1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dev_send2, "field 'rbDevSend2' and method 'onViewClicked'");
        target.rbDevSend2 = Utils.castView(view, R.id.rb_dev_send2, "field 'rbDevSend2'", RadioButton.class);
        viewRbDevSend2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group itself gets no listener; selection is only reported through the two buttons'
        // clicks.
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
        target.etSelectSn = Utils.findRequiredViewAsType(source, R.id.et_select_sn, "field 'etSelectSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_select, "field 'ivScanSelect' and method 'onViewClicked'");
        target.ivScanSelect = Utils.castView(view, R.id.iv_scan_select, "field 'ivScanSelect'", ImageView.class);
        viewIvScanSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Because this is a click listener, changing the box's checked state from code does not
        // reach onViewClicked; only taps do.
        view = Utils.findRequiredView(source, R.id.cb_select_all_check, "field 'cbSelectAllCheck' and method 'onViewClicked'");
        target.cbSelectAllCheck = Utils.castView(view, R.id.cb_select_all_check, "field 'cbSelectAllCheck'", CheckBox.class);
        viewCbSelectAllCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevCheck = Utils.findRequiredViewAsType(source, R.id.tv_dev_check, "field 'tvDevCheck'", TextView.class);
        target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_number, "field 'tvCheckNumber'", TextView.class);
        // The view with this id must be a ScrollListView or a subclass; a plain ListView here
        // fails the cast and throws.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrollListView.class);
        target.llSelectSend = Utils.findRequiredViewAsType(source, R.id.ll_select_send, "field 'llSelectSend'", LinearLayout.class);
        target.viewSelectShu = Utils.findRequiredView(source, R.id.view_select_shu, "field 'viewSelectShu'");
        target.viewBeginShu = Utils.findRequiredView(source, R.id.view_begin_shu, "field 'viewBeginShu'");
        target.viewEndShu = Utils.findRequiredView(source, R.id.view_end_shu, "field 'viewEndShu'");
        target.llMerchantscanContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchantscan_container, "field 'llMerchantscanContainer'", LinearLayout.class);
        target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
        target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
        viewIvScanBegin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
        target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
        viewIvScanEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stvSendOutNumber = Utils.findRequiredViewAsType(source, R.id.stv_send_out_number, "field 'stvSendOutNumber'", SuperTextView.class);
        target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
        target.llDevOrderBottomTig = Utils.findRequiredViewAsType(source, R.id.ll_dev_order_bottom_tig, "field 'llDevOrderBottomTig'", LinearLayout.class);
        target.tvDevOrderBottomTig = Utils.findRequiredViewAsType(source, R.id.tv_dev_order_bottom_tig, "field 'tvDevOrderBottomTig'", TextView.class);
        target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
        // Only the button receives the listener; rlBtnConfirm just above is bound as a field
        // without one.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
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
        TeamSendOutAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.merScreenTopView = null;
        target.stvOrderNo = null;
        target.stvName = null;
        target.stvColor = null;
        target.stvSize = null;
        target.stvPayCompany = null;
        target.stvDevType = null;
        target.stvNumber = null;
        target.tvKuaidiCompany = null;
        target.ivDevType = null;
        target.rlKuaidiCompany = null;
        target.etCommodityTitle = null;
        target.llExpressCompany = null;
        target.rbDevSend1 = null;
        target.rbDevSend2 = null;
        target.rg1 = null;
        target.etSelectSn = null;
        target.ivScanSelect = null;
        target.cbSelectAllCheck = null;
        target.tvDevCheck = null;
        target.tvCheckNumber = null;
        target.listView = null;
        target.llSelectSend = null;
        target.viewSelectShu = null;
        target.viewBeginShu = null;
        target.viewEndShu = null;
        target.llMerchantscanContainer = null;
        target.etBeginSn = null;
        target.ivScanBegin = null;
        target.etEndSn = null;
        target.ivScanEnd = null;
        target.stvSendOutNumber = null;
        target.llLianhaoSend = null;
        target.llDevOrderBottomTig = null;
        target.tvDevOrderBottomTig = null;
        target.rlBtnConfirm = null;
        target.btnConfirm = null;

        // Listeners are removed through the saved views rather than through the target fields,
        // which were cleared just above.
        viewRlKuaidiCompany.setOnClickListener(null);
        viewRlKuaidiCompany = null;
        viewRbDevSend1.setOnClickListener(null);
        viewRbDevSend1 = null;
        viewRbDevSend2.setOnClickListener(null);
        viewRbDevSend2 = null;
        viewIvScanSelect.setOnClickListener(null);
        viewIvScanSelect = null;
        viewCbSelectAllCheck.setOnClickListener(null);
        viewCbSelectAllCheck = null;
        viewIvScanBegin.setOnClickListener(null);
        viewIvScanBegin = null;
        viewIvScanEnd.setOnClickListener(null);
        viewIvScanEnd = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
