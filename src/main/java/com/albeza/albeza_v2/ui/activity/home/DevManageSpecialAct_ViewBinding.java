/*
 * Connects DevManageSpecialAct's view fields and click handler to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the activity's package-visible
 * fields. It also wires five clickable containers to onViewClicked through debouncing listeners
 * and keeps those views for later. unbind reverses this: it nulls the activity's view fields,
 * detaches the five listeners and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;

public class DevManageSpecialAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private DevManageSpecialAct target;

  /**
   * The five clickable views are held only so unbind can remove their click listeners.
   */
  private View viewDevAllContainer;

  private View viewDevBeactivesContainer;

  private View viewDevActivation;

  private View viewDevUnderassContainer;

  private View viewDevOverassContainer;

  @UiThread
  public DevManageSpecialAct_ViewBinding(DevManageSpecialAct target) {
    // Binds against the activity's whole decor view, so ids anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageSpecialAct_ViewBinding(final DevManageSpecialAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong type, naming the
    // field in the message. A bad layout therefore fails during binding rather than at first use.
    target.gvDevMenu = Utils.findRequiredViewAsType(source, R.id.gv_dev_menu, "field 'gvDevMenu'", ScrollGridView.class);
    target.llDevTopCoantainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_top_coantainer, "field 'llDevTopCoantainer'", LinearLayout.class);
    target.llMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'llMenuContainer'", LinearLayout.class);
    target.tvDevallTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_devall_total_value, "field 'tvDevallTotalValue'", TextView.class);
    target.devDjhValue = Utils.findRequiredViewAsType(source, R.id.dev_djh_value, "field 'devDjhValue'", TextView.class);
    target.devDbkhzNumber = Utils.findRequiredViewAsType(source, R.id.dev_dbkhz_number, "field 'devDbkhzNumber'", TextView.class);
    target.devKhjeNumber = Utils.findRequiredViewAsType(source, R.id.dev_khje_number, "field 'devKhjeNumber'", TextView.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollViewLayout'", ScrollView.class);
    // Clickable views are found untyped first so one lookup serves both the listener and the
    // field. The view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.ll_dev_all_container, "field 'llDevAllContainer' and method 'onViewClicked'");
    target.llDevAllContainer = Utils.castView(view, R.id.ll_dev_all_container, "field 'llDevAllContainer'", LinearLayout.class);
    viewDevAllContainer = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer' and method 'onViewClicked'");
    target.rlDevBeactivesContainer = Utils.castView(view, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer'", RelativeLayout.class);
    viewDevBeactivesContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer' and method 'onViewClicked'");
    target.rlDevUnderassContainer = Utils.castView(view, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer'", RelativeLayout.class);
    viewDevUnderassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer' and method 'onViewClicked'");
    target.rlDevOverassContainer = Utils.castView(view, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer'", RelativeLayout.class);
    viewDevOverassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_activation, "field 'rl_dev_activation' and method 'onViewClicked'");
    target.rl_dev_activation = Utils.castView(view, R.id.rl_dev_activation, "field 'rl_dev_activation'", RelativeLayout.class);
    viewDevActivation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dev_activation_number = Utils.findRequiredViewAsType(source, R.id.dev_activation_number, "field 'dev_activation_number'", TextView.class);
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevManageSpecialAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvDevMenu = null;
    target.llDevTopCoantainer = null;
    target.llMenuContainer = null;
    target.tvDevallTotalValue = null;
    target.devDjhValue = null;
    target.devDbkhzNumber = null;
    target.devKhjeNumber = null;
    target.scrollViewLayout = null;
    target.llDevAllContainer = null;
    target.rlDevBeactivesContainer = null;
    target.rlDevUnderassContainer = null;
    target.rlDevOverassContainer = null;
    target.rl_dev_activation = null;
    target.dev_activation_number = null;
    target.tvMenuTitle = null;
    target.ivBack = null;
    target.toolbar = null;

    // Clearing the listeners releases the anonymous listeners that capture the activity, so these
    // views no longer hold a reference to it.
    viewDevAllContainer.setOnClickListener(null);
    viewDevAllContainer = null;
    viewDevBeactivesContainer.setOnClickListener(null);
    viewDevBeactivesContainer = null;
    viewDevUnderassContainer.setOnClickListener(null);
    viewDevUnderassContainer = null;
    viewDevOverassContainer.setOnClickListener(null);
    viewDevOverassContainer = null;
    viewDevActivation.setOnClickListener(null);
    viewDevActivation = null;
  }
}
