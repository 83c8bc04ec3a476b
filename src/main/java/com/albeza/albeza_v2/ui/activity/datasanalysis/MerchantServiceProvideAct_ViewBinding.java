/*
 * Finds each view of MerchantServiceProvideAct by its layout id, assigns it to the matching
 * activity field, and sets those fields back to null on unbind.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantServiceProvideAct_ViewBinding implements Unbinder {
  private MerchantServiceProvideAct target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public MerchantServiceProvideAct_ViewBinding(MerchantServiceProvideAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view of the stated type; a missing id or a wrong type stops binding
   * with an error that names the field.
   */
  @UiThread
  public MerchantServiceProvideAct_ViewBinding(MerchantServiceProvideAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
  }

  /**
   * Can run only once: the target is nulled first, so a second call throws. The activity's view
   * fields are then cleared so they no longer point at the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantServiceProvideAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etInput = null;
    target.ivClearChacha = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlBottomConfim = null;
    target.ctbCancel = null;
    target.ctbOk = null;
  }
}
