/*
 * Binds and releases AboutMeAct's view fields. The constructors look up each id under a root view
 * (the activity's decor view by default) and assign it to the matching field, failing if a view is
 * missing or of the wrong type. unbind nulls every field and may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class AboutMeAct_ViewBinding implements Unbinder {
  private AboutMeAct target;

  @UiThread
  public AboutMeAct_ViewBinding(AboutMeAct target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeAct_ViewBinding(AboutMeAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name only appears in that error message, so every id here must exist in the loaded
    // layout.
    target.rlAboutPermissManagement = Utils.findRequiredViewAsType(source, R.id.rl_about_permiss_management, "field 'rlAboutPermissManagement'", RelativeLayout.class);
    target.tvCallNo = Utils.findRequiredViewAsType(source, R.id.tv_call_no, "field 'tvCallNo'", TextView.class);
    target.tvUseragreement = Utils.findRequiredViewAsType(source, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    target.tvCheckversionNo = Utils.findRequiredViewAsType(source, R.id.tv_checkversion_no, "field 'tvCheckversionNo'", TextView.class);
    target.rlAboutCheckversion = Utils.findRequiredViewAsType(source, R.id.rl_about_checkversion, "field 'rlAboutCheckversion'", RelativeLayout.class);
    target.tvToCheckversion = Utils.findRequiredViewAsType(source, R.id.tv_to_checkversion, "field 'tvToCheckversion'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlAboutAboutme = Utils.findRequiredViewAsType(source, R.id.rl_about_aboutme, "field 'rlAboutAboutme'", RelativeLayout.class);
    target.rlAboutUseragrement = Utils.findRequiredViewAsType(source, R.id.rl_about_useragrement, "field 'rlAboutUseragrement'", RelativeLayout.class);
    target.rlAboutYsagreement = Utils.findRequiredViewAsType(source, R.id.rl_about_ysagreement, "field 'rlAboutYsagreement'", RelativeLayout.class);
    target.rlAboutCall = Utils.findRequiredViewAsType(source, R.id.rl_about_call, "field 'rlAboutCall'", RelativeLayout.class);
    target.rl_about_gzh = Utils.findRequiredViewAsType(source, R.id.rl_about_gzh, "field 'rl_about_gzh'", RelativeLayout.class);
    target.rl_about_cancellation = Utils.findRequiredViewAsType(source, R.id.rl_about_cancellation, "field 'rl_about_cancellation'", RelativeLayout.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeAct target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference from the activity; reading any bound field after this yields null.
    target.rlAboutPermissManagement = null;
    target.tvCallNo = null;
    target.tvUseragreement = null;
    target.tvCheckversionNo = null;
    target.rlAboutCheckversion = null;
    target.tvToCheckversion = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.rlAboutAboutme = null;
    target.rlAboutUseragrement = null;
    target.rlAboutYsagreement = null;
    target.rlAboutCall = null;
    target.rl_about_gzh = null;
    target.rl_about_cancellation = null;
    target.loginpage = null;
  }
}
