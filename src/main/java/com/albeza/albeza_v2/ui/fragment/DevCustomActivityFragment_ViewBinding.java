/*
 * Binds the custom-activity fragment's list, refresh layout, labels and checkbox to its fields.
 * Clicks on the select row, the confirm button and the select-all checkbox all go to one
 * onViewClicked method, which has to tell them apart by the view it receives. Each clickable view
 * is also kept in its own field so unbind can detach its listener. unbind nulls every bound field
 * and throws if it is called twice.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class DevCustomActivityFragment_ViewBinding implements Unbinder {
  private DevCustomActivityFragment target;

  /**
   * These three fields keep the clickable views so unbind can clear their listeners after the
   * fragment's fields are nulled.
   */
  private View viewLlSelect;

  private View viewBtnConfirmTonext;

  private View viewCbAllDevactivesCheck;

  @UiThread
  public DevCustomActivityFragment_ViewBinding(final DevCustomActivityFragment target,
      View source) {
    this.target = target;

    // One local variable is reused for each clickable view; each is cast after lookup, and a
    // missing id or a wrong widget type throws with the quoted description.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
    target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
    viewBtnConfirmTonext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    // The checkbox gets a click listener rather than a checked-change listener: the box toggles
    // itself when tapped, and then onViewClicked runs unless the click is debounced.
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    viewCbAllDevactivesCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevCustomActivityFragment target = this.target;
    // Throws on a second call, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelect = null;
    target.dropDownView = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.btnConfirmTonext = null;
    target.tvHasValue = null;
    target.cbAllDevactivesCheck = null;
    target.tvDevTeamTotalnum = null;
    target.tvHasTitle = null;

    // Detaching each listener releases the anonymous classes, each of which holds the fragment.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewBtnConfirmTonext.setOnClickListener(null);
    viewBtnConfirmTonext = null;
    viewCbAllDevactivesCheck.setOnClickListener(null);
    viewCbAllDevactivesCheck = null;
  }
}
