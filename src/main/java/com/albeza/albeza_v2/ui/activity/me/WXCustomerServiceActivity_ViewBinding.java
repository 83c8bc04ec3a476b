/*
 * Binds the three views of WXCustomerServiceActivity into its fields, adds no listeners, and
 * clears the fields again on unbind.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class WXCustomerServiceActivity_ViewBinding implements Unbinder {
  private WXCustomerServiceActivity target;

  @UiThread
  public WXCustomerServiceActivity_ViewBinding(WXCustomerServiceActivity target) {
    // Searches the whole window from its decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXCustomerServiceActivity_ViewBinding(WXCustomerServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.tvCallNo = Utils.findRequiredViewAsType(source, R.id.tv_call_no, "field 'tvCallNo'", TextView.class);
    target.rlAboutCall = Utils.findRequiredViewAsType(source, R.id.rl_about_call, "field 'rlAboutCall'", RelativeLayout.class);
    target.rlToWxservice = Utils.findRequiredViewAsType(source, R.id.rl_to_wxservice, "field 'rlToWxservice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw rather than repeat the work.
    WXCustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallNo = null;
    target.rlAboutCall = null;
    target.rlToWxservice = null;
  }
}
