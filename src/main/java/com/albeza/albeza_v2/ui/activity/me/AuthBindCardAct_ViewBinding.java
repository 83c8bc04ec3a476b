/*
 * Connects the view fields of AuthBindCardAct to views found under a root view, and nulls those
 * fields again in unbind. All 28 lookups are required and are done once, in the two-argument
 * constructor; the one-argument constructor only supplies the window's decor view as the root. No
 * click listeners are attached here, so the only state this class keeps is the target reference,
 * which unbind clears so that it can run just once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

public class AuthBindCardAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value means the bindings
     * are already gone.
     */
    private AuthBindCardAct target;

    @UiThread
    public AuthBindCardAct_ViewBinding(AuthBindCardAct target) {
        // The decor view is only a search root, so the activity's content view must be set before
        // this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthBindCardAct_ViewBinding(AuthBindCardAct target, View source) {
        this.target = target;

        // Each call throws IllegalStateException, naming the field, when the id is missing from
        // the layout or the view is not of the given class. Fields bound before a failing call
        // stay assigned.
        target.ll_box = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'll_box'", LinearLayout.class);
        target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
        target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
        target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
        target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
        target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
        target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
        target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
        target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
        // Only EditText is checked here, so this view may be any EditText subclass, unlike the
        // other let_ fields, which must be LabelEditText.
        target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
        target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
        target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
        target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
        target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
        target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
        target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
        target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
        target.ll_auth_before = Utils.findRequiredViewAsType(source, R.id.ll_auth_before, "field 'll_auth_before'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llOpenZh = Utils.findRequiredViewAsType(source, R.id.ll_open_zh, "field 'llOpenZh'", LinearLayout.class);
        // The fully qualified name is the same CustomButton class as the imported one used below,
        // so both checks test the same type.
        target.cbtnToMain = Utils.findRequiredViewAsType(source, R.id.cbtn_to_main, "field 'cbtnToMain'", com.albeza.albeza_v2.ui.view.CustomButton.class);
        target.llBtContainer = Utils.findRequiredViewAsType(source, R.id.ll_bt_container, "field 'llBtContainer'", LinearLayout.class);
        target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
        target.cbtnConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_confirm, "field 'cbtnConfirm'", CustomButton.class);
        target.cbtnGetGetsmscode = Utils.findRequiredViewAsType(source, R.id.cbtn_get_getsmscode, "field 'cbtnGetGetsmscode'", CustomButton.class);
        // Bound as a CheckedTextView, so the layout view must be that class or a subclass, or the
        // cast check throws.
        target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
        target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
        target.rlUserAggrement = Utils.findRequiredViewAsType(source, R.id.rl_user_aggrement, "field 'rlUserAggrement'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthBindCardAct target = this.target;
        // Makes unbind single-use: a repeated call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so even if nulling fails partway, a
        // retry still throws rather than running twice.
        this.target = null;

        // This list must match the constructor one for one. A field bound there but missing here
        // keeps its view referenced from the activity after unbind. Since no listeners were
        // attached, nulling the fields is all that unbind has to undo.
        target.ll_box = null;
        target.sgvIncomeMerchcaIntoPhotos = null;
        target.let_name = null;
        target.let_id_number = null;
        target.hiv_account_type = null;
        target.hiv_open_bank = null;
        target.let_card_no = null;
        target.let_open_phone = null;
        target.hiv_open_area = null;
        target.let_open_zh = null;
        target.let_interbank_number = null;
        target.iv_open_zh = null;
        target.let_imagecode = null;
        target.iv_imagecode = null;
        target.tv_changeimagecode = null;
        target.let_smsCode = null;
        target.hiv_login_mobile = null;
        target.ll_auth_before = null;
        target.tvTitle = null;
        target.llOpenZh = null;
        target.cbtnToMain = null;
        target.llBtContainer = null;
        target.llConfirm = null;
        target.cbtnConfirm = null;
        target.cbtnGetGetsmscode = null;
        target.cbXy = null;
        target.tvXieyiUser = null;
        target.rlUserAggrement = null;

    }
}
