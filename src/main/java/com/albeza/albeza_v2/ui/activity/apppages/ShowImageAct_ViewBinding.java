/*
 * Binds ShowImageAct's six view fields to required views found by id under the given source: the
 * toolbar, its title and side text views, and the image view. Each lookup also checks the view's
 * type. unbind clears target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class ShowImageAct_ViewBinding implements Unbinder {
  private ShowImageAct target;

  @UiThread
  public ShowImageAct_ViewBinding(ShowImageAct target) {
    // Uses the activity's decor view as the search root, so ids anywhere in the window, the
    // toolbar included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageAct_ViewBinding(ShowImageAct target, View source) {
    this.target = target;

    // iv_back is bound as a TextView to match the field's declared type, so a layout that uses
    // another view type fails here instead of at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivAboutUs = null;
  }
}
