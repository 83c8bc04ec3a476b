/*
 * Binds the views of a PromoteCheckAct to its fields and routes clicks on four views to the
 * activity's single onViewClicked handler. The constructor looks up each required view by resource
 * id and casts it to the field's type. ButterKnife's Utils throws if a view is missing or has the
 * wrong type, and the quoted field description appears in that error. The four clickable views are
 * also kept in this binding's own fields. That lets unbind detach their listeners after it has
 * nulled the activity's fields. unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

public class PromoteCheckAct_ViewBinding implements Unbinder {
  private PromoteCheckAct target;

  /**
   * Clickable views are kept here as well as in the activity. unbind clears the activity's fields
   * first and still needs these references to remove the listeners.
   */
  private View ctnActiveQueryView;

  private View ctnDevQueryView;

  private View scanSnSelectIconView;

  private View scanSnSelectLayoutView;

  @UiThread
  public PromoteCheckAct_ViewBinding(PromoteCheckAct target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteCheckAct_ViewBinding(final PromoteCheckAct target, View source) {
    this.target = target;

    View view;
    target.llAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_all_container, "field 'llAllContainer'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.llDevContent = Utils.findRequiredViewAsType(source, R.id.ll_dev_content, "field 'llDevContent'", LinearLayout.class);
    target.llActiveContent = Utils.findRequiredViewAsType(source, R.id.ll_active_content, "field 'llActiveContent'", LinearLayout.class);
    target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
    target.tvTopActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_active_title, "field 'tvTopActiveTitle'", TextView.class);
    target.etActiveCheck = Utils.findRequiredViewAsType(source, R.id.et_active_check, "field 'etActiveCheck'", EditText.class);
    target.tvTopDevTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_dev_title, "field 'tvTopDevTitle'", TextView.class);
    target.etDevCheck = Utils.findRequiredViewAsType(source, R.id.et_dev_check, "field 'etDevCheck'", EditText.class);
    target.tvCheckdevBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_checkdev_bottom_msg, "field 'tvCheckdevBottomMsg'", TextView.class);
    target.owvCheckActive = Utils.findRequiredViewAsType(source, R.id.owv_check_active, "field 'owvCheckActive'", OriginalWebView.class);
    target.llCheckactiveBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_checkactive_bottom_content, "field 'llCheckactiveBottomContent'", LinearLayout.class);
    target.llCheckdevBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_checkdev_bottom_content, "field 'llCheckdevBottomContent'", LinearLayout.class);
    target.tvCheckactiveBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkactive_bottom_title, "field 'tvCheckactiveBottomTitle'", TextView.class);
    target.tvCheckdevBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkdev_bottom_title, "field 'tvCheckdevBottomTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.ctn_active_query, "field 'ctnActiveQuery' and method 'onViewClicked'");
    target.ctnActiveQuery = Utils.castView(view, R.id.ctn_active_query, "field 'ctnActiveQuery'", CustomButton.class);
    ctnActiveQueryView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one's
    // reset has run. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view, so the handler must tell
        // the sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctn_dev_query, "field 'ctnDevQuery' and method 'onViewClicked'");
    target.ctnDevQuery = Utils.castView(view, R.id.ctn_dev_query, "field 'ctnDevQuery'", CustomButton.class);
    ctnDevQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the layout below have no field in the activity. They are bound only for their
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "method 'onViewClicked'");
    scanSnSelectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_sn_select, "method 'onViewClicked'");
    scanSnSelectLayoutView = view;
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
    PromoteCheckAct target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.llAllContainer = null;
    target.tabLayout = null;
    target.llDevContent = null;
    target.llActiveContent = null;
    target.rlTablayoutContainer = null;
    target.tvTopActiveTitle = null;
    target.etActiveCheck = null;
    target.tvTopDevTitle = null;
    target.etDevCheck = null;
    target.tvCheckdevBottomMsg = null;
    target.owvCheckActive = null;
    target.llCheckactiveBottomContent = null;
    target.llCheckdevBottomContent = null;
    target.tvCheckactiveBottomTitle = null;
    target.tvCheckdevBottomTitle = null;
    target.ctnActiveQuery = null;
    target.ctnDevQuery = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping it
    // reachable after unbind.
    ctnActiveQueryView.setOnClickListener(null);
    ctnActiveQueryView = null;
    ctnDevQueryView.setOnClickListener(null);
    ctnDevQueryView = null;
    scanSnSelectIconView.setOnClickListener(null);
    scanSnSelectIconView = null;
    scanSnSelectLayoutView.setOnClickListener(null);
    scanSnSelectLayoutView = null;
  }
}
