/*
 * Binds the back, title, right-side title and toolbar views of a SetPayPwd1Activity to its fields,
 * and clears them on unbind. The password grid, hint and reset link are not bound here; the
 * activity finds those itself. unbind throws if the bindings were already cleared.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class SetPayPwd1Activity_ViewBinding implements Unbinder {
  private SetPayPwd1Activity target;

  @UiThread
  public SetPayPwd1Activity_ViewBinding(SetPayPwd1Activity target) {
    // Uses the activity's decor view as the root when searching for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwd1Activity_ViewBinding(SetPayPwd1Activity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwd1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
  }
}
