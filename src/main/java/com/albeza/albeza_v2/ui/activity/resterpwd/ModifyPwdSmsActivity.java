/*
 * First step of the password flows: it shows the user's mobile number, loads an image captcha
 * keyed by a fresh UUID, asks for an SMS code once an image code is typed, and then submits the
 * SMS code for verification. intent_flag picks both the "type" sent with each request and the
 * screen opened after a successful verify, and the verify response is handed on as "captcha".
 * imageUuid links the shown image to the later send and verify requests, and a single
 * requestParams map is rebuilt for each request. Presenter callbacks drive the 60-second resend
 * countdown, a captcha refresh on SMS failure, and navigation on success.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.presenter.sms2.SmsVerifyPresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsVerifyView;
import com.albeza.common.lib.utils.ActivityStackManager;

import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.Glide;

/**
 * 手机短信验证
 */
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, SmsVerifyPresenter.class})
@Route(path = "/resterpwd/modifypwd_sms_act")
public class ModifyPwdSmsActivity extends BaseMvpActivity implements CaptchaView, SmsCodeView, SmsVerifyView {
    @InjectPresenter
    CaptchaPresenter imageCaptchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    SmsVerifyPresenter submitPresenter;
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
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.rl_modify_sms)
    RelativeLayout rlModifySms;
    @BindView(R.id.btn_modify_next)
    Button btnModifyNext;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    // Created on the first successful send and reused after that. onDestroy cancels it.
    private CountDownTimer countDownTimer;
    // Expected values are "type_modify_login", "type_set_pay_pwd" and "type_update_pay_pwd". Any
    // other value, including null, adds no "type" to the requests and opens no next screen.
    private String intentFlag;

    private String mobilePhone = "";
    private String imageCode = "";
    private String smsCode = "";
    private boolean smsSent = false;
    private String imageUuid = "";
    // One shared map for both requests, cleared before each build. Without the clear, a send after
    // a failed verify would still carry the old smsCode.
    private Map<String, Object> requestParams = new HashMap<>();
    // The value "set_pay_pwd_order" makes the back button also route to the purchase-order screen.
    private String returnActivity = "";

    /**
     * 创建布局
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd_sms;
    }

    /**
     * 点击事件
     */
    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Literal-first equals keeps a null returnActivity from throwing. The screen
                // always finishes after this check, whether or not it routed.
                if ("set_pay_pwd_order".equals(returnActivity)) {
                    goTopActivity("/home/PurchaseOrderActs");
                }

                finish();
            }
        });
    }

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
    }


    /**
     * 获取数据
     */
    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag");
        returnActivity = bundle.getString("intent_activity");

        mobilePhone = UserData.getInstance().getMobileNo();
        // The number shown here is the same one sent as mobilePhone in both requests.
        tvPhone.setText(mobilePhone);

        // The first captcha image is requested as soon as the data is read, so a UUID exists
        // before any button can be used.
        refreshCaptcha();
    }

    /**
     * 返回标题信息
     */
    @Override
    protected String setTitle() {
        return "请输入验证码";
    }

    // Each refresh gets a new UUID and clears the typed image code, because that code belonged to
    // the previous image. The send and verify requests then carry this latest UUID.
    private void refreshCaptcha() {
        imageUuid = UuidUtils.generateUuid();
        etxtImagecode.setText("");
        imageCaptchaPresenter.getLoadCaptcha(imageUuid);
    }

    @OnClick({R.id.ivew_code, R.id.tv_get_captcha, R.id.btn_modify_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivew_code:
                refreshCaptcha();
                break;
            case R.id.tv_get_captcha:
                requestSmsCode();
                break;
            case R.id.btn_modify_next:

                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();

                // The image code is checked again here because verify sends it too, together with
                // the UUID. An empty SMS code is reported with a toast rather than showError.
                if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                }

                if(TextUtils.isEmpty(smsCode)){
                    ToastUtils.show("请输入短信验证码");
                    return;
                }

                // Verify builds the same fields as requestSmsCode plus smsCode. Keep the two type
                // mappings in step when adding a flag.
                requestParams.clear();
                requestParams.put("imageUuid", imageUuid);
                requestParams.put("mobilePhone", mobilePhone);
                requestParams.put("imageCode", imageCode);
                if ("type_modify_login".equals(intentFlag)) {
                    requestParams.put("type", "UPDATE_LOGIN_PASSWORD");
                } else if ("type_set_pay_pwd".equals(intentFlag)) {
                    requestParams.put("type", "SET_PAY_PASSWORD");
                } else if ("type_update_pay_pwd".equals(intentFlag)) {
                    requestParams.put("type", "UPDATE_PAY_PASSWORD");
                }
                requestParams.put("smsCode", smsCode);
                submitPresenter.verifySmsCode(requestParams);

                break;
        }
    }

    private void requestSmsCode() {
        imageCode = etxtImagecode.getText().toString().trim();
        // Without an image code, no SMS request is made.
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }

        requestParams.clear();
        requestParams.put("imageUuid", imageUuid);
        requestParams.put("mobilePhone", mobilePhone);
        requestParams.put("imageCode", imageCode);
        if ("type_modify_login".equals(intentFlag)) {
            requestParams.put("type", "UPDATE_LOGIN_PASSWORD");
        } else if ("type_set_pay_pwd".equals(intentFlag)) {
            requestParams.put("type", "SET_PAY_PASSWORD");
        } else if ("type_update_pay_pwd".equals(intentFlag)) {
            requestParams.put("type", "UPDATE_PAY_PASSWORD");
        }
        smsCodePresenter.sendSMSCode(requestParams);

    }


    @Override
    public void showCaptcha(byte[] bytes) {
        ((RequestBuilder) Glide.with(mContext).load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE)).into(ivewCode);
    }

    @Override
    public void onCaptchaFailed() {

    }

    public void createCountDownTimer() {
        // The timer runs for 60000 ms with a tick every 1000 ms. During the ticks the resend text
        // is disabled and shows whole seconds left; integer division turns 45300 ms into "45s". On
        // finish it is enabled again with the retry label.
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

    @Override
    public void showSmsCodeSent(String msg) {
        // Reusing one timer avoids several instances updating the same view.
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }


    @Override
    public void resetSmsCodeState() {
        // After an SMS failure, a new image is loaded and the old code is cleared, so the next
        // attempt must read the new image.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showVerifySuccess(String response) {
        // This replaces the activity's bundle field with a new bundle for the next screen.
        // ModifyPwdLoginActivity reads "mobileNo" and "captcha" from it. Both pay-password flags
        // open the same route.
        bundle = new Bundle();
        bundle.putString("mobileNo", mobilePhone);
        bundle.putString("captcha", response);
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("intent_activity", returnActivity);
        if ("type_modify_login".equals(intentFlag)) {
            goActivity("/resterpwd/ModifyPwdLoginActivity", bundle);
        } else if ("type_set_pay_pwd".equals(intentFlag)) {
            goActivity("/me/SetPayPwd2Activity", bundle);
        } else if ("type_update_pay_pwd".equals(intentFlag)) {
            goActivity("/me/SetPayPwd2Activity", bundle);
        }
    }

    @Override
    public void showVerifyError(String msg) {
        showError(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching tvGetCaptcha after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
