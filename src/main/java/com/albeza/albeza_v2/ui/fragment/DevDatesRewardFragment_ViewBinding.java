/*
 * Butter Knife view binding for DevDatesRewardFragment: the constructor finds the web view by id
 * in the inflated layout and stores it in the fragment's field, and unbind() clears that field.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class DevDatesRewardFragment_ViewBinding implements Unbinder {
  private DevDatesRewardFragment fragment;

  @UiThread
  public DevDatesRewardFragment_ViewBinding(DevDatesRewardFragment fragment, View source) {
    this.fragment = fragment;

    // Throws if the layout has no tv_device_explain view or it is not an OriginalWebView.
    fragment.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", OriginalWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesRewardFragment fragment = this.fragment;
    // Fails on a second unbind() because the first call cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.webView = null;
  }
}
