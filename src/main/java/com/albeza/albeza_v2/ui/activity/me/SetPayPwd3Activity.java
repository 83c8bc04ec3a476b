/*
 * Final step of the payment-password flow: asks for the password a second time, compares it with
 * the first entry carried in the bundle, and sends it through one of two presenters. initData
 * reads the mode flag, first entry, old password, phone number and captcha. initView registers the
 * screen with the activity stack and hides the confirm button. A mismatch opens a retry dialog
 * that clears the grid. A match calls setPayPwd in set mode or updatePayPwd in change mode, each
 * password passed through PasswordCrypto.encrypt. Presenter callbacks open a tip dialog whose
 * button routes by mode and origin, then finishes this activity.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter.paypwd.ChangePayPwdPresenter;
import com.albeza.albeza_v2.presenter.paypwd.ChangePayPwdView;
import com.albeza.albeza_v2.presenter.paypwd.SmsPayPwdPresenter;
import com.albeza.albeza_v2.presenter.paypwd.SmsPayPwdView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@RequiresPresenter(presenter = {SmsPayPwdPresenter.class, ChangePayPwdPresenter.class})
@Route(path = "/me/SetPayPwd3Activity")
public class SetPayPwd3Activity extends BaseMvpActivity implements SmsPayPwdView, ChangePayPwdView {
    @InjectPresenter
    SmsPayPwdPresenter presenter;
    @InjectPresenter
    ChangePayPwdPresenter pwdPresenter;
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


    private TextView hintView;
    private GridPasswordView passwordView;
    private Button confirmButton;

    private String flag;
    private String mobileNo = "";
    private String captcha = "";
    // First entry from the previous screen; submitPwd compares each new entry against it.
    private String pwd;
    private String oldPwd;
    // Last value read from the grid by the confirm button; the retry dialog resets it.
    private String inputPwd;
    private String intentActivity = "";

    @Override
    protected void eventOnClick() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String pwd) {
            }

            @Override
            public void onMaxLength(String pwd) {
                // A full six-character grid submits at once, through the same check as the confirm
                // button.
                if (pwd.length() == 6) {
                    submitPwd(pwd);
                }
            }
        });

        OfoKeyboard ofoKeyboard = new OfoKeyboard(this);
        ofoKeyboard.attachTo(passwordView, true);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the grid directly rather than relying on the listener, then submits
                // through the same comparison.
                inputPwd = passwordView.getPassWord();
                submitPwd(inputPwd);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void submitPwd(String pwd2) {

        // Example: first entry 123456, second 123465, not equal, so the retry dialog opens and no
        // request is sent.
        if (!pwd.equals(pwd2)) {
            showRetryDialog("两次输入的密码不一致");
            return;
        }

        if ("type_set_pay_pwd".equals(flag)) {
            // Set mode sends the encrypted new password together with the captcha.
            presenter.setPayPwd("", PasswordCrypto.encrypt(pwd2), captcha);
        } else {
            // Change mode encrypts both the old and the new password; oldPwd is filled in initData
            // only for this mode.
            pwdPresenter.updatePayPwd(PasswordCrypto.encrypt(oldPwd), PasswordCrypto.encrypt(pwd2), captcha);
        }
    }

    private void showRetryDialog(String msg) {
        Dialog dialog = DialogUtils.createConfirmDialog(mContext, "温馨提示", msg, "取消", "再次输入", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing the grid lets the user type the confirmation again; the first entry in
                // pwd is kept.
                passwordView.setPassword("");
                inputPwd = "";
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The dialog is shown only when it exists, is not already showing and the activity is not
        // finishing.
        if (null != dialog && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void showSetSuccessDialog(String msg) {
        Dialog dialog = DialogUtils.createTipDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Origin set_pay_pwd_my returns to the password settings route, and any other
                // origin goes to the purchase order route.
                showError(msg);
                if ("set_pay_pwd_my".equals(intentActivity)) {
                    goTopActivity("/resterpwd/modifypwd_act");
                } else {
                    goTopActivity("/home/PurchaseOrderActs");
                }
                // Finishing after navigating removes this screen from the back stack.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (null != dialog && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showResetError(String errStr) {
        showError(errStr);
    }

    @Override
    public void showResetSuccess(String str) {
        // Marks the cached user data as having a payment password before the dialog opens, so code
        // reading that cache sees the new state.
        UserData.getUserDataInSP().getPubDataBean().setHasPayPassword(true);
        showSetSuccessDialog("设置成功");
    }

    @Override
    protected void initData() {
        // Same default as the previous screen: a missing flag means set mode.
        flag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity = bundle.getString("intent_activity");
        if ("type_set_pay_pwd".equals(flag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            oldPwd = bundle.getString("oldPwd");
        }
        pwd = bundle.getString("pwd");
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }


    @Override
    protected void initView() {
        // Registers this screen with the shared activity stack manager.
        ActivityStackManager.getInstance().pushActivity(this);
        hintView = (TextView) getViewById(R.id.tv_hint);
        passwordView = (GridPasswordView) getViewById(R.id.pswView);
        confirmButton = (Button) getViewById(R.id.btn_confirm);
        hintView.setText("再次输入支付密码");
        confirmButton.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_pay_pwd2;
    }

    @Override
    protected String setTitle() {
        return "设置支付密码";
    }


    @Override
    public void showChangeSuccess(String str) {
        // Success reuses the tip dialog of showChangeError with a fixed message, so both outcomes
        // share the same navigation.
        showChangeError("设置成功");
    }

    @Override
    public void showChangeError(String msg) {
        Dialog dialog = DialogUtils.createTipDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Set mode routes by origin, as in showSetSuccessDialog, while change mode always
                // returns to the password settings route.
                if ("type_set_pay_pwd".equals(flag)) {
                    if ("set_pay_pwd_my".equals(intentActivity)) {
                        goTopActivity("/resterpwd/modifypwd_act");
                    } else {
                        goTopActivity("/home/PurchaseOrderActs");
                    }
                } else {
                    goTopActivity("/resterpwd/modifypwd_act");
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (null != dialog && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
