/*
 * Runs the screen for changing the account's login phone number: it loads an image captcha tied to
 * a fresh UUID, asks for an SMS code using that UUID, the typed phone and the image code, then
 * checks the form and sends the ID card number, phone and SMS code as an update request. The
 * view-interface methods receive the results and drive the next step: the captcha bytes are drawn,
 * a successful send starts a 60-second countdown, a failed send reloads the captcha, and a
 * successful update shows a dialog that logs the user out. Both outgoing requests fill the shared
 * requestParams map, which is cleared before each use.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.BankCardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.presenter.account.ConfigPresenter;
import com.albeza.albeza_v2.presenter.account.ConfigView;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.presenter.sms2.SmsVerifyPresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsVerifyView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SessionUtils;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * Each presenter class listed here backs one of the four injected fields below, and each
 * implemented view interface supplies callbacks for those presenters' results.
 */
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, SmsVerifyPresenter.class, ConfigPresenter.class})
@Route(path = "/me/ModifyLoginAccountAct")
public class ModifyLoginAccountAct extends BaseMvpActivity implements CaptchaView, SmsCodeView, SmsVerifyView, ConfigView {

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    SmsVerifyPresenter phoneChangePresenter;
    // Despite its name, this ConfigPresenter sends the final phone-number change through
    // reqUpdateLoginMobilePhone in submitModifyForm.
    @InjectPresenter
    ConfigPresenter identityPresenter;
    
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
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_modify_sms)
    RelativeLayout rlModifySms;
    @BindView(R.id.btn_modify_next)
    Button btnModifyNext;
    @BindView(R.id.etxt_idcard)
    EditText etxtIdcard;
    @BindView(R.id.rl_cardid_container)
    RelativeLayout rlCardidContainer;
    @BindView(R.id.etxt_phone)
    EditText etxtPhone;

    private String idCardNo = "";
    private String mobilePhone = "";
    private String imageCode = "";
    private String smsCode = "";
    // Replaced on every captcha refresh; sendSmsCode sends this same value as imageUuid, tying the
    // typed image code to the picture currently shown.
    private String imageUuid = "";
    private String phoneImageUuid;
    // Shared by the SMS request and the update request; each clears it first, so keys such as
    // imageUuid, imageCode and type from the SMS request never reach the update request.
    private Map<String, Object> requestParams = new HashMap<>();
    // Created lazily on the first successful SMS send and then restarted for each later send; it
    // stays null if no send succeeds, which onDestroy checks for.
    private CountDownTimer countDownTimer;


    private String captchaUuid = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_login_account;
    }

    @Override
    protected void initData() {
        // The first captcha loads here, so a valid imageUuid exists before the user can request an
        // SMS code.
        refreshCaptcha();
    }

    @Override
    protected void initView() {

    }

    // Each refresh makes a new UUID and clears the typed code, because that code belonged to the
    // previous image.
    private void refreshCaptcha() {
        imageUuid = UuidUtils.generateUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "更换手机号";
    }

    @Override
    public void showCaptcha(byte[] img) {
        // Glide loads the raw captcha bytes into ivewCode, without the disk cache.
        Glide.with(mContext).load(img).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivewCode);
    }

    @Override
    public void onCaptchaFailed() {

    }

    @OnClick({R.id.ivew_code, R.id.tv_get_captcha, R.id.btn_modify_next})
    public void onViewClicked(View view) {
        // One handler serves all three bound click targets: the captcha image reloads it, the
        // get-code text sends an SMS, and the next button validates and submits.
        switch (view.getId()) {
            case R.id.ivew_code:
                refreshCaptcha();
                break;
            case R.id.tv_get_captcha:
                sendSmsCode();
                break;
            case R.id.btn_modify_next:
                // Fields are trimmed, then checked in order: ID card, phone, image code, SMS code;
                // the first failure shows a message and returns without sending anything.
                idCardNo = etxtIdcard.getText().toString().trim();
                mobilePhone = etxtPhone.getText().toString().trim();
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();
                if (TextUtils.isEmpty(idCardNo)) {
                    showError("请输入身份证号");
                    return;
                } else if (BankCardUtils.getInstance().isInvalidIdCard(idCardNo)) {
                    showError("请输入正确的的身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(mobilePhone)) {
                    showError("请输入手机号");
                    return;
                } else if (!(RegexUtils.match(mobilePhone, "^[1][0-9]+\\d{9}") || mobilePhone.contains("*"))) {
                    showError(getString(R.string.phone_msg));
                    return;
                }

                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }

                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }
                // submitModifyForm reads and checks the fields again before building its request.
                submitModifyForm();
                break;
        }
    }

    // Only the image code must be non-empty here; the phone is sent exactly as typed, without the
    // format check used on submit.
    private void sendSmsCode() {
        imageCode = etxtImagecode.getText().toString().trim();
        mobilePhone = etxtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        requestParams.clear();
        requestParams.put("imageUuid", imageUuid);
        requestParams.put("mobilePhone", mobilePhone);
        requestParams.put("imageCode", imageCode);
        requestParams.put("type", "UPDATE_LOGIN_MOBILE_PHONE");
        // The request carries the current imageUuid, so it must follow a captcha load;
        // refreshCaptcha replaces that UUID whenever the image is tapped or a send fails.
        smsCodePresenter.sendSMSCode(requestParams);

    }

    @Override
    public void showSmsCodeSent(String json) {
        // The timer is built once and reused, so repeated sends restart the same 60-second
        // countdown.
        if (countDownTimer == null) {
            initCountDownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }

    // Kept in a field so the button's listener can dismiss the very dialog it belongs to.
    CustomShowDialog loginDialog = null;

    private void showReloginDialog(String msg) {
        loginDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示",
                msg, "确定", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (null != loginDialog && loginDialog.isShowing()) {
                            loginDialog.dismiss();
                        }
                        // Steps run in order: stored login data is cleared, the login route opens,
                        // every other activity in the stack except LoginAppAct finishes, then this
                        // screen finishes.
                        SessionUtils.clearLoginData();
                        goTopActivity("/login/loginapp_act");
                        ActivityStackManager.getInstance().finishAllExcept(LoginAppAct.class);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Showing is skipped if the dialog is already visible.
        if (loginDialog != null && !loginDialog.isShowing()) {
            loginDialog.show();
        }

    }

    @Override
    public void resetSmsCodeState() {
        // A failed send reloads the captcha, so the next attempt uses a new imageUuid and needs a
        // new image code.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showVerifySuccess(String json) {
        // A verification success goes straight to submitModifyForm, which runs the same checks as
        // the next button.
        submitModifyForm();
    }

    @Override
    public void showVerifyError(String msg) {
        showError(msg);
    }

    // The image code must be present to pass, yet the update request carries only idCardNo,
    // mobilePhone and smsCode.
    private void submitModifyForm() {
        idCardNo = etxtIdcard.getText().toString().trim();
        mobilePhone = etxtPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        smsCode = etCaptcha.getText().toString().trim();
        if (TextUtils.isEmpty(idCardNo)) {
            showError("请输入身份证号");
            return;
        } else if (BankCardUtils.getInstance().isInvalidIdCard(idCardNo)) {
            showError("请输入正确的的身份证号码");
            return;
        }
        if (TextUtils.isEmpty(mobilePhone)) {
            showError("请输入手机号");
            return;
        } else if (!(RegexUtils.match(mobilePhone, "^[1][0-9]+\\d{9}") || mobilePhone.contains("*"))) {
            showError(getString(R.string.phone_msg));
            return;
        }

        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast("请输入短信验证码");
            return;
        }
        requestParams.clear();
        requestParams.put("idCardNo", idCardNo);
        requestParams.put("mobilePhone", mobilePhone);
        requestParams.put("smsCode", smsCode);
        identityPresenter.reqUpdateLoginMobilePhone(requestParams);
    }


    @Override
    public void showConfigResult(String json) {
        // The returned json is not read; any call here counts as success and starts the forced
        // re-login.
        showReloginDialog("恭喜您，手机号修改成功，为了账户安全，请重新登录");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching tvGetCaptcha after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void initCountDownTimer() {
        // Counts down 60000 ms in 1000 ms ticks; each tick disables the button and shows whole
        // seconds left by integer division, so 59999 ms shows "59s", and onFinish enables it again
        // with retry text.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("重新获取");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));

            }

            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCaptcha.setEnabled(false);
                tvGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }
}
