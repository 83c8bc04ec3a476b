/*
 * Connects DevDatesAppDownloadFragment to its layout. The constructor resolves four views by id
 * into the fragment's fields. Three of them, the image and both buttons, get a click listener that
 * calls onViewClicked with the tapped view, and unbind clears both the fields and the listeners.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class DevDatesAppDownloadFragment_ViewBinding implements Unbinder {
  private DevDatesAppDownloadFragment target;

  /**
   * This field and the two below keep the clickable views, so unbind can remove their listeners
   * after the fragment's own fields are set to null.
   */
  private View ivDownAppView;

  private View btnShareView;

  private View btnReceiveView;

  @UiThread
  public DevDatesAppDownloadFragment_ViewBinding(final DevDatesAppDownloadFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_down_app, "field 'iv_down_app' and method 'onViewClicked'");
    target.iv_down_app = Utils.castView(view, R.id.iv_down_app, "field 'iv_down_app'", ImageView.class);
    ivDownAppView = view;
    // All three listeners call the same method, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom container is looked up but gets no listener, so no separate reference to it is
    // kept for unbind.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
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
  @androidx.annotation.CallSuper
  public void unbind() {
    DevDatesAppDownloadFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_down_app = null;
    target.rlBottomConfim = null;
    target.btnShare = null;
    target.btnReceive = null;

    ivDownAppView.setOnClickListener(null);
    ivDownAppView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnReceiveView.setOnClickListener(null);
    btnReceiveView = null;
  }
}
