/*
 * Links the activity's annotated fields to views in its layout by resource ID and routes clicks on
 * the captcha image, the get-code text and the next button into the activity's onViewClicked. The
 * constructor fills every field and attaches the listeners; unbind reverses both and can run only
 * once per binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class ModifyLoginAccountAct_ViewBinding implements Unbinder {
  private ModifyLoginAccountAct target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View ivewCodeView;

  private View tvGetCaptchaView;

  private View btnModifyNextView;

  @UiThread
  public ModifyLoginAccountAct_ViewBinding(ModifyLoginAccountAct target) {
    // The window's decor view serves as the search root, so the activity's content layout must
    // already be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginAccountAct_ViewBinding(final ModifyLoginAccountAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the ID is missing from
    // the layout or the view is of a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlModifyLoginpwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_loginpwd, "field 'rlModifyLoginpwd'", RelativeLayout.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // Clickable views are looked up first, then cast into the target field, stored locally for
    // unbind, and given a listener.
    View view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled, so a fast double tap cannot send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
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
    target.rlModifySms = Utils.findRequiredViewAsType(source, R.id.rl_modify_sms, "field 'rlModifySms'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_next, "field 'btnModifyNext' and method 'onViewClicked'");
    target.btnModifyNext = Utils.castView(view, R.id.btn_modify_next, "field 'btnModifyNext'", Button.class);
    btnModifyNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etxtIdcard = Utils.findRequiredViewAsType(source, R.id.etxt_idcard, "field 'etxtIdcard'", EditText.class);
    target.rlCardidContainer = Utils.findRequiredViewAsType(source, R.id.rl_cardid_container, "field 'rlCardidContainer'", RelativeLayout.class);
    target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.etxt_phone, "field 'etxtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginAccountAct target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above fires on any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.rlModifyLoginpwd = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlModifyPaypwd = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlModifySms = null;
    target.btnModifyNext = null;
    target.etxtIdcard = null;
    target.rlCardidContainer = null;
    target.etxtPhone = null;

    // Removing the listeners releases the anonymous classes, which hold the target activity.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    btnModifyNextView.setOnClickListener(null);
    btnModifyNextView = null;
  }
}
