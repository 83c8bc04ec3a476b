/*
 * Drives a phone-number login screen with two modes, password or image captcha plus SMS code, and
 * sends the user to the main page once login succeeds. A tap on a bound view goes to
 * onViewClicked, which toggles the mode or triggers login, SMS sending, or a captcha refresh.
 * Presenters answer through the view callbacks. Login success chains into a public-data request
 * whose result is saved before navigation. The smsLoginMode flag and the field copies of the
 * inputs are shared between the click handlers and the validation methods. Agreement names and
 * URLs are read once from stored JSON and feed the clickable agreement line, the checkbox error
 * messages and the login request.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.AppDataPresenter;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.mvp2.AppCustomConfigDescPresenter;
import com.albeza.albeza_v2.mvp2.AppCustomConfigPresenter;
import com.albeza.albeza_v2.presenter.login.LoginPresenter;
import com.albeza.albeza_v2.presenter.login.LoginView;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route annotation lets goActivity-style navigation open this screen by path. The presenter
 * list names every presenter the MVP base creates for this fragment. Results come back through the
 * CaptchaView, SmsCodeView, LoginView and PubDataView callbacks below.
 */
@Route(path = "/login/loginapp_login")
@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, LoginPresenter.class,
        AppCustomConfigPresenter.class, AppCustomConfigDescPresenter.class, AppDataPresenter.class, PubDataPresenter.class, AppInfoPresenter.class})
