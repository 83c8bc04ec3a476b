/*
 * Connects the views of the DevMachineListByScanAct screen to that activity's fields and click
 * handler. The constructor finds each view in the given tree by resource id, checks its type and
 * stores it in the matching activity field. The confirm button and the select-all checkbox also
 * get debounced click listeners that both call target.onViewClicked. unbind() clears every field
 * and removes those two listeners, and it can run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.shop_library.view.ScrollListView;

/**
 * Keeps the activity plus the two clickable views, so unbind() can detach their listeners after
 * the activity's own fields have been set to null.
 */
public class DevMachineListByScanAct_ViewBinding implements Unbinder {
  private DevMachineListByScanAct target;

  /**
   * Same object as target.btnConfirmTonext, held here so its listener can still be removed once
   * that field is cleared.
   */
  private View btnConfirmView;

  private View cbAllView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or every required lookup below fails.
   */
  @UiThread
  public DevMachineListByScanAct_ViewBinding(DevMachineListByScanAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevMachineListByScanAct_ViewBinding(final DevMachineListByScanAct target, View source) {
    // Stored first; unbind() relies on this reference being non-null to know the binding is still
    // live.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the stated class, and
    // the quoted description goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScrollListView.class);
    View view;
    // One lookup serves both the field and the click hookup, so its error description names both
    // the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
    target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous click's frame
    // has finished, which blocks double-submits on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, so the activity tells them apart by the id
        // of the view passed in p0.
        target.onViewClicked(p0);
      }
    });
    target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    // The checkbox is hooked up the same way as the button: a type-checked field plus a debounced
    // click that goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
    target.rlHbScanContent = Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.rlDevActivity = Utils.findRequiredViewAsType(source, R.id.rl_dev_activity, "field 'rlDevActivity'", RelativeLayout.class);
    target.tvJhjlXj = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_xj, "field 'tvJhjlXj'", TextView.class);
    target.tvJhjlJf = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_jf, "field 'tvJhjlJf'", TextView.class);
    target.rlJhjlbl = Utils.findRequiredViewAsType(source, R.id.rl_jhjlbl, "field 'rlJhjlbl'", RelativeLayout.class);
    target.tvDbjlXj = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_xj, "field 'tvDbjlXj'", TextView.class);
    target.tvDbjlJf = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_jf, "field 'tvDbjlJf'", TextView.class);
    target.rlDbjlbl = Utils.findRequiredViewAsType(source, R.id.rl_dbjlbl, "field 'rlDbjlbl'", RelativeLayout.class);
    target.llOnGengley = Utils.findRequiredViewAsType(source, R.id.ll_on_gengley, "field 'llOnGengley'", LinearLayout.class);
    target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
    target.atvCompanyName = Utils.findRequiredViewAsType(source, R.id.atv_company_name, "field 'atvCompanyName'", AutoHorizontalItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable while this.target is nulled, and a second unbind()
    // call fails fast here.
    DevMachineListByScanAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.btnConfirmTonext = null;
    target.tvHasValue = null;
    target.cbAllDevactivesCheck = null;
    target.tvHasTitle = null;
    target.rlHbScanContent = null;
    target.tvActivityName = null;
    target.rlDevActivity = null;
    target.tvJhjlXj = null;
    target.tvJhjlJf = null;
    target.rlJhjlbl = null;
    target.tvDbjlXj = null;
    target.tvDbjlJf = null;
    target.rlDbjlbl = null;
    target.llOnGengley = null;
    target.llItemContainer = null;
    target.atvCompanyName = null;

    // Listeners are removed through the saved views rather than through the activity fields, which
    // were already nulled above.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
