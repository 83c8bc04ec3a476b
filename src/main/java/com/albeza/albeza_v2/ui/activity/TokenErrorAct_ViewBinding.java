/*
 * Connects TokenErrorAct's @BindView fields to views found by id in a source view, by default the
 * window's decor view. A missing view or one of the wrong type makes the lookup throw with the
 * field's name. unbind nulls all six fields and throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class TokenErrorAct_ViewBinding implements Unbinder {
  private TokenErrorAct target;

  @UiThread
  public TokenErrorAct_ViewBinding(TokenErrorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenErrorAct_ViewBinding(TokenErrorAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // lineTView is declared as a plain View, so it is looked up without a type check.
    target.lineTView = Utils.findRequiredView(source, R.id.line_t_view, "field 'lineTView'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.messageGroup = Utils.findRequiredViewAsType(source, R.id.messageGroup, "field 'messageGroup'", LinearLayout.class);
    target.tvOneOk = Utils.findRequiredViewAsType(source, R.id.tv_one_ok, "field 'tvOneOk'", TextView.class);
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a repeated unbind throw rather than run twice.
    TokenErrorAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.lineTView = null;
    target.message = null;
    target.messageGroup = null;
    target.tvOneOk = null;
    target.btnOne = null;
  }
}
