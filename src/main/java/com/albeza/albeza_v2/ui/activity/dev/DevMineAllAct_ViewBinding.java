/*
 * Binds the single NoScrollViewPager of DevMineAllAct to its viewpager field and clears that field
 * in unbind(), which throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

public class DevMineAllAct_ViewBinding implements Unbinder {
  private DevMineAllAct target;

  @UiThread
  public DevMineAllAct_ViewBinding(DevMineAllAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevMineAllAct_ViewBinding(DevMineAllAct target, View source) {
    this.target = target;

    // Throws if R.id.viewpager is missing or is not a NoScrollViewPager, so the activity never
    // gets a null pager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevMineAllAct target = this.target;
    // Clearing this.target first means a second unbind() on this binding is rejected instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
