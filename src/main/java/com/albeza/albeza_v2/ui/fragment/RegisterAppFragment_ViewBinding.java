/*
 * Connects RegisterAppFragment to the views of its inflated layout. The constructor looks up each
 * view by id under the source root and stores it in the fragment's matching field. For six of the
 * views it also installs a debouncing click listener that forwards to the fragment's single
 * onViewClicked handler. Those six views are kept in this object's own fields, because unbind
 * clears the fragment's fields first and still has to reach the views to detach their listeners.
 * Construct it once per inflated layout and call unbind once when the views go away; a second
 * unbind throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class RegisterAppFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RegisterAppFragment target;

  /**
   * Each clickable view is kept only so unbind can clear its listener. By then the fragment's own
   * fields are already null, so these copies are the only way back to the views. The five fields
   * below follow the same rule.
   */
  private View ivewCodeView;

  private View btnRegisterView;

  private View tvGetCaptchaView;

  private View cbtnGetRegistCaptchaView;

  private View cbXyView;

  private View cbtnRegisterView;

  /**
   * Must run on the main thread, once source holds the inflated layout. Every lookup is required,
   * so a layout missing one of these ids, or holding a view of another type, fails here with an
   * exception whose message names the field, instead of leaving that field null.
   */
  @UiThread
  public RegisterAppFragment_ViewBinding(final RegisterAppFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the raw view between the lookup, the cast and the
    // listener setup.
    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
    target.rlLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
    // Looked up without a type, so the field stays a plain View.
    target.viewRlLoginPwd = Utils.findRequiredView(source, R.id.view_rl_login_pwd, "field 'viewRlLoginPwd'");
    target.inputRegisterInvite = Utils.findRequiredViewAsType(source, R.id.input_register_invite, "field 'inputRegisterInvite'", TextView.class);
    target.etRegisterInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", EditText.class);
    target.rlRegisterInvite = Utils.findRequiredViewAsType(source, R.id.rl_register_invite, "field 'rlRegisterInvite'", RelativeLayout.class);
    target.viewRlRegisterInvite = Utils.findRequiredView(source, R.id.view_rl_register_invite, "field 'viewRlRegisterInvite'");
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same raw view can be
    // stored on the fragment and also given the listener. The message names the handler as well as
    // the field.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    // The debouncing listener drops a second click that arrives almost at once after the first, so
    // a quick double tap reaches onViewClicked only once. The handler tells the six sources apart
    // by the view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.rl_login_imagecode, "field 'rlLoginImagecode'", RelativeLayout.class);
    target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    tvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    target.viewRlLoginMsgcode = Utils.findRequiredView(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'");
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTologinSms = Utils.findRequiredViewAsType(source, R.id.tv_tologin_sms, "field 'tvTologinSms'", TextView.class);
    target.tvTvTologinPwd = Utils.findRequiredViewAsType(source, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd'", TextView.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_regist_captcha, "field 'cbtnGetRegistCaptcha' and method 'onViewClicked'");
    // CustomButton is cast like any other view type. castView checks the type and fails at bind
    // time if the layout holds something else.
    target.cbtnGetRegistCaptcha = Utils.castView(view, R.id.cbtn_get_regist_captcha, "field 'cbtnGetRegistCaptcha'", CustomButton.class);
    cbtnGetRegistCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_register, "field 'cbtnRegister' and method 'onViewClicked'");
    target.cbtnRegister = Utils.castView(view, R.id.cbtn_register, "field 'cbtnRegister'", CustomButton.class);
    cbtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    cbXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAppFragment target = this.target;
    // Reading target into a local and nulling the field before anything else means a second call
    // sees null and throws, rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment object lives
    // on. Fragment code that reads these fields after unbind will see null.
    target.tvPhone = null;
    target.etPhone = null;
    target.rlLoginPhone = null;
    target.inputPwd = null;
    target.etPwd = null;
    target.loginEye = null;
    target.rlLoginPwd = null;
    target.viewRlLoginPwd = null;
    target.inputRegisterInvite = null;
    target.etRegisterInvite = null;
    target.rlRegisterInvite = null;
    target.viewRlRegisterInvite = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlLoginImagecode = null;
    target.viewRlLoginImagecode = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlLoginMsgcode = null;
    target.viewRlLoginMsgcode = null;
    target.btnRegister = null;
    target.tvTologinSms = null;
    target.tvTvTologinPwd = null;
    target.tvForgetPwd = null;
    target.cbtnGetRegistCaptcha = null;
    target.cbtnRegister = null;
    target.cbXy = null;
    target.tvXieyiUser = null;
    target.llUserAggrement = null;

    // The listeners are removed from the kept views so the views no longer hold anonymous
    // listeners that point back to the fragment. Each kept field is then nulled.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    cbtnGetRegistCaptchaView.setOnClickListener(null);
    cbtnGetRegistCaptchaView = null;
    cbtnRegisterView.setOnClickListener(null);
    cbtnRegisterView = null;
    cbXyView.setOnClickListener(null);
    cbXyView = null;
  }
}
