/*
 * Binds the nickname input field of UpdateNicknameAct and routes clicks on the confirm button to
 * its onViewClicked, then undoes both in unbind.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.R;

public class UpdateNicknameAct_ViewBinding implements Unbinder {
  private UpdateNicknameAct target;

  private View viewBtnConfirm;

  @UiThread
  public UpdateNicknameAct_ViewBinding(UpdateNicknameAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNicknameAct_ViewBinding(final UpdateNicknameAct target, View source) {
    this.target = target;

    target.let_nickName = Utils.findRequiredViewAsType(source, R.id.let_nickName, "field 'let_nickName'", LabelEditText.class);
    // The button is found only to attach the listener, so the activity has no field for it; the
    // view is kept here for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a second call throws, then nulls the input field and detaches the
   * button's listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateNicknameAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.let_nickName = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
