/*
 * Binds ModifyPwdLoginActivity's views for ButterKnife. The constructor looks up each annotated
 * field's view by id under the source view, which is the window's decor view by default, and
 * stores it in the activity's field. It also wires the modify button to onViewClicked through a
 * debouncing click listener. unbind undoes all of this and may be called only once.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;

public class ModifyPwdLoginActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null while the bindings are live. unbind sets it to null, and a second unbind
     * call uses that null to detect that the bindings were already cleared.
     */
    private ModifyPwdLoginActivity target;

    /**
     * Kept separately from the activity's field so that unbind can still detach the listener after
     * it has nulled the activity's references.
     */
    private View btnModifyLoginpwdView;

    @UiThread
    public ModifyPwdLoginActivity_ViewBinding(ModifyPwdLoginActivity target) {
        // When the caller gives no view, the whole window hierarchy is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPwdLoginActivity_ViewBinding(final ModifyPwdLoginActivity target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field description if the id is missing or the
        // view is not of the given type. A layout change therefore surfaces here instead of as a
        // later null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.rlModifyLoginpwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_loginpwd, "field 'rlModifyLoginpwd'", RelativeLayout.class);
        target.etPwdComfire = Utils.findRequiredViewAsType(source, R.id.et_pwd_comfire, "field 'etPwdComfire'", EditText.class);
        target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
        View view;
        // The button is found as a plain View first so the same reference can be cast into the
        // field, remembered for unbind, and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_modify_loginpwd, "field 'btnModifyLoginpwd' and method 'onViewClicked'");
        target.btnModifyLoginpwd = Utils.castView(view, R.id.btn_modify_loginpwd, "field 'btnModifyLoginpwd'", Button.class);
        btnModifyLoginpwdView = view;
        // The debouncing listener filters rapid repeat taps, so one burst of taps does not send
        // several password requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPwdLoginActivity target = this.target;
        // Throws on a second unbind rather than silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.etPwd = null;
        target.rlModifyLoginpwd = null;
        target.etPwdComfire = null;
        target.rlModifyPaypwd = null;
        target.btnModifyLoginpwd = null;
        target.loginpage = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // back into the released activity.
        btnModifyLoginpwdView.setOnClickListener(null);
        btnModifyLoginpwdView = null;
    }
}
