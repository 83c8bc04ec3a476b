/*
 * Looks up the views of a personal-center screen in a given root view, assigns them to fields of
 * the activity, and routes clicks on five of them to the activity's single onViewClicked handler.
 * Construction does every lookup at once. unbind reverses it by nulling each assigned field and
 * removing the five listeners. The object holds the activity until unbind, and unbind may run only
 * once, since a second call finds the target cleared and throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.R;

public class PersonalCenterAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here marks the bindings as
   * already released.
   */
  private PersonalCenterAct target;

  /**
   * This and the next four fields keep the clickable views so unbind can remove their listeners
   * after the activity's own fields are nulled.
   */
  private View hivNickNameView;

  private View lrtLoginAccountView;

  private View ctlHeaderView;

  private View llToLoginOutView;

  private View ivToCopyView;

  @UiThread
  public PersonalCenterAct_ViewBinding(PersonalCenterAct target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterAct_ViewBinding(final PersonalCenterAct target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type. A layout change that drops one of these ids therefore breaks construction
    // instead of leaving a null field.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.lrt_name = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrt_name'", LeftRightText.class);
    // Clickable views are found as plain views first and then cast, so the same reference can both
    // fill the typed field and carry a listener.
    View view = Utils.findRequiredView(source, R.id.hiv_nickName, "field 'hiv_nickName' and method 'onViewClicked'");
    target.hiv_nickName = Utils.castView(view, R.id.hiv_nickName, "field 'hiv_nickName'", HorizontalItemView.class);
    hivNickNameView = view;
    // The debouncing listener suppresses rapid repeated taps. All five clickable views call the
    // same onViewClicked, which must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_loginAccount, "field 'lrt_loginAccount' and method 'onViewClicked'");
    target.lrt_loginAccount = Utils.castView(view, R.id.lrt_loginAccount, "field 'lrt_loginAccount'", LeftRightText.class);
    lrtLoginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lrt_inviteCode = Utils.findRequiredViewAsType(source, R.id.lrt_inviteCode, "field 'lrt_inviteCode'", LeftRightText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctl_header, "field 'ctlHeader' and method 'onViewClicked'");
    target.ctlHeader = Utils.castView(view, R.id.ctl_header, "field 'ctlHeader'", ConstraintLayout.class);
    ctlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTologinout = Utils.findRequiredViewAsType(source, R.id.tv_tologinout, "field 'tvTologinout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_tologinout, "field 'LLTologinout' and method 'onViewClicked'");
    target.LLTologinout = Utils.castView(view, R.id.LL_tologinout, "field 'LLTologinout'", LinearLayout.class);
    llToLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
    target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
    ivToCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtectLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_protect_level_value, "field 'tvProtectLevelValue'", TextView.class);
    target.lrtItocJs = Utils.findRequiredViewAsType(source, R.id.lrt_itoc_js, "field 'lrtItocJs'", LeftRightText.class);
    target.lrtNowLevel = Utils.findRequiredViewAsType(source, R.id.lrt_now_level, "field 'lrtNowLevel'", LeftRightText.class);
    target.tvProtectTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_protect_time_value, "field 'tvProtectTimeValue'", TextView.class);
    target.rlProtectLevel = Utils.findRequiredViewAsType(source, R.id.rl_protect_level, "field 'rlProtectLevel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterAct target = this.target;
    // A second unbind reaches this point with a null target and throws, so callers must release
    // each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; any later use of these fields in the
    // activity sees null.
    target.iv_header = null;
    target.lrt_name = null;
    target.hiv_nickName = null;
    target.lrt_loginAccount = null;
    target.lrt_inviteCode = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivArrow = null;
    target.ctlHeader = null;
    target.tvTologinout = null;
    target.LLTologinout = null;
    target.ivTocopy = null;
    target.tvProtectLevelValue = null;
    target.lrtItocJs = null;
    target.lrtNowLevel = null;
    target.tvProtectTimeValue = null;
    target.rlProtectLevel = null;

    // Removing the listeners breaks the link from each view back to the activity, because each
    // anonymous listener captures target.
    hivNickNameView.setOnClickListener(null);
    hivNickNameView = null;
    lrtLoginAccountView.setOnClickListener(null);
    lrtLoginAccountView = null;
    ctlHeaderView.setOnClickListener(null);
    ctlHeaderView = null;
    llToLoginOutView.setOnClickListener(null);
    llToLoginOutView = null;
    ivToCopyView.setOnClickListener(null);
    ivToCopyView = null;
  }
}
