/*
 * Binds ivBack, tvTitle and videoView of VideoPlayAct by id, from a given root or from the window
 * decor view, and checks each against its declared type. unbind nulls them again and throws
 * IllegalStateException if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class VideoPlayAct_ViewBinding implements Unbinder {
  private VideoPlayAct boundActivity;

  @UiThread
  public VideoPlayAct_ViewBinding(VideoPlayAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayAct_ViewBinding(VideoPlayAct target, View source) {
    this.boundActivity = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayAct target = this.boundActivity;
    // The null reference left by an earlier unbind is what makes this check fail on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.videoView = null;
  }
}
