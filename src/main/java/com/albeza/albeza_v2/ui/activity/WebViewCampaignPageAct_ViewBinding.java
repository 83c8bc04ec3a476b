/*
 * Connects WebViewCampaignPageAct's back TextView, OriginalWebView and root LinearLayout fields to
 * views found by id. By default the search runs in the activity window's decor view. A missing or
 * wrong-typed view throws while binding. unbind releases all three fields once; a second call
 * throws because the target is already null.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class WebViewCampaignPageAct_ViewBinding implements Unbinder {
  private WebViewCampaignPageAct target;

  @UiThread
  public WebViewCampaignPageAct_ViewBinding(WebViewCampaignPageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewCampaignPageAct_ViewBinding(WebViewCampaignPageAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields, so any later unbind call fails fast.
    WebViewCampaignPageAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.webView = null;
    target.ll_root = null;
  }
}
