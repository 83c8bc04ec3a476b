/*
 * Runs real-name authentication together with binding a settlement bank card, or shows a read-only
 * summary when the stored user is already authenticated. The user photographs both sides of an ID
 * card, and each compressed photo is uploaded at once; the upload result fills in the name, ID
 * number, validity date and file names used at submit time. Typing a card number and leaving the
 * field looks up the bank name. Picking an area and then the branch field opens a branch list
 * screen whose choice returns through onActivityResult. An image captcha must be entered before an
 * SMS code can be sent, and the same captchaUuid goes with both the SMS request and the final
 * submit. submitAuth checks every field, asks for agreement consent if needed, and sends one
 * parameter map; showAuthBindResult then either closes the page or switches it to the
 * authenticated layout.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.BankCardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PhotoGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.bankcard.AuthBindCardPresenter;
import com.albeza.albeza_v2.bankcard.AuthBindCardView;
import com.albeza.albeza_v2.bankcard.SubBankListPresenter;
import com.albeza.albeza_v2.bankcard.SubBankListView;
import com.albeza.albeza_v2.bankcard.SubBankNamePresenter;
import com.albeza.albeza_v2.bankcard.SubBankNameView;
import com.albeza.albeza_v2.bean.AgreementListInfo;
import com.albeza.albeza_v2.bean.AuthBindCardInfo;
import com.albeza.albeza_v2.bean.CertificatesInfo;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.h.agreement.CommonUploadPresenter;
import com.albeza.albeza_v2.h.agreement.CommonUploadView;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.util.AgreementDialogUtil;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.CityPicker;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.AuthBindCardDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.huawei.hms.common.util.Base64Utils;
import com.rmondjone.camera.CameraActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 实名认证
 */

@Route(path = "/me/AuthBindCardAct")
@RequiresPresenter(presenter =
        {CaptchaPresenter.class,
                SmsCodePresenter.class,
                SubBankNamePresenter.class,
                SubBankListPresenter.class,
                AuthBindCardPresenter.class,
                CommonUploadPresenter.class,
                PubDataPresenter.class})
public class AuthBindCardAct extends ABPhotoActivity implements View.OnClickListener, CaptchaView, SmsCodeView, SubBankNameView, SubBankListView, AuthBindCardView, PubDataView, View.OnFocusChangeListener, CommonUploadView, ActionPhotoDialog.OnSheetPhotoItemClickListener {
    //返回主页按钮
    @BindView(R.id.cbtn_to_main)
    CustomButton cbtnToMain;


    //用户协议
    @BindView(R.id.rl_user_aggrement)
    RelativeLayout rlUserAggrement;

    //title
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //上传照片 适配器
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;

    //用户协议
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;

    //实名认证之前的布局
    @BindView(R.id.ll_auth_before)
    LinearLayout ll_auth_before;

    //线条
    @BindView(R.id.ll_box)
    LinearLayout ll_box;

    //下方按钮的容器
    @BindView(R.id.ll_bt_container)
    LinearLayout llBtContainer;

    //图形验证码
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;

    //切换验证码
    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;

    //确定按钮
    @BindView(R.id.cbtn_confirm)
    CustomButton cbtnConfirm;

    //用户名
    @BindView(R.id.let_name)
    LabelEditText let_name;

    //身份证号码
    @BindView(R.id.let_id_number)
    LabelEditText let_id_number;

    //联行号
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number;

    //结算卡号
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;

    //账户性质
    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;

    //登录手机号
    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile;

    //开户银行
    @BindView(R.id.hiv_open_bank)
    HorizontalItemView hiv_open_bank;

    //开户行地区
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;

    //预留手机号码
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;

    //图形验证码
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;

    //获取验证码
    @BindView(R.id.cbtn_get_getsmscode)
    CustomButton cbtnGetGetsmscode;

    //短信验证码
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    //分行
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    @BindView(R.id.ll_open_zh)
    LinearLayout llOpenZh;


    //是否同意用户协议
    public static boolean agreementChecked = false;

    //手机号码
    private String mobileNo;

    //结算卡号
    private String accountNo;

    //判断是用于哪url跳过来的
    private String intentFlag = "";

    //确认按钮容器
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;


    // Shows the static agreementChecked flag. Every toggle path sets or flips the flag first and
    // then copies it here: this view's own click, the clickable lead-in text, and the dialog's
    // confirm button. This keeps the view and the flag in step.
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;

    //上传照片
    private List<String> uploadFiles;

    //开户行地区
    private CityPicker areaPicker;

    //开户银行
    private String bankName = "";
    //大额行号
    private String cnapsNo = "";
    //开户分行
    private String subBankName = "";


    // Uploads one compressed ID photo at a time. Its result comes back through showUploadResult,
    // which reads currentItemId to tell which side was sent.
    @InjectPresenter
    CommonUploadPresenter uploadPresenter;
    //当前需要上传照片或文件的itemID
    private int currentItemId;

    //选择照片
    private ActionPhotoDialog photoDialog;
    //拍身份证人像面
    public final int photoIdFront = 9;
    //身份证国徽面
    public final int photoIdBack = 10;

