/*
 * Fills the @BindView fields of OrderExpressLogActivity from a root view and clears them on
 * unbind. None of these views gets a listener here; the copy icon's listener is set by the
 * activity itself.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.shop_library.view.ScrollListView;

public class OrderExpressLogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private OrderExpressLogActivity target;

  /**
   * Searches the whole window through its decor view. This is the root that
   * ButterKnife.bind(activity) uses.
   */
  @UiThread
  public OrderExpressLogActivity_ViewBinding(OrderExpressLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view class throws, and the field named in
   * the description appears in the message.
   */
  @UiThread
  public OrderExpressLogActivity_ViewBinding(OrderExpressLogActivity target, View source) {
    this.target = target;

    // The back control is bound as a TextView, so the layout must use a TextView or a subclass for
    // iv_back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // No cast is applied, so any view type is accepted here.
    target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", CustomRoundAngleImageView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    target.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    // The list that fillExpressInfo fills with an adapter, or hides when there is no tracking
    // content.
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollListView.class);
    target.ivToCopyExpressNo = Utils.findRequiredViewAsType(source, R.id.iv_to_copy_express_no, "field 'ivToCopyExpressNo'", ImageView.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollContent'", ScrollView.class);
    target.llExampleLayout = Utils.findRequiredViewAsType(source, R.id.ll_example_layout, "field 'llExampleLayout'", LinearLayout.class);
  }

  /**
   * A subclass override must call this version, and a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderExpressLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above rejects any later call.
    this.target = null;

    // After this, every view field of the activity is null, so the activity must not touch its
    // views once unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.merScreenTopView = null;
    target.ivDeviceIcon = null;
    target.tvExpress = null;
    target.tvExpressNo = null;
    target.tvUserAddress = null;
    target.llReplaceAdderss = null;
    target.scrollLayout = null;
    target.ivToCopyExpressNo = null;
    target.scrollContent = null;
    target.llExampleLayout = null;
  }
}
