/*
 * Connects PermissionManagementAct's four status text fields and four clickable permission rows to
 * its layout. Each row gets a DebouncingOnClickListener that forwards to onViewClicked with the
 * tapped view, and the activity switches on that view's id. The row views are kept in fields so
 * that unbind can remove their listeners. unbind fails if the binding was already cleared.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class PermissionManagementAct_ViewBinding implements Unbinder {
  private PermissionManagementAct target;

  /**
   * Held only so that unbind can detach the click listeners set in the constructor.
   */
  private View photoView;
  private View storageView;
  private View locationView;
  private View noticeView;

  @UiThread
  public PermissionManagementAct_ViewBinding(PermissionManagementAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionManagementAct_ViewBinding(final PermissionManagementAct target, View source) {
    this.target = target;

    target.tvPhotoToset = Utils.findRequiredViewAsType(source, R.id.tv_photo_toset, "field 'tvPhotoToset'", TextView.class);
    target.tvStorageToset = Utils.findRequiredViewAsType(source, R.id.tv_storage_toset, "field 'tvStorageToset'", TextView.class);
    target.tvLocationToset = Utils.findRequiredViewAsType(source, R.id.tv_location_toset, "field 'tvLocationToset'", TextView.class);
    target.tvNoticeToset = Utils.findRequiredViewAsType(source, R.id.tv_notice_toset, "field 'tvNoticeToset'", TextView.class);
    // One local variable is reused for each row; it is saved into that row's field before its
    // listener is attached, so unbind can reach every row later.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_photo_permission, "method 'onViewClicked'");
    photoView = view;
    // DebouncingOnClickListener drops a click that comes right after another accepted one, so a
    // quick double tap opens settings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped row view itself, so onViewClicked can tell the rows apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_storage_permission, "method 'onViewClicked'");
    storageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location_permission, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice_permission, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionManagementAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhotoToset = null;
    target.tvStorageToset = null;
    target.tvLocationToset = null;
    target.tvNoticeToset = null;

    // The anonymous listeners capture target, so clearing them drops the row views' references to
    // the activity along with the stored views.
    photoView.setOnClickListener(null);
    photoView = null;
    storageView.setOnClickListener(null);
    storageView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}
