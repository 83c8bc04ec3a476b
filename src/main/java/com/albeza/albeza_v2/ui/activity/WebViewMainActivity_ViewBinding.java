/*
 * Binds the activity's web_view and tv_title views to its fields through ButterKnife's
 * required-view lookup, which fails when an id is missing or has the wrong type, and unbind clears
 * both fields again.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class WebViewMainActivity_ViewBinding implements Unbinder {
    private WebViewMainActivity target;

    @UiThread
    public WebViewMainActivity_ViewBinding(WebViewMainActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewMainActivity_ViewBinding(WebViewMainActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewMainActivity target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webView = null;
        target.tvTitle = null;
    }
}
