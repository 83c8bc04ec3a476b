/*
 * Screen for setting a new password after a reset. It reads the phone number and captcha from its
 * launch bundle, checks the two typed passwords, and gives the number, PasswordCrypto.md5 of the
 * password and the captcha to SetPasswordPresenter. The presenter answers through
 * showSetPasswordResult, which shows the message, moves to the login route and closes this screen.
 * initData must run before any click, because the request uses the fields it fills.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.h.password.SetPasswordPresenter;
import com.albeza.albeza_v2.h.password.SetPasswordView;
import com.albeza.common.lib.utils.ActivityStackManager;

@Route(path = "/resterpwd/resterpwd_act")
@RequiresPresenter(presenter = SetPasswordPresenter.class)
public class ResterPwdActivity extends BaseMvpActivity implements View.OnClickListener, SetPasswordView {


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
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_rester_pwd)
    RelativeLayout rlResterPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.et_comfire_pwd)
    EditText etComfirePwd;
    @BindView(R.id.iv_comfire_eye)
    ImageView ivComfireEye;
    @BindView(R.id.rl_rester_comfire_pwd)
    RelativeLayout rlResterComfirePwd;
    @BindView(R.id.view_rl_comfire_pwd)
    View viewRlComfirePwd;
    @BindView(R.id.btn_tocomfire)
    Button btnTocomfire;
    @InjectPresenter
    SetPasswordPresenter presenter;
    /**
     * Both start empty, but initData replaces them with bundle values. Bundle.getString returns
     * null for an absent key, so a launch without these keys sends null to the presenter.
     */
    private String mobileNo = "" ;
    private String captcha = "" ;

    @Override
    protected int getContentView() {
        return R.layout.activity_rester_pwd;
    }

    @Override
    protected String setTitle() {
        return "重置密码";
    }

    @Override
    protected void eventOnClick() {
        btnTocomfire.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        // Pushes this screen onto the shared ActivityStackManager stack; nothing in this class
        // pops it.
        ActivityStackManager.getInstance().pushActivity(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_tocomfire) {
            String pwd = etPwd.getText().toString().trim() ;
            String comfirePwd = etComfirePwd.getText().toString().trim() ;
            // Checks run in a fixed order and stop at the first failure, so the user sees one
            // error at a time. The input is trimmed first, so a password of only spaces counts as
            // empty.
            if (TextUtils.isEmpty(pwd)) {
                showError(getString(R.string.password_msg));
                return;
            }
            // 6-18位，数字、字母、符号中至少两种组合
            boolean matches = RegexUtils.matches(pwd, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$");
            // The lookaheads reject text made only of digits, only of letters, or only of other
            // symbols, and the length must be 6 to 18. For example "abc123" passes, "123456" and
            // "abcdef" fail on type, and "ab1" fails on length.
            if (!matches) {
                showError("请输入6-18位，数字、字母、符号中的两个及以上组合");
                return;
            }
            if (TextUtils.isEmpty(comfirePwd)) {
                showError(getString(R.string.password_again_msg));
                return;
            }
            // Both values were trimmed, so "abc123 " and "abc123" count as equal here.
            if (!pwd.equals(comfirePwd)) {
                showError("两次输入的密码不一致");
                return;
            }
            // The typed text is passed on only as PasswordCrypto.md5(pwd).
            presenter.reqForgetPassword(mobileNo,PasswordCrypto.md5(pwd),captcha);
        }
    }

    @Override
    public void showSetPasswordResult(String str) {
        // The presenter calls this with a result message. The message is shown, the login route is
        // brought to the top and this screen finishes, whatever the message says.
        showError(str);
        goTopActivity("/login/loginapp_act");
        finish();
    }
}
