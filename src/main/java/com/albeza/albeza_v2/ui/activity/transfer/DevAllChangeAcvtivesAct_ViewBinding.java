/*
 * Connects the activity's layout views to its fields and routes clicks on the two scan icons, the
 * activity row and the change button to onViewClicked. Every lookup is required and fails if the
 * id is absent or of another type, so the constructor has to run after the activity's content is
 * set. unbind reverses the work: it nulls each field and detaches the four click listeners, and it
 * can run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class DevAllChangeAcvtivesAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and treats null as the sign that bindings were already
   * cleared.
   */
  private DevAllChangeAcvtivesAct target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View ivScanBeginView;

  private View ivScanEndView;

  private View rlDevActiveContainerView;

  private View cbtnChangeDevActivesView;

  @UiThread
  public DevAllChangeAcvtivesAct_ViewBinding(DevAllChangeAcvtivesAct target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevAllChangeAcvtivesAct_ViewBinding(final DevAllChangeAcvtivesAct target, View source) {
    this.target = target;

    View view;
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
    target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
    ivScanBeginView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    ivScanEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    target.tvDevActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_title, "field 'tvDevActivesTitle'", TextView.class);
    target.tvDevActivesValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_value, "field 'tvDevActivesValue'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_active_container, "field 'rlDevActiveContainer' and method 'onViewClicked'");
    target.rlDevActiveContainer = Utils.castView(view, R.id.rl_dev_active_container, "field 'rlDevActiveContainer'", RelativeLayout.class);
    rlDevActiveContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives' and method 'onViewClicked'");
    target.cbtnChangeDevActives = Utils.castView(view, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives'", CustomButton.class);
    cbtnChangeDevActivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDevtypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_devtype_container, "field 'llDevtypeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevAllChangeAcvtivesAct target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightTitle = null;
    target.toolbar = null;
    target.etBeginSn = null;
    target.ivScanBegin = null;
    target.etEndSn = null;
    target.ivScanEnd = null;
    target.llLianhaoSend = null;
    target.tvDevTypeValue = null;
    target.tvDevActivesTitle = null;
    target.tvDevActivesValue = null;
    target.ivActiveType = null;
    target.rlDevActiveContainer = null;
    target.cbtnChangeDevActives = null;
    target.llDevtypeContainer = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    ivScanBeginView.setOnClickListener(null);
    ivScanBeginView = null;
    ivScanEndView.setOnClickListener(null);
    ivScanEndView = null;
    rlDevActiveContainerView.setOnClickListener(null);
    rlDevActiveContainerView = null;
    cbtnChangeDevActivesView.setOnClickListener(null);
    cbtnChangeDevActivesView = null;
  }
}
