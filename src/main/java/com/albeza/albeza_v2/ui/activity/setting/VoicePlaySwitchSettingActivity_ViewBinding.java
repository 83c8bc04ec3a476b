/*
 * Wires VoicePlaySwitchSettingActivity to its layout. bt_sk is stored in btSk and also routed to
 * onViewClicked, while tv_to_voicepaly gets only the click route. unbind nulls the field and
 * removes both listeners. It may run once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class VoicePlaySwitchSettingActivity_ViewBinding implements Unbinder {
  private VoicePlaySwitchSettingActivity target;

  private View btSkView;

  /**
   * Held only so unbind can detach this view's listener, because the activity has no field for it.
   */
  private View tvToVoicePlayView;

  @UiThread
  public VoicePlaySwitchSettingActivity_ViewBinding(VoicePlaySwitchSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoicePlaySwitchSettingActivity_ViewBinding(final VoicePlaySwitchSettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_sk, "field 'btSk' and method 'onViewClicked'");
    target.btSk = Utils.castView(view, R.id.bt_sk, "field 'btSk'", Button.class);
    btSkView = view;
    // Clicks reach onViewClicked through this debouncing listener, and ClickGuard in the activity
    // checks them again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_voicepaly, "method 'onViewClicked'");
    tvToVoicePlayView = view;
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
    VoicePlaySwitchSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSk = null;

    // Detaching the listeners drops the references from these views back to the activity.
    btSkView.setOnClickListener(null);
    btSkView = null;
    tvToVoicePlayView.setOnClickListener(null);
    tvToVoicePlayView = null;
  }
}
