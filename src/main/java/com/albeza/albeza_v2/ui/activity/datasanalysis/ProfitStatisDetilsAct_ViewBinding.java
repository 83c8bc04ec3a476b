/*
 * Connects ProfitStatisDetilsAct's annotated view fields to the views found by ID under a root
 * view, and sends clicks on ll_select through a debouncing listener to onViewClicked. The
 * single-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set. unbind nulls every bound field, detaches the click listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitStatisDetilsAct_ViewBinding implements Unbinder {
  private ProfitStatisDetilsAct target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewLlSelect;

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(ProfitStatisDetilsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(final ProfitStatisDetilsAct target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll_count_num = Utils.findRequiredViewAsType(source, R.id.ll_count_num, "field 'll_count_num'", LinearLayout.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
    View view;
    // findRequiredView throws if the layout has no view with this ID, so layout and field must
    // stay in step.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisDetilsAct target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ll_count_num = null;
    target.tvCountNum = null;
    target.tvCountNumMoney = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
