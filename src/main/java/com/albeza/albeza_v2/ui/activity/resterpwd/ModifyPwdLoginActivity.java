/*
 * Second step of changing the login password: it reads the mobile number and the code returned by
 * the SMS step from the incoming bundle, checks the two typed passwords on the device, and sends
 * the encrypted password with that code through the presenter. The presenter reports success
 * through showLoginPasswordChanged, whose dialog button ends the session data and routes to the
 * login screen. initData must run before the button is pressed, because it is what fills captcha;
 * before that the field is an empty string.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.h.password.ChangeLoginPwdPresenter;
import com.albeza.albeza_v2.h.password.ChangeLoginPwdView;
import com.albeza.albeza_v2.util.DialogUtils;

/**
 * 短信验证后返回验证码，再次请求修改密码
 */
@Route(path = "/resterpwd/ModifyPwdLoginActivity")
@RequiresPresenter(presenter = ChangeLoginPwdPresenter.class)
public class ModifyPwdLoginActivity extends BaseMvpActivity implements ChangeLoginPwdView {
    @InjectPresenter
    ChangeLoginPwdPresenter presenter;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_comfire)
    EditText etPwdComfire;
    @BindView(R.id.btn_modify_loginpwd)
    Button btnModifyLoginpwd;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_modify_loginpwd)
    RelativeLayout rlModifyLoginpwd;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;

    /**
     * Replaced in initData by bundle.getString, which gives null instead of this empty default
     * when the key is absent.
     */
    private String mobileNo = "";
    /**
     * Holds the value that ModifyPwdSmsActivity.showVerifySuccess puts under "captcha", which is
     * the verify response. It is sent unchanged with the new password.
     */
    private String captcha = "";


    /**
     * 创建当前视图布局
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd_login;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
    }

    /**
     * 获取数据
     */
    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }


    /**
     * 返回标题信息
     */
    @Override
    protected String setTitle() {
        return "修改登录密码";
    }


    @Override
    public void showLoginPasswordChanged(String msg) {
        // The cleanup runs only when the user taps the dialog's button, not when the dialog
        // appears. It removes the stored bank list and the user info first, then routes to the
        // login path and finishes this screen.
        Dialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefsUtils.removeList("bankInfoList");
                UserData.getInstance().removeUserInfo();
                goTopActivity("/login/loginapp_act");
                finish();
            }
        });
        // Shows the dialog only if one was created and it is not already on screen, so repeat
        // success callbacks do not stack dialogs.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @OnClick({R.id.btn_modify_loginpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_loginpwd:
                // Both fields are trimmed before any check, so "  abc123 " is validated and sent
                // as "abc123".
                String password = etPwd.getText().toString().trim();
                String confirmPassword = etPwdComfire.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showError(getString(R.string.password_msg));
                    return;
                }
                // The three lookaheads reject input made only of digits, only of letters, or only
                // of other symbols, and .{6,18} bounds the length. For example, "123456" fails as
                // all digits, "abc123" passes, and "ab1" fails as too short.
                if (!RegexUtils.isMatch(password, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$")) {
                    showError("请输入6-18位，数字、字母、符号中的两个及以上组合");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    showError(getString(R.string.password_again_msg));
                    return;
                }
                // This compares the trimmed strings, so the entries "abc123" and "abc123 " count
                // as equal.
                if (!password.equals(confirmPassword)) {
                    showError("两次输入的密码不一致");
                    return;
                }
                // This runs only after every check above has passed. The password leaves the
                // screen only in its PasswordCrypto.encrypt form, together with the captcha taken
                // from the bundle.
                presenter.reqUpdateLoginPassword(PasswordCrypto.encrypt(password), captcha);
                break;
        }
    }
}
