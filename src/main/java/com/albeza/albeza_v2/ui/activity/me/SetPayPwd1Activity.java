/*
 * This is the first step of setting or changing a payment password, where the user types a
 * six-digit password to be verified. Digits come from OfoKeyboard into a GridPasswordView. Once
 * six are entered, the value is encrypted with PasswordCrypto and sent to VerifyPayPwdPresenter.
 * The presenter answers through showVerifySuccess or showVerifyError. On success, the plain
 * oldPwd, mobileNo, captcha and both intent values go on to SetPayPwd2Activity. On error, the grid
 * and oldPwd are cleared. A separate link opens the SMS-based password reset screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.presenter.paypwd.VerifyPayPwdPresenter;
import com.albeza.albeza_v2.presenter.paypwd.VerifyPayPwdView;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 设置支付密码页面1
 */
@RequiresPresenter(presenter = VerifyPayPwdPresenter.class)
@Route(path = "/me/SetPayPwd1Activity")
public class SetPayPwd1Activity extends BaseMvpActivity implements VerifyPayPwdView {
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
    /**
     * These three views are looked up in initView with getViewById rather than through the binding
     * class.
     */
    private TextView hintView;
    private GridPasswordView pswView;
    private TextView findPwdView;
    private String intentFlag;
    @InjectPresenter
    VerifyPayPwdPresenter presenter;

    /**
     * These start as "", but initData and initView replace them with whatever the bundle holds.
     * Bundle.getString gives null for a missing key.
     */
    private String mobileNo = "";
    private String captcha = "";
    private String intentActivity = "";
    private String oldPwd = "";

    @Override
    public void showVerifyError(String msg) {
        showError(msg);
        // Empties the grid so the user can retype. oldPwd is reset so a rejected value is never
        // forwarded.
        pswView.setPassword("");
        oldPwd = "";
    }

    /**
     * 验证成功
     */
    @Override
    public void showVerifySuccess(String msg) {
        bundle = new Bundle();
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("intent_activity", intentActivity);
        bundle.putString("oldPwd", oldPwd);
        bundle.putString("mobileNo", mobileNo);
        bundle.putString("captcha", captcha);
        goActivity("/me/SetPayPwd2Activity", bundle);
    }

    @Override
    protected void eventOnClick() {
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            /**
             * 每次改变时调用
             */
            @Override
            public void onChanged(String s) {
                // Only the current length is logged, never the typed digits.
                LogUtils2.log("" + (s == null ? 0 : s.length()));
            }

            /**
             * 输入完调用
             */
            @Override
            public void onMaxLength(String s) {
                // Only exactly six characters are checked. The plain value is kept in oldPwd for
                // the next screen, while the presenter gets the encrypted form.
                if (s.length() == 6) {
                    oldPwd = s;
                    presenter.checkOldPayPwd(PasswordCrypto.encrypt(oldPwd));
                }
            }
        });
        // Attaches the custom keyboard to the password grid.
        new OfoKeyboard(this).attachTo(pswView, true);
        findPwdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                bundle = new Bundle();
                // The reset link always passes "type_set_pay_pwd", whatever intentFlag holds.
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", intentActivity);
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the bundle without a null check, so this activity must be started with extras.
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        // Falls back to "type_set_pay_pwd" when the key is absent, which selects the set-password
        // title below.
        intentFlag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity = bundle.getString("intent_activity");

        hintView = (TextView) getViewById(R.id.tv_hint);
        pswView = (GridPasswordView) getViewById(R.id.pswView);
        findPwdView = (TextView) getViewById(R.id.tv_find_pwd);

        if ("type_set_pay_pwd".equals(intentFlag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_pay_pwd1;
    }

    @Override
    protected String setTitle() {
        return "修改支付密码";
    }
}