public class LoginAppFragment extends MvpFragment implements CaptchaView, SmsCodeView, LoginView, PubDataView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;//密码文本
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;//忘记密码
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;//输入图形验证码
    @BindView(R.id.ivew_code)
    ImageView ivewCode;//图形验证码
    @BindView(R.id.cbtn_login)
    CustomButton cbtnLogin;
    @BindView(R.id.rl_login_imagecode)
    RelativeLayout rlLoginImagecode;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;
    @BindView(R.id.view_rl_login_pwd)
    View viewRlLoginPwd;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;//输入短信验证码
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtnGetCaptcha;//获取短信验证码
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;//短信验证码
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;//短信验证码提示
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;//用户协议
    @BindView(R.id.tv_phone)
    TextView tvPhone;//手机号
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;//输入图片验证码
    @BindView(R.id.tv_tologin_sms)
    TextView tvTologinSms;//使用短信验证
    @BindView(R.id.tv_tv_tologin_pwd)
    TextView tvTvTologinPwd;//使用密码验证
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;//用户协议
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    RelativeLayout rlLoginPhone;
    @BindView(R.id.login_eye)
    ImageView loginEye;
    @InjectPresenter
    CaptchaPresenter captchaPresenter;//获取验证码
    @InjectPresenter
    SmsCodePresenter smsPresenter;//发送短信
    @InjectPresenter
    private LoginPresenter loginPresenter;//登录接口
    @InjectPresenter
    private AppCustomConfigPresenter configPresenter;
    @InjectPresenter
    private PubDataPresenter appPresenter;
    @InjectPresenter
    AppInfoPresenter apiPresenter;


    //已读协议
    public static boolean agreementChecked = false;

    public static LoginAppFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginAppFragment instance = new LoginAppFragment();
        return instance;
    }

    private CustomShowDialog dialog;
    private String loginType = "";
    private String phone = "";
    private String password = "";//密码文本
    private String imageCode = "";
    private String smsCode = "";
    //true 显示短信验证
    private boolean smsLoginMode = false;
    // Pairs the displayed captcha image with the typed image code. It is replaced on every refresh
    // and sent with the SMS request.
    private String imageUuid = "";
    // Reused for each SMS request and cleared first, so keys from an earlier send never carry
    // over.
    private Map<String, Object> requestParams = new HashMap<>();
    // Runs the delayed password clear after login. onDestroy removes every pending callback on it.
    private Handler handler = new Handler();
    private String privacyAgreementName = "隐私协议";//默认隐私协议
    private String agreementNames = "";//已配置的协议名称拼接结果
    private String diyAgreementName = "";//自定义协议名称
    private String commonRichTextUrl = "";//配置协议的URL
    private String allianceName = "";
    // Filled from stored config by loadAgreementConfig.
    private String createTime = "";//创建时间


    private String agreementUrl = "";
    public boolean loginBlocked = false;
    public int clickCount = 0;
    private CountDownTimer countDownTimer;

    // Applies theme colors first, then prefills the phone and builds the agreement line, which
    // also loads the agreement fields that the validation messages use.
    @Override
    protected void initData() {
        setThemeColors();
        setUserVisibleHint(true);

        checkPhone();


    }

    // Prefills the phone from the "L_M" preference, or an empty string when it is absent. It then
    // loads the agreement config, so the agreement fields are set before any click can validate.
    private void checkPhone() {
        String phone = SharedPrefsUtils.getString("L_M", "");
        etPhone.setText(phone);
        loadAgreementConfig();
    }

    private void goForgetPassword() {
        goActivity("/resterpwd/forgetpwd_act");
    }

    @OnClick({R.id.ivew_code, R.id.tv_get_captcha, R.id.tv_tologin_sms, R.id.tv_tv_tologin_pwd, R.id.tv_forget_pwd, R.id.btn_login, R.id.cbtn_login, R.id.cbtn_get_captcha, R.id.cb_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The password field doubles as a command input. This exact text opens the IP
            // configuration route instead of logging in. login() repeats the same check.
            case R.id.cbtn_login:
                //输入特定口令时进入IP配置页
                password = etPwd.getText().toString().trim();
                if (TextUtils.equals(password, "#*apptype*#")) {
                    goActivity("/config/path/updateip");
                    return;
                } else {
                    login();
                }
                break;
            case R.id.tv_forget_pwd:
                goForgetPassword();
                break;
            case R.id.ivew_code:
                refreshImageCode();
                break;
            case R.id.cbtn_get_captcha: //发送短信验证码
                resendCaptcha();
                break;
            // Clears the password so it is not kept while hidden. It fetches a fresh captcha,
            // because SMS mode needs an image code before a code can be sent.
            case R.id.tv_tologin_sms: //显示手机号+短信验证码登录模式
                etPwd.setText("");//密码清空
                refreshImageCode();
                smsLoginMode = true;
                rlLoginImagecode.setVisibility(View.VISIBLE);
                viewRlLoginImagecode.setVisibility(View.VISIBLE);
                rlLoginMsgcode.setVisibility(View.VISIBLE);
                viewRlLoginMsgcode.setVisibility(View.VISIBLE);
                rlLoginPwd.setVisibility(View.GONE);
                viewRlLoginPwd.setVisibility(View.GONE);
                tvTologinSms.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.VISIBLE);
                tvTvTologinPwd.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tv_tologin_pwd: //显示手机号+密码登录模式
                smsLoginMode = false;
                rlLoginImagecode.setVisibility(View.GONE);
                viewRlLoginImagecode.setVisibility(View.GONE);
                rlLoginMsgcode.setVisibility(View.GONE);
                viewRlLoginMsgcode.setVisibility(View.GONE);
                rlLoginPwd.setVisibility(View.VISIBLE);
                viewRlLoginPwd.setVisibility(View.VISIBLE);
                tvTologinSms.setVisibility(View.VISIBLE);
                tvForgetPwd.setVisibility(View.VISIBLE);
                tvTvTologinPwd.setVisibility(View.GONE);
                break;
            // Flips the check state by hand: a checked box becomes unchecked and an unchecked one
            // becomes checked. The static flag is kept in step with it.
            case R.id.cb_xy:
                agreementChecked = !cbXy.isChecked();
                cbXy.setChecked(agreementChecked);
                break;
            default:
                break;


        }
    }

    // Copies all four inputs into fields, then validates in order: command text, then phone, then
    // the inputs for the current mode, then the agreement box. It stops at the first failure with
    // one error message. Only when every check passes does it call reqLogin, which answers via
    // showLoginSuccess or showLoginError.
    private void login() {

        phone = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        smsCode = etCaptcha.getText().toString().trim();
        if (TextUtils.equals(password, "#*apptype*#")) {
            goActivity("/config/path/updateip");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // The pattern needs a leading 1 followed by at least ten more digits. Any input containing
        // '*' skips the pattern check entirely.
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        if (smsLoginMode) {
            //登录类型，区分密码登录还是短信登录
            loginType = "SMS_CODE_LOGIN";
            // SMS mode requires both the image code and the SMS code. The password is not checked
            // here and is sent as whatever is in the field.
            if (TextUtils.isEmpty(imageCode)) {
                showError("请输入图形验证码！");
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                showError("请输入短信验证码");
                return;
            }
        } else {
            loginType = "PASSWORD_LOGIN";
            if (TextUtils.isEmpty(password)) {
                showError(getString(R.string.password_msg));
                return;
            }
        }

        // Consent is required only while the agreement row is visible. The message names the
        // custom agreement only when its name is configured.
        if (llUserAggrement.getVisibility() == View.VISIBLE) {
            if (!cbXy.isChecked()) {
                if (TextUtils.isEmpty(diyAgreementName)) {
                    showError("请阅读并勾选《" + privacyAgreementName + "》");
                    return;

                } else {
                    showError("请阅读并勾选《" + diyAgreementName + "》和《" + privacyAgreementName + "》");
                    return;
                }

            }

        }

        hideSoftKeyboard(mContext);
        // Recomputed on each attempt, so the request lists the agreements configured at click
        // time.
        agreementNames = getAgreementNames();
        hideLoading();
        loginPresenter.reqLogin(loginType, phone, password, smsCode, agreementNames);

    }

    //重新获取验证码
    private void resendCaptcha() {
        hideLoading();
        setUserVisibleHint(true);
        sendSmsCode();
    }

    /**
     * 请求短信
     */
    private void sendSmsCode() {
        phone = etPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }

        if (llUserAggrement.getVisibility() == View.VISIBLE) {
            if (!cbXy.isChecked()) {
                if (TextUtils.isEmpty(diyAgreementName)) {
                    showError("请阅读并勾选《" + privacyAgreementName + "》");
                    return;

                } else {
                    showError("请阅读并勾选《" + diyAgreementName + "》和《" + privacyAgreementName + "》");
                    return;
                }

            }

        }
        requestParams.clear();
        requestParams.put("imageUuid", imageUuid);
        requestParams.put("mobilePhone", phone);
        requestParams.put("imageCode", imageCode);
        // Marks the SMS code as being for login rather than another purpose.
        requestParams.put("type", "LOGIN");
        smsPresenter.sendSMSCode(requestParams);
    }

    @Override
    public void showLoginSuccess(String unifyPay) {
        Logger.d("=loginSuccess==================loginSuccess");
        appPresenter.getPubData();
    }

    @Override
    public void showLoginError(int code, String msg) {
        // Error code 888 gets a modal dialog that must be dismissed. Every other code goes to the
        // plain error display.
        if (888 == code) {
            showTipDialog(code, msg);
        } else {
            showError(msg);
        }
    }


    /**
     * 提示
     */
    private void showTipDialog(int code, String msg) {
        // The listener refers to the dialog field, which is assigned by this same statement before
        // any click can happen.
        dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Skips show() when the helper returned null or the dialog is already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    // A new uuid is made for every refresh and the old typed code is cleared. That way the image
    // code the user types always matches the uuid sent with it.
    private void refreshImageCode() {
        imageUuid = UuidUtils.getUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }


    @Override
    public void showCaptcha(byte[] bytes) {
        // The disk cache is disabled so every refresh shows the newly fetched image bytes, not a
        // cached copy.
        Glide.with(mContext).load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivewCode);
    }

    @Override
    public void onCaptchaFailed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the password-clearing
        // task posted by showPubData.
        handler.removeCallbacksAndMessages(null);//防止延迟任务导致内存泄露
    }

    // Called when sending the SMS fails. It fetches a new captcha and uuid so the next attempt
    // starts from a fresh pair.
    @Override
    public void resetSmsCodeState() {
        refreshImageCode();//重置

        showError("短信获取异常、请稍后重试");
    }


    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(Context mContext) {
        // Precondition: the context must be an Activity, because of the unchecked cast. Nothing
        // happens when the window's softInputMode is exactly SOFT_INPUT_STATE_HIDDEN or when no
        // view has focus.
        if (mContext != null) {
            Activity activity = (Activity) mContext;
            if (activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                return;
            }
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 多选相关协议名称、用此方法拼接
     */
    private String getAgreementNames() {
        // A name is included only when its URL is configured. Example: both URLs set and the
        // custom name "A" gives "A," followed by the privacy name. Only agreementUrl set gives
        // just the privacy name. Neither set gives "".
        List<String> list = new ArrayList<>();
        list.clear();
        if (!TextUtils.isEmpty(commonRichTextUrl)) {
            list.add(diyAgreementName);
        }
        if (!TextUtils.isEmpty(agreementUrl)) {
            list.add(privacyAgreementName);
        }
        return !list.isEmpty() ? String.join(",", list) : "";
    }


    /**
     * 主题
     */
    private void setThemeColors() {
        cbtnLogin.setNormalBackgroundColor(ColorUtils.getNormalColor(mContext));//设置正常背景色
        cbtnLogin.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));//设置按下背景色
        // The disabled state reuses the pressed color, so a disabled button looks like a pressed
        // one.
        cbtnLogin.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));//设置不可用背景色

        cbtnGetCaptcha.setNormalBackgroundColor(ColorUtils.getNormalColor(mContext));//设置正常背景色
        cbtnGetCaptcha.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));//设置按下背景色
        cbtnGetCaptcha.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));//设置不可用背景色

    }


    /**
     * 获取自定义协议名称和地址
     */
    private void loadAgreementConfig() {
        // Reads the config JSON stored under "home_data". If it is absent, every agreement field
        // keeps its default and the agreement line text is not set. Any exception, from parsing or
        // from building the span text, is swallowed with the same result.
        try {
            String resultJson = SharedPrefsUtils.getString("home_data", "");
            if (!TextUtils.isEmpty(resultJson)) {
                AppCustomConfigRsBean.DataBean dataBean = null;
                Gson gson = new Gson();
                dataBean = gson.fromJson(resultJson, AppCustomConfigRsBean.DataBean.class);
                if (dataBean != null) {
                    diyAgreementName = dataBean.getDiyAgreementName();
                    commonRichTextUrl = dataBean.getCommonRichTextUrl();
                    allianceName = dataBean.getAllianceName();
                    createTime = dataBean.getCreateTime();
                    agreementUrl = dataBean.getAgreementUrl();
                }
                // Runs even when parsing yields null, in which case the line is built from the
                // defaults.
                setAgreementText();
            }
        } catch (Exception e) {



        }
    }

    // Builds one line of text from these pieces: the custom agreement title, a plain joining
    // character, then the privacy agreement title. Each title carries its own click handler that
    // opens the rich-text page, passing the title and URL under "title" and "canps_query". The
    // fonts are 12 with the second argument true, and colors come from resources.
    private void setAgreementText() {
        //设置协议的文本
        SpannableStringBuilder charSequence = new SpanUtils()
                .append(getDiyAgreementTitle())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        String title = diyAgreementName;
                        String url = commonRichTextUrl;
                        // The custom title opens a page only when its URL is configured. Otherwise
                        // the tap is only tracked.
                        if (!TextUtils.isEmpty(commonRichTextUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            bundle.putString("canps_query", url);
                            bundle.putString("intent_flag", "canps_query");
                            LoginAppFragment.this.goActivityWithExtras("/config/path/WebViewRichTxtAct", bundle);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    // Left empty so the span keeps the foreground color set below and draws no
                    // default link underline or color.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                }).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(12, true)
                .append("和").setForegroundColor(getResources().getColor(R.color.unify_txt_gravy2)).setFontSize(12, true)
                .append("《" + privacyAgreementName + "》").setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        String title = privacyAgreementName;
                        String url = "";
                        // The privacy page always opens, with an empty URL when none is
                        // configured.
                        if (!TextUtils.isEmpty(agreementUrl)) {
                            url = agreementUrl;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("canps_query", url);
                        bundle.putString("intent_flag", "canps_query");
                        LoginAppFragment.this.goActivityWithExtras("/config/path/WebViewRichTxtAct", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                }).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(12, true).create();
        tvXieyiUser.setText(charSequence);
        // Without a LinkMovementMethod, taps on the ClickableSpans would not be delivered.
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());//点击响应
    }

    /**
     * 上半部分用户协议
     */
    private String getDiyAgreementTitle() {

        String middleName = "";

        if (!TextUtils.isEmpty(diyAgreementName)) {
            middleName = "《" + diyAgreementName + "》";
        }

        return middleName;
    }


    @Override
    public void showPubData(PubDataInfo.DataBean data) {
        // A null result does nothing: no navigation and no error message.
        if (data != null) { // 保存公共配置后进入主页
            // Loads the stored user data, attaches the public config and saves it before
            // navigating, so the main page can read it.
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(data);
            userData.saveUserInfo();
            goActivity("/config/path/main");
            // Clears the password after 2000 ms, but only if the activity is still alive. The
            // immediate finish() below ends the fragment, and onDestroy then removes this pending
            // task.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getActivity()!=null && !getActivity().isFinishing()){
                        etPwd.setText("");
                    }
                }
            }, 2000);
            mActivity.finish();
        }
    }


    @Override
    public void showPubDataFailed(String msg) {
        // The server message is ignored and a fixed network error is shown. The user stays on this
        // screen.
        showError("网络异常，请稍后重试");
    }

    /**
     * 验证码倒计时
     */
    public void initCountDownTimer() {
        // Counts down 60 seconds with one tick per second. Each tick shows the remaining whole
        // seconds; for example, 45300 ms left shows "45s". The button stays disabled until
        // onFinish re-enables it with a retry label. Both callbacks skip UI updates once the
        // activity is gone or finishing.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    cbtnGetCaptcha.setEnabled(false);
                    cbtnGetCaptcha.setText(millisUntilFinished / 1000 + "s");
                    cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onFinish() {
                if (mActivity != null && !mActivity.isFinishing()) {
                    cbtnGetCaptcha.setEnabled(true);
                    cbtnGetCaptcha.setText("重新获取");
                    cbtnGetCaptcha.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
    }

    @Override
    public void showSmsCodeSent(String smsCode) {
        // The timer is created once and reused. A later successful send restarts the same
        // 60-second countdown.
        if (countDownTimer == null) {
            initCountDownTimer();
        }
        countDownTimer.start();
        showError("验证码已发送，请注意查收");
    }
}
