/*
 * Binds the time label and skip container of AdvertPageAct by view id, failing at bind time if
 * either view is missing or of the wrong type, and clears both fields again in unbind.
 */
package com.albeza.albeza_v2.ui.activity.advert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class AdvertPageAct_ViewBinding implements Unbinder {
  private AdvertPageAct target;

  @UiThread
  public AdvertPageAct_ViewBinding(AdvertPageAct target) {
    // The one-argument form searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertPageAct_ViewBinding(AdvertPageAct target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llContainerTime = Utils.findRequiredViewAsType(source, R.id.ll_container_time, "field 'llContainerTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertPageAct target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.llContainerTime = null;
  }
}
