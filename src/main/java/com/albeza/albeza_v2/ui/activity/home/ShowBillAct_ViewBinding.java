/*
 * Binds ShowBillAct's annotated view fields to views in its layout and clears them again. The
 * constructors look up each id, check the view's type and assign it to the matching activity
 * field; unbind nulls those same fields and detaches the target so the binding cannot be used
 * twice.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CircleImageView;

public class ShowBillAct_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which marks the binding as spent.
   */
  private ShowBillAct target;

  @UiThread
  public ShowBillAct_ViewBinding(ShowBillAct target) {
    // Looks views up from the window's decor view, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBillAct_ViewBinding(ShowBillAct target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has the
    // wrong class, so layout changes surface at binding time instead of as later nulls.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNowLeval = Utils.findRequiredViewAsType(source, R.id.tv_now_leval, "field 'tvNowLeval'", TextView.class);
    target.tvTomodify = Utils.findRequiredViewAsType(source, R.id.tv_tomodify, "field 'tvTomodify'", TextView.class);
    target.llLevalContainer = Utils.findRequiredViewAsType(source, R.id.ll_leval_container, "field 'llLevalContainer'", LinearLayout.class);
    target.rlTosettingLeval = Utils.findRequiredViewAsType(source, R.id.rl_tosetting_leval, "field 'rlTosettingLeval'", RelativeLayout.class);
    target.btnBillWxShare = Utils.findRequiredViewAsType(source, R.id.btn_bill_wx_share, "field 'btnBillWxShare'", Button.class);
    target.btnBillSaveImg = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_img, "field 'btnBillSaveImg'", Button.class);
    target.btnBillSaveCodeimage = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_codeimage, "field 'btnBillSaveCodeimage'", Button.class);
    target.layoutBillSaveCodeimg = Utils.findRequiredViewAsType(source, R.id.layout_bill_save_codeimg, "field 'layoutBillSaveCodeimg'", LinearLayout.class);
    target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
    target.tvBillCodeimgName = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_name, "field 'tvBillCodeimgName'", TextView.class);
    target.tvBillCodeimgInvitecode = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_invitecode, "field 'tvBillCodeimgInvitecode'", TextView.class);
    target.civBillCodeimgHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_bill_codeimg_headimg, "field 'civBillCodeimgHeadimg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBillAct target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields releases the activity's references to the views; any code that runs after
    // unbind and still uses these fields will find them null.
    target.tvTitle = null;
    target.tvNowLeval = null;
    target.tvTomodify = null;
    target.llLevalContainer = null;
    target.rlTosettingLeval = null;
    target.btnBillWxShare = null;
    target.btnBillSaveImg = null;
    target.btnBillSaveCodeimage = null;
    target.layoutBillSaveCodeimg = null;
    target.ivCodeImg = null;
    target.tvBillCodeimgName = null;
    target.tvBillCodeimgInvitecode = null;
    target.civBillCodeimgHeadimg = null;
  }
}
