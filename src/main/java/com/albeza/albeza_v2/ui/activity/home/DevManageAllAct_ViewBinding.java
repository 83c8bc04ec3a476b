/*
 * Looks up each view of DevManageAllAct by resource id under a root view, casts it to the field's
 * type and assigns it, then wires three clickable views to the single onViewClicked handler. The
 * constructor and unbind work as a pair: the constructor stores the target and the three clicked
 * views, and unbind uses those stored references to null every field and detach the listeners.
 * Utils.findRequiredView throws when an id is absent from the layout, so the layout and this field
 * list must change together.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.R;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/**
 * Binds the @BindView fields and @OnClick methods of DevManageAllAct from its layout.
 */
public class DevManageAllAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private DevManageAllAct target;

  /**
   * These three views are kept only so unbind can remove their click listeners after the target's
   * fields have been nulled.
   */
  private View viewLlSelect;
  private View viewCbAllDevactivesCheck;
  private View viewBtnConfirmTochange;

  /**
   * Searches the activity's window decor view, so the content layout must already be set or the
   * required lookups throw.
   */
  @UiThread
  public DevManageAllAct_ViewBinding(DevManageAllAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is assigned here in layout order; a missing id or a view of the wrong class fails
   * right here rather than later at first use.
   */
  @UiThread
  public DevManageAllAct_ViewBinding(final DevManageAllAct target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast for the field, kept for unbind, then given
    // a listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method with the clicked view, so the handler has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvCheckall = Utils.findRequiredViewAsType(source, R.id.tv_checkall, "field 'tvCheckall'", TextView.class);
    target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    target.lvDataDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_dev_query, "field 'lvDataDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlBottomChangeContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_change_container, "field 'rlBottomChangeContainer'", RelativeLayout.class);
    // The select-all checkbox follows the same find, cast, store and listen steps as llSelect.
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    viewCbAllDevactivesCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_tochange, "field 'btnConfirmTochange' and method 'onViewClicked'");
    target.btnConfirmTochange = Utils.castView(view, R.id.btn_confirm_tochange, "field 'btnConfirmTochange'", Button.class);
    viewBtnConfirmTochange = view;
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
    DevManageAllAct target = this.target;
    // A second call finds target already null and throws, before touching any of the released
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated unbind fail fast instead of
    // nulling fields twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.llSelect = null;
    target.ivSelectIcon = null;
    target.rlTopCountNum = null;
    target.tvCheckall = null;
    target.tvHasValue = null;
    target.lvDataDevQuery = null;
    target.refreshLayout = null;
    target.rlContentLayout = null;
    target.tvNoData = null;
    target.rlBottomChangeContainer = null;
    target.cbAllDevactivesCheck = null;
    target.btnConfirmTochange = null;

    // The anonymous listeners hold a reference to the activity, so removing them stops the views
    // from keeping it reachable after unbinding.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewCbAllDevactivesCheck.setOnClickListener(null);
    viewCbAllDevactivesCheck = null;
    viewBtnConfirmTochange.setOnClickListener(null);
    viewBtnConfirmTochange = null;
  }
}
