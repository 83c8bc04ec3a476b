/*
 * Binds the detail fragment's view fields to views found in an inflated layout, and clears them
 * again afterwards. The constructor looks up each id in source, checks its type and assigns it to
 * the matching field, so a missing id or a view of another class fails right there with the quoted
 * field name in the message. unbind nulls the same fields and drops the target; it can run only
 * once, because a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class DevDatesCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private DevDatesCommodityFragment target;

  /**
   * Must run on the main thread, since it touches views.
   */
  @UiThread
  public DevDatesCommodityFragment_ViewBinding(DevDatesCommodityFragment target, View source) {
    this.target = target;

    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.shop_rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The layout must hold an OriginalWebView under this id, or the type check fails here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", OriginalWebView.class);
    target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.tv_date_desc, "field 'tvDateDesc'", TextView.class);
    target.tvSupportChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_support_change_rate, "field 'tvSupportChangeRate'", TextView.class);
    target.tvSupportChangeActivew = Utils.findRequiredViewAsType(source, R.id.tv_support_change_activew, "field 'tvSupportChangeActivew'", TextView.class);
    target.tvSupportChangeDevice = Utils.findRequiredViewAsType(source, R.id.tv_support_change_device, "field 'tvSupportChangeDevice'", TextView.class);
    target.llSupportContainer = Utils.findRequiredViewAsType(source, R.id.ll_support_container, "field 'llSupportContainer'", RelativeLayout.class);
    target.tvGoodDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_title, "field 'tvGoodDetailTitle'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_meeting_info = Utils.findRequiredViewAsType(source, R.id.rv_meeting_info, "field 'rv_meeting_info'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above instead of running the
    // nulling a second time.
    this.target = null;

    // After this, code that touches these fields sees null, which is why the fragment's
    // scrollToTop checks scrollview_layout before using it.
    target.tv_no_data = null;
    target.scrollview_layout = null;
    target.rl_banner = null;
    target.tvName = null;
    target.tvMoney = null;
    target.webView = null;
    target.tvDateDesc = null;
    target.tvSupportChangeRate = null;
    target.tvSupportChangeActivew = null;
    target.tvSupportChangeDevice = null;
    target.llSupportContainer = null;
    target.tvGoodDetailTitle = null;
    target.tv_time = null;
    target.tv_address = null;
    target.rv_meeting_info = null;
  }
}
