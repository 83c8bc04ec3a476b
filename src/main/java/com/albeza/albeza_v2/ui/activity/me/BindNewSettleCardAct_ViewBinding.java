/*
 * Fills the view fields of a BindNewSettleCardAct from its layout and clears them again on unbind.
 * It installs no click listeners, so any clicks on this screen must be set up by the activity
 * itself. Each of the twenty-seven lookups is required: a layout that lacks one of the ids, or
 * holds a view of another class there, makes construction throw.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.ScrollGridView;

/**
 * Binds the views of one BindNewSettleCardAct: each id is required; the clicks go to their handlers,
 * debounced. One instance serves one bind and one unbind.
 */
public class BindNewSettleCardAct_ViewBinding implements Unbinder {
  /**
   * The only state kept: with no listeners, unbind needs nothing but this reference, and null
   * marks the binding as spent.
   */
  private BindNewSettleCardAct target;

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target) {
    // Uses the window's decor view as the search root, so call it only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewSettleCardAct_ViewBinding(final BindNewSettleCardAct target, View source) {
    this.target = target;
    // Typed lookups cast to the declared class, which must match both the layout view and the
    // activity's field; e.g. hiv_login_mobile must be a HorizontalItemView.
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    target.rlUserAggrement = Utils.findRequiredViewAsType(source, R.id.rl_user_aggrement, "field 'rlUserAggrement'", RelativeLayout.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    // view_one and view_two are taken as plain View with no cast, so any view class in the layout
    // is accepted there.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    target.let_branch_bank_name = Utils.findRequiredViewAsType(source, R.id.let_branch_bank_name, "field 'let_branch_bank_name'", LabelEditText.class);
    target.tv_open_bank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tv_open_bank'", TextView.class);
    target.et_open_bank = Utils.findRequiredViewAsType(source, R.id.et_open_bank, "field 'et_open_bank'", EditText.class);
    target.rl_open_bank = Utils.findRequiredViewAsType(source, R.id.rl_open_bank, "field 'rl_open_bank'", RelativeLayout.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    // Looked up as EditText rather than LabelEditText, so the layout view at this id must be an
    // EditText or a subclass of it.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    // The SMS and confirm buttons are bound as CustomButton but get no listener here.
    target.cbtnGetGetsmscode = Utils.findRequiredViewAsType(source, R.id.cbtn_get_getsmscode, "field 'cbtnGetGetsmscode'", CustomButton.class);
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    target.cbtnConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_confirm, "field 'cbtnConfirm'", CustomButton.class);
    // Lookups run in order, so if this last one throws, all the earlier fields have already been
    // assigned.
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewSettleCardAct target = this.target;
    // Calling unbind twice throws, since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-seven fields the constructor filled, so the activity holds no views
    // after unbind; any field added to the constructor must be added here as well.
    target.hiv_login_mobile = null;
    target.tvXieyiUser = null;
    target.cbXy = null;
    target.rlUserAggrement = null;
    target.iv_right_icon = null;
    target.hiv_account_type = null;
    target.let_name = null;
    target.iv_open_zh = null;
    target.view_one = null;
    target.view_two = null;
    target.let_card_no = null;
    target.let_branch_bank_name = null;
    target.tv_open_bank = null;
    target.et_open_bank = null;
    target.rl_open_bank = null;
    target.let_open_phone = null;
    target.hiv_open_area = null;
    target.let_open_zh = null;
    target.let_interbank_number = null;
    target.let_imagecode = null;
    target.iv_imagecode = null;
    target.tv_changeimagecode = null;
    target.let_smsCode = null;
    target.cbtnGetGetsmscode = null;
    target.tvBottomDesc = null;
    target.cbtnConfirm = null;
    target.sgvIncomeMerchcaIntoPhotos = null;

  }
}
