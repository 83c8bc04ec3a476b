/*
 * Binds the order-details screen's widgets into the fields of an OrderDetailsAct and wires three
 * of them to the activity's click handler. The constructor looks up each widget by resource id
 * under a root view and assigns it straight into the activity's package-visible fields. It keeps
 * its own reference to each clickable view so that unbind can detach its listener later. unbind
 * reverses the work once: it nulls every activity field, then removes the listeners, and it
 * refuses to run a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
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
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

public class OrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind sets it back to null, and a second
   * unbind uses that null to detect that the bindings are already cleared.
   */
  private OrderDetailsAct target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's own
   * ivCopyOrderNo field has already been nulled.
   */
  private View ivCopyOrderNoView;

  /**
   * Same role as ivCopyOrderNoView, for the view bound to ivCopyWldh.
   */
  private View ivCopyWldhView;

  /**
   * Same role as ivCopyOrderNoView, for the view bound to tvFhjjXq.
   */
  private View tvFhjjXqView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window; the window must already have its content for the lookups to succeed.
   */
  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing under source, or the view has the wrong class,
   * ButterKnife throws, and the message names the field given in the description string.
   */
  @UiThread
  public OrderDetailsAct_ViewBinding(final OrderDetailsAct target, View source) {
    this.target = target;

    // Reused for the three views that also get a click listener, because each of those views needs
    // both a typed field and a listener.
    View view;
    // ivBack is looked up and cast as a TextView, not an image view, so the layout must declare a
    // TextView (or a subclass) under this id.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // Stored as a plain View with no cast, so any widget type is accepted for this id.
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
    // The description names both the field and the handler method, so a missing id reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.iv_copy_order_no, "field 'ivCopyOrderNo' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView. The same object then serves as the
    // field value and as the listener host.
    target.ivCopyOrderNo = Utils.castView(view, R.id.iv_copy_order_no, "field 'ivCopyOrderNo'", ImageView.class);
    ivCopyOrderNoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // released, so a quick double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this same handler with the tapped view, so onViewClicked
        // must tell them apart by the view's id. The anonymous class captures target, which is why
        // unbind removes these listeners.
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
    target.ll_Wldh = Utils.findRequiredViewAsType(source, R.id.ll_Wldh, "field 'll_Wldh'", LinearLayout.class);
    target.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
    target.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
    target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    // Same pattern as the first copy icon; the listener also calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_copy_wldh, "field 'ivCopyWldh' and method 'onViewClicked'");
    target.ivCopyWldh = Utils.castView(view, R.id.iv_copy_wldh, "field 'ivCopyWldh'", ImageView.class);
    ivCopyWldhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    target.tvFhjj = Utils.findRequiredViewAsType(source, R.id.tv_fhjj, "field 'tvFhjj'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
    target.rlTvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_tv_left_fhjj, "field 'rlTvLeftFhjj'", RelativeLayout.class);
    target.tvPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_paytype2, "field 'tvPaytype2'", TextView.class);
    target.llDiscountAmount = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount, "field 'llDiscountAmount'", LinearLayout.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.ll_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_jg, "field 'll_discount_amount_jg'", LinearLayout.class);
    target.tv_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_jg, "field 'tv_discount_amount_jg'", TextView.class);
    target.ll_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_yhj, "field 'll_discount_amount_yhj'", LinearLayout.class);
    target.tv_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_yhj, "field 'tv_discount_amount_yhj'", TextView.class);
    // Third clickable view; it shares the same handler as the two copy icons.
    view = Utils.findRequiredView(source, R.id.tv_fhjj_xq, "field 'tvFhjjXq' and method 'onViewClicked'");
    // Cast to the app's CustomButton, so the layout must use that class for this id.
    target.tvFhjjXq = Utils.castView(view, R.id.tv_fhjj_xq, "field 'tvFhjjXq'", CustomButton.class);
    tvFhjjXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctvJldhType = Utils.findRequiredViewAsType(source, R.id.ctv_jldh_type, "field 'ctvJldhType'", ColorTextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.llOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_total_price, "field 'llOrderTotalPrice'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvExchangePersion = Utils.findRequiredViewAsType(source, R.id.tv_exchange_persion, "field 'tvExchangePersion'", TextView.class);
    target.llExchangePersion = Utils.findRequiredViewAsType(source, R.id.ll_exchange_persion, "field 'llExchangePersion'", LinearLayout.class);
    target.llKdgs = Utils.findRequiredViewAsType(source, R.id.ll_kdgs, "field 'llKdgs'", LinearLayout.class);
    // Despite its prefix, llWlbh is bound as a RelativeLayout; a LinearLayout under this id would
    // fail the type check.
    target.llWlbh = Utils.findRequiredViewAsType(source, R.id.ll_wlbh, "field 'llWlbh'", RelativeLayout.class);
    target.llFreightContent = Utils.findRequiredViewAsType(source, R.id.ll_freight_content, "field 'llFreightContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAct target = this.target;
    // A second call finds target already null and throws, instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding gives up the activity even if a later
    // step throws.
    this.target = null;

    // Nulling each field removes the activity's references to the views; code that runs after
    // unbind will see null here.
    target.ivBack = null;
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
    target.ll_Wldh = null;
    target.tvKdgs = null;
    target.tvLeftWldh = null;
    target.tvWldh = null;
    target.ivCopyWldh = null;
    target.tvFhsj = null;
    target.tvFhjj = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLeftFhjj = null;
    target.rlTvLeftFhjj = null;
    target.tvPaytype2 = null;
    target.llDiscountAmount = null;
    target.tvDiscountAmount = null;
    target.ll_discount_amount_jg = null;
    target.tv_discount_amount_jg = null;
    target.ll_discount_amount_yhj = null;
    target.tv_discount_amount_yhj = null;
    target.tvFhjjXq = null;
    target.ctvJldhType = null;
    target.llProductPrice = null;
    target.llOrderTotalPrice = null;
    target.llPayType = null;
    target.tvExchangePersion = null;
    target.llExchangePersion = null;
    target.llKdgs = null;
    target.llWlbh = null;
    target.llFreightContent = null;

    // Removing the listeners cuts the view-to-listener-to-activity chain that the captured target
    // creates. These fields were set in the constructor, so they are non-null on the first unbind.
    ivCopyOrderNoView.setOnClickListener(null);
    ivCopyOrderNoView = null;
    ivCopyWldhView.setOnClickListener(null);
    ivCopyWldhView = null;
    tvFhjjXqView.setOnClickListener(null);
    tvFhjjXqView = null;
  }
}
