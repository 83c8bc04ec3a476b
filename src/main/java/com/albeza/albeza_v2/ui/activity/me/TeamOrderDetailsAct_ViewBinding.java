/*
 * Looks up the views of a screen layout by resource id inside a source view and stores each one in
 * a field of the TeamOrderDetailsAct target, checking its type along the way. Four of those views
 * also get a debouncing click listener, and every listener forwards the clicked view to the
 * target's onViewClicked. Construct the binding only after the target's layout is in the tree,
 * because any missing id makes a lookup throw. A single unbind call later nulls every field on the
 * target and detaches the four listeners.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

/**
 * Implements Unbinder. Besides the target, it keeps the four views that got listeners so that
 * unbind can detach them without going back to the target's fields.
 */
public class TeamOrderDetailsAct_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind. A null value is how unbind recognises a
     * second call.
     */
    private TeamOrderDetailsAct target;
    /**
     * The four fields below each hold the raw View that received a click listener, in the order
     * the listeners are attached. unbind clears and nulls them.
     */
    private View copyOrderNoView;
    private View copyWldhView;
    private View confirmBtnView;
    private View todetailView;

    @UiThread
    public TeamOrderDetailsAct_ViewBinding(TeamOrderDetailsAct teamOrderDetailsAct) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set. Otherwise the first required lookup fails.
        this(teamOrderDetailsAct, teamOrderDetailsAct.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws IllegalStateException when the id is absent under source.
     * The findRequiredViewAsType calls also throw when the view is not an instance of the given
     * class. The quoted description text is only used to build those error messages. All lookups
     * happen eagerly in this order, so the first missing or mistyped view stops the rest.
     */
    @UiThread
    public TeamOrderDetailsAct_ViewBinding(final TeamOrderDetailsAct target, View source) {
        this.target = target;
        // Bound as a plain View, so no type check is made for this one.
        target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
        target.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
        target.tvLabelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_label_order_status, "field 'tvLabelOrderStatus'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
        target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", CustomRoundAngleImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.tvSizer = Utils.findRequiredViewAsType(source, R.id.tv_sizer, "field 'tvSizer'", TextView.class);
        target.tvLabelOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_label_orderNo, "field 'tvLabelOrderNo'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
        // The clickable views are fetched untyped first so the same reference can be cast into the
        // target field and kept here for the listener. The description names both the field and
        // the handler method so a failure message points at both.
        View view = Utils.findRequiredView(source, R.id.iv_copy_order_no, "field 'ivCopyOrderNo' and method 'onViewClicked'");
        target.ivCopyOrderNo = Utils.castView(view, R.id.iv_copy_order_no, "field 'ivCopyOrderNo'", ImageView.class);
        this.copyOrderNoView = view;
        // The debouncing listener drops further clicks until its posted re-enable runs on the main
        // thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter. The view is passed
                // through so one handler can serve all four clickable views.
                target.onViewClicked(p0);
            }
        });
        target.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_orderNo, "field 'rlOrderNo'", RelativeLayout.class);
        target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
        target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
        target.tvLabelPayTime = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_time, "field 'tvLabelPayTime'", TextView.class);
        target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
        target.tvSpdj = Utils.findRequiredViewAsType(source, R.id.tv_spdj, "field 'tvSpdj'", TextView.class);
        target.tvPsfs = Utils.findRequiredViewAsType(source, R.id.tv_psfs, "field 'tvPsfs'", TextView.class);
        target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
        target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
        target.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
        target.tv_sjfk_title = Utils.findRequiredViewAsType(source, R.id.tv_sjfk_title, "field 'tv_sjfk_title'", TextView.class);
        target.tvSjfk = Utils.findRequiredViewAsType(source, R.id.tv_sjfk, "field 'tvSjfk'", TextView.class);
        target.tvSjfkZyhje = Utils.findRequiredViewAsType(source, R.id.tv_sjfk_zyhje, "field 'tvSjfkZyhje'", TextView.class);
        target.llKdgs = Utils.findRequiredViewAsType(source, R.id.ll_kdgs, "field 'llKdgs'", LinearLayout.class);
        target.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
        target.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
        target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
        // Same find, cast, keep and listen sequence as the order-number copy icon, here for the
        // iv_copy_wldh id.
        View view2 = Utils.findRequiredView(source, R.id.iv_copy_wldh, "field 'ivCopyWldh' and method 'onViewClicked'");
        target.ivCopyWldh = Utils.castView(view2, R.id.iv_copy_wldh, "field 'ivCopyWldh'", ImageView.class);
        this.copyWldhView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
        target.tvFhjj = Utils.findRequiredViewAsType(source, R.id.tv_fhjj, "field 'tvFhjj'", TextView.class);
        // The field name and the id differ here. The binding follows R.id.tv_fhrjs, so that id
        // must exist in the layout.
        target.tvFhjs = Utils.findRequiredViewAsType(source, R.id.tv_fhrjs, "field 'tvFhjs'", TextView.class);
        target.tvCgzjs = Utils.findRequiredViewAsType(source, R.id.tv_cgzjs, "field 'tvCgzjs'", TextView.class);
        target.tvCgzbh = Utils.findRequiredViewAsType(source, R.id.tv_cgzbh, "field 'tvCgzbh'", TextView.class);
        target.tvCgznc = Utils.findRequiredViewAsType(source, R.id.tv_cgznc, "field 'tvCgznc'", TextView.class);
        target.tvCgzdh = Utils.findRequiredViewAsType(source, R.id.tv_cgzdh, "field 'tvCgzdh'", TextView.class);
        // The container and the button inside it are bound separately. The click listener goes on
        // the btn_confirm view only, not on its container.
        target.rlConfirmBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlConfirmBtn'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view3, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
        this.confirmBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Despite the field name, the view is checked as a TextView, so the layout must use a
        // TextView or a subclass for this id.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
        target.rlLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_left_fhjj, "field 'rlLeftFhjj'", RelativeLayout.class);
        target.tvTeamorderPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_teamorder_paytype2, "field 'tvTeamorderPaytype2'", TextView.class);
        target.llKdgsContent = Utils.findRequiredViewAsType(source, R.id.ll_kdgs_content, "field 'llKdgsContent'", LinearLayout.class);
        // Checked as a RelativeLayout even though the name suggests a LinearLayout. The type given
        // here must match the layout.
        target.llWldhContent = Utils.findRequiredViewAsType(source, R.id.ll_wldh_content, "field 'llWldhContent'", RelativeLayout.class);
        target.llYfContent = Utils.findRequiredViewAsType(source, R.id.ll_yf_content, "field 'llYfContent'", LinearLayout.class);
        // The fourth clickable view, cast to the app's CustomButton, follows the same pattern as
        // the other three.
        View view4 = Utils.findRequiredView(source, R.id.ctb_todetail, "field 'ctbTodetail' and method 'onViewClicked'");
        target.ctbTodetail = Utils.castView(view4, R.id.ctb_todetail, "field 'ctbTodetail'", CustomButton.class);
        this.todetailView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides this to call it. It is meant to run once,
     * typically when the target is being torn down.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeamOrderDetailsAct target = this.target;
        // A second call finds target already null and fails instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared before the fields. The local copy is used for the
        // rest of the method.
        this.target = null;
        // Every field assigned in the constructor is reset here, so the target stops holding views
        // from its old hierarchy. Code in the target that reads these fields after unbind gets
        // null.
        target.merScreenTopView = null;
        target.tvReceiver = null;
        target.tvUserPhone = null;
        target.tvUserAddress = null;
        target.llReplaceAdderss = null;
        target.tvLabelOrderStatus = null;
        target.tvOrderStatus = null;
        target.countDownView = null;
        target.ivDeviceIcon = null;
        target.tvContent = null;
        target.tvPriceIcon = null;
        target.tvPrice = null;
        target.tvAmount = null;
        target.tvColor = null;
        target.tvSizer = null;
        target.tvLabelOrderNo = null;
        target.tvOrderNo = null;
        target.ivCopyOrderNo = null;
        target.rlOrderNo = null;
        target.tvZffs = null;
        target.tvXdsj = null;
        target.tvLabelPayTime = null;
        target.tvZfsj = null;
        target.tvSpdj = null;
        target.tvPsfs = null;
        target.tvYf = null;
        target.tvDdzj = null;
        target.tvYhj = null;
        target.tv_sjfk_title = null;
        target.tvSjfk = null;
        target.tvSjfkZyhje = null;
        target.llKdgs = null;
        target.tvKdgs = null;
        target.tvLeftWldh = null;
        target.tvWldh = null;
        target.ivCopyWldh = null;
        target.tvFhsj = null;
        target.tvFhjj = null;
        target.tvFhjs = null;
        target.tvCgzjs = null;
        target.tvCgzbh = null;
        target.tvCgznc = null;
        target.tvCgzdh = null;
        target.rlConfirmBtn = null;
        target.confirmBtn = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvLeftFhjj = null;
        target.rlLeftFhjj = null;
        target.tvTeamorderPaytype2 = null;
        target.llKdgsContent = null;
        target.llWldhContent = null;
        target.llYfContent = null;
        target.ctbTodetail = null;
        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the target. The view field is then nulled so the binding holds no views either.
        this.copyOrderNoView.setOnClickListener(null);
        this.copyOrderNoView = null;
        this.copyWldhView.setOnClickListener(null);
        this.copyWldhView = null;
        this.confirmBtnView.setOnClickListener(null);
        this.confirmBtnView = null;
        // Last of the four detach-and-null steps. Each kept view is assigned in the constructor,
        // so none is null here on the first unbind.
        this.todetailView.setOnClickListener(null);
        this.todetailView = null;
    }
}
