/*
 * Binds ManageAddressAct's view fields by id and clears them in unbind. No click listeners are set
 * here; the activity wires its own clicks in eventOnClick, so this class only handles lookup and
 * release.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomCheckBox;

public class ManageAddressAct_ViewBinding implements Unbinder {
  private ManageAddressAct activity;

  @UiThread
  public ManageAddressAct_ViewBinding(ManageAddressAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddressAct_ViewBinding(ManageAddressAct target, View source) {
    this.activity = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'button'", Button.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.tvProAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_address, "field 'tvProAddress'", TextView.class);
    target.rlProvince = Utils.findRequiredViewAsType(source, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    target.etDetAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetAddress'", EditText.class);
    // Cast to the app's CustomCheckBox, so the layout view with id checkbox must be that class for
    // the cast to succeed.
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cbDefault'", CustomCheckBox.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressAct target = activity;
    // Clearing activity first makes a second unbind throw; the thirteen fields nulled below match
    // the thirteen bound in the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.button = null;
    target.etReceiver = null;
    target.etContact = null;
    target.tvProAddress = null;
    target.rlProvince = null;
    target.etDetAddress = null;
    target.cbDefault = null;
    target.tv_delete = null;
  }
}
