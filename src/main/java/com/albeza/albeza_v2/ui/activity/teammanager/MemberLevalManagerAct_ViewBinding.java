/*
 * Binds MemberLevalManagerAct's four views by id and casts each to its declared type, throwing
 * IllegalStateException if one is missing or of the wrong type. unbind nulls the four fields and
 * may run only once: it clears the activity reference before the fields and throws when that
 * reference is already null.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class MemberLevalManagerAct_ViewBinding implements Unbinder {
  private MemberLevalManagerAct activity;

  @UiThread
  public MemberLevalManagerAct_ViewBinding(MemberLevalManagerAct target) {
    // Looks up from the decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLevalManagerAct target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.autoNowLeval = null;
    target.autoProtectTime = null;
    target.cbtnComfire = null;
    target.tvChangeLevel = null;
  }

  @UiThread
  public MemberLevalManagerAct_ViewBinding(MemberLevalManagerAct target, View source) {
    this.activity = target;

    // None of these views gets a click listener here, so unbind has no listeners to remove.
    target.autoNowLeval = Utils.findRequiredViewAsType(source, R.id.auto_now_leval, "field 'autoNowLeval'", AutoHorizontalItemView.class);
    target.autoProtectTime = Utils.findRequiredViewAsType(source, R.id.auto_protect_time, "field 'autoProtectTime'", AutoHorizontalItemView.class);
    target.cbtnComfire = Utils.findRequiredViewAsType(source, R.id.cbtn_comfire, "field 'cbtnComfire'", CustomButton.class);
    target.tvChangeLevel = Utils.findRequiredViewAsType(source, R.id.tv_change_level, "field 'tvChangeLevel'", TextView.class);
  }
}
