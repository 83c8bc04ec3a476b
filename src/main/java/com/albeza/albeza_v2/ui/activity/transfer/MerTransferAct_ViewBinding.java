/*
 * Binds MerTransferAct's view fields to views found under a root view and sends clicks on four of
 * them to onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * Each click listener is ButterKnife's debouncing listener, which ignores a click that follows
 * another too closely. The four clickable views are kept in fields so that unbind can detach their
 * listeners as well as clearing the target's fields, and unbind can succeed only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class MerTransferAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private MerTransferAct target;

  private View viewBtnReset;

  private View viewRlTransferName;

  private View viewRlProfitProportion;

  private View viewBtnConfirm;

  @UiThread
  public MerTransferAct_ViewBinding(MerTransferAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerTransferAct_ViewBinding(final MerTransferAct target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and the text
    // names the field in that error.
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.tvMerStatus = Utils.findRequiredViewAsType(source, R.id.tv_mer_status, "field 'tvMerStatus'", TextView.class);
    // Clickable views are looked up and cast in two steps so that the same view is both stored in
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_transfer_name, "field 'rl_transfer_name' and method 'onViewClicked'");
    target.rl_transfer_name = Utils.castView(view, R.id.rl_transfer_name, "field 'rl_transfer_name'", RelativeLayout.class);
    // Kept so that unbind can remove this listener.
    viewRlTransferName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tv_transfer_name = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name, "field 'tv_transfer_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_profit_proportion, "field 'rl_profit_proportion' and method 'onViewClicked'");
    target.rl_profit_proportion = Utils.castView(view, R.id.rl_profit_proportion, "field 'rl_profit_proportion'", RelativeLayout.class);
    viewRlProfitProportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_profit_proportion = Utils.findRequiredViewAsType(source, R.id.tv_profit_proportion, "field 'tv_profit_proportion'", TextView.class);
    target.tv_vnlevelalias_tig = Utils.findRequiredViewAsType(source, R.id.tv_vnlevelalias_tig, "field 'tv_vnlevelalias_tig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'onViewClicked'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewBtnConfirm = view;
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
    MerTransferAct target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tvDetailName = null;
    target.tvDetailStatus = null;
    target.tvMerStatus = null;
    target.rl_transfer_name = null;
    target.tv_transfer_name = null;
    target.rl_profit_proportion = null;
    target.tv_profit_proportion = null;
    target.tv_vnlevelalias_tig = null;
    target.btn_reset = null;
    target.btn_confirm = null;

    // Each listener holds the target, so it is removed before the reference is dropped.
    viewRlTransferName.setOnClickListener(null);
    viewRlTransferName = null;
    viewRlProfitProportion.setOnClickListener(null);
    viewRlProfitProportion = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
