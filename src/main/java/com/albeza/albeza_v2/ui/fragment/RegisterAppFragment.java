/*
 * Drives a phone-number registration screen that checks the typed phone, invite code, password and
 * captcha, requests an SMS code, submits registration, logs in with the same credentials and loads
 * public data before opening the main page. Each step is a presenter request whose result comes
 * back through one of the implemented view callbacks: clickObject(1), showRegisterResult,
 * showLoginSuccess, showPubData, then onLoadPageData. Phone, password and SMS code fields filled
 * in clickObject are read again by that login call, and imageUuid ties the captcha image on screen
 * to the SMS request. Agreement names and links come from a JSON config in shared preferences and
 * shape both the clickable agreement text and the agreementNames sent on registration.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.h.register.RegisterPresenter;
import com.albeza.albeza_v2.h.register.RegisterView;
import com.albeza.albeza_v2.presenter.login.LoginPresenter;
import com.albeza.albeza_v2.presenter.login.LoginView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册使用的是这个
 */
@Route(path = "/login/loginapp_register")
@RequiresPresenter(presenter = {PubDataPresenter.class, CaptchaPresenter.class, SmsCodePresenter.class, RegisterPresenter.class
        , LoginPresenter.class, AppInfoPresenter.class})
public class RegisterAppFragment extends MvpFragment implements CaptchaView, SmsCodeView, RegisterView, LoginView, PubDataView {
    // Static, so the value set by the last checkbox tap outlives any single fragment instance; it
    // starts as true.
    public static boolean isCheck = true;
    // CANPS_QUERY serves both as the bundle key for the page URL and as the value stored under
    // INTENT_FLAG when the rich text page is opened.
    private static final String CANPS_QUERY = "canps_query";
    private static final String INTENT_FLAG = "intent_flag";
    // Each injected presenter's class appears in the RequiresPresenter list on the class.
    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsPresenter;
    @InjectPresenter
    RegisterPresenter registerPresenter;
    @InjectPresenter
    private LoginPresenter mLoginPresenter;