    // Fetches the image captcha for the current captchaUuid; the image bytes arrive in
    // showCaptcha.
    @InjectPresenter
    CaptchaPresenter captchaPresenter;

    // Sends the SMS code. On success showSmsCodeSent starts the countdown; when resetSmsCodeState
    // is called, a fresh captcha is loaded.
    @InjectPresenter
    SmsCodePresenter smsPresenter;

    // Looks up the bank name for a card number; the answer lands in showSubBankName and fills the
    // open-bank row.
    @InjectPresenter
    SubBankNamePresenter bankPresenter;

    // Lists the branches for a card number and city; the list lands in showSubBanks.
    @InjectPresenter
    SubBankListPresenter subBankPresenter;

    // Sends the filled submitParams map; the outcome lands in showAuthBindResult.
    @InjectPresenter
    AuthBindCardPresenter submitPresenter;

    //查询公共数据
    @InjectPresenter
    private PubDataPresenter bindCardPresenter;

    //图形验证码
    private String captchaUuid = "";
    //实名认证通用
    private Map<String, Object> submitParams = new HashMap<>();
    //获取短信验证码
    private Map<String, Object> smsParams = new HashMap<>();

    //开户行地区
    private String accountProvince = "";
    //开户行地区
    private String accountCity = "";

    //账户性质
    private String accountType = "1";

    // Created in initView and filled in initData, so initData depends on initView having created
    // it first.
    private PhotoGridAdapter photoAdapter = null;
    // Holds two ordered slots built in initData, portrait side then emblem side. A slot counts as
    // done only once showUploadResult sets its service picture name, and submitAuth checks exactly
    // that.
    private List<PhotoInfo.Body> photoItems = null;
    //当前拍照照片存放路径
    private String currentPhotoPath;

    // Created lazily on the first SMS success and then reused, so each later success restarts the
    // same 60-second run. onDestroy cancels it.
    private CountDownTimer countDownTimer;

    //身份证国徽面文件名，OCR
    private String positivePicName = "";
    //身份证人像面文件名，OCR
    private String reversePicName = "";
    //身份证有效期结束日期
    private String certValidity = "";
    //姓名-OCR
    private String ocrCertName = "";
    //身份证号码-OCR
    private String ocrCertNo = "";

    //认证结果提示弹窗
    private AuthBindCardDialog authDialog = null;

    // Agreements read from stored public data. A non-empty list shows the consent row and makes
    // submitAuth require consent before sending.
    private List<AgreementListInfo> agreementList = null;

    //服务协议确认弹窗
    private CommomDialog agreementDialog = null;


    @Override
    protected WebView getWebView() {
        // No web view is used on this screen, so none is handed to the photo base activity.
        return null;
    }


    @Override
    protected String getPhotoTag() {
        return "albeza";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_bind_card_all;
    }

    @Override
    protected String setTitle() {
        return "认证绑卡";
    }

    @Override
    protected void initView() {
        // The inherited bundle may be null when no extras were passed. intentFlag then stays
        // empty, so showAuthBindResult takes the in-page success path instead of closing the page.
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag", "");
        }
        // The flag is static and outlives this activity, so it is reset here and a consent from an
        // earlier visit does not carry over.
        agreementChecked = false;
        cbXy.setChecked(agreementChecked);

        photoAdapter = new PhotoGridAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        uploadFiles = new ArrayList<>(1);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        //纯数字
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        //隐藏账号性质和登录手机号
        hiv_account_type.setVisibility(View.GONE);
        hiv_login_mobile.setVisibility(View.GONE);
        let_smsCode.setLabel("短信验证码");
        let_smsCode.setHintText("请输入短信验证码");

        // A beRealAuth of "1" marks a user who is already authenticated. The form then becomes
        // read-only: the upload grid, the pre-auth fields and the confirm button are hidden, and
        // the stored name and a masked ID number are shown. Only the back-to-home container is
        // visible.
        String beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        //认证状态下
        if (TextUtils.equals("1", beRealAuth)) {
            ll_box.setBackgroundColor(mContext.getResources().getColor(R.color.color_F0F1F6));//线条颜色

            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);    //上传隐藏
            ll_auth_before.setVisibility(View.GONE);            //布局隐藏
            llConfirm.setVisibility(View.GONE);
            let_name.setEnableEdit(false);
            let_id_number.setEnableEdit(false);
            let_name.setEditContent(UserData.getUserDataInSP().getUserName());
            let_id_number.setEditContent(TextFormatUtils.maskIdCard(UserData.getUserDataInSP().getIdCardNo()));    //显示实名之前的信息

            tvTitle.setText("认证信息");

