/*
 * Binds the toolbar views, address list, add button and empty-state layout of a RecevingAddressAct
 * to its fields, and clears them again. No click listeners are set here; the activity wires its
 * own clicks. unbind works once and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class RecevingAddressAct_ViewBinding implements Unbinder {
  private RecevingAddressAct target;

  @UiThread
  public RecevingAddressAct_ViewBinding(RecevingAddressAct target) {
    // Searches the whole decor view of the activity's window for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecevingAddressAct_ViewBinding(RecevingAddressAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addressListView = Utils.findRequiredViewAsType(source, R.id.address_listView, "field 'addressListView'", ListView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'addBtn'", Button.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecevingAddressAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    // Each field is reset, so the activity holds no views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.addressListView = null;
    target.addBtn = null;
    target.llNotData = null;
  }
}
