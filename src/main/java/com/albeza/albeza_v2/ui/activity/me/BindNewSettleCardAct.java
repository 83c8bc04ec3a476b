/*
 * Runs the screen for adding a settlement bank card. It collects the account type, holder name,
 * card or account number, bank, branch, area, reserved phone, captcha and SMS codes, optional
 * cardholder ID photos and agreement consent, then sends them in one map through bindPresenter.
 * The account type value ("1" private, "2" corporate) decides which fields show and which lookups
 * run: private accounts get the bank name looked up from the card number, and corporate accounts
 * pick a branch from a list fetched by card number and city. Presenter callbacks write results
 * into fields that submitBindCard reads later. imageUuid links the captcha image to the SMS
 * request and the final submit, and currentPhotoItemId links a photo pick to its upload result.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.BankCardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PhotoGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementListInfo;
import com.albeza.albeza_v2.bean.CertificatesInfo;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.bankcard.BindSettleCardPresenter;
import com.albeza.albeza_v2.bankcard.BindSettleCardView;
import com.albeza.albeza_v2.bankcard.IdCardUploadPresenter;
import com.albeza.albeza_v2.bankcard.IdCardUploadView;
import com.albeza.albeza_v2.bankcard.SubBankListPresenter;
import com.albeza.albeza_v2.bankcard.SubBankListView;
import com.albeza.albeza_v2.bankcard.SubBankNamePresenter;
import com.albeza.albeza_v2.bankcard.SubBankNameView;
import com.albeza.albeza_v2.appinfo.CaptchaPresenter;
import com.albeza.albeza_v2.appinfo.CaptchaView;
import com.albeza.albeza_v2.presenter.sms2.SmsCodePresenter;
import com.albeza.albeza_v2.presenter.sms2.SmsCodeView;
import com.albeza.albeza_v2.h.agreement.CommonUploadPresenter;
import com.albeza.albeza_v2.h.agreement.CommonUploadView;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.CityPicker;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.google.gson.Gson;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {CaptchaPresenter.class, SmsCodePresenter.class, BindSettleCardPresenter.class,
        SubBankNamePresenter.class, SubBankListPresenter.class, CommonUploadPresenter.class, IdCardUploadPresenter.class})
@Route(path = "/me/BindNewSettleCardAct")
public class BindNewSettleCardAct extends ABPhotoActivity implements View.OnClickListener, CaptchaView,
        SmsCodeView, BindSettleCardView, SubBankNameView, SubBankListView, View.OnFocusChangeListener,
        CommonUploadView, IdCardUploadView, ActionPhotoDialog.OnSheetPhotoItemClickListener {

    @BindView(R.id.hiv_login_mobile)
    HorizontalItemView hiv_login_mobile;

    // Set only by refreshImageCode. The same value goes out as imageUuid in the SMS request and as
    // uuid in the bind request, so a captcha refresh after an SMS has been sent changes the uuid
    // the bind request carries.
    private String imageUuid = "";
    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    SmsCodePresenter smsPresenter;
    @InjectPresenter
    BindSettleCardPresenter bindPresenter;
    @InjectPresenter
    SubBankNamePresenter bankNamePresenter;
    @InjectPresenter
    SubBankListPresenter subBankPresenter;
    @InjectPresenter
    IdCardUploadPresenter idCardPresenter;
    // Reused for every submit attempt; submitBindCard clears it first so no key from an earlier
    // attempt or account type is left over.
    Map<String, Object> params = new HashMap<>();
    private Map<String, Object> smsParams = new HashMap<>();
    private String accountName = "";
    private String accountNo = "";
    private String mobileNo = "";
    private String accountProvince = "";
    private String accountCity = "";
    private String subBankCode = "";
    // The type picker overwrites this after resetCardForm has set it back to "1". Most branches
    // compare it with "1" or "2" to choose between the private and corporate flows.
    private String accountType = "1";  // 账户类型 1:对私;2:对公
    private String openingBankCode = "";
    private String bankName = "";
    private String cnapsNo = "";
    private String subBankName = "";
    // "0" locks both the account-type picker and the name field. initView replaces it with the
    // launch bundle value. A missing value gives null, which fails "0".equals and so behaves like
    // an unlocked screen.
    private String showAccountType = "0";
    private CountDownTimer smsTimer;
    // Created in initData with room for one entry. uploadPhoto clears it before adding the new
    // path, so it holds only the most recent upload, and showBindResult deletes those files once
    // binding succeeds.
    private List<String> uploadPaths;
    private String currentPhotoPath;
    private ActionPhotoDialog photoDialog;
    // Item ids 9 and 10 match the two grid entries built in initPhotoItems. They choose the camera
    // overlay in onSheetPhotoItemClick, the upload type code in uploadPhoto and which OCR fields
    // showUploadResult fills.
    public final int idCardFrontItemId = 9;
    public final int idCardBackItemId = 10;
    // Set when a grid add button is tapped and read again when the upload result arrives. A second
    // pick before the first result returns would file that result under the newer item.
    private int currentPhotoItemId;
    // Comes from the server's ID-card check. For private accounts it controls whether the photo
    // grid shows, whether photos and OCR fields are required at submit, and whether uploadOcr is
    // "1".
    private boolean showPhotoGrid = false;
    private PhotoGridAdapter photoAdapter = null;
    private List<PhotoInfo.Body> photoItems = null;
    // These five values are filled by showUploadResult from server and OCR responses and go into
    // CertificatesInfo at submit. Validation needs ocrCertName, ocrCertNo and certValidity to be
    // non-empty.
    private String positivePic = "";
    private String reversePic = "";
    private String certValidity = "";
    private String ocrCertName = "";
    private String ocrCertNo = "";

    @InjectPresenter
    CommonUploadPresenter uploadPresenter;

    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.rl_user_aggrement)
    RelativeLayout rlUserAggrement;
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    @BindView(R.id.let_name)
    LabelEditText let_name;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.let_card_no)
    LabelEditText let_card_no;
    @BindView(R.id.let_branch_bank_name)
    LabelEditText let_branch_bank_name;
    @BindView(R.id.tv_open_bank)
    TextView tv_open_bank;
    @BindView(R.id.et_open_bank)
    EditText et_open_bank;
    @BindView(R.id.rl_open_bank)
    RelativeLayout rl_open_bank;
    @BindView(R.id.let_open_phone)
    LabelEditText let_open_phone;
    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    // This is a plain EditText, not a LabelEditText. For corporate accounts it acts as the tap
    // target that fetches the branch list and shows the chosen branch name.
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.let_interbank_number)
    LabelEditText let_interbank_number;
    @BindView(R.id.let_imagecode)
    LabelEditText let_imagecode;
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.tv_changeimagecode)
    TextView tv_changeimagecode;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    @BindView(R.id.cbtn_get_getsmscode)
    CustomButton cbtnGetGetsmscode;
    @BindView(R.id.tv_bottom_desc)
    TextView tvBottomDesc;
    @BindView(R.id.cbtn_confirm)
    CustomButton cbtnConfirm;
    // Holds the two ID-photo tiles. Its visibility follows showPhotoGrid and the account type.
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;


    // Replaced in initView with the agreement list from stored user data. When it is non-empty,
    // the agreement row shows and submit needs consent.
    private List<AgreementListInfo> agreementList = null;
    // This flag is static, so its value survives from one instance of this screen to the next
    // inside the same process; initView resets it so each new screen starts unchecked.
    public static boolean agreementChecked = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_new_settle_card;
    }

    @Override
    protected String setTitle() {
        return "添加结算卡信息";
    }

    @Override
    public void onCaptchaFailed() {

    }

    // No WebView is provided to the base photo activity from this screen.
    @Override
    protected WebView getWebView() {
        return null;
    }

    // Displays the captcha image bytes that captchaPresenter returns for the current imageUuid.
    // Glide decodes them into the image view, with a disk cache of the resource kind.
    @Override
    public void showCaptcha(byte[] result) {
        Glide.with(mContext)
                .load(result)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv_imagecode);
    }

    @Override
    public void showSmsCodeSent(String msg) {
        // The timer is created once on the first successful send. Later sends call start again on
        // the same instance, and that restarts the 60-second countdown.
        if (null == smsTimer) {
            createSmsTimer();
        }
        smsTimer.start();
        showError(msg);
    }

    @Override
    public void showBindResult(String result) {
        // uploadPaths is created in initData, so this depends on initData having run before a bind
        // result can arrive.
        if (uploadPaths.size() > 0) {
            BitmapUtils2.deleteFiles(uploadPaths);
        }
        showError(result);
        // Sends RESULT_OK back to the screen that opened this one before closing.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    // The bank name comes from the card-number lookup. submitBindCard reads it again from
    // et_open_bank, so the text set here is what gets submitted.
    @Override
    public void showSubBankName(String bankName) {
        this.bankName = bankName;
        et_open_bank.setText(bankName);
    }

    @Override
    public void showSubBanks(List<SubBankInfo.DataBean> result) {
        Bundle bundle = new Bundle();
        // The cast only works when the runtime list object is Serializable. SelectBankActivity is
        // opened with request code 101, and onActivityResult handles its answer.
        bundle.putSerializable("subBankList", (Serializable) result);
        goActivityForResult("/me/SelectBankActivity", bundle, 101);
    }

    // After a failed SMS request the old captcha is dropped, so the user has to enter the new
    // image code.
    @Override
    public void resetSmsCodeState() {
        refreshImageCode();
    }

    // Prefills the holder name from stored user data and asks for a first captcha. It then locks
    // or unlocks the type picker and name field, starts the ID-photo check and builds the photo
    // grid.
    @Override
    protected void initData() {
        UserData userData = UserData.getUserDataInSP();
        if (!TextUtils.isEmpty(userData.getUserName())) {
            let_name.setEditContent(userData.getUserName());
        }
        refreshImageCode();
        // Only the exact string "0" locks these; any other value, null included, leaves the picker
        // arrow visible and the name editable.
        if ("0".equals(showAccountType)) {
            iv_right_icon.setVisibility(View.GONE);
            let_name.setEnableEdit(false);
        } else {
            iv_right_icon.setVisibility(View.VISIBLE);
            let_name.setEnableEdit(true);
        }
        uploadPaths = new ArrayList<>(1);

        // 接口----检查持卡人身份证请求
        String idCardNo = userData.getIdCardNo();
        // The ID number comes from stored user data. The answer arrives in showIdCardUploadResult
        // and sets showPhotoGrid.
        checkIdCardUpload(idCardNo);

        // 采集图片 adapter 设置
        photoAdapter = new PhotoGridAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        // Items marked photo "1" open the camera directly, and all others open a gallery-or-camera
        // sheet. Both items from initPhotoItems use "2", so they go through the sheet.
        photoAdapter.setListener(new PhotoGridAdapter.PhotoActionListener() {
            @Override
            public void onAddClick(PhotoInfo.Body model, int choosePosition) {
                currentPhotoItemId = model.getItem_id();
                if (TextUtils.equals(model.getPhoto(), "1")) {
                    setFileName(String.valueOf(currentPhotoItemId));
                    captureImage(true, currentPhotoItemId);
                } else {
                    // 弹窗选择相册/拍照
                    if (null == photoDialog) {
                        // The sheet is built once and reused on later taps. Its choice arrives in
                        // onSheetPhotoItemClick, which reads currentPhotoItemId to know which tile
                        // it is for.
                        photoDialog = new ActionPhotoDialog(mContext).builder()
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(true);
                        photoDialog.setOnSheetPhotoItemClickListener(BindNewSettleCardAct.this);
                    }
                    photoDialog.show();
                }
            }

            @Override
            public void onQuestionClick(PhotoInfo.Body model, int choosePosition) {

            }
        });
        // Builds the grid contents after the adapter is attached, so setData has a bound adapter
        // to fill.
        initPhotoItems();
    }

    /**
     * 清空结算卡表单信息
     */
    private void resetCardForm() {
        // Clears the card, branch, bank, phone and both code inputs, and every backing field the
        // submit map reads, before an account-type switch. It leaves the holder name and the area
        // label text alone, and the picker callback sets those itself.
        let_card_no.setEditContent("");
        let_branch_bank_name.setEditContent("");
        et_open_bank.setText("");
        let_open_phone.setEditContent("");
        let_imagecode.setEditContent("");
        let_smsCode.setEditContent("");
        accountName = "";
        accountNo = "";
        mobileNo = "";
        accountProvince = "";
        accountCity = "";
        subBankCode = "";
        accountType = "1";  // 账户类型 1:对私;2:对公
        openingBankCode = "";
        bankName = "";
        cnapsNo = "";
        subBankName = "";
    }


    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        rl_open_bank.setOnClickListener(this);
        // Making the bank field non-focusable sends taps to onClick instead of opening the
        // keyboard. The corporate branch of the type picker turns focus back on so the bank name
        // can be typed.
        et_open_bank.setFocusable(false);
        et_open_bank.setFocusableInTouchMode(false);
        et_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        cbtnConfirm.setOnClickListener(this);
        iv_imagecode.setOnClickListener(this);
        tv_changeimagecode.setOnClickListener(this);
        cbtnGetGetsmscode.setOnClickListener(this);
        cbXy.setOnClickListener(this);

        // Losing focus on the card field is what starts the private-account bank lookup.
        // clearCardFocus and the keyboard-hidden listener both cause this on purpose.
        let_card_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFouce) {
                if (hasFouce) {
                    Logger.d("===et_open_bank获得焦点焦点");
                } else {
                    Logger.d("====et_open_bank失去焦点");
                    /*卡号输入框失去焦点时请求开户行，仅对私账户类型*/
                    if ("2".equals(accountType)) {
                        return;
                    }
                    // A failed check here only shows a message and returns, so bankName keeps its
                    // old value until a valid number is entered.
                    accountNo = let_card_no.getEditContent();
                    if (TextUtils.isEmpty(accountNo)) {
                        showError("请输入结算卡号");
                        return;
                    }
                    BankCardUtils.getInstance();
                    if (!BankCardUtils.isValidBankCard(accountNo)) {
                        showError("请输入正确的银行卡号");
                        return;
                    }
                    // 开户行先清空，再调接口
                    bankName = "";
                    et_open_bank.setText(bankName);
                    // The result comes back in showSubBankName. Clearing the field first keeps a
                    // bank name from an earlier card number from being submitted if the lookup
                    // fails.
                    bankNamePresenter.reqSubBankName(accountNo, "");
                }
            }
        });

        // When the keyboard is dismissed while the card field still has focus, focus is cleared,
        // which runs the lookup above for private accounts.
        KeyboardVisibilityObserver.observe((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                // 键盘弹出的处理
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // 隐藏键盘的处理
                Logger.d("键盘收回");
                if ("2".equals(accountType)) {
                    return;
                }
                if (let_card_no != null && let_card_no.hasFocus()) {
                    clearCardFocus();
                }
            }
        });
    }


    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Limits the interbank number field to digit input.
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows the logged-in mobile number in masked form; the masking itself lives in
        // TextFormatUtils.
        hiv_login_mobile.setRightText(TextFormatUtils.maskPhoneNumber(UserData.getUserDataInSP().getMobileNo()));
        tvBottomDesc.setVisibility(View.GONE);
        // bundle is the launch extras held by the base activity. The value read here decides
        // whether the account type can be changed.
        showAccountType = bundle.getString("showAccountType");
        // Resets the shared static flag so the checkbox state from an earlier screen instance does
        // not carry over.
        agreementChecked = false;
        agreementList = new ArrayList<>();
        List<AgreementListInfo> agreementLists = UserData.getUserDataInSP().getPubDataBean().getAgreementList();
        this.agreementList = agreementLists;
        // The agreement row and its clickable text are shown only when at least one agreement is
        // configured.
        if (agreementList.size() > 0) {
            rlUserAggrement.setVisibility(View.VISIBLE);
            showAgreementText();
        }
    }

    // Routes every click listener registered in eventOnClick. Checks that fail show a message and
    // return early without side effects.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hiv_account_type:
                /* showAccountType 为 0 时不可选择账户类型 */
                if ("0".equals(showAccountType)) {
                    return;
                }
                // 改变箭头的方向
                iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);
                // Names and values are paired by index in showAccountTypePicker, so the two arrays
                // need the same order.
                String[] name_account_type = getResources().getStringArray(R.array.account_type);
                String[] value_account_type = getResources().getStringArray(R.array.account_type_value);
                showAccountTypePicker(hiv_account_type, name_account_type, value_account_type);
                break;
            // For private accounts, tapping the bank row checks the card number and then clears
            // the card field's focus. That fires the focus listener's bank lookup, but only if the
            // card field had focus. If it did not, nothing new is requested.
            case R.id.rl_open_bank:
            case R.id.et_open_bank:
                Logger.d("点击了开户行控件父控件或者子控件");
                if ("2".equals(accountType)) {
                    return;
                }
                accountNo = let_card_no.getEditContent();
                if (TextUtils.isEmpty(accountNo)) {
                    showError("请输入结算卡号");
                    return;
                }
                BankCardUtils.getInstance();
                if (!BankCardUtils.isValidBankCard(accountNo)) {
                    showError("请输入正确的银行卡号");
                    return;
                }
                // 清除焦点
                clearCardFocus();
                break;
            case R.id.hiv_open_area:
                pickOpenArea();
                break;
            case R.id.let_open_zh:
                // The branch list is for corporate accounts only, so private accounts return here.
                if (TextUtils.equals("1", accountType)) {
                    return;
                }
                accountNo = let_card_no.getEditContent();
                BankCardUtils.getInstance();
                if (!BankCardUtils.isValidBankCard(accountNo)) {
                    showError("请输入结算卡号");
                    return;
                }
                // The branch query is filtered by city, so an area has to be picked first through
                // hiv_open_area. The loading indicator shows while showSubBanks is pending.
                if (TextUtils.isEmpty(accountCity)) {
                    showError("请选择开户地区");
                    return;
                }
                subBankPresenter.reqSubBankList(accountNo, accountCity);
                showLoading();
                break;
            case R.id.iv_imagecode:
            case R.id.tv_changeimagecode:
                refreshImageCode();
                break;
            case R.id.cbtn_get_getsmscode:
                sendSmsCode();
                break;
            case R.id.cbtn_confirm:
                submitBindCard();
                break;
            // The same toggle is wired to the clickable lead text in showAgreementText, so both
            // change one flag.
            case R.id.cb_xy:
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 结束短信验证码倒计时
        if (smsTimer != null) {
            // Cancelling stops countdown ticks from updating the button after the screen is gone.
            smsTimer.cancel();
        }
    }

    @Override
    public void onSheetPhotoItemClick(int choose) {
        switch (choose) {
            // 0 opens the gallery and 1 opens the camera. Other values do nothing.
            case 0:
                pickImageWithPermission(true);
                break;
            case 1:
                // The ID tiles open the camera with the front or back card overlay. Any other item
                // falls back to a plain capture with id 0.
                if (currentPhotoItemId == idCardFrontItemId) {
                    cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                } else if (currentPhotoItemId == idCardBackItemId) {
                    cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
                } else {
                    captureImage(true, 0);
                }
                break;
        }
    }

    /**
     * 添加结算卡信息
     * uuid
     * verifyCode 验证码
     * accountType 账户类型   1:对私  2:对公
     * accountName 开户名
     * accountNo 银行卡账号
     * mobileNo 银行预留手机号
     * bankName 开户行名称
     * accountProvince 开户省
     * accountCity  开户市
     */
    private void submitBindCard() {
        // Checks fields in order and stops at the first missing one, showing its message. Private
        // accounts check photos and OCR fields (when the grid is shown), name, card number,
        // looked-up bank name and phone. Corporate accounts check name, account number, branch
        // name and typed bank name. Every path then needs the SMS code and, when agreements exist,
        // consent.
        if (TextUtils.isEmpty(accountType)) {
            showError("请选择账户类型");
            return;
        }
        // The bank name is always read again from the field, so a corporate bank name typed by
        // hand is what gets sent.
        bankName = et_open_bank.getText().toString().trim();
        if (TextUtils.equals("1", accountType)) {
            // Only tiles whose upload returned a server file name pass this check. The first tile
            // without one is named in the message.
            if (showPhotoGrid) {
                int size_tmp = photoItems.size();
                for (int i = 0; i < size_tmp; i++) {
                    if (TextUtils.isEmpty(photoItems.get(i).getService_pic_name())) {
                        showError("请上传" + photoItems.get(i).getItem_name());
                        return;
                    }
                }
                // 必传持卡人身份证头像面，OCR识别不通过不可提交
                if (TextUtils.isEmpty(ocrCertName) || TextUtils.isEmpty(ocrCertNo)) {
                    // OCR for the front side must have given both a name and an ID number. If
                    // either is empty, the user is asked to upload that side again.
                    showError("请重新上传持卡人身份证头像面");
                    return;
                }
                // 必传持卡人身份证国徽面，OCR识别不通过不可提交
                if (TextUtils.isEmpty(certValidity)) {
                    showError("请重新上传持卡人身份证国徽面");
                    return;
                }
            }

            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }
            accountNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入结算卡号");
                return;
            }
            // For private accounts this is filled only by a successful card lookup, so an empty
            // value means the card number needs to be entered again to start a new lookup.
            if (TextUtils.isEmpty(bankName)) {
                showError("请重新输入结算卡号");
                return;
            }
            mobileNo = let_open_phone.getEditContent();
            if (TextUtils.equals("1", accountType)) {
                if (TextUtils.isEmpty(mobileNo)) {
                    showError("请输入预留手机号码");
                    return;
                }
            }

        } else {
            if (TextUtils.isEmpty(let_name.getEditContent())) {
                showError("请输入开户名");
                return;
            }
            accountNo = let_card_no.getEditContent();
            if (TextUtils.isEmpty(accountNo)) {
                showError("请输入开户账号");
                return;
            }
            // The branch name is typed or filled from the branch picker, and it is required only
            // for corporate accounts.
            subBankName = let_branch_bank_name.getEditContent();
            if (TextUtils.isEmpty(subBankName)) {
                showError("请输入开户支行全称");
                return;
            }
            if (TextUtils.isEmpty(bankName)) {
                showError("请输入开户行");
                return;
            }
        }
        // Despite the variable name, this is the SMS code field. It is sent as verifyCode.
        String imageCode = let_smsCode.getEditContent();
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入短信验证码");
            return;
        }
        // 协议相关
        if (agreementList.size() > 0) {
            // Instead of failing, missing consent opens the agreement dialog. Its confirm button
            // sets the flag and calls this method again, so the second pass gets past this check.
            if (!agreementChecked) {
                showAgreementDialog();
                return;
            }
        }
        params.clear();
        params.put("accountType", accountType);
        // accountName is used when non-empty; otherwise the name field's content is sent.
        params.put("accountName", TextUtils.isEmpty(accountName) ? let_name.getEditContent() : accountName);
        params.put("accountNo", accountNo);
        // 对私要传预留手机号，对公不用传
        if (TextUtils.equals("1", accountType)) {
            params.put("mobileNo", mobileNo);
        }
        params.put("bankName", bankName);
        params.put("accountProvince", accountProvince);
        params.put("accountCity", accountCity);
        // cnapsNo and subBankName are filled only by the branch picker result or typing. For
        // private accounts they stay empty after a type switch.
        params.put("cnapsNo", cnapsNo);
        params.put("subBankName", subBankName);
        // The uuid has to be the one the current captcha was fetched with, so the server can match
        // the image code checked at SMS time.
        params.put("uuid", imageUuid);
        params.put("verifyCode", imageCode);
        // Certificate data goes with private accounts only when the photo grid was required. In
        // every other case uploadOcr is "0" and no certificate object is added.
        if (TextUtils.equals("1", accountType) && showPhotoGrid) {
            CertificatesInfo certificatesInfo = new CertificatesInfo();
            certificatesInfo.setPositivePic(positivePic);
            certificatesInfo.setReversePic(reversePic);
            certificatesInfo.setCertValidity(certValidity);
            certificatesInfo.setOcrCertName(ocrCertName);
            certificatesInfo.setOcrCertNo(ocrCertNo);
            // 资料上传
            params.put("certificatesInfo", certificatesInfo);
            // 0：不需要上传证件 1：需要上传
            params.put("uploadOcr", "1");
        } else {
            params.put("uploadOcr", "0");
        }
        // 签约协议
        String signAgreement = "1";
        if (agreementChecked) {
            signAgreement = "1";
        } else {
            signAgreement = "0";
        }
        params.put("signAgreement", signAgreement);
        // 传协议名称 agreementNames 多个以逗号隔开
        if (agreementList.size() > 0) {
            if (agreementChecked) {
                params.put("agreementNames", buildAgreementNames());
            }
        }
        Logger.d("BindNewSettleCardAct-->params=" + new Gson().toJson(params));
        // The outcome comes back in showBindResult; failures are handled by the presenter.
        bindPresenter.bindNewSettleCard(params);
    }

    /**
     * 刷新图片验证码
     */
    private void refreshImageCode() {
        // A fresh uuid is made on every refresh and the old image code is cleared, so a code typed
        // for the previous image cannot be sent with the new uuid.
        imageUuid = UuidUtils.getUuid();
        let_imagecode.setEditContent("");
        captchaPresenter.getLoadCaptcha(imageUuid);
    }

    /**
     * 清除结算卡号的焦点
     */
    private void clearCardFocus() {
        // Clearing focus here is what fires the card field's focus-loss listener and, for private
        // accounts, the bank lookup.
        if (let_card_no != null && let_card_no.hasFocus()) {
            Logger.d("有焦点，开始清除焦点");
            let_card_no.clearFocus();
        }
    }

    /**
     * 设置协议网址并加上点击监听事件
     */
    private void showAgreementText() {
        // Builds the inline agreement text with clickToggle true, so tapping the lead phrase
        // toggles consent and tapping a name opens that agreement.
        String shuoming = "我已阅读并同意";
        /*协议相关*/
        SpannableStringBuilder spannableStringBuilder = buildAgreementSpan(new SpanUtils(), shuoming, agreementList, true)
                .create();
        tvXieyiUser.setText(spannableStringBuilder);
        // ClickableSpan only gets taps when the TextView has LinkMovementMethod set.
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 构建协议集
     *
     * @return
     */
    private String buildAgreementNames() {
        // Returns "" for a null or empty list. Otherwise it joins every agreement name in list
        // order with commas and no spaces.
        String agreementNames = "";
        if (agreementList != null && !agreementList.isEmpty()) {
            List<String> strings = new ArrayList<>();
            for (AgreementListInfo agreementListInfo : agreementList) {
                strings.add(agreementListInfo.getAgreementName());
            }
            agreementNames = String.join(",", strings);
        }
        return agreementNames;
    }

    // Appends a lead phrase and one clickable span per agreement to the given SpanUtils and
    // returns it for create. With clickToggle the font is 12 instead of 15, and the lead phrase
    // toggles consent.
    private SpanUtils buildAgreementSpan(SpanUtils spanUtils, String strShuoming, List<AgreementListInfo> list, boolean clickToggle) {
        int textSize = 15;
        int color_shuoming = getResources().getColor(R.color.color_48526A);
        if (clickToggle) {
            textSize = 12;
            color_shuoming = getResources().getColor(R.color.color_9197A6);
        }
        spanUtils.append(strShuoming)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Only the inline version toggles. In the dialog version the lead phrase
                        // does nothing, and consent is given with the confirm button.
                        if (clickToggle) {
                            agreementChecked = !agreementChecked;
                            cbXy.setChecked(agreementChecked);
                        }
                    }

                    // Leaving updateDrawState empty skips the default link styling, so the colours
                    // set below stay without underline or link colour.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .setBackgroundColor(Color.WHITE).setForegroundColor(getResources().getColor(R.color.color_9197A6)).setFontSize(textSize, true);
        // A null list counts as empty, so only the lead phrase is shown.
        int size_agreement = list == null ? 0 : list.size();
        if (size_agreement > 0) {
            for (AgreementListInfo info : list) {
                // The name and URL are copied into effectively final locals so each span's click
                // handler captures its own agreement.
                String info_name = wrapAgreementName(info.getAgreementName());
                String name_copy = info.getAgreementName();
                String url_copy = info.getAgreementUrl();
                // 协议
                spanUtils.append(info_name)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // An agreement without a URL still shows but does nothing when
                                // tapped.
                                if (!TextUtils.isEmpty(url_copy)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", name_copy);
                                    bundle.putString("canps_query", url_copy);
                                    bundle.putString("intent_flag", "canps_query");
                                    // The title, URL and intent flag keys are what the rich-text
                                    // web view screen reads.
                                    goActivity("/config/path/WebViewRichTxtAct", bundle);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                            }
                        })
                        .setBackgroundColor(Color.WHITE).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(textSize, true);
            }
        }
        return spanUtils;
    }

    // Wraps a name in book-title marks with a trailing space, so "Service" becomes "《Service》 ".
    // An empty or null name gives "", which adds an empty span.
    private String wrapAgreementName(String str_agree) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(str_agree)) {
            stringBuffer.append("《");
            stringBuffer.append(str_agree);
            stringBuffer.append("》 ");
        }
        return stringBuffer.toString();
    }
    /* 协议相关 end */

    private void initPhotoItems() {
        // Builds exactly two tiles, front (id 9) then back (id 10). Both allow camera or gallery,
        // and each uses its own example image.
        photoItems = new ArrayList<>();
        /*
         *    持卡人身份证头像面   9
         *    持卡人身份证国徽面   10
         */
        PhotoInfo.Body body_ocr = new PhotoInfo.Body();
        body_ocr.setPhoto_address("");
        body_ocr.setItem_id(idCardFrontItemId);
        body_ocr.setItem_name("持卡人身份证头像面");
        body_ocr.setRemark("持卡人身份证头像面");
        body_ocr.setPhoto("2"); // 1拍照，2：拍照+相册
        body_ocr.setExampleGridImg_id(R.mipmap.icon_income_idcard_front);
        body_ocr.setExampleBigImg_id(R.mipmap.icon_income_idcard_front);
        body_ocr.setExampleSmallImg_id(R.mipmap.icon_income_idcard_front);

        PhotoInfo.Body body_ocr2 = new PhotoInfo.Body();
        body_ocr2.setPhoto_address("");
        body_ocr2.setItem_id(idCardBackItemId);
        body_ocr2.setItem_name("持卡人身份证国徽面");
        body_ocr2.setRemark("持卡人身份证国徽面");
        body_ocr2.setPhoto("2"); // 1拍照，2：拍照+相册
        body_ocr2.setExampleGridImg_id(R.mipmap.icon_income_idcard_back);
        body_ocr2.setExampleBigImg_id(R.mipmap.icon_income_idcard_back);
        body_ocr2.setExampleSmallImg_id(R.mipmap.icon_income_idcard_back);

        photoItems.add(body_ocr);
        photoItems.add(body_ocr2);
        photoAdapter.setData(photoItems);
    }

    // SelectBankActivity has to finish with result code 101 and a "subBank" extra. Anything else,
    // cancellation included, changes nothing.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择的开户支行：SelectBankActivity 以 101 返回 "subBank"
        if (requestCode == 101 && resultCode == 101 && data != null) {
            // The picked branch name is shown in both the tap field and the branch label field.
            // Its CNAPS number goes into the interbank field and cnapsNo.
            SubBankInfo.DataBean subBank = (SubBankInfo.DataBean) data.getSerializableExtra("subBank");
            subBankName = subBank.getBank_name();
            cnapsNo = subBank.getCnaps_no();
            let_open_zh.setText(subBankName);
            let_branch_bank_name.setEditContent(subBankName);
            let_interbank_number.setEditContent(cnapsNo);
        }
    }

    /**
     * 显示开户地区
     *
     * @param areaText
     * @param province
     * @param city
     * @param code
     */
    private void showOpenArea(String areaText, String province, String city, String code) {
        // The area label shows the picker's text. province and city are kept for the submit map,
        // and city is also the filter for the branch query.
        hiv_open_area.setRightText(areaText);
        hiv_open_area.setRightTextColor(getResources().getColor(R.color.gray_txt_color_1));
        this.accountProvince = province;
        this.accountCity = city;
    }

    /**
     * 接口----检查持卡人身份证
     */
    private void checkIdCardUpload(String idCardNo) {
        // Sends the stored ID number under key "id". The result decides whether ID photos are
        // required.
        Map<String, Object> params = new HashMap<>();
        params.put("id", idCardNo);
        idCardPresenter.reqCheckIdCardUploadImg(params);
    }

    // Reused by every picker opening and cleared first, so items do not pile up across openings.
    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * 选择账户类型
     *
     * @param itemView
     * @param name_account_type
     * @param value_account_type
     */
    private void showAccountTypePicker(final HorizontalItemView itemView, String[] name_account_type, String[] value_account_type) {
        selectItems.clear();
        // Pairs names with values by index. A value array shorter than the name array would throw
        // here.
        for (int i = 0; i < name_account_type.length; i++) {
            SelectItem item = new SelectItem(name_account_type[i], value_account_type[i]);
            selectItems.add(item);
        }
        // The dialog is anchored to the type row. The callback runs only when an item is picked.
        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(itemView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem resultItem) {
                // 切换账户类型的时候先清掉之前的数值
                resetCardForm();
                String name = resultItem.getName();
                String value = resultItem.getValue();
                // The value stored here is the "1" or "2" compared throughout the screen.
                accountType = value;
                itemView.setRightText(name);
                // The value is also tagged on the right-hand text view, so it can be read back
                // from the view.
                itemView.getRightTv().setTag(value);
                //恢复箭头的方向
                iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
                // The private branch fills the name from stored user data and locks it. The
                // corporate branch clears the name and unlocks it.
                if ("1".equals(value)) {
                    // 1代表选择的是对私账户
                    //开户名对私是用户自己的，不可以编辑的
                    let_name.setEditContent(UserData.getUserDataInSP().getUserName());
                    let_name.setEnableEdit(false);

                    // The grid comes back for private accounts only if the server check asked for
                    // ID photos.
                    if (showPhotoGrid) {
                        sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
                    } else {
                        sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
                    }

                    // 结算卡的标签页
                    let_card_no.setLabel("银行卡号");
                    let_card_no.setHintText("请输入结算卡号");
                    let_branch_bank_name.setVisibility(View.GONE);
                    let_open_phone.setVisibility(View.VISIBLE);
                    view_one.setVisibility(View.VISIBLE);
                    view_two.setVisibility(View.GONE);

                    /** 结算卡开户行标签页*/
                    tv_open_bank.setText("开户行");
                    // For private accounts the bank field stays non-focusable, because its value
                    // comes from the card lookup.
                    et_open_bank.setFocusableInTouchMode(false);
                    et_open_bank.setFocusable(false);
                    et_open_bank.setText("");
                    et_open_bank.setHint("系统自动识别");
                } else {
                    /** 2代表选择的是企业账户 */
                    //开户名编辑框的状态发生的变化
                    let_name.setEditContent("");
                    // Corporate accounts type the holder name by hand.
                    let_name.setEnableEdit(true);
                    //ocr 识别图片不显示
                    sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
                    /**
                     * 结算卡的标签页 注意开户支行只有企业账户才有
                     */
                    let_card_no.setLabel("开户账号");
                    let_card_no.setHintText("请输入开户账号");
                    let_branch_bank_name.setVisibility(View.VISIBLE);
                    let_open_phone.setVisibility(View.GONE);
                    view_one.setVisibility(View.GONE);
                    view_two.setVisibility(View.VISIBLE);

                    // 结算卡开户行标签页
                    tv_open_bank.setText("开户银行");
                    // Focus is turned back on so the corporate bank name can be typed; the private
                    // lookup never runs for type "2".
                    et_open_bank.setFocusableInTouchMode(true);
                    et_open_bank.setFocusable(true);
                    et_open_bank.setText("");
                    et_open_bank.setHint("请输入开户银行全称");
                }
            }
        });
    }

    // Kept in a field so the cancel button's listener inside the builder can dismiss it.
    private CommomDialog agreementDialog;

    /**
     * 显示用户协议对话框
     */
    private void showAgreementDialog() {
        SpanUtils spanUtils = new SpanUtils();
        // 协议
        buildAgreementSpan(spanUtils, "为了更好地保障您的合法权限，请您阅读并同意", agreementList, false);
        // The dialog text uses clickToggle false, so it is larger and only the agreement names can
        // be tapped.
        SpannableStringBuilder spannableStringBuilder = spanUtils.create();
        agreementDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_commom_agreement)
                .setViewListener(new CommomDialog.ContentViewListener() {

                    @Override
                    public void onView(View view) {
                        TextView title = view.findViewById(R.id.title);
                        title.setText("服务协议确认");

                        TextView tv_content = view.findViewById(R.id.content);
                        tv_content.setText(spannableStringBuilder);
                        tv_content.setGravity(Gravity.LEFT);
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance()); // 设置事件响应 不设置事件不响应

                        TextView cancel = view.findViewById(R.id.cancel);
                        TextView submit = view.findViewById(R.id.submit);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only closes the dialog, so consent and the form stay as
                                // they were.
                                agreementDialog.dismiss();
                            }
                        });

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm sets consent, updates the checkbox and reruns
                                // submitBindCard. That run now gets past the consent check and
                                // builds the request.
                                agreementChecked = true;
                                cbXy.setChecked(true);
                                submitBindCard();
                            }
                        });
                    }
                });
        agreementDialog.show();
        // Tapping outside the dialog closes it the same way as cancel.
        agreementDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 启动地区选择控件
     */
    private void pickOpenArea() {
        // The keyboard is hidden first. If the card field had focus, this can also cause the
        // private-account lookup through the keyboard listener.
        ActivityUtils.hideSoftKeyboard(this);
        // The picker passes area text, province, city and code to showOpenArea, which keeps
        // province and city.
        CityPicker.newBuilder(this).build().pick((areaText, province, city, code) -> showOpenArea(areaText, province, city, code));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // Only the image code is checked here. The phone field is sent as is, even when empty.
        String mobilePhone = let_open_phone.getEditContent();
        String imageCode = let_imagecode.getEditContent();
        if (TextUtils.isEmpty(imageCode)) {
            showError("图形验证码不能为空！");
            return;
        }
        smsParams.clear();
        smsParams.put("imageUuid", imageUuid);
        smsParams.put("imageCode", imageCode);
        smsParams.put("mobilePhone", mobilePhone);
        // The type value tells the SMS service which flow the code is for. Success arrives in
        // showSmsCodeSent, which starts the countdown.
        smsParams.put("type", "BIND_SETTLE_CARD");
        smsPresenter.sendSMSCode(smsParams);
    }

    /**
     * 图片处理完成后进行上传
     */
    @Override
    protected void onImageCompressed(File image, Bitmap bmp, int id) {
        // The base photo activity calls this with the processed image, and the file is uploaded
        // straight away.
        uploadPhoto(image);
    }

    /**
     * 上传图片
     *
     * @param imageFile
     */
    private void uploadPhoto(File imageFile) {
        // Unknown items get an empty type code. Only the two ID tiles map to upload codes.
        String type = "";
        String path = imageFile.getAbsolutePath();
        // Clearing first keeps only this image in the list, and the same list goes to the
        // presenter.
        uploadPaths.clear();
        uploadPaths.add(path);
        if (currentPhotoItemId == idCardFrontItemId) {
            // 身份证头像面   A002
            type = "A002";
        } else if (currentPhotoItemId == idCardBackItemId) {
            // 身份证国徽面   A003
            type = "A003";
        }
        // A non-cancellable wait dialog stays up while the upload runs.
        showWaitDialog(getString(R.string.loading_msg)).setCancelable(false);
        uploadPresenter.reqCommonUploadFile(type, uploadPaths);
        // The local path is saved for showUploadResult, which shows it as the tile's thumbnail.
        currentPhotoPath = path;
    }

    /**
     * 图片识别相关
     */
    @Override
    public void showIdCardUploadResult(CheckIdCardUploadImgInfo.Data result) {
        // A null result is ignored, and showPhotoGrid keeps its current value.
        if (null == result) {
            return;
        }
        Boolean showDialog = result.isShowDialog();
        // The returned flag controls both the grid's visibility and the photo checks at submit
        // time.
        this.showPhotoGrid = showDialog;
        if (showDialog) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        } else {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * 身份证图片上传结果
     *
     * @param result
     */
    @Override
    public void showUploadResult(CommonUploadFileInfo.Data result) {
        // Ignores null results. Otherwise it stores the server file name and OCR fields for the
        // tile in currentPhotoItemId, then updates that tile. Errors are logged rather than
        // thrown, so a bad response leaves the tile unfilled and submit asks for it again.
        if (null == result) {
            return;
        }
        try {
            // 持卡人身份证头像面
            if (currentPhotoItemId == idCardFrontItemId) {
                reversePic = result.getFileName();
            } else if (currentPhotoItemId == idCardBackItemId) {
                // 持卡人身份证国徽面
                positivePic = result.getFileName();
            }
            /*部分属性，OCR结果回显*/
            if (currentPhotoItemId == idCardFrontItemId) { //身份证头像面回显
                // The front side gives the holder name and ID number, which submit needs when the
                // grid is required.
                ocrCertName = result.getName();
                ocrCertNo = result.getIdCardNo();
            } else if (currentPhotoItemId == idCardBackItemId) { //身份证国徽面回显
                // The back side gives only the ID's validity end date, saved as certValidity.
                certValidity = result.getIdValidEnd();
            }

            // Matches tiles by item id, not position. Each matching tile gets the local thumbnail
            // path and the server file name that submit checks.
            int size = photoItems.size();
            for (int i = 0; i < size; i++) {
                if (photoItems.get(i).getItem_id() == currentPhotoItemId) {
                    photoItems.get(i).setFilaPath(currentPhotoPath);
                    photoItems.get(i).setService_pic_name(result.getFileName());
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception exception) {
            // The exception is printed and logged; the screen stays as it is.
            exception.printStackTrace();
            Logger.d(exception.getMessage());
        }
    }

    /**
     * 倒计时（60s）获取验证码
     */
    public void createSmsTimer() {
        // Counts down 60 000 ms in 1 000 ms steps. A tick with 45 500 ms left shows "45s". When it
        // finishes, the button is enabled again and reads "重新获取".
        smsTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                // The finish callback skips view updates once the activity is finishing.
                if (!isFinishing()) {
                    cbtnGetGetsmscode.setEnabled(true);
                    cbtnGetGetsmscode.setText("重新获取");
                    cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled for the whole countdown, so no new SMS request can
                // start until onFinish.
                cbtnGetGetsmscode.setEnabled(false);
                cbtnGetGetsmscode.setText(millisUntilFinished / 1000 + "s");
                cbtnGetGetsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    protected String getPhotoTag() {
        return "albeza";
    }
}
