/*
 * Connects SettingActivity's layout to its fields and click handler. The constructor looks up each
 * view by id, assigns the five view fields and attaches a click listener to seven views, each
 * listener forwarding to onViewClicked. The clickable views are kept so unbind can detach their
 * listeners. unbind may run only once: it clears the target's view fields and listeners, and a
 * second call throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other view fields below serve the
   * same purpose.
   */
  private View viewRlUnbindWx;

  private View viewBtToZx;

  private View viewRlAudioplaySetting;

  private View viewRlModifyPwd;

  private View viewRlAboutPtXieyi;

  private View viewTvTologinout;

  private View viewRlAboutAboutme;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_unbind_wx, "field 'rlUnbindWx' and method 'onViewClicked'");
    target.rlUnbindWx = Utils.castView(view, R.id.rl_unbind_wx, "field 'rlUnbindWx'", RelativeLayout.class);
    viewRlUnbindWx = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inviter container is only looked up and typed; it gets no listener because it is not in
    // the click list.
    target.llZxInviter = Utils.findRequiredViewAsType(source, R.id.ll_zx_inviter, "field 'llZxInviter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_to_zx, "field 'btToZx' and method 'onViewClicked'");
    target.btToZx = Utils.castView(view, R.id.bt_to_zx, "field 'btToZx'", Button.class);
    viewBtToZx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audioplay_setting, "field 'rlAudioplaySetting' and method 'onViewClicked'");
    target.rlAudioplaySetting = Utils.castView(view, R.id.rl_audioplay_setting, "field 'rlAudioplaySetting'", RelativeLayout.class);
    viewRlAudioplaySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is bound as a plain View, so no cast is needed.
    target.rlAudioplaySettingLine = Utils.findRequiredView(source, R.id.rl_audioplay_setting_line, "field 'rlAudioplaySettingLine'");
    // These rows have click handling but no field, so only the listener reference is stored.
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    viewRlModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_pt_xieyi, "method 'onViewClicked'");
    viewRlAboutPtXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_aboutme, "method 'onViewClicked'");
    viewRlAboutAboutme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tologinout, "method 'onViewClicked'");
    viewTvTologinout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to views from the torn-down layout.
    target.rlUnbindWx = null;
    target.llZxInviter = null;
    target.btToZx = null;
    target.rlAudioplaySetting = null;
    target.rlAudioplaySettingLine = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the activity.
    viewRlUnbindWx.setOnClickListener(null);
    viewRlUnbindWx = null;
    viewBtToZx.setOnClickListener(null);
    viewBtToZx = null;
    viewRlAudioplaySetting.setOnClickListener(null);
    viewRlAudioplaySetting = null;
    viewRlModifyPwd.setOnClickListener(null);
    viewRlModifyPwd = null;
    viewRlAboutPtXieyi.setOnClickListener(null);
    viewRlAboutPtXieyi = null;
    viewRlAboutAboutme.setOnClickListener(null);
    viewRlAboutAboutme = null;
    viewTvTologinout.setOnClickListener(null);
    viewTvTologinout = null;
  }
}
