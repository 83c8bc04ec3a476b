/*
 * Binds the three views PublicQrcodeAct needs, the rounded QR code image, the account name text
 * and the copy icon, each found by id and checked against its expected type. The one-argument
 * constructor looks them up under the activity's decor view. unbind clears its target before
 * nulling the three fields, so a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

public class PublicQrcodeAct_ViewBinding implements Unbinder {
  private PublicQrcodeAct target;

  @UiThread
  public PublicQrcodeAct_ViewBinding(PublicQrcodeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicQrcodeAct_ViewBinding(PublicQrcodeAct target, View source) {
    this.target = target;

    // Requires the custom rounded image view class at this id, not a plain ImageView.
    target.ivPublicAccountCode = Utils.findRequiredViewAsType(source, R.id.iv_public_account_code, "field 'ivPublicAccountCode'", CustomRoundAngleImageView.class);
    target.tvPublicAccountName = Utils.findRequiredViewAsType(source, R.id.tv_public_account_name, "field 'tvPublicAccountName'", TextView.class);
    target.ivPublicAccountNameTocopy = Utils.findRequiredViewAsType(source, R.id.iv_public_account_name_tocopy, "field 'ivPublicAccountNameTocopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicQrcodeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPublicAccountCode = null;
    target.tvPublicAccountName = null;
    target.ivPublicAccountNameTocopy = null;
  }
}
