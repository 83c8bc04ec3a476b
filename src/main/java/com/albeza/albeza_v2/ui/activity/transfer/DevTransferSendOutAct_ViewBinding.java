/*
 * Connects the send-out screen's layout to the activity. It looks up 48 views by id inside a root
 * view and stores each one in an activity field. Ten of those views get a click listener, and each
 * listener forwards to the activity's one onViewClicked(View) method, which must tell the sources
 * apart by the view passed in. The binding keeps its own references to those ten views, so
 * unbind() can null every activity field first and still detach the listeners afterwards.
 * Construction must run on the UI thread once the layout exists; unbind() is meant to run exactly
 * once, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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

/**
 * Implements Unbinder, so the activity can hold this binding through that interface and release
 * all views with one unbind() call.
 */
public class DevTransferSendOutAct_ViewBinding implements Unbinder {
    private DevTransferSendOutAct target;

    /**
     * One slot for each view that gets a click listener. These outlive the nulling of the
     * activity's fields in unbind(), so the listeners can still be removed.
     */
    private View rbDevSend1View;
    private View rbDevSend2View;
    private View ivScanSelectView;
    private View cbSelectAllCheckView;
    private View ivScanBeginView;
    private View ivScanEndView;
    private View btnConfirmView;
    private View rlDevTypeView;
    private View rlChooseNameView;
    private View etChooseNameView;

