/*
 * Binds ImageLoadAct's views by id and wires the save button's clicks to onViewClicked. unbind
 * undoes both, so the activity fields and the listener are released together.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class ImageLoadAct_ViewBinding implements Unbinder {
  private ImageLoadAct activity;

  private View receiveView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public ImageLoadAct_ViewBinding(ImageLoadAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLoadAct_ViewBinding(final ImageLoadAct activity, View source) {
    this.activity = activity;

    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    activity.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // One required lookup serves both the btnReceive field and the click listener; a missing view
    // throws, naming both uses in the message.
    View view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    activity.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    receiveView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a fast
    // double tap starts only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLoadAct target = activity;
    // Clearing activity first makes a second unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.imageView = null;
    target.btnReceive = null;
    target.rlBottomConfim = null;

    // Removing the listener stops the anonymous class from keeping a reference to the activity
    // after unbind.
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
