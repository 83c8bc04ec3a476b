/*
 * Binds ModifyPwdSmsActivity's views for ButterKnife. The constructor looks up every annotated
 * field's view by id under the source view, which is the window's decor view by default, and
 * assigns it to the activity. It gives the captcha image, the resend text and the next button each
 * a debouncing listener, and all three forward to onViewClicked, which tells them apart by view
 * id. unbind clears the fields, detaches the three listeners and may be called only once.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class ModifyPwdSmsActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null while the bindings are live. Setting it to null in unbind marks the
     * bindings as cleared.
     */
    private ModifyPwdSmsActivity target;

    /**
     * These three are kept apart from the activity's fields so unbind can detach their listeners
     * after the fields are nulled.
     */
    private View ivewCodeView;
    private View tvGetCaptchaView;
    private View btnModifyNextView;

    @UiThread
    public ModifyPwdSmsActivity_ViewBinding(ModifyPwdSmsActivity target) {
        // Without an explicit source view, the ids are searched in the whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPwdSmsActivity_ViewBinding(final ModifyPwdSmsActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails right here with the quoted field description,
        // not later as a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlModifyLoginpwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_loginpwd, "field 'rlModifyLoginpwd'", RelativeLayout.class);
        target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
        target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
        View view;
        // Tapping the captcha image reaches onViewClicked, which calls refreshCaptcha for a new
        // UUID and image.
        view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
        target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
        ivewCodeView = view;
        // Debouncing drops quick repeat taps, so one burst does not start several captcha loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
        target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
        View view1;
        // The resend text is also the countdown label, so the timer's setEnabled(false) is what
        // stops these clicks while the countdown runs.
        view1 = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        target.tvGetCaptcha = Utils.castView(view1, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        tvGetCaptchaView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlModifySms = Utils.findRequiredViewAsType(source, R.id.rl_modify_sms, "field 'rlModifySms'", RelativeLayout.class);
        View view2;
        // The next button's clicks lead to the verify request. The debounce keeps a double tap
        // from sending the SMS code twice.
        view2 = Utils.findRequiredView(source, R.id.btn_modify_next, "field 'btnModifyNext' and method 'onViewClicked'");
        target.btnModifyNext = Utils.castView(view2, R.id.btn_modify_next, "field 'btnModifyNext'", Button.class);
        btnModifyNextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPwdSmsActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so even a failure further down leaves the binding marked as
        // unbound.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvPhone = null;
        target.rlModifyLoginpwd = null;
        target.inputImagetxt = null;
        target.etxtImagecode = null;
        target.ivewCode = null;
        target.rlModifyPaypwd = null;
        target.txtMsgcode = null;
        target.etCaptcha = null;
        target.tvGetCaptcha = null;
        target.rlModifySms = null;
        target.btnModifyNext = null;

        // Each listener is removed before its reference is dropped, so a view that is still
        // attached cannot call into the released activity.
        ivewCodeView.setOnClickListener(null);
        ivewCodeView = null;
        tvGetCaptchaView.setOnClickListener(null);
        tvGetCaptchaView = null;
        btnModifyNextView.setOnClickListener(null);
        btnModifyNextView = null;
    }
}
