/*
 * Binds a LoginAppFragment's view fields to views found in a source view tree and sends clicks on
 * nine of those views to the fragment's onViewClicked. The constructor looks up each required view
 * by id, casts it to the field's declared type and stores it on the target. For the clickable
 * views it also keeps its own reference and installs a debouncing click listener. unbind is then
 * called once to null the target's view fields and detach those listeners; a second call throws.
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

public class LoginAppFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LoginAppFragment target;

  /**
   * This field and the eight below hold the clickable views a second time, so unbind can still
   * reach them after the target's own fields have been nulled.
   */
  private View viewCbtnLogin;

  private View viewCbtnGetCaptcha;

  private View viewCbXy;

  private View viewIvewCode;

  private View viewTvGetCaptcha;

  private View viewBtnLogin;

  private View viewTvTologinSms;

  private View viewTvTvTologinPwd;

  private View viewTvForgetPwd;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife's Utils
   * throw, and the quoted description string goes into that error message.
   */
  @UiThread
  public LoginAppFragment_ViewBinding(final LoginAppFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it, cast it into the target's field,
    // remember it here, attach a listener.
    view = Utils.findRequiredView(source, R.id.cbtn_login, "field 'cbtnLogin' and method 'onViewClicked'");
    target.cbtnLogin = Utils.castView(view, R.id.cbtn_login, "field 'cbtnLogin'", CustomButton.class);
    viewCbtnLogin = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores rapid repeat taps, so each
    // tap reaches doClick at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the tapped view, so the fragment
        // must tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha' and method 'onViewClicked'");
    target.cbtnGetCaptcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha'", CustomButton.class);
    viewCbtnGetCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, since
    // unbind has no listener to remove from them.
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    viewCbXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
    target.rlLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    viewIvewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.rl_login_imagecode, "field 'rlLoginImagecode'", RelativeLayout.class);
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    viewTvGetCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tologin_sms, "field 'tvTologinSms' and method 'onViewClicked'");
    target.tvTologinSms = Utils.castView(view, R.id.tv_tologin_sms, "field 'tvTologinSms'", TextView.class);
    viewTvTologinSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd' and method 'onViewClicked'");
    target.tvTvTologinPwd = Utils.castView(view, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd'", TextView.class);
    viewTvTvTologinPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three fields are typed as plain View, so no cast is needed.
    target.viewRlLoginPwd = Utils.findRequiredView(source, R.id.view_rl_login_pwd, "field 'viewRlLoginPwd'");
    target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
    target.viewRlLoginMsgcode = Utils.findRequiredView(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAppFragment target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding drops its hold on the fragment even
    // though the view fields are cleared afterwards.
    this.target = null;

    // Nulling every bound field releases the fragment's references to the views.
    target.cbtnLogin = null;
    target.cbtnGetCaptcha = null;
    target.tvXieyiUser = null;
    target.llUserAggrement = null;
    target.cbXy = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.rlLoginPhone = null;
    target.inputPwd = null;
    target.etPwd = null;
    target.loginEye = null;
    target.rlLoginPwd = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlLoginImagecode = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlLoginMsgcode = null;
    target.btnLogin = null;
    target.tvTologinSms = null;
    target.tvTvTologinPwd = null;
    target.tvForgetPwd = null;
    target.viewRlLoginPwd = null;
    target.viewRlLoginImagecode = null;
    target.viewRlLoginMsgcode = null;

    // Listeners are detached through the binding's own copies, because the target's fields were
    // nulled just above; each anonymous listener holds the target, so a view left with its
    // listener would keep the fragment reachable.
    viewCbtnLogin.setOnClickListener(null);
    viewCbtnLogin = null;
    viewCbtnGetCaptcha.setOnClickListener(null);
    viewCbtnGetCaptcha = null;
    viewCbXy.setOnClickListener(null);
    viewCbXy = null;
    viewIvewCode.setOnClickListener(null);
    viewIvewCode = null;
    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvTologinSms.setOnClickListener(null);
    viewTvTologinSms = null;
    viewTvTvTologinPwd.setOnClickListener(null);
    viewTvTvTologinPwd = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
  }
}