            llBtContainer.setVisibility(View.VISIBLE);//显示返回主页
        } else {
            ll_box.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        //用户协议
        agreementList = new ArrayList<>();
        // This replaces the empty list created on the line above with the list held in stored
        // public data. onAuthSuccess refreshes that stored data later through queryAgreement.
        agreementList = UserData.getUserDataInSP().getPubDataBean().getAgreementList();

        // The consent row appears only for users who are not yet authenticated and only when there
        // is at least one agreement.
        if (!TextUtils.equals("1", beRealAuth) && agreementList.size() > 0) {
            rlUserAggrement.setVisibility(View.VISIBLE);
            showAgreementText();
        }
    }

    // Captured when the request is built, and again whenever an agreement link is opened.
    // onAuthSuccess saves them to user data.
    private String userName;
    private String idCardNo;

    //点击提交
    private void submitAuth() {
        // Checks run in a fixed order and stop at the first failure, showing one message: photos,
        // OCR results, name, ID number, card, bank, phone, then SMS code. For example, if only the
        // portrait side was uploaded, the loop reaches the emblem slot, finds no service picture
        // name, and asks for that item by its name.
        int size = photoItems.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty(photoItems.get(i).getService_pic_name())) {
                showError("请上传" + photoItems.get(i).getItem_name());
                return;
            }
        }

        // The OCR name and number come only from a portrait-side upload. An upload that succeeded
        // but recognised nothing still blocks submit here.
        if (TextUtils.isEmpty(ocrCertName) || TextUtils.isEmpty(ocrCertNo)) {
            showError("请重新上传被授权人身份证头像面");
            return;
        }

        // The validity end date comes only from an emblem-side upload.
        if (TextUtils.isEmpty(certValidity)) {
            showError("请重新上传被授权人身份证国徽面");
            return;
        }

        if (TextUtils.isEmpty(let_name.getEditContent())) {
            showError("请输入真实姓名");
            return;
        }

        if (BankCardUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
            showError("请输入有效的身份证号码");
            return;
        }

        accountNo = let_card_no.getEditContent();
        if (TextUtils.isEmpty(accountNo)) {
            showError("请输入结算卡号");
            return;
        }
        // The bank name is filled by the lookup that runs when the card field loses focus, so an
        // empty value means no lookup has succeeded yet. The message asks for the card number
        // again so that the lookup is triggered again.
        bankName = hiv_open_bank.getRightText();
        if (TextUtils.isEmpty(bankName)) {
            showError("请重新输入结算卡号");
            return;
        }
        mobileNo = let_open_phone.getEditContent();
        // accountType is never reassigned in this class and keeps its initial "1", so all three
        // phone checks always apply.
        if (TextUtils.equals("1", accountType) && TextUtils.isEmpty(mobileNo)) {
            showError("请输入预留手机号");
            return;
        }
        // Enforces at least 11 characters. For example, a 10-digit entry such as "1381234567"
        // stops here.
        if (TextUtils.equals("1", accountType) && mobileNo.length() < 11) {
            showError(getString(R.string.phone_msg));
            return;
        }
        // The pattern needs a leading 1 and then at least ten more digits. A value containing an
        // asterisk, such as a masked number, skips the pattern check.
        if (TextUtils.equals("1", accountType) && !RegexUtils.matches(mobileNo, "^[1][0-9]+\\d{9}") && !mobileNo.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        String code = let_smsCode.getEditContent();
        if (TextUtils.isEmpty(code)) {
            showError("请输入短信验证码");
            return;
        }

        //用户协议长度大于0，并且没有选中
        if (agreementList.size() > 0 && !agreementChecked) {
            // Without consent the dialog is shown instead of submitting. Its confirm button sets
            // consent and calls submitAuth again, which re-runs every check before sending.
            showAgreementDialog();
        } else {
            // The map is reused across attempts, so it is cleared first; otherwise keys such as
            // agreementNames from an earlier call would stay in it.
            submitParams.clear();

            submitParams.put("userName", let_name.getEditContent());
            submitParams.put("idCardNo", let_id_number.getEditContent());
            userName = let_name.getEditContent();
            idCardNo = let_id_number.getEditContent();

            submitParams.put("accountNo", accountNo);
            submitParams.put("bankName", bankName);
            submitParams.put("accountProvince", accountProvince);
            submitParams.put("accountCity", accountCity);
            submitParams.put("subBankName", subBankName);
            submitParams.put("mobileNo", mobileNo);
            submitParams.put("cnapsNo", cnapsNo);
            // The uuid sent is whichever captcha is current at submit time, the same value that
            // was sent with the SMS request unless the captcha was refreshed since.
            submitParams.put("uuid", captchaUuid);
            submitParams.put("verifyCode", code);

            // Bundles the OCR results of both uploads. The portrait-side file name sits in
            // reversePicName and the emblem-side one in positivePicName, matching how
            // showUploadResult fills them.
            CertificatesInfo certificatesInfo = new CertificatesInfo();
            certificatesInfo.setPositivePic(positivePicName);
            certificatesInfo.setReversePic(reversePicName);
            certificatesInfo.setCertValidity(certValidity);
            certificatesInfo.setOcrCertName(ocrCertName);
            certificatesInfo.setOcrCertNo(ocrCertNo);

            submitParams.put("certificatesInfo", certificatesInfo);
            submitParams.put("uploadOcr", "1");

            // In this branch the flag is always true when agreements exist, so "0" can only be
            // sent when the list is empty.
            submitParams.put("signAgreement", agreementChecked ? "1" : "0");

            submitParams.put("discountMsg", "1");
            //用户协议名称
            if (agreementList.size() > 0 && agreementChecked) {
                // Comma-joined agreement names; for example, agreements named "A" and "B" give
                // "A,B".
                submitParams.put("agreementNames", joinAgreementNames());
            }

            // Only the keys are logged, not the values.
            Logger.d("AuthBindCardAct-->params=" + submitParams.keySet());
            submitPresenter.reqAuthBindCard(submitParams);
        }
    }

    //清除结算卡号焦点，失去焦点时查询开户银行
    private void clearCardNoFocus() {
        // The card field's focus listener runs the bank-name lookup when focus is lost. This
        // method only clears focus and does nothing when the field is not focused.
        if (let_card_no != null) {
            if (let_card_no.hasFocus()) {
                Logger.d("有焦点，开始清除焦点");
                let_card_no.clearFocus();//清除焦点
            }
        }
    }

    //点击刷新验证码
    private void refreshCaptcha() {
        // Each captcha is identified by a new random uuid. The typed code is cleared because it
        // belonged to the previous image. The same uuid is later sent with the SMS request and
        // with the submit.
        captchaUuid = UuidUtils.randomUuid();
        let_imagecode.setEditContent("");
        captchaPresenter.getLoadCaptcha(captchaUuid);
    }

    private String joinAgreementNames() {
        // Returns an empty string for a null or empty list.
        String result = "";
        if (agreementList != null && !agreementList.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (AgreementListInfo bean : agreementList) {
                names.add(bean.getAgreementName());
            }
            result = String.join(",", names);
        }
        return result;
    }

    // Builds the consent text: a lead-in phrase followed by one clickable bracketed span per
    // agreement. clickAble picks between two styles. The row style is 12sp, and there the lead-in
    // toggles consent. The dialog style is 15sp, and there the lead-in does nothing.
    private SpanUtils buildAgreementSpans(SpanUtils span, String strShuoming, List<AgreementListInfo> lists, final boolean clickAble) {
        SpanUtils spanUtils = new SpanUtils();

        final int fontSize;
        int shuomingColor;
        if (clickAble) {
            fontSize = 12;
            shuomingColor = getResources().getColor(R.color.color_9197A6);
        } else {
            fontSize = 15;
            shuomingColor = getResources().getColor(R.color.color_48526A);
        }
        spanUtils.append(strShuoming).setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                // In the row, tapping the lead-in text works as a second toggle for the checkbox.
                // In the dialog it only records the tracking event, because consent there comes
                // from the confirm button.
                if (clickAble) {
                    agreementChecked = !agreementChecked;
                    cbXy.setChecked(agreementChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }).setBackgroundColor(Color.WHITE)
                .setForegroundColor(getResources().getColor(R.color.color_9197A6))
                .setFontSize(fontSize, true);

        if (lists != null && lists.size() > 0) {
            for (AgreementListInfo bean : lists) {
                // A null or empty name gives an empty string, so that agreement adds no visible
                // link.
                String keyTmp = formatAgreementName(bean.getAgreementName());
                String name = bean.getAgreementName();
                final String agreementUrl = bean.getAgreementUrl();

                spanUtils.append(keyTmp).setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(@NonNull View widget) {
                        try {
                            // With no URL, a click only records the tracking event.
                            if (!TextUtils.isEmpty(agreementUrl)) {
                                String accountNameEncode = "";
                                String titleEncode = "";
                                String encodeIdCardNo = "";
                                if (!TextUtils.isEmpty(name)) {
                                    titleEncode = URLEncoder.encode(name, "utf-8");
                                }

                                // Reads the current field contents at click time and overwrites
                                // the userName and idCardNo fields with them.
                                idCardNo = let_id_number.getEditContent();
                                if (!TextUtils.isEmpty(idCardNo)) {
                                    // The ID number is wrapped in fixed prefix and suffix text,
                                    // turned into bytes with the default charset, and Base64
                                    // encoded.
                                    encodeIdCardNo = Base64Utils.encode(("ID_PREFIX_PLACEHOLDER"+idCardNo+"ID_SUFFIX_PLACEHOLDER").getBytes());
                                }

                                userName = let_name.getEditContent();
                                if (!TextUtils.isEmpty(userName)) {
                                    accountNameEncode = URLEncoder.encode(userName, "utf-8");
                                }

                                Logger.d("titleEncode=" + titleEncode);
                                Logger.d("encodeIdCardNo=" + encodeIdCardNo);
                                Logger.d("accountNameEncode=" + accountNameEncode);

                                // Parameters are joined with "&", which assumes agreementUrl
                                // already has a query string. For example, "…?a=1" becomes
                                // "…?a=1&title=…&ID=…&name=…".
                                String url = agreementUrl
                                        +"&title="+titleEncode
                                        +"&ID="+encodeIdCardNo
                                        +"&name="+accountNameEncode;

                                // The title and the built URL are passed under the same keys the
                                // other rich-text page routes in this class use.
                                Bundle bundle = new Bundle();
                                bundle.putString("title", name);
                                bundle.putString("canps_query", url);
                                bundle.putString("intent_flag", "canps_query");

                                goActivity("/config/path/WebViewRichTxtAct", bundle);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                }).setBackgroundColor(Color.WHITE)
                        .setForegroundColor(getResources().getColor(R.color.unify_bg))
                        .setFontSize(fontSize, true);
            }
        }
        return spanUtils;
    }

    // Builds a fixed notice with two agreement links. Each link opens the rich-text page with an
    // empty URL and its own title.
    private SpannableStringBuilder buildPrivacySpan(Context mContext) {
        return new SpanUtils()
                .append("为了更好地保障您的合法权限，请您阅读并同")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true)
                .append("《" + "网络推广服务合作协议" + "》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了协议1");

                        Bundle bundle = new Bundle();
                        bundle.putString("title", "网络推广服务合作协议");
                        bundle.putString("canps_query", "");
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_bg))
                .setFontSize(13, true)
                .append("和")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_bg))
                .setFontSize(14, true)
                .append("《" + "服务商协议" + "》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了隐私政策");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "服务商协议");
                        bundle.putString("canps_query", "");
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_bg))
                .setFontSize(14, true).create();
    }

    //显示名称
    private String formatAgreementName(String mAgreementName) {
        // For example, a name of "Terms" becomes "《Terms》 " with a trailing space, which separates
        // adjacent links.
        String mValue = "";
        if (!TextUtils.isEmpty(mAgreementName)) {
            mValue += "《" + mAgreementName + "》 ";
        }
        return mValue;
    }

    //设置地区
    private void setOpenArea(String area, String province, String city, String code) {
        // Shows the chosen area text and keeps the province and city. The city is what the branch
        // lookup in onClick requires.
        hiv_open_area.setRightText(area);
        hiv_open_area.setRightTextColor(getResources().getColor(R.color.gray_txt_color_1));
        accountProvince = province;
        accountCity = city;
    }

    //发送短信验证码
    private void sendSmsCode() {
        String phoneNumber = let_open_phone.getEditContent();
        String imagecaptcha = let_imagecode.getEditContent();
        // Uses the same phone pattern as submitAuth but without the 11-character length check. It
        // applies whatever the account type is.
        if (!RegexUtils.matches(phoneNumber, "^[1][0-9]+\\d{9}") && !phoneNumber.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(imagecaptcha)) {
            showError("图形验证码不能为空！");
            return;
        }

        // The map is cleared first so that only the four current values are sent.
        smsParams.clear();
        smsParams.put("imageUuid", captchaUuid);
        smsParams.put("imageCode", imagecaptcha);
        smsParams.put("mobilePhone", phoneNumber);
        smsParams.put("type", "CERTIFICATE");
        smsPresenter.sendSMSCode(smsParams);
    }

    //显示用户协议
    private void showAgreementText() {
        // Row-style spans, where the lead-in toggles consent. LinkMovementMethod is needed for
        // clicks on a ClickableSpan to reach its onClick.
        SpannableStringBuilder agreementStr = buildAgreementSpans(new SpanUtils(),
                "我已阅读并同意", agreementList, true).create();
        tvXieyiUser.setText(agreementStr);

        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showAgreementDialog() {
        // Uses the same agreement links as the row, but in dialog style and with a longer lead-in
        // that does not toggle consent.
        final SpannableStringBuilder content = buildAgreementSpans(new SpanUtils(),
                "为了更好地保障您的合法权限，请您阅读并同意", agreementList, false).create();

        agreementDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_commom_agreement)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView title = view.findViewById(R.id.title);
                        title.setText("服务协议确认");

                        TextView contentTV = view.findViewById(R.id.content);
                        contentTV.setText(content);
                        contentTV.setGravity(Gravity.LEFT);
                        contentTV.setMovementMethod(LinkMovementMethod.getInstance());

                        TextView cancel = view.findViewById(R.id.cancel);
                        TextView submit = view.findViewById(R.id.submit);


                        cancel.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                agreementDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        submit.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // Confirming sets consent, syncs the checkbox, then retries
                                // submit. Since the flag is now true, submitAuth goes straight to
                                // sending unless a field check fails.
                                agreementChecked = true;
                                cbXy.setChecked(agreementChecked);

                                agreementDialog.dismiss();
                                submitAuth();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                });
        agreementDialog.show();
        agreementDialog.setCanceledOnTouchOutside(true);
    }

    //实名认证成功
    private void showAuthDialog(String message) {
        // The message comes from the server result. Confirming dismisses the dialog first and then
        // applies the authenticated state.
        authDialog = new AuthBindCardDialog(mContext, message);
        authDialog.setOnConfirmListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                authDialog.dismiss();
                onAuthSuccess();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        authDialog.show();
    }

    //地区选择器
    private void chooseOpenArea() {
        // The keyboard is hidden before the picker opens. The lambda passes each picked result on
        // to setOpenArea.
        ActivityUtils.hideSoftInput(this);
        CityPicker.newBuilder(this).build().pick((area, province, city, code) -> setOpenArea(area, province, city, code));
    }

    private void showServiceDialog() {
        AgreementDialogUtil.showDialogWithTitle(this, "服务协议确认",
                buildPrivacySpan(this),
                new AgreementDialogUtil.AgreementClickListener() {
                    @Override
                    public void onAgree(View v) {
                    }

                    @Override
                    public void onDisagree(View v) {
                    }
                });
    }

    //返回主页
    private void goHome() {
        // Sends a broadcast with this action, then routes to the main path and closes this page.
        Intent intent = new Intent();
        intent.setAction("activity.MainAutoActivity_tab_home");
        mContext.sendBroadcast(intent);//发送广播
        goTopActivity("/config/path/main");
        finish();
    }

    //上传照片
    private void uploadPhoto(File mNewUpFile) {
        // uploadFiles holds exactly one path per upload and is cleared first, so earlier photos
        // are not sent again.
        String bitmapFilePath = mNewUpFile.getAbsolutePath();
        uploadFiles.clear();
        uploadFiles.add(bitmapFilePath);

        // The front slot maps to "A002" and the back slot to "A003". Any other currentItemId
        // leaves the template empty.
        String templateId = "";
        if (currentItemId == photoIdFront) {
            templateId = "A002";//身份证人像面
        } else if (currentItemId == photoIdBack) {
            templateId = "A003";//身份证国徽面
        }

        // The wait dialog is made non-cancellable, so the back key cannot dismiss it while the
        // upload runs.
        showWaitDialog(getString(R.string.loading_msg)).setCancelable(false);  //确保此框是点击外面不可取消的
        uploadPresenter.reqCommonUploadFile(templateId, uploadFiles);
        // Recorded so that showUploadResult can attach this local file to the matching slot.
        currentPhotoPath = bitmapFilePath;
    }

    //授权成功后
    private void onAuthSuccess() {
        // Stores the auth flag together with the name and ID number captured at submit. Because
        // the flag is now "1", the authenticated branch below always runs, redrawing the page the
        // same way initView does.
        UserData.getUserDataInSP().setBeRealAuth("1");
        UserData.getUserDataInSP().setUserName(userName);
        UserData.getUserDataInSP().setIdCardNo(idCardNo);

        rlUserAggrement.setVisibility(View.GONE);
        //认证状态下
        if (TextUtils.equals("1", UserData.getUserDataInSP().getBeRealAuth())) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);    //上传隐藏
            ll_auth_before.setVisibility(View.GONE);            //布局隐藏
            llConfirm.setVisibility(View.GONE);
            let_name.setEnableEdit(false);
            let_id_number.setEnableEdit(false);
            let_name.setEditContent(UserData.getUserDataInSP().getUserName());
            let_id_number.setEditContent(TextFormatUtils.maskIdCard(UserData.getUserDataInSP().getIdCardNo()));    //显示实名之前的信息

            tvTitle.setText("认证信息");

            llBtContainer.setVisibility(View.VISIBLE);//显示返回主页
            ll_box.setBackgroundColor(mContext.getResources().getColor(R.color.color_F0F1F6));
        } else {
            ll_box.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // Deletes the local photo files listed in uploadFiles, which holds only the most recently
        // uploaded path.
        if (uploadFiles.size() > 0) {
            BitmapUtils2.deleteFiles(uploadFiles);
        }

        // Refreshes public data; showPubData saves the new copy, including the agreement list.
        queryAgreement();
    }

    //查询公共数据
    public void queryAgreement() {
        // The result arrives in showPubData, or showPubDataFailed on failure.
        bindCardPresenter.getPubData();
    }

    @Override
    protected void initData() {
        //上传照片
        photoItems = new ArrayList<>();
        // Both slots use photo "2", so tapping either one opens the source dialog rather than the
        // camera (see onAddClick). Their item ids, photoIdFront and photoIdBack, tie each slot to
        // currentItemId.
        PhotoInfo.Body bean1 = new PhotoInfo.Body();
        bean1.setPhoto_address("");
        bean1.setItem_id(photoIdFront);
        bean1.setItem_name("被授权人身份证头像面");
        bean1.setRemark("身份证头像面");
        bean1.setPhoto("2");
        bean1.setExampleGridImg_id(R.mipmap.icon_income_idcard_front);
        bean1.setExampleBigImg_id(R.mipmap.icon_income_idcard_front);
        bean1.setExampleSmallImg_id(R.mipmap.icon_income_idcard_front);

        PhotoInfo.Body bean2 = new PhotoInfo.Body();
        bean2.setPhoto_address("");
        bean2.setItem_id(photoIdBack);
        bean2.setItem_name("被授权人身份证国徽面");
        bean2.setRemark("身份证国徽面");
        bean2.setPhoto("2");
        bean2.setExampleGridImg_id(R.mipmap.icon_income_idcard_back);
        bean2.setExampleBigImg_id(R.mipmap.icon_income_idcard_back);
        bean2.setExampleSmallImg_id(R.mipmap.icon_income_idcard_back);

        photoItems.add(bean1);
        photoItems.add(bean2);
        photoAdapter.setData(photoItems);

        //加载验证码
        refreshCaptcha();
    }

    //显示图形验证码
    @Override
    public void showCaptcha(byte[] response) {
        // The captcha bytes go straight into the image view. The disk cache is off, so a captcha
        // is never served again from disk.
        Glide.with(mContext)
                .load(response)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_imagecode);
    }

    @Override
    public void onCaptchaFailed() {

    }

    @Override
    public void resetSmsCodeState() {
        // Loads a new captcha under a new uuid, which also clears the typed captcha code.
        refreshCaptcha();
    }

    //倒计时
    public void initCountDown() {
        // Runs 60 seconds with one-second ticks. Each tick disables the button and shows the whole
        // seconds left; for example, 42,300 ms left shows "42s". onFinish re-enables it as a
        // resend button.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1 * 1000) {
            @Override
            public void onFinish() {//计时完毕
                // Skips the UI update once the activity is finishing; onDestroy also cancels the
                // timer.
                if (!isFinishing()) {
                    cbtnGetGetsmscode.setEnabled(true);
                    cbtnGetGetsmscode.setText("重新获取");
                    cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                cbtnGetGetsmscode.setEnabled(false);
                cbtnGetGetsmscode.setText(millisUntilFinished / 1000 + "s");
                cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    //上传照片后操作
    @Override
    public void showUploadResult(CommonUploadFileInfo.Data response) {
        // A null result changes nothing, so the slot stays unfilled and submit keeps asking for
        // it.
        if (response == null) return;
        //根据当前照片项保存识别结果
        try {
            // A portrait-side result overwrites the name and ID fields with the OCR values,
            // replacing anything typed. An emblem-side result only stores the file name and the
            // validity end date.
            if (currentItemId == photoIdFront) {    //身份证人像面
                reversePicName = response.getFileName();
                ocrCertName = response.getName();
                ocrCertNo = response.getIdCardNo();
                let_name.setEditContent(ocrCertName);
                let_id_number.setEditContent(ocrCertNo);
            } else if (currentItemId == photoIdBack) {    //身份证国徽面
                positivePicName = response.getFileName();
                certValidity = response.getIdValidEnd();
            }

            // Marks each slot whose id matches, setting its local path and its server file name;
            // that name is what submitAuth checks.
            int count = photoItems.size();
            for (int i = 0; i < count; i++) {
                if (photoItems.get(i).getItem_id() == currentItemId) {
                    photoItems.get(i).setFilaPath(currentPhotoPath);
                    photoItems.get(i).setService_pic_name(response.getFileName());
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the values stored before it are kept.
            e.printStackTrace();
            Logger.d(e.getMessage());
        }
    }

    @Override
    protected void eventOnClick() {
        //照片项的点击
        photoAdapter.setListener(new PhotoGridAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(PhotoInfo.Body model, int choosePosition) {
                //打开相机 或者选择照片
                currentItemId = model.getItem_id();
                // A photo value of "1" captures directly, using the item id as the file name.
                // Otherwise the source dialog opens; it is built once and reused. Its choice
                // returns through onSheetPhotoItemClick, which reads the currentItemId set here.
                if (TextUtils.equals(model.getPhoto(), "1")) {  //拍照
                    setFileName(String.valueOf(currentItemId));
                    captureImage(true, currentItemId);
                } else {  //弹出选择框
                    if (photoDialog == null) {
                        photoDialog = new ActionPhotoDialog(mContext).builder()
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(true);
                        photoDialog.setOnSheetPhotoItemClickListener(AuthBindCardAct.this);
                    }
                    photoDialog.show();//弹出框
                }
            }

            @Override
            public void onQuestionClick(PhotoInfo.Body model, int choosePosition) {
            }
        });


        hiv_account_type.setOnClickListener(this); //账户性质
        hiv_open_bank.setOnClickListener(this); //开户银行
        //开户地区
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        cbtnConfirm.setOnClickListener(this); //确定
        //切换图形验证码
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        cbtnGetGetsmscode.setOnClickListener(this); //获取短信验证码

        //身份证失去焦点
        let_id_number.getEditText().setOnFocusChangeListener(this);
        cbXy.setOnClickListener(this);
        cbtnToMain.setOnClickListener(this);

        // Runs the bank lookup when focus leaves the card field. It is skipped when accountType is
        // "2", and empty or invalid numbers only show an error. For a valid number the bank name
        // is cleared before the request, so submitAuth's bank check fails until showSubBankName
        // returns.
        let_card_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("===et_open_bank获得焦点焦点");//有焦点
                } else {
                    Logger.d("====et_open_bank失去焦点");
                    //失去焦点时
                    if ("2".equals(accountType)) return;
                    accountNo = let_card_no.getEditContent();
                    if (TextUtils.isEmpty(accountNo)) {
                        showError("请输入结算卡号");
                        return;
                    }

                    if (!BankCardUtils.getInstance().isValidBankCard(accountNo)) {
                        showError("请输入正确的银行卡号");
                        return;
                    }

                    //重新查询开户银行
                    bankName = "";
                    hiv_open_bank.setRightText(bankName);

                    bankPresenter.reqSubBankName(accountNo, "");
                }
            }
        });

        //监听键盘弹出和收回
        KeyboardVisibilityObserver.observe((Activity) mContext)
                .setListener(new KeyboardVisibilityObserver.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");
                        if (let_card_no != null) {
                            if (let_card_no.hasFocus()) {
                                clearCardNoFocus();
                            }
                        }
                    }
                });
    }


    //显示开户银行
    @Override
    public void showSubBankName(String bankN) {
        // Stores the bank name read by submitAuth and shows it in the open-bank row.
        bankName = bankN;
        hiv_open_bank.setRightText(bankName);
    }

    //选择分行
    @Override
    public void showSubBanks(List<SubBankInfo.DataBean> list) {
        // The list is cast to Serializable so it fits in the bundle.
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("subBankList", (Serializable) list);
        // Request code 101 starts the branch picker; onActivityResult fills in the branch chosen.
        goActivityForResult("/me/SelectBankActivity", bundle2, 101);

    }

    @Override
    public void showPubData(PubDataInfo.DataBean data) {
        // Null data is ignored. Otherwise it is stored and persisted, so the next read of the
        // agreement list, as in initView, sees the new data.
        if (data != null) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(data);
            userData.saveUserInfo();
        }
    }

    @Override
    public void showPubDataFailed(String msg) {

    }

    //提交认证成功后的提示文字
    @Override
    public void showAuthBindResult(AuthBindCardInfo.Data result) {
        Logger.d("========onAuthBindCard 实名认证成功");
        // A caller that passed "h5_activity_pages" gets RESULT_OK and the page closes without
        // animation. On this path onAuthSuccess is not called, so the stored user data is not
        // updated here.
        if (intentFlag.equals("h5_activity_pages")) { //关闭页面
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            overridePendingTransition(0, 0);
        } else {
            // Otherwise the server result decides between showing a message dialog first or
            // applying success at once.
            if (result != null && result.isShowDialog()) {      //(根据后台返回的判断是否弹出弹出框)
                showAuthDialog(result.getMsg());
            } else {
                onAuthSuccess();
            }
        }
    }

    @Override
    protected void onImageCompressed(File dest, Bitmap mBitmap, int tag) {
        // Each compressed photo is uploaded right away; currentItemId decides which ID side it is.
        uploadPhoto(dest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择的开户支行：SelectBankActivity 以 101 返回 "subBank"
        if (requestCode == 101 && resultCode == 101 && data != null) {
            // Both the request code and the result code must be 101; any other result leaves the
            // branch unchanged. The branch name and its number fill both the fields and the values
            // later sent by submitAuth.
            SubBankInfo.DataBean subBank = (SubBankInfo.DataBean) data.getSerializableExtra("subBank");
            subBankName = subBank.getBank_name();
            cnapsNo = subBank.getCnaps_no();
            let_open_zh.setText(subBankName);
            let_interbank_number.setEditContent(cnapsNo);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Early returns inside the cases record the tracking event themselves, because they skip
        // the shared call at the end.
        switch (v.getId()) {
            case R.id.cb_xy:
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
            case R.id.let_open_zh: //开户分行
                // The branch list needs a valid card number and a chosen city; the loading
                // indicator is shown after the request is made.
                if (TextUtils.equals("2", accountType)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //查询分行，需要选择省市、
                accountNo = let_card_no.getEditContent();
                if (!BankCardUtils.getInstance().isValidBankCard(accountNo)) {
                    showError("请输入正确的银行卡号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (TextUtils.isEmpty(accountCity)) {
                    showError("请选择开户地区");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //查询开户行
                subBankPresenter.reqSubBankList(accountNo, accountCity);
                showLoading();
                break;

            case R.id.hiv_open_bank://开户银行
                // The assignment inside the condition stores the card number. A valid number then
                // clears focus, which triggers the bank lookup through the focus listener.
                if (TextUtils.isEmpty(accountNo = let_card_no.getEditContent())) {
                    showError("请输入结算卡号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!BankCardUtils.getInstance().isValidBankCard(accountNo)) {
                    showError("请输入正确的银行卡号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                clearCardNoFocus();
                break;
            case R.id.hiv_open_area: //开户行地区
                chooseOpenArea();
                break;
            case R.id.iv_imagecode:
            case R.id.tv_changeimagecode:
                refreshCaptcha();
                break;
            case R.id.cbtn_get_getsmscode: //发送短信验证码
                sendSmsCode();
                break;
            case R.id.cbtn_confirm: //确定
                submitAuth();
                break;
            case R.id.cbtn_to_main:
                goHome();
                break;
        }
        // Tracking is recorded for every click that reaches the end, including ids with no
        // matching case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //身份证号码失去焦点时校验
        if (!hasFocus && BankCardUtils.getInstance().isInvalidIdCard(let_id_number.getEditContent())) {
            showError("请输入有效的身份证号码");
        }
    }

    @Override
    public void onSheetPhotoItemClick(int which) {
        // Choice 0 opens the gallery and 1 opens the camera, with an ID-card overlay for the front
        // or back slot; any other value does nothing.
        switch (which) {
            case 0: //相册
                pickImageWithPermission(true);
                break;
            case 1: //相机
                if (currentItemId == photoIdFront) { //身份证人像面
                    cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                } else if (currentItemId == photoIdBack) { //身份证国徽面
                    cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
                } else { //其他拍摄
                    captureImage(true, 0);
                }
                break;
        }
    }

    //短信发送成功，开始倒计时
    @Override
    public void showSmsCodeSent(String message) {
        // The timer is created once and start() restarts it on each later success; the returned
        // message is shown through showError.
        if (countDownTimer == null) {
            initCountDown();
        }
        countDownTimer.start();
        showError(message);
    }
}
