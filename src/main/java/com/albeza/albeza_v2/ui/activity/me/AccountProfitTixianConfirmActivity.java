/*
 * Completes a withdrawal in three server steps driven by the user. First comes an image captcha
 * keyed by a fresh random UUID, then an SMS code requested with that captcha for the stored login
 * phone. Last is the withdrawal itself, sent with the SMS code and the values carried in the
 * launching intent. Three presenters each report to their own view callbacks: a failed SMS send
 * loads a new captcha, and a successful withdrawal closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.mvp2.CashWithDrawalPresenter;
import com.albeza.albeza_v2.mvp2.CashWithDrawalView;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现确认: shows the amount and the card chosen on AccountProfitTixianActivity, asks for the image
 * code and the SMS code sent to the login phone, then submits the withdrawal.
 */
@Route(path = "/me/AccountProfitTixianConfirmActivity")
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, CashWithDrawalPresenter.class})
public class AccountProfitTixianConfirmActivity extends BaseMvpActivity implements CaptchaView, SmsCodeView, CashWithDrawalView {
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
    @BindView(R.id.tv_tixian_money)
    TextView tvTixianMoney;
    @BindView(R.id.tv_expect_money)
    TextView tvExpectMoney;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.iv_bank_name)
    TextView ivBankName;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUserName;
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;
    @BindView(R.id.let_safe_phone)
    LabelEditText letSafePhone;
    @BindView(R.id.iv_del_all)
    ImageView ivDelAll;
    @BindView(R.id.let_imagecode)
    LabelEditText letImagecode;
    @BindView(R.id.iv_imagecode)
    ImageView ivImagecode;
    @BindView(R.id.tv_changeimagecode)
    TextView tvChangeimagecode;
    @BindView(R.id.let_smsCode)
    LabelEditText letSmsCode;
    @BindView(R.id.btn_getsmscode)
    Button btnGetsmscode;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.tv_type_sxf)
    TextView tvTypeSxf;

    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsPresenter;
    @InjectPresenter
    CashWithDrawalPresenter withdrawPresenter;

    // Copied from the intent in initView and sent unchanged by submit; the amount shown on screen
    // is this same money string.
    private String balanceType = "";
    private String money = "";
    private String settleBankId = "";
    // Regenerated by every refreshCaptcha; sendSmsCode pairs it with the typed code, so both
    // always refer to the image currently shown.
    private String captchaUuid = "";
    // Only the latest timer is kept; onDestroy cancels it.
    private CountDownTimer countDownTimer;

    @Override
    protected String setTitle() {
        return "确认提现";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian_confirm;
    }

    @Override
    protected void initView() {
        // Missing extras yield an empty Bundle, so every value below falls back to an empty
        // string.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        balanceType = extras.getString("balanceType", "");
        money = extras.getString("money", "");
        settleBankId = extras.getString("settleBankId", "");
        tvTixianMoney.setText(money);
        tvExpectMoney.setText(extras.getString("actualFee", ""));
        tvTypeSxf.setText(extras.getString("feeMsg", ""));
        // A bank name B and sub-account number 1234 display as B(1234); if both are missing, only
        // () is shown.
        ivBankName.setText(extras.getString("bankName", "") + "(" + extras.getString("subAccountNo", "") + ")");
        tvBankUserName.setText(extras.getString("bankUserName", ""));
        letSafePhone.setLabel("手机号");
        // The phone is masked for display and locked; sendSmsCode sends the unmasked number from
        // the stored user data.
        letSafePhone.setEditContent(TextFormatUtils.maskPhoneNumber(UserData.getUserDataInSP().getMobileNo()));
        letSafePhone.setEnableEdit(false);
        letImagecode.setLabel("图形验证码");
        letImagecode.setHintText("请输入图形验证码");
        letSmsCode.setLabel("短信验证码");
        letSmsCode.setHintText("请输入短信验证码");
    }

    @Override
    protected void initData() {
        refreshCaptcha();
    }

    @Override
    protected void eventOnClick() {
    }

    @OnClick({R.id.rl_tixian_back, R.id.iv_imagecode, R.id.tv_changeimagecode, R.id.btn_getsmscode, R.id.btn_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tixian_back:
                finish();
                break;
            // Both the captcha image and its text link load a new captcha.
            case R.id.iv_imagecode:
            case R.id.tv_changeimagecode:
                refreshCaptcha();
                break;
            case R.id.btn_getsmscode:
                sendSmsCode();
                break;
            case R.id.btn_tx:
                submit();
                break;
            default:
        }
    }

    private void refreshCaptcha() {
        captchaUuid = UuidUtils.randomUuid();
        // The old text is cleared because it was typed for the previous image and no longer goes
        // with the new UUID.
        letImagecode.setEditContent("");
        captchaPresenter.getLoadCaptcha(captchaUuid);
    }

    private void sendSmsCode() {
        String imageCode = letImagecode.getEditContent();
        // Checked here so no request is sent without an image code; only emptiness is checked, not
        // the format.
        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("imageUuid", captchaUuid);
        params.put("imageCode", imageCode);
        params.put("mobilePhone", UserData.getUserDataInSP().getMobileNo());
        params.put("type", "CASH_WITHDRAWAL");
        smsPresenter.sendSMSCode(params);
    }

    private void submit() {
        String smsCode = letSmsCode.getEditContent();
        // Only the SMS code is checked; the amount, card and balance type are not checked again
        // and are sent as received from the intent.
        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("balanceType", balanceType);
        params.put("money", money);
        params.put("settleBankId", settleBankId);
        params.put("smsCode", smsCode);
        withdrawPresenter.reqCashWithDrawalData(params);
    }

    @Override
    public void showCaptcha(byte[] imgBytes) {
        // Disk caching is turned off, so the captcha bytes are never written to Glide's disk
        // cache.
        Glide.with(mContext).load(imgBytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivImagecode);
    }

    @Override
    public void onCaptchaFailed() {
    }

    @Override
    public void showSmsCodeSent(String smsCode) {
        // showError serves as a plain message display here and in showCashWithDrawal.
        showError("验证码已发送");
        btnGetsmscode.setEnabled(false);
        // Counts down 60 seconds in one-second steps while the button stays disabled; e.g. 42,300
        // ms left shows "42s" because of integer division.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetsmscode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // onFinish can arrive after finish() but before onDestroy cancels the timer; in
                // that case the check leaves the button alone.
                if (!isFinishing()) {
                    btnGetsmscode.setEnabled(true);
                    btnGetsmscode.setText("重新获取");
                }
            }
        }.start();
    }

    @Override
    public void resetSmsCodeState() {
        // After an SMS send fails, a new captcha is loaded and its field cleared, so the next
        // attempt starts with a fresh UUID.
        refreshCaptcha();
    }

    @Override
    public void showCashWithDrawal(CashWithDrawalRsBean cashWithDrawalInfo) {
        showError("提现申请已提交");
        // Closing on success means the same request cannot be submitted again from this screen.
        finish();
    }

    @Override
    public void showErrorMessage(String msg) {
        showError(msg);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick no longer updates the button once the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