    @InjectPresenter
    AppInfoPresenter accountPresenter;
    @InjectPresenter
    private PubDataPresenter basePresenter;

    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_login_imagecode)
    RelativeLayout rlLoginImagecode;
    @BindView(R.id.tv_tologin_sms)
    TextView tvTologinSms;
    @BindView(R.id.tv_tv_tologin_pwd)
    TextView tvTvTologinPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    //----------------------------下面是注册界面-----------------------------
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;//注册的手机号
    @BindView(R.id.rl_register_invite)
    RelativeLayout rlRegisterInvite;
    @BindView(R.id.view_rl_register_invite)
    View viewRlRegisterInvite;
    @BindView(R.id.input_register_invite)
    TextView inputRegisterInvite;
    @BindView(R.id.et_register_invite)
    EditText etRegisterInvite;
    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;
    @BindView(R.id.view_rl_login_pwd)
    View viewRlLoginPwd;
    @BindView(R.id.input_pwd)
    TextView inputPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.login_eye)
    ImageView loginEye;//设置密码的小眼睛
    @BindView(R.id.view_rl_login_imagecode)
    View viewRlLoginImagecode;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.view_rl_login_msgcode)
    View viewRlLoginMsgcode;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;//是否同意协议的勾勾
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    // 图形验证码、短信验证码获取
    @BindView(R.id.cbtn_register)
    CustomButton cbtnRegister;
    // Button that requests the SMS code; while the countdown runs it is disabled and its text
    // shows the remaining seconds.
    @BindView(R.id.cbtn_get_regist_captcha)
    CustomButton cbtnGetRegistCaptcha;
    // unbinder is set in onCreateView and released in onDestroyView.
    Unbinder unbinder, unbinderBackup;
    // Built on the first successful SMS send, restarted on later sends and cancelled in onDestroy.
    private CountDownTimer mCaptchaTimer;
    // Replaced by a new uuid on every captcha refresh; the SMS request sends the id of the image
    // currently shown together with the typed image code.
    private String imageUuid = "";
    // Reused request body, cleared before each SMS or register request so keys from one request do
    // not carry into the other.
    private Map<String, Object> map = new HashMap<>();
    // phonetring, pwdString and smsCode keep the values read by the last clickObject call; the
    // automatic login after registration reads them again.
    private String phonetring = "";
    private String pwdString = "";
    private String recodeCode = "";
    private String capchartString = "";
    private String smsCode = "";
    // Agreement values default to empty and are overwritten from the stored config in
    // getAPPFaceUrl.
    private String diyAgreementName = "";
    private String commonRichTextUrl = "";
    private String allianceName = "";
    private String createTime = "";
    private String agreementUrl = "";
    public boolean agreementFlag = false;
    public int objectCount = 0;
    // Fixed display name; the agreement text always shows it, but agreementNames includes it only
    // when agreementUrl is set.
    private String privacyAgreementName = "隐私协议";//APP注册用户的隐私协议名称

    // Only used to delay clearing the inputs after navigation; onDestroy removes its pending
    // callbacks.
    private Handler handler = new Handler();

    /**
     * 注册页面:输入框数据重置
     */
    private void appResetData() {
        // Clears every input, including the image code, but leaves the captcha image and the SMS
        // timer untouched.
        etPhone.setText("");
        etRegisterInvite.setText("");
        etPwd.setText("");
        etxtImagecode.setText("");
        etCaptcha.setText("");
    }

    /**
     * 刷新图形验证码
     */
    private void getLoadCaptcha() {
        // Clearing the typed code together with the new uuid keeps an answer for the old image
        // from being sent with the new id.
        imageUuid = UuidUtils.createUuid();
        etxtImagecode.setText("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    /**
     * 关于app注册用户的协议名称构建：
     */
    private String buildAgreementNames() {
        List<String> arrays = new ArrayList<>();
        arrays.clear();
        // Names are added in a fixed order, the custom agreement when its URL exists and then the
        // privacy agreement when agreementUrl exists; with both URLs set and diyAgreementName "A"
        // the result is "A,隐私协议", and with neither it is "".
        if (!TextUtils.isEmpty(commonRichTextUrl)) {
            arrays.add(diyAgreementName);
        }
        if (!TextUtils.isEmpty(agreementUrl)) {
            arrays.add(privacyAgreementName);
        }
        if (!arrays.isEmpty()) {
            String names = String.join(",", arrays);
            return names;
        }
        return "";
    }

    /**
     * 获取短信后的CountDownTimer
     */
    public void createCaptchaTimer() {
        // 60000 ms in total with 1000 ms ticks; integer division turns 45300 ms left into "45s",
        // and the button stays disabled until onFinish enables it again with a retry label.
        mCaptchaTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cbtnGetRegistCaptcha.setEnabled(false);
                cbtnGetRegistCaptcha.setText((millisUntilFinished / 1000) + "s");
                cbtnGetRegistCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                cbtnGetRegistCaptcha.setEnabled(true);//获取验证码可点击
                cbtnGetRegistCaptcha.setText("重新获取");
                cbtnGetRegistCaptcha.setTextColor(getResources().getColor(R.color.white));
            }

        };

    }

    /**
     * 静态对象
     */
    public static RegisterAppFragment newInstance() {
        Bundle args = new Bundle();
        RegisterAppFragment fragment = new RegisterAppFragment();
        return fragment;
    }

    /**
     * 自定义协议的标题，未配置名称时为空
     */
    private String buildAgreementTitle() {
        // diyAgreementName "A" yields "《A》 " with a trailing space before the following "和"; an
        // empty name yields "", leaving the first clickable part empty.
        return !TextUtils.isEmpty(diyAgreementName) ? "《" + diyAgreementName + "》 " : "";
    }

    //处理部分界面的颜色修改:
    private void remodelColor() {
        //相关的按钮修改:
        cbtnGetRegistCaptcha.setNormalBackgroundColor(ColorUtils.getNormalColor(mContext));
        // The disabled state shares the pressed color, so a counting-down button is drawn in the
        // pressed color.
        cbtnGetRegistCaptcha.setPressedBackgroundColor((ColorUtils.getPressedColor(mContext)));
        cbtnGetRegistCaptcha.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));
        //相关的按钮修改:
        cbtnRegister.setNormalBackgroundColor(ColorUtils.getNormalColor(mContext));
        cbtnRegister.setPressedBackgroundColor((ColorUtils.getPressedColor(mContext)));
        cbtnRegister.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));
    }

    /**
     * 点击注册获取短信，注册的时候的判断
     */
    private void clickObject(int typeObject) {
        // Inputs are read and trimmed before any check, so the fields hold the latest values even
        // when validation fails; typeObject 0 means the SMS request and 1 means registration, and
        // only 1 reads the SMS code.
        phonetring = etPhone.getText().toString().trim();
        pwdString = etPwd.getText().toString().trim();
        recodeCode = etRegisterInvite.getText().toString().trim();
        capchartString = etxtImagecode.getText().toString().trim();
        if (1 == typeObject) {//注册按钮进去
            smsCode = etCaptcha.getText().toString().trim();
        }
        // Checks run in a fixed order and stop at the first failure, so one tap shows one message:
        // phone, phone format, invite code, password, password rule, image code, SMS code
        // (register only), agreement tick. A phone containing "*" skips the format pattern; any
        // other phone must match the pattern beginning with 1 followed by digits.
        if (TextUtils.isEmpty(phonetring)) {
            showError("请输入手机号");
        } else if (!RegexUtils.matches(phonetring, "^[1][0-9]+\\d{9}") && !phonetring.contains("*")) {
            showError(getString(R.string.phone_msg));
        } else if (TextUtils.isEmpty(recodeCode)) {
            showError("请输入邀请码");
        } else if (TextUtils.isEmpty(pwdString)) {
            showError(getString(R.string.password_msg));
        } else if (!RegexUtils.matches(pwdString, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,18}$")) {
            ToastUtils.showToast("请输入6-18位，数字、字母、符号中的两个及以上组合");
        } else if (TextUtils.isEmpty(capchartString)) {
            showError("请输入图形验证码");
        } else if (1 == typeObject && TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码！");
        } else if (llUserAggrement.getVisibility() == View.VISIBLE && !cbXy.isChecked()) {
            if (TextUtils.isEmpty(diyAgreementName)){
                showError("请阅读并勾选《"+privacyAgreementName+"》");
            }else {
                showError("请阅读并勾选《" + diyAgreementName + "》和《"+privacyAgreementName+"》");
            }
        }

        else {
            map.clear();
            // The SMS request carries the captcha id and typed image code; the register branch
            // sends neither and sends the SMS code and encoded password instead.
            if (0 == typeObject) {//获取验证码
                map.put("imageUuid", imageUuid);
                map.put("imageCode", capchartString);//图形验证码
                map.put("mobilePhone", phonetring);
                map.put("type", "REGISTER");
                smsPresenter.sendSMSCode(map);
            } else {//注册

                map.put("mobilePhone", phonetring);
                map.put("inviteCode", recodeCode);
                // PasswordCrypto.encode is applied only to the value sent here; pwdString keeps
                // the plain text that the automatic login uses later.
                map.put("loginPwd", PasswordCrypto.encode(pwdString));
                map.put("smsCode", smsCode);
                map.put("agreementNames", buildAgreementNames());//当打开的APP自定义协议的时候，此参数才有意义
                hideLoading();
                registerPresenter.reqRegister(map);

            }
        }


    }

    // Builds "《custom》 和《隐私协议》" as one spannable with two clickable parts in the unify_bg color
    // and a gray "和" between them.
    private void setAgreement() {
        //设置协议的点击：
        SpannableStringBuilder builder = new SpanUtils().
                append(buildAgreementTitle()).//添加的协议标题
                setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The custom agreement opens only when its URL is configured; otherwise a tap on
                // it does nothing.
                if (!TextUtils.isEmpty(commonRichTextUrl)) {
                    String title = diyAgreementName;
                    String queryUrl = commonRichTextUrl;
                    Bundle params = new Bundle();
                    params.putString("title", title);
                    params.putString(CANPS_QUERY, queryUrl);
                    params.putString(INTENT_FLAG, CANPS_QUERY);
                    navigateWithBundle("/config/path/WebViewRichTxtAct", params);
                }
            }

            // The empty override stops ClickableSpan from applying its default underline and link
            // color, so the foreground colors set on the builder stay.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }).
                setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(12, true).
                append("和").
                setForegroundColor(getResources().getColor(R.color.unify_txt_gravy2)).setFontSize(12, true)//设置颜色的属性
                .
                append("《" + privacyAgreementName + "》").
                setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        String title = privacyAgreementName;
                        // Unlike the custom link, the privacy link always opens the rich text
                        // page, passing an empty URL when agreementUrl is not set.
                        String queryUrl = "";
                        if (!TextUtils.isEmpty(agreementUrl)) {
                            queryUrl = agreementUrl;
                        }
                        Bundle params = new Bundle();
                        params.putString("title", title);
                        params.putString(CANPS_QUERY, queryUrl);
                        params.putString(INTENT_FLAG, CANPS_QUERY);
                        navigateWithBundle("/config/path/WebViewRichTxtAct", params);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                }).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(12, true).create();
        tvXieyiUser.setText(builder);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it neither
        // agreement can be opened.
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void getAPPFaceUrl() {
        // Any exception in the block, such as malformed JSON, is caught and ignored, so the
        // agreement values keep whatever they held before.
        try {
            //读取配置文件：的协议内容
            String imageUrl = SharedPrefsUtils.getString("home_data", "");
            // The "home_data" entry is parsed as AppCustomConfigRsBean.DataBean; when it is empty
            // setAgreement is not called and the text view keeps its layout text.
            if (!TextUtils.isEmpty(imageUrl)) {
                //进行解析
                Gson gson = new Gson();
                AppCustomConfigRsBean.DataBean appCustomConfigRsBean = gson.fromJson(imageUrl, AppCustomConfigRsBean.DataBean.class);
                if (appCustomConfigRsBean != null) {
                    diyAgreementName = appCustomConfigRsBean.getDiyAgreementName();
                    commonRichTextUrl = appCustomConfigRsBean.getCommonRichTextUrl();
                    allianceName = appCustomConfigRsBean.getAllianceName();
                    createTime = appCustomConfigRsBean.getCreateTime();
                    agreementUrl = appCustomConfigRsBean.getAgreementUrl();
                }
                setAgreement();//设置协议内容
            }
        } catch (Exception e) {
        }
    }


    //自定义对话框：网络异常:登录用的
    private void netErrorDialog() {
        // Single-button dialog whose button exits the whole app through ActivityStackManager
        // instead of only closing the dialog.
        CustomShowDialog errorDialog = DialogUtils.createOneButtonDialog(
                mContext,
                "温馨提示",
                "网络连接不可用，您可尝试将APP关闭后再重新启动!",
                "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityStackManager.getInstance().exitApp(mContext);
                    }
                });
        errorDialog.show();
    }

    //警告框：警告框根据不同的错误
    private CustomShowDialog errorDialog;

    /**
     * 封装一个Dialog的注释
     */
    private void waringErrorDialog(int resultCode, String errorMsg) {
        // Kept in a field so the click listener can dismiss this same dialog; each call builds a
        // new dialog and shows it if it is not already showing.
        errorDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", errorMsg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
        if (errorDialog != null && !errorDialog.isShowing()) errorDialog.show();
    }

    /**
     * 设置注册后，加载页面信息,网络数据正确之后才能，显示界面；、
     */
    private void onLoadPageData(PubDataInfo.DataBean dataBean) {
        if (dataBean != null) {
            // The public data is written into the stored user record and saved before navigation.
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(dataBean);
            userData.saveUserInfo();
            //网络连接成功之后，跳转界面
            //这里有个延迟的处理方式：
            navigate("/config/path/main");
            // Navigation happens first; 1.5 s later the inputs are cleared, but only if the
            // activity still exists and is not finishing.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            appResetData();//数据重置
                        }
                    }
                }, 1500);
            }
        } else {
            showError("数据异常，请稍后重试");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer from writing to the button after destruction, and removing
        // callbacks drops a pending input reset.
        if (mCaptchaTimer != null)
            mCaptchaTimer.cancel();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    //-----------------------abstract区域重写的接口方法------------------
    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }
    //-----------------------abstract区域重写的接口方法------------------

    @OnClick({R.id.tv_get_captcha, R.id.btn_register, R.id.cb_xy, R.id.ivew_code, R.id.cbtn_register, R.id.cbtn_get_regist_captcha})
    public void onViewClicked(View view) {
        // tv_get_captcha and btn_register are bound but fall to default and do nothing;
        // cbtn_register and cbtn_get_regist_captcha start registration and the SMS request.
        switch (view.getId()) {
            case R.id.cb_xy: {
                // This sets the shared flag to the opposite of the checkbox's current state and
                // mirrors it on the checkbox, which is the state clickObject reads.
                isCheck = cbXy.isChecked() ? false : true;//动态的设置标志位: 换上一个反方向的状态值
                cbXy.setChecked(isCheck);
                break;
            }
            //图形验证码交互:
            case R.id.ivew_code: {//图形验证码刷新
                getLoadCaptcha();
                break;
            }
            case R.id.cbtn_register:{
                clickObject(1);
                break;
            }
            case R.id.cbtn_get_regist_captcha:{
                clickObject(0);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super has built the view makes the BindView fields usable; onDestroyView
        // releases the binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields, so nothing should touch them after this point.
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        // Colors are applied first, then the first captcha is requested and the agreement config
        // is read.
        remodelColor();
        setUserVisibleHint(true);
        getLoadCaptcha();
        getAPPFaceUrl();//自定义APP用户的协议内容
    }

    @Override
    public void showCaptcha(byte[] imagbyte) {
        Logger.d("<---注册图形验证码刷新了--->");
        // Glide loads the raw image bytes from the captcha response straight into the image view.
        Glide.with(mContext)
                .load(imagbyte)
                .into(ivewCode);
    }

    @Override
    public void onCaptchaFailed() {

    }

    //短信验证码发送成功,开启60秒内的计时器结果

    @Override
    public void showSmsCodeSent(String result) {
        // Built once; later successful sends restart the same timer.
        if (null == mCaptchaTimer) {
            createCaptchaTimer();
        }
        mCaptchaTimer.start();
        showError("验证码已发送，请注意查收");
    }

    //显示短信验证码获取失败以后的内容：
    @Override
    public void resetSmsCodeState() {
        // A failed SMS request also refreshes the captcha, so the user has to type the new image
        // code before trying again.
        getLoadCaptcha();
        showError("短信获取异常、请稍后重试");


    }

    @Override
    public void showRegisterResult(String result) {
        // Registration success starts a PASSWORD_LOGIN with the phone, plain password and SMS code
        // kept from the last clickObject call.
        LogUtils2.log("注册成功的手机号码--->" + result);
        //登录的处理逻辑：调接口实现自动登录
        mLoginPresenter.reqLogin("PASSWORD_LOGIN", phonetring, pwdString, smsCode, "");
    }

    @Override
    public void showPubDataFailed(String errorMsg) {
        showError("网络异常，请稍后重试");
    }

    //密码登录成功就调用这个接口
    @Override
    public void showLoginSuccess(String result) {
        // Login success requests public data, whose result arrives in showPubData or
        // showPubDataFailed.
        basePresenter.getPubData();
    }

    @Override
    public void showLoginError(int resultCode, String errorMsg) {
        // Result code 888 gets a dialog with the returned message; any other code shows the
        // message through showError.
        if (888 == resultCode) {
            waringErrorDialog(resultCode, errorMsg);
        } else {
            showError(errorMsg);
        }

    }

    //保存机构信息并且保存在本地：
    @Override
    public void showPubData(PubDataInfo.DataBean dataBean) {
        // A null dataBean ends in an error message instead of navigation.
        onLoadPageData(dataBean);
    }
}
