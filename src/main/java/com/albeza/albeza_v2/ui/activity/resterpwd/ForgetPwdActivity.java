/*
 * First step of the forgotten-login-password flow: the user enters the phone, the image captcha
 * and the SMS code. The three presenters answer through CaptchaView, SmsCodeView and
 * SmsVerifyView. Both the SMS send and the verify use the one params map that fillParams rebuilds
 * from the current inputs, so they carry the same imageUuid, phone, image code and type. Each
 * captcha reload draws a new imageUuid and clears the typed image code. After a successful verify,
 * the phone and the returned captcha go on to the reset screen.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.constant.AppConstants;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.presenter.sms2.SmsVerifyPresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsVerifyView;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记登录密码: phone, image captcha and SMS code of type FORGOT_LOGIN_PASSWORD; once the code is
 * verified, ResterPwdActivity sets the new password with the phone and the verified captcha.
 */
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, SmsVerifyPresenter.class})
@Route(path = "/resterpwd/forgetpwd_act")
public class ForgetPwdActivity extends BaseMvpActivity implements CaptchaView, SmsCodeView, SmsVerifyView {
    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    SmsVerifyPresenter verifyPresenter;
    EditText etPhone;
    EditText etxtImagecode;
    ImageView ivewCode;
    EditText etCaptcha;
    TextView tvGetCaptcha;

    // Identifies the captcha image most recently requested; it must be the one on screen when the
    // image code is sent with it.
    private String imageUuid = "";
    // Saved by fillParams, so showVerifySuccess passes on the phone that was verified, even if the
    // field is edited afterwards.
    private String mobilePhone = "";
    // Reused by every request and rebuilt from scratch by fillParams.
    private final Map<String, Object> params = new HashMap<>();
    private CountDownTimer countDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected String setTitle() {
        return "忘记密码";
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etxtImagecode = findViewById(R.id.etxt_imagecode);
        ivewCode = findViewById(R.id.ivew_code);
        etCaptcha = findViewById(R.id.et_captcha);
        tvGetCaptcha = findViewById(R.id.tv_get_captcha);
        // ResterPwdActivity closes the flow through the stack once the password is set.
        ActivityStackManager.getInstance().pushActivity(this);
    }

    @Override
    protected void initData() {
        // The captcha is loaded once on open; after that it reloads only on a tap on the image or
        // after an SMS failure.
        refreshCaptcha();
    }

    @Override
    protected void eventOnClick() {
        ivewCode.setOnClickListener(this::onViewClicked);
        tvGetCaptcha.setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_forget_next).setOnClickListener(this::onViewClicked);
    }

    private void refreshCaptcha() {
        // A new uuid is drawn before the request, so the uuid and the image shown always belong
        // together.
        imageUuid = UuidUtils.generateUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    /** The phone, image code and type every request of this page carries; false when one is missing. */
    private boolean fillParams() {
        mobilePhone = etPhone.getText().toString().trim();
        String imageCode = etxtImagecode.getText().toString().trim();
        // The phone is checked before the image code; the first failed check shows its error and
        // stops.
        if (!RegexUtils.isMatch(mobilePhone, "^[1][0-9]+\\d{9}")) {
            showError(getString(R.string.phone_msg));
            return false;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return false;
        }
        // Clearing drops any smsCode left over from an earlier verify, so a send request never
        // carries one.
        params.clear();
        params.put("imageUuid", imageUuid);
        params.put("mobilePhone", mobilePhone);
        params.put("imageCode", imageCode);
        params.put("type", AppConstants.FORGOT_LOGIN_PASSWORD);
        return true;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivew_code) {
            refreshCaptcha();
        } else if (id == R.id.tv_get_captcha) {
            // No countdown starts here; it starts only when the presenter reports the code as
            // sent.
            if (fillParams()) smsCodePresenter.sendSMSCode(params);
        } else if (id == R.id.btn_forget_next) {
            // The SMS code is read first but checked after fillParams, so phone and image-code
            // errors show first.
            String smsCode = etCaptcha.getText().toString().trim();
            if (!fillParams()) return;
            if (TextUtils.isEmpty(smsCode)) {
                showError("请输入短信验证码");
                return;
            }
            // Added after fillParams has cleared the map, so it survives into the verify request.
            params.put("smsCode", smsCode);
            verifyPresenter.verifySmsCode(params);
        }
    }

    @Override
    public void showCaptcha(byte[] bytes) {
        // DiskCacheStrategy.NONE keeps each captcha from being stored on disk, so every load shows
        // the newly fetched bytes.
        Glide.with(mContext).load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivewCode);
    }

    @Override
    public void onCaptchaFailed() {
    }

    @Override
    public void showSmsCodeSent(String msg) {
        // Counts 60 s down on the button as the login screen does, then offers 重新获取.
        if (countDownTimer == null) {
            // The timer is built once and reused; start() begins again from the full 60 s. The
            // label uses integer division, so 42,300 ms left shows "42s".
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabling on every tick keeps the button off for the whole countdown; only
                    // onFinish turns it back on.
                    tvGetCaptcha.setEnabled(false);
                    tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvGetCaptcha.setEnabled(true);
                    tvGetCaptcha.setText("重新获取");
                }
            };
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    @Override
    public void resetSmsCodeState() {
        // After a failed send, a new captcha and uuid are fetched, so the next try uses a fresh
        // image code.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showVerifySuccess(String captcha) {
        Bundle next = new Bundle();
        // The phone kept by fillParams and the captcha returned by the verify go to the reset
        // screen under mobileNo and captcha.
        next.putString("mobileNo", mobilePhone);
        next.putString("captcha", captcha);
        goActivity("/resterpwd/resterpwd_act", next);
    }

    @Override
    public void showVerifyError(String msg) {
        showError(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
