/*
 * Connects VoicePlaySettingActivity's fields and click handler to its layout, and undoes this in
 * unbind. Both the launcher row and the notification row forward clicks to onViewClicked, which
 * branches on the clicked view's id. The notification row has no field in the activity, so its
 * view is kept here only so its listener can be detached later.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class VoicePlaySettingActivity_ViewBinding implements Unbinder {
  private VoicePlaySettingActivity target;

  /**
   * Kept so unbind can remove this view's listener after the activity's own field has been nulled.
   */
  private View rlLancherView;

  private View rlNoticeView;

  @UiThread
  public VoicePlaySettingActivity_ViewBinding(VoicePlaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoicePlaySettingActivity_ViewBinding(final VoicePlaySettingActivity target, View source) {
    this.target = target;

    target.tvNoticeStatus = Utils.findRequiredViewAsType(source, R.id.tv_notice_status, "field 'tvNoticeStatus'", TextView.class);
    target.tvLancherStatus = Utils.findRequiredViewAsType(source, R.id.tv_lancher_status, "field 'tvLancherStatus'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvLancherTitle = Utils.findRequiredViewAsType(source, R.id.tv_lancher_title, "field 'tvLancherTitle'", TextView.class);
    target.owvHomeSettting = Utils.findRequiredViewAsType(source, R.id.owv_home_settting, "field 'owvHomeSettting'", OriginalWebView.class);
    View view;
    // One lookup serves both the field and the click route, so the stored view is the one that
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_lancher, "field 'rlLancher' and method 'onViewClicked'");
    target.rlLancher = Utils.castView(view, R.id.rl_lancher, "field 'rlLancher'", RelativeLayout.class);
    rlLancherView = view;
    // The debouncing listener passes the click to doClick, which forwards the view so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
    rlNoticeView = view;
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
    VoicePlaySettingActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeStatus = null;
    target.tvLancherStatus = null;
    target.tvNoticeTitle = null;
    target.tvLancherTitle = null;
    target.owvHomeSettting = null;
    target.rlLancher = null;

    // Removing the listeners stops these views from referencing the activity through the anonymous
    // listener classes.
    rlLancherView.setOnClickListener(null);
    rlLancherView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
  }
}
