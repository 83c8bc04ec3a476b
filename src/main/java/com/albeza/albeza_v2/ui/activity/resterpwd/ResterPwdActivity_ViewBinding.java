/*
 * Connects ResterPwdActivity's @BindView fields to views in its layout and later releases them.
 * The one-argument constructor searches the activity's decor view, and the two-argument one fills
 * every field from the given root. unbind clears all of them, so the activity no longer holds its
 * views. The list must match the activity's annotated fields: a field added there needs a lookup
 * here and a reset in unbind.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class ResterPwdActivity_ViewBinding implements Unbinder {
  private ResterPwdActivity target;

  @UiThread
  public ResterPwdActivity_ViewBinding(ResterPwdActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResterPwdActivity_ViewBinding(ResterPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlResterPwd = Utils.findRequiredViewAsType(source, R.id.rl_rester_pwd, "field 'rlResterPwd'", RelativeLayout.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
    target.etComfirePwd = Utils.findRequiredViewAsType(source, R.id.et_comfire_pwd, "field 'etComfirePwd'", EditText.class);
    target.ivComfireEye = Utils.findRequiredViewAsType(source, R.id.iv_comfire_eye, "field 'ivComfireEye'", ImageView.class);
    target.rlResterComfirePwd = Utils.findRequiredViewAsType(source, R.id.rl_rester_comfire_pwd, "field 'rlResterComfirePwd'", RelativeLayout.class);
    // This field is declared as a plain View, so no type cast is applied.
    target.viewRlComfirePwd = Utils.findRequiredView(source, R.id.view_rl_comfire_pwd, "field 'viewRlComfirePwd'");
    target.btnTocomfire = Utils.findRequiredViewAsType(source, R.id.btn_tocomfire, "field 'btnTocomfire'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResterPwdActivity target = this.target;
    // target is cleared before the resets, so a second unbind call fails here instead of repeating
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once it is unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.rlResterPwd = null;
    target.inputPwd = null;
    target.etComfirePwd = null;
    target.ivComfireEye = null;
    target.rlResterComfirePwd = null;
    target.viewRlComfirePwd = null;
    target.btnTocomfire = null;
  }
}
