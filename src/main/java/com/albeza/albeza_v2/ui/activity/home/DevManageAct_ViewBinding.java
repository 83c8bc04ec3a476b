/*
 * Looks up a DevManageAct's views by resource id and stores them in its fields. Five container
 * views also get debounced click listeners that all forward to the activity's onViewClicked. The
 * constructor does the binding, and unbind undoes it exactly once. Between those two calls, the
 * binding holds the target and its own references to the five clickable views. It needs those
 * references so it can detach the listeners after the activity's fields are nulled.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;

public class DevManageAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how a repeated
   * unbind is detected.
   */
  private DevManageAct target;

  /**
   * These are private copies of the five clickable views, independent of the activity's fields, so
   * unbind can still reach them to remove listeners.
   */
  private View llDevAllContainerView;
  private View rlDevBeactivesContainerView;
  private View rlDevUnderassContainerView;
  private View rlDevOverassContainerView;
  private View rlDevActivationView;

  @UiThread
  public DevManageAct_ViewBinding(DevManageAct target) {
    // Uses the window's decor view as the search root, so every id in the activity's whole view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageAct_ViewBinding(final DevManageAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // text names the field in that error.
    target.gvDevMenu = Utils.findRequiredViewAsType(source, R.id.gv_dev_menu, "field 'gvDevMenu'", ScrollGridView.class);
    target.llDevTopCoantainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_top_coantainer, "field 'llDevTopCoantainer'", LinearLayout.class);
    target.llMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'llMenuContainer'", LinearLayout.class);
    target.tvDevallTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_devall_total_value, "field 'tvDevallTotalValue'", TextView.class);
    target.devDjhValue = Utils.findRequiredViewAsType(source, R.id.dev_djh_value, "field 'devDjhValue'", TextView.class);
    target.devDbkhzNumber = Utils.findRequiredViewAsType(source, R.id.dev_dbkhz_number, "field 'devDbkhzNumber'", TextView.class);
    target.devKhjeNumber = Utils.findRequiredViewAsType(source, R.id.dev_khje_number, "field 'devKhjeNumber'", TextView.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollViewLayout'", ScrollView.class);
    // Finding and casting are separate steps here so the untyped View can be saved for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_dev_all_container, "field 'llDevAllContainer' and method 'onViewClicked'");
    target.llDevAllContainer = Utils.castView(view, R.id.ll_dev_all_container, "field 'llDevAllContainer'", LinearLayout.class);
    llDevAllContainerView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five containers share this handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer' and method 'onViewClicked'");
    target.rlDevBeactivesContainer = Utils.castView(view, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer'", RelativeLayout.class);
    rlDevBeactivesContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer' and method 'onViewClicked'");
    target.rlDevUnderassContainer = Utils.castView(view, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer'", RelativeLayout.class);
    rlDevUnderassContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer' and method 'onViewClicked'");
    target.rlDevOverassContainer = Utils.castView(view, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer'", RelativeLayout.class);
    rlDevOverassContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error text uses the underscore name, matching the field name exactly as declared on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_dev_activation, "field 'rl_dev_activation' and method 'onViewClicked'");
    target.rl_dev_activation = Utils.castView(view, R.id.rl_dev_activation, "field 'rl_dev_activation'", RelativeLayout.class);
    rlDevActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a display-only view; no listener is attached, so unbind only nulls the field.
    target.dev_activation_number = Utils.findRequiredViewAsType(source, R.id.dev_activation_number, "field 'dev_activation_number'", TextView.class);
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevManageAct target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the null check above catches any repeat call.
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

    // Detaching listeners stops the views from calling back into the activity after unbind; the
    // saved references are used because the activity's own fields were nulled above.
    llDevAllContainerView.setOnClickListener(null);
    llDevAllContainerView = null;
    rlDevBeactivesContainerView.setOnClickListener(null);
    rlDevBeactivesContainerView = null;
    rlDevUnderassContainerView.setOnClickListener(null);
    rlDevUnderassContainerView = null;
    rlDevOverassContainerView.setOnClickListener(null);
    rlDevOverassContainerView = null;
    rlDevActivationView.setOnClickListener(null);
    rlDevActivationView = null;
  }
}
