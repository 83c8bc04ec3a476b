/*
 * Binds the recipient-chooser activity's view fields to the views in its layout and clears them
 * again. The one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor looks up each view by resource id and assigns it directly into the activity's
 * package-visible fields, so the layout must already be set when either runs. unbind() nulls the
 * same fields and works once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTransferTerminalChooseRecipientAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind(); null afterwards marks this binding as used up.
   */
  private DevTransferTerminalChooseRecipientAct target;

  @UiThread
  public DevTransferTerminalChooseRecipientAct_ViewBinding(
      DevTransferTerminalChooseRecipientAct target) {
    // The decor view is the root of the whole window, so ids are searched across the toolbar and
    // the content area alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTransferTerminalChooseRecipientAct_ViewBinding(
      DevTransferTerminalChooseRecipientAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'listView'", ListView.class);
    target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
    target.ll_top_title = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'll_top_title'", LinearLayout.class);
    // Looked up without a class, so the field receives a plain View.
    target.view_line_style = Utils.findRequiredView(source, R.id.view_line_style, "field 'view_line_style'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevTransferTerminalChooseRecipientAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind() fails the null check above
    // instead of running again.
    this.target = null;

    target.toolbar = null;
    target.etInput = null;
    target.listView = null;
    target.ivClearChacha = null;
    target.ll_top_title = null;
    target.view_line_style = null;
    target.refreshLayout = null;
    target.rlBottomConfim = null;
    target.ctbCancel = null;
    target.ctbOk = null;
  }
}
