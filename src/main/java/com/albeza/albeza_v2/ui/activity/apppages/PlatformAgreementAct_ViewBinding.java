/*
 * Binds PlatformAgreementAct's listView field to the required ListView in its layout and clears it
 * again on unbind. The one-argument constructor searches under the activity's decor view. unbind
 * works only once, because a second call finds target null and throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class PlatformAgreementAct_ViewBinding implements Unbinder {
  private PlatformAgreementAct target;

  @UiThread
  public PlatformAgreementAct_ViewBinding(PlatformAgreementAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformAgreementAct_ViewBinding(PlatformAgreementAct target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a ListView, and names the field
    // in the error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.xieyi_lsitview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformAgreementAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
