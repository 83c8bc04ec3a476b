/*
 * Connects MarketingActivity's view fields to the views in its layout and sends taps on tv_market
 * to onViewClicked; unbind undoes both. Each lookup is required, so a missing id or a view of the
 * wrong type stops construction with an error that names the field.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  private View tvMarketView;

  @UiThread
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_market, "field 'tv_market' and method 'onViewClicked'");
    target.tv_market = Utils.castView(view, R.id.tv_market, "field 'tv_market'", TextView.class);
    // Kept so that unbind can remove the click listener later.
    tvMarketView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.market_webview, "field 'webView'", X5WebView.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.slidingTabLayout = null;
    target.tv_market = null;
    target.webView = null;
    target.idViewpager = null;

    // Removes the listener so the view no longer calls back into the released activity.
    tvMarketView.setOnClickListener(null);
    tvMarketView = null;
  }
}