    @UiThread
    public DevTransferSendOutAct_ViewBinding(DevTransferSendOutAct target) {
        // Uses the window's decor view as the search root. A binding made before setContentView
        // therefore finds no stv_order_no and throws at the very first lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevTransferSendOutAct_ViewBinding(final DevTransferSendOutAct target, View source) {
        // Stored first so unbind() can find the activity later. The lookups below run in order and
        // stop at the first missing or mistyped id, which leaves earlier fields set and later ones
        // null.
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and type-checks. A view with this id that is not a
        // SuperTextView throws an IllegalStateException whose message uses the quoted field
        // description.
        target.stvOrderNo = Utils.findRequiredViewAsType(source, R.id.stv_order_no, "field 'stvOrderNo'", SuperTextView.class);
        target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
        target.stvColor = Utils.findRequiredViewAsType(source, R.id.stv_color, "field 'stvColor'", SuperTextView.class);
        target.stvSize = Utils.findRequiredViewAsType(source, R.id.stv_size, "field 'stvSize'", SuperTextView.class);
        target.stvPayCompany = Utils.findRequiredViewAsType(source, R.id.stv_pay_company, "field 'stvPayCompany'", SuperTextView.class);
        target.stvDevType = Utils.findRequiredViewAsType(source, R.id.stv_dev_type, "field 'stvDevType'", SuperTextView.class);
        target.stvNumber = Utils.findRequiredViewAsType(source, R.id.stv_number, "field 'stvNumber'", SuperTextView.class);
        target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
        target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
        // Clickable views use a two-step form. findRequiredView keeps the plain View for the
        // listener slot, then castView checks that it is a RadioButton before storing it in the
        // activity field.
        view = Utils.findRequiredView(source, R.id.rb_dev_send1, "field 'rbDevSend1' and method 'onViewClicked'");
        target.rbDevSend1 = Utils.castView(view, R.id.rb_dev_send1, "field 'rbDevSend1'", RadioButton.class);
        rbDevSend1View = view;
        // A RadioButton becomes checked before its click listener runs, so onViewClicked already
        // sees rbDevSend1 as checked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dev_send2, "field 'rbDevSend2' and method 'onViewClicked'");
        target.rbDevSend2 = Utils.castView(view, R.id.rb_dev_send2, "field 'rbDevSend2'", RadioButton.class);
        rbDevSend2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rg1 gets no listener of its own; taps on the two radio buttons reach the activity only
        // through their listeners above.
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
        target.etSelectSn = Utils.findRequiredViewAsType(source, R.id.et_select_sn, "field 'etSelectSn'", EditText.class);
        // This icon, iv_scan_begin and iv_scan_end all report to the same handler. The activity
        // must compare p0's id to know which one was tapped.
        view = Utils.findRequiredView(source, R.id.iv_scan_select, "field 'ivScanSelect' and method 'onViewClicked'");
        target.ivScanSelect = Utils.castView(view, R.id.iv_scan_select, "field 'ivScanSelect'", ImageView.class);
        ivScanSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The check box has already flipped its checked state when onViewClicked runs, so the
        // handler reads the new value, not the old one.
        view = Utils.findRequiredView(source, R.id.cb_select_all_check, "field 'cbSelectAllCheck' and method 'onViewClicked'");
        target.cbSelectAllCheck = Utils.castView(view, R.id.cb_select_all_check, "field 'cbSelectAllCheck'", CheckBox.class);
        cbSelectAllCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevCheck = Utils.findRequiredViewAsType(source, R.id.tv_dev_check, "field 'tvDevCheck'", TextView.class);
        target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_number, "field 'tvCheckNumber'", TextView.class);
        target.llSelectSend = Utils.findRequiredViewAsType(source, R.id.ll_select_send, "field 'llSelectSend'", LinearLayout.class);
        target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
        target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
        ivScanBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
        target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
        ivScanEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stvSendOutNumber = Utils.findRequiredViewAsType(source, R.id.stv_send_out_number, "field 'stvSendOutNumber'", SuperTextView.class);
        target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
        // The debounce flag is shared across every bound view. A fast second tap on btnConfirm, or
        // a tap on any other bound view in the same main-thread pass, is dropped, so a double tap
        // runs onViewClicked once.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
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
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // These four are looked up without a type, so no cast check runs and any view class at
        // these ids is accepted.
        target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
        target.viewSelectShu = Utils.findRequiredView(source, R.id.view_select_shu, "field 'viewSelectShu'");
        target.viewBeginShu = Utils.findRequiredView(source, R.id.view_begin_shu, "field 'viewBeginShu'");
        target.viewEndShu = Utils.findRequiredView(source, R.id.view_end_shu, "field 'viewEndShu'");
        target.llMerchantscanContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchantscan_container, "field 'llMerchantscanContainer'", LinearLayout.class);
        target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
        target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
        // View.setOnClickListener also marks this RelativeLayout clickable, so a tap on its area
        // reaches onViewClicked when no child consumes it.
        view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
        target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
        rlDevTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDevNum = Utils.findRequiredViewAsType(source, R.id.et_dev_num, "field 'etDevNum'", EditText.class);
        target.listViewTransfer = Utils.findRequiredViewAsType(source, R.id.listView_transfer, "field 'listViewTransfer'", ScrollListView.class);
        target.tvDevTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_title, "field 'tvDevTypeTitle'", TextView.class);
        target.tvDevNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_num_title, "field 'tvDevNumTitle'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_name, "field 'rlChooseName' and method 'onViewClicked'");
        target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
        rlChooseNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
        target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
        target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
        // If this EditText is focusable in touch mode, the tap that first gives it focus does not
        // fire the click, so onViewClicked runs only on a later tap.
        view = Utils.findRequiredView(source, R.id.et_choose_name, "field 'etChooseName' and method 'onViewClicked'");
        target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
        etChooseNameView = view;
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
        DevTransferSendOutAct target = this.target;
        // A repeated call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front so a second call stops at the check above, instead of reaching the view
        // slots below that are already null.
        this.target = null;

        // Nulls all 48 activity fields, so activity code that touches them after unbind() gets a
        // NullPointerException rather than a stale view.
        target.stvOrderNo = null;
        target.stvName = null;
        target.stvColor = null;
        target.stvSize = null;
        target.stvPayCompany = null;
        target.stvDevType = null;
        target.stvNumber = null;
        target.ivDevType = null;
        target.llExpressCompany = null;
        target.rbDevSend1 = null;
        target.rbDevSend2 = null;
        target.rg1 = null;
        target.etSelectSn = null;
        target.ivScanSelect = null;
        target.cbSelectAllCheck = null;
        target.tvDevCheck = null;
        target.tvCheckNumber = null;
        target.llSelectSend = null;
        target.etBeginSn = null;
        target.ivScanBegin = null;
        target.etEndSn = null;
        target.ivScanEnd = null;
        target.stvSendOutNumber = null;
        target.llLianhaoSend = null;
        target.btnConfirm = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.merScreenTopView = null;
        target.viewSelectShu = null;
        target.viewBeginShu = null;
        target.viewEndShu = null;
        target.llMerchantscanContainer = null;
        target.rlBtnConfirm = null;
        target.tvDevType = null;
        target.rlDevType = null;
        target.etDevNum = null;
        target.listViewTransfer = null;
        target.tvDevTypeTitle = null;
        target.tvDevNumTitle = null;
        target.ivArrow = null;
        target.rlChooseName = null;
        target.tvChooseInviteCode = null;
        target.tvChoosePhone = null;
        target.llChooseUserinfoContainer = null;
        target.etChooseName = null;

        // Detaches through the binding's own slots, because the matching activity fields were
        // nulled just above. Each listener captured the activity, so a listener left attached
        // would keep the activity reachable from these views.
        rbDevSend1View.setOnClickListener(null);
        rbDevSend1View = null;
        rbDevSend2View.setOnClickListener(null);
        rbDevSend2View = null;
        ivScanSelectView.setOnClickListener(null);
        ivScanSelectView = null;
        cbSelectAllCheckView.setOnClickListener(null);
        cbSelectAllCheckView = null;
        ivScanBeginView.setOnClickListener(null);
        ivScanBeginView = null;
        ivScanEndView.setOnClickListener(null);
        ivScanEndView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        rlDevTypeView.setOnClickListener(null);
        rlDevTypeView = null;
        rlChooseNameView.setOnClickListener(null);
        rlChooseNameView = null;
        etChooseNameView.setOnClickListener(null);
        etChooseNameView = null;
    }
}
