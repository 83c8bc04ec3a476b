/*
 * Connects the @BindView fields of DevSearchCaptureActivity to the matching views, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType looks up each id under that root and casts the view to the field's type.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class DevSearchCaptureActivity_ViewBinding implements Unbinder {
  private DevSearchCaptureActivity target;

  @UiThread
  public DevSearchCaptureActivity_ViewBinding(DevSearchCaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSearchCaptureActivity_ViewBinding(DevSearchCaptureActivity target, View source) {
    this.target = target;

    // All five views must exist in the layout, or the lookup fails with a message that names the
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSearchCaptureActivity target = this.target;
    // Because target is cleared before the fields are reset, a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
  }
}
