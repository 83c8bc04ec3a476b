/*
 * Butter Knife view binding for DevDatesQuestionsFragment: the constructor looks up three views in
 * the inflated layout by id and stores them in the fragment's fields, and unbind() nulls those
 * fields again so the fragment keeps no views after its layout is gone.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.X5WebView;

public class DevDatesQuestionsFragment_ViewBinding implements Unbinder {
  private DevDatesQuestionsFragment target;

  @UiThread
  public DevDatesQuestionsFragment_ViewBinding(DevDatesQuestionsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view there is not of the
    // given class; the web view is taken from the tv_device_explain id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ExpandableListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesQuestionsFragment target = this.target;
    // Clearing target first makes a second unbind() call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvNoData = null;
    target.webView = null;
  }
}
