/*
 * Links the activity's web view and title text to views found by id in a view tree, failing at
 * once if either is missing or of the wrong type, and nulls both fields on unbind.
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

public class WebViewRichTxtAct_ViewBinding implements Unbinder {
	private WebViewRichTxtAct target;

	@UiThread
	public WebViewRichTxtAct_ViewBinding(WebViewRichTxtAct target) {
		// Searches the window's decor view, so the layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WebViewRichTxtAct_ViewBinding(WebViewRichTxtAct target, View source) {
		this.target = target;

		target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WebViewRichTxtAct target = this.target;
		// A second unbind throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.webView = null;
		target.tvTitle = null;
	}
}
