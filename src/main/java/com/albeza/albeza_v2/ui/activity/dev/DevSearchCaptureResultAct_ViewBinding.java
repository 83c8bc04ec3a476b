/*
 * Connects the two @BindView fields of DevSearchCaptureResultAct to views found under a root view,
 * and clears them on unbind. When no root is given, the window's decor view is used.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class DevSearchCaptureResultAct_ViewBinding implements Unbinder {
  private DevSearchCaptureResultAct target;

  @UiThread
  public DevSearchCaptureResultAct_ViewBinding(DevSearchCaptureResultAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSearchCaptureResultAct_ViewBinding(DevSearchCaptureResultAct target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSearchCaptureResultAct target = this.target;
    // target is cleared first, so a second call to unbind throws IllegalStateException instead of
    // resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.llAllContent = null;
  }
}
