/*
 * Binds the web view and title label of WebViewAdvertAct by view id, failing at bind time if
 * either view is missing or of the wrong type, and sets both fields back to null in unbind.
 */
package com.albeza.albeza_v2.ui.activity.advert;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class WebViewAdvertAct_ViewBinding implements Unbinder {
  private WebViewAdvertAct target;

  @UiThread
  public WebViewAdvertAct_ViewBinding(WebViewAdvertAct target) {
    // The one-argument form searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewAdvertAct_ViewBinding(WebViewAdvertAct target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewAdvertAct target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
