/*
 * Butter Knife view binding for DevDatesVideoFragment: the constructor finds seven views by id and
 * stores them in the fragment's fields, and also attaches click listeners to the share and receive
 * buttons that forward to onViewClicked. The button views are kept in this class as well so
 * unbind() can remove those listeners after clearing the fragment's fields; unbind() can run only
 * once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevDatesVideoFragment_ViewBinding implements Unbinder {
  private DevDatesVideoFragment target;

  /**
   * Held only so unbind() can detach the click listener from this view.
   */
  private View btnShareView;

  private View btnReceiveView;

  @UiThread
  public DevDatesVideoFragment_ViewBinding(final DevDatesVideoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", X5WebView.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    View view;
    // The view is looked up once, cast for the field, and then reused for the listener, so the
    // field and the listener always refer to the same button.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    btnReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesVideoFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.tvNoData = null;
    target.webView = null;
    target.rlBottomConfim = null;
    target.btnShare = null;
    target.btnReceive = null;

    // Removing the listeners drops their references to the fragment, so the buttons no longer call
    // it after unbinding.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnReceiveView.setOnClickListener(null);
    btnReceiveView = null;
  }
}
