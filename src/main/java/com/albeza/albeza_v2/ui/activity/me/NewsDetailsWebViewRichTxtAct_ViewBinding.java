/*
 * Looks up the five views of NewsDetailsWebViewRichTxtAct by id and assigns them to its fields,
 * and unbind sets them back to null. No click listeners are attached, so unbind only clears
 * fields; calling it twice throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class NewsDetailsWebViewRichTxtAct_ViewBinding implements Unbinder {
    private NewsDetailsWebViewRichTxtAct target;

    @UiThread
    public NewsDetailsWebViewRichTxtAct_ViewBinding(NewsDetailsWebViewRichTxtAct target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailsWebViewRichTxtAct_ViewBinding(NewsDetailsWebViewRichTxtAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or if the view is not of the given class, and
        // the message names the field.
        target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tvTitleValue'", TextView.class);
        target.tvTimesValue = Utils.findRequiredViewAsType(source, R.id.tv_times_value, "field 'tvTimesValue'", TextView.class);
        target.llTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'llTopContainer'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsWebViewRichTxtAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so a repeated call always reaches
        // the guard.
        this.target = null;

        target.tvTitleValue = null;
        target.tvTimesValue = null;
        target.llTopContainer = null;
        target.webView = null;
        target.tvTitle = null;
    }
}
