/*
 * Lets the user withdraw from a profit balance to a settlement bank card. On start it asks the
 * balance-type presenter for limits, fee rules and balances, and loads bank logos (cached in
 * shared preferences, else fetched) before fetching the user's cards, whose first entry becomes
 * the default. Pressing withdraw validates the amount, computes the fee, then asks the server
 * whether the card needs ID-card photos. If it does, a bottom dialog collects front and back
 * photos, which are compressed by the base class, uploaded and OCR-read, plus agreement consent,
 * and saves them. Either path ends by passing amount, card and fee to the confirm screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.AppUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PhotoGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementListInfo;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.h.agreement.CommonUploadPresenter;
import com.albeza.albeza_v2.h.agreement.CommonUploadView;
import com.albeza.albeza_v2.mvp2.BalanceTypePresenter;
import com.albeza.albeza_v2.mvp2.BalanceTypeView;
import com.albeza.albeza_v2.bankcard.BankCardListPresenter;
import com.albeza.albeza_v2.bankcard.BankCardListView;
import com.albeza.albeza_v2.bankcard.BankListPresenter;
import com.albeza.albeza_v2.bankcard.BankListView;
import com.albeza.albeza_v2.bankcard.CertificateSavePresenter;
import com.albeza.albeza_v2.bankcard.CertificateSaveView;
import com.albeza.albeza_v2.bankcard.SettleAccountIdCardPresenter;
import com.albeza.albeza_v2.bankcard.SettleAccountIdCardView;
import com.albeza.albeza_v2.util.BankCardSelectPopup;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.IdCardUtil;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.MoneyUtils2;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.shop_library.utils.LogUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.rmondjone.camera.CameraActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen controller wired to six injected presenters; each presenter call returns through one of
 * the implemented view callbacks, so most flows are split into a request method here and a show...
 * callback below.
 */
@RequiresPresenter(
        presenter = {BankCardListPresenter.class, BankListPresenter.class,
                BalanceTypePresenter.class
                , SettleAccountIdCardPresenter.class, CommonUploadPresenter.class, CertificateSavePresenter.class})
@Route(path = "/me/AccountProfitTixianActivity")
public class AccountProfitTixianActivity extends ABPhotoActivity implements BankListView,
        BankCardListView, BalanceTypeView, SettleAccountIdCardView, CommonUploadView, CertificateSaveView,
        BankCardSelectPopup.OnCardConfirmListener, ActionPhotoDialog.OnSheetPhotoItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance) TextView tvBalance;
    @BindView(R.id.et_money) EditText etMoney;
    @BindView(R.id.tv_hint) TextView tvHint;
    @BindView(R.id.tv_rightTitle) TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle) TextView tvRightCenterTitle;
    @BindView(R.id.tv_ke_tixian) TextView tvKeTixian;
    @BindView(R.id.tv_tixian_all) TextView tvTixianAll;
    @BindView(R.id.btn_tx) Button btnTx;
    @BindView(R.id.rl_tixian_back) RelativeLayout rlTixianBack;
    @BindView(R.id.iv_bank_icon) ImageView ivBankIcon;
    @BindView(R.id.tv_bank_user_name) TextView tvBankUserName;
    @BindView(R.id.iv_bank_name) TextView ivBankName;
    /** 提现界面返回按钮 */
    @BindView(R.id.iv_back) TextView ivBack;
    //银行卡列表
    private List<BankInfo.DataBean> bankInfoList = new ArrayList<>();
    // Cards shown by the picker; filled in showBankCards, and a card must exist before the picker
    // opens.
    private List<BankCardInfo.DataBean> bankCardList = new ArrayList<>();
    // Balance type from the launching bundle; sent when loading balance data and forwarded to the
    // confirm screen.
    private String balanceType = "";
    // Card used for withdrawal; set to the first card loaded or the one confirmed in the picker,
    // and read by checkSettleAccount, submitCertificate and goConfirmActivity.
    private BankCardInfo.DataBean selectedCard = null;
    // Amounts stay as strings from the server and are parsed at each comparison; the "0.00"
    // defaults apply until showBalanceType arrives.
    private String availableBalance = "0.00";
    private String singleMinAmount = "0.00";
    private String singleMaxAmount = "0.00";
    private String pageTitle = "";
    /** 当前筛选的分润类型数据*/
    private BalanceTypeRsBean.DataBean balanceData = null;
    private BankCardSelectPopup bankCardPicker;//银行卡选择器
    // Fee and its text are filled by calculateFee during the withdraw tap and forwarded by
    // goConfirmActivity; withdrawMoney is captured at that same tap, so later edits to the field
    // do not change what is forwarded.
    private String actualFee = "0.00";//真实手续费
    private String feeMessage = "";//手续费说明信息
    private String extraText = "";
    private String withdrawMoney = "";
    /** 被授权人身份证正面=9*/
    public final int idCardFrontType = 9;
    /** 被授权人身份证反面=10*/
    public final int idCardBackType = 10;


    @BindView(R.id.tv_accountBalance_value)
    TextView tvAccountBalanceValue;
    @BindView(R.id.tv_preAdjustedAmount_value)
    TextView tvPreAdjustedAmountValue;
    @BindView(R.id.rl_accountBalance_container)
    RelativeLayout rlAccountBalanceContainer;
    @BindView(R.id.rl_preAdjustedAmount_container)
    RelativeLayout rlPreAdjustedAmountContainer;
    @BindView(R.id.iv_profit_money)
    ImageView ivProfitMoney;
    @BindView(R.id.iv_close_money)
    ImageView ivCloseMoney;
    /** 是否需要弹出身份证上传弹窗*/
    private boolean showIdCardDialog = false;
    /** 弹窗消息*/
    private String dialogMessage = "";
    // Photo dialog state: currentItemId names the ID-card side being captured and routes the
    // upload typeCode, the OCR fields and the grid item that receives the server file name.
    private ActionPhotoDialog actionPhotoDialog;
    private ScrollGridView photoGrid;
    private PhotoGridAdapter photoAdapter = null;
    private List<PhotoInfo.Body> photoItems = null;
    private List<String> uploadFiles;
    private int currentItemId;
    private String currentFilePath;
    private String positivePicName = "";
    private String reversePicName = "";
    private String certValidity = "";
    private String ocrCertName = "";
    private String ocrCertNo = "";
    // Created at field initialisation on the main thread, so the delayed navigation in
    // showSaveResult runs on the UI thread.
    private Handler handler = new Handler();
    /** 协议是否阅读*/
    public static boolean agreementChecked = false;
    /** 协议勾选框*/
    private CheckedTextView agreementCheckBox;
    private TextView agreementText;
    private RelativeLayout agreementContainer;
    private TextView agreementTipText;
    private List<AgreementListInfo> agreementList = null;
    // Built once by showIdCardDialogView and reused, so photos and checkbox state survive between
    // showings.
    private Dialog idCardDialog;
    @InjectPresenter
    BankCardListPresenter bankInfoPresenter;
    @InjectPresenter
    BankListPresenter settlePresenter;
    @InjectPresenter
    BalanceTypePresenter balancePresenter;
    @InjectPresenter
    CertificateSavePresenter certificatePresenter;
    @InjectPresenter
    SettleAccountIdCardPresenter checkPresenter;
    @InjectPresenter
    CommonUploadPresenter uploadPresenter;

    @Override
    protected WebView getWebView() {
        return null;
    }

    @Override
    protected String getPhotoTag() {
        return "albeza";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian;
    }


    // Server answer to checkSettleAccount: if the card still needs ID-card data, show the upload
    // dialog (built on first use, reshown afterwards), otherwise go straight to the confirm
    // screen. A null response ends the withdraw flow silently.
    @Override
    public void showSettleAccountIdCardResult(CheckSettleAccountHasIdCardInfo.Data response) {
        if (response == null) {
            return;
        }
        showIdCardDialog = response.isShowDialog();
        dialogMessage = response.getMsg();
        if (showIdCardDialog) {
            if (idCardDialog == null) {
                showIdCardDialogView();
            } else {
                idCardDialog.show();
            }
        } else {
            this.goConfirmActivity();
        }
    }

    @Override
    protected String setTitle() {

        return "分润账户提现";
    }

    // Bank catalogue arrived: cache it under the key initData reads next time, then fetch the
    // user's cards so they can be matched to these logos.
    @Override
    public void showBanks(List<BankInfo.DataBean> list) {
        this.bankInfoList = list;
        SharedPrefsUtils.putList(list, "bankInfoList");
        bankInfoPresenter.reqBankCardList();
    }


    // Gives each card the logo and background of the bank with the same bank code (the last match
    // wins), makes the first card the default selection, and appends all cards to the picker's
    // list. An empty or null list changes nothing, leaving selectedCard null so withdrawing is
    // blocked.
    @Override
    public void showBankCards(List<BankCardInfo.DataBean> cardList) {
        if (AppUtils.isListEmpty(cardList)) {
            return;
        }
        if (!AppUtils.isListEmpty(bankInfoList)) {
            for (BankCardInfo.DataBean cardInfo : cardList) {
                for (BankInfo.DataBean bank : bankInfoList) {
                    if (TextUtils.equals(cardInfo.getBankCode(), bank.getBankCode())) {
                        cardInfo.setIconUrl(bank.getLogo());
                        cardInfo.setBgUrl(bank.getBackgroundImg());
                    }
                }
            }
        }
        //展示默认的结算卡信息
        BankCardInfo.DataBean dataBean = cardList.get(0);
        selectedCard = dataBean;
        tvBankUserName.setText(dataBean.getBankName() + " " + dataBean.getAccountName() + "(尾号:" + IdCardUtil.lastFourDigits(dataBean.getAccountNo()) + ")");
        if (!TextUtils.isEmpty(selectedCard.getIconUrl())) {
            Glide.with(mContext).load(dataBean.getIconUrl()).placeholder(R.mipmap.ic_bank_default).into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
        // Appended rather than replaced, so a second callback adds to the existing entries.
        bankCardList.addAll(cardList);
    }

    // Without a bank catalogue the cards are still fetched; they then keep their own icon fields
    // and show the default icon when those are empty.
    @Override
    public void showBankListEmpty() {
        bankInfoPresenter.reqBankCardList();
    }

    // Uses photoAdapter, which initView creates, so this must run after initView.
    @Override
    protected void initData() {
        balanceType = bundle.getString("balanceType");
        balancePresenter.reqBalanceTypeData(balanceType);
        // Cached catalogue skips the bank-list request; either branch ends in reqBankCardList
        // through showBanks or directly.
        bankInfoList = SharedPrefsUtils.getList("bankInfoList");
        if (AppUtils.isListEmpty(bankInfoList)) {
            settlePresenter.reqBankList();
        } else {
            bankInfoPresenter.reqBankCardList();
        }
        // Two grid entries, front and back of the ID card, keyed by idCardFrontType and
        // idCardBackType; their photo flag "2" makes onAddClick open the action sheet instead of
        // capturing at once.
        photoItems = new ArrayList<>();
        PhotoInfo.Body pItem1 = new PhotoInfo.Body();
        pItem1.setPhoto_address("");
        pItem1.setItem_id(idCardFrontType);
        pItem1.setRemark("被授权人身份证头像面");
        pItem1.setPhoto("2");
        pItem1.setExampleGridImg_id(R.mipmap.icon_income_idcard_front);
        pItem1.setExampleBigImg_id(R.mipmap.icon_income_idcard_front);
        pItem1.setExampleSmallImg_id(R.mipmap.icon_income_idcard_front);
        PhotoInfo.Body pItem2 = new PhotoInfo.Body();
        pItem2.setPhoto_address("");
        pItem2.setItem_id(idCardBackType);
        pItem2.setRemark("被授权人身份证国徽面");
        pItem2.setPhoto("2");
        pItem2.setExampleGridImg_id(R.mipmap.icon_income_idcard_back);
        pItem2.setExampleBigImg_id(R.mipmap.icon_income_idcard_back);
        pItem2.setExampleSmallImg_id(R.mipmap.icon_income_idcard_back);
        photoItems.add(pItem1);
        photoItems.add(pItem2);
        photoAdapter.setData(photoItems);

    }

    // Sets the bundle title, a 16 sp hint, and creates the adapter, the single-slot upload list
    // and the agreement list read from stored user data.
    @Override
    protected void initView() {
        pageTitle = bundle.getString("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText(pageTitle);
        }
        SpannableString ss = new SpannableString("请输入提现金额");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etMoney.setHint(new SpannedString(ss));//一定要进行转换,否则属性会消失
        photoAdapter = new PhotoGridAdapter(this);
        uploadFiles = new ArrayList<>(1);
        agreementList = new ArrayList<>();
        // Replaces the list made on the line above; showIdCardDialogView and submitCertificate
        // call size() on whatever this returns.
        agreementList = UserData.getUserDataInSP().getPubDataBean().getAgreementList();
    }

    @Override
    protected void eventOnClick() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputMoney = s.toString().trim();
                if (TextUtils.isEmpty(inputMoney)) {
                    ivCloseMoney.setVisibility(View.INVISIBLE);
                } else {
                    ivCloseMoney.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(inputMoney) && !TextUtils.isEmpty(availableBalance)) {
                    if (MoneyUtils2.toDouble(inputMoney) - MoneyUtils2.toDouble(availableBalance) > 0) {
                        tvBalance.setVisibility(View.VISIBLE);
                    } else {
                        tvBalance.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvBalance.setVisibility(View.INVISIBLE);
                }
            }
        });
        photoAdapter.setListener(new PhotoGridAdapter.PhotoActionListener() {
            @Override
            public void onQuestionClick(PhotoInfo.Body mPhotoBodyInfo, int viewPosition) {
            }

            @Override
            public void onAddClick(PhotoInfo.Body model, int choosePosition) {
                currentItemId = model.getItem_id();
                // Photo flag "1" captures at once with the item id as file name; any other flag
                // opens the action sheet, which is built once and reports back through
                // onSheetPhotoItemClick.
                if (TextUtils.equals(model.getPhoto(), "1")) {// 直接进入拍照
                    setFileName(String.valueOf(currentItemId));
                    captureImage(true, currentItemId);
                } else {
                    if (actionPhotoDialog == null) {
                        actionPhotoDialog = new ActionPhotoDialog(mContext)
                                .builder()
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(true);
                        actionPhotoDialog.setOnSheetPhotoItemClickListener(AccountProfitTixianActivity.this);
                    }
                    actionPhotoDialog.show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击确认选择的银行卡信息
     */
    @Override
    public void onCardConfirmed(BankCardInfo.DataBean cardInfo) {
        if (cardInfo == null) {
            return;
        }
        /** 已选中卡*/
        this.selectedCard = cardInfo;
        tvBankUserName.setText(cardInfo.getBankName() + " " + cardInfo.getAccountName() + "(尾号:" + IdCardUtil.lastFourDigits(cardInfo.getAccountNo()) + ")");
        if (!TextUtils.isEmpty(selectedCard.getIconUrl())) {
            Glide.with(mContext).load(selectedCard.getIconUrl()).placeholder(R.mipmap.ic_bank_default).into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
    }

    // While the card picker is showing, every touch reaching the activity window is consumed and
    // not dispatched to its views.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (bankCardPicker != null && bankCardPicker.isShowing()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    // Button handler. Withdraw runs checks in order, each stopping with a toast: empty, not above
    // zero, outside single min..max (both ends allowed), above available, no card, no fee rule,
    // empty fee, amount not above fee. Example: min 10, max 50000, available 200: 9.99 fails the
    // range, 10 passes, 250 fails the balance check.
    @OnClick({R.id.btn_tx, R.id.rl_tixian_back, R.id.tv_tixian_all, R.id.tv_preAdjustedAmount_value, R.id.iv_close_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian_all:
                // Copies the raw available balance into the field, which also triggers the
                // TextWatcher.
                if (balanceData != null && balanceData.getAvailableBalance() != null) {
                    String money1 = balanceData.getAvailableBalance();
                    etMoney.setText(money1);
                }
                break;
            case R.id.tv_preAdjustedAmount_value:
                showError("当机具不达标扣款等场景，账户余额不够扣时，会先记到预调账金额中");
                break;
            case R.id.btn_tx:
                withdrawMoney = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(withdrawMoney)) {
                    ToastUtils.show("输入提现金额不能为空!");
                    return;
                }
                if (!(Double.parseDouble(MoneyUtils.formatAmount(withdrawMoney)) > 0)) {
                    ToastUtils.show("请输入有效提现金额！");
                    return;
                }
                if ((Double.parseDouble(MoneyUtils.formatAmount(withdrawMoney)) < Double.parseDouble(MoneyUtils.formatAmount(singleMinAmount))) || (Double.parseDouble(MoneyUtils.formatAmount(withdrawMoney)) > Double.parseDouble(MoneyUtils.formatAmount(singleMaxAmount)))) {
                    ToastUtils.show("单笔提现金额" + singleMinAmount + "~" + singleMaxAmount + "元");
                    return;
                }
                if (!(Double.parseDouble(MoneyUtils.formatAmount(withdrawMoney)) <= Double.parseDouble(MoneyUtils.formatAmount(availableBalance)))) {
                    ToastUtils.show("输入提现金额不能大于可提现金额！");
                    return;
                }
                if (selectedCard == null) {
                    ToastUtils.show("请选择提现结算卡!");
                    return;
                }
                if (balanceData == null || balanceData.getProfitParam() == null) {
                    ToastUtils.show("提现手续费异常，请重试!");
                    return;
                }
                // Must run before the fee checks below and before goConfirmActivity, which reads
                // actualFee and feeMessage.
                calculateFee(balanceData.getProfitParam().getType());
                if (TextUtils.isEmpty(actualFee)) {
                    ToastUtils.show("提现手续费异常，请重试!");
                    return;
                }
                // Amount minus fee must stay positive; example amount 2 with fee 2 gives 0 and is
                // rejected.
                if (!(Double.parseDouble(MoneyUtils.subtract(withdrawMoney, actualFee)) > 0)) {
                    ToastUtils.show(" 提现金额不足手续费，请修改提现金额");
                    return;
                }
                // The next step runs in showSettleAccountIdCardResult once the server answers.
                checkSettleAccount();
                break;
            case R.id.rl_tixian_back:
                if (AppUtils.isListEmpty(bankCardList)) {
                    return;
                }
                // Built once with the card list and this activity as confirm listener, anchored to
                // the card row.
                if (bankCardPicker == null) {
                    bankCardPicker = BankCardSelectPopup.builder(this)
                            .setCardList(bankCardList)
                            .setOnCardConfirmListener(this)
                            .setAnchorView(rlTixianBack)
                            .build();
                }
                bankCardPicker.show();
                break;
            case R.id.iv_close_money:
                etMoney.setText("");
                break;
        }
    }

    // Sets actualFee and feeMessage from the profit rule type and the entered amount (empty input
    // counts as "0.00"). A type outside "0" to "4" leaves actualFee as before, and the message
    // always gets the fee prefix.
    private void calculateFee(String id) {
        BalanceTypeRsBean.DataBean.ProfitParamBean item = balanceData.getProfitParam();
        if (item == null) {
            return;
        }
        String inputMoney = getInputMoney();
        switch (id) {
            // Flat fee per withdrawal, independent of the amount.
            case "0"://固定收益
                String ConstancyProfit = MoneyUtils.formatAmount(item.getFixedIncome());
                actualFee = ConstancyProfit;
                feeMessage = "每笔固定" + ConstancyProfit + "元";
                break;
            case "1"://固定费率
                String rate = item.getFixedRate();
                // Fee is the amount multiplied by the rate; the message shows the rate times 100
                // as a percentage, so 0.006 shows near 0.6%.
                actualFee = MoneyUtils.multiply(inputMoney, rate + "");
                feeMessage = "每笔手续费" + MoneyUtils.formatAmount((Double.parseDouble(rate) * 100) + "") + "%";
                break;
            case "3"://最低保护
                String rate2 = item.getFixedRate();
                String bottomProfit2 = MoneyUtils.formatAmount(item.getLowerIncome());
                String actualFee2 = MoneyUtils.multiply(inputMoney, rate2 + "");
                // Rate fee with a floor: a rate fee at or below the floor is replaced by it.
                // Example floor 2: a rate fee of 1.2 becomes 2, one of 3 stays 3.
                if (Double.parseDouble(actualFee2) <= Double.parseDouble(bottomProfit2)) {
                    actualFee = bottomProfit2;
                } else {
                    actualFee = actualFee2;
                }
                actualFee = MoneyUtils.formatAmount(actualFee);
                feeMessage = "每笔" + MoneyUtils.formatNumber(Double.parseDouble(rate2) * 100) + "%,最低" + MoneyUtils.formatAmount(bottomProfit2) + "元";
                break;
            case "2"://固定费率+固定收益
                String rate3 = item.getFixedRate();
                String ConstancyProfit3 = MoneyUtils.formatAmount(item.getFixedIncome());
                String actualFee3 = MoneyUtils.multiply(inputMoney, rate3);
                // Flat income plus the rate fee. Example: flat 1 and rate fee 0.6 give 1.6 before
                // formatting.
                actualFee = MoneyUtils.formatAmount(MoneyUtils.add(ConstancyProfit3, actualFee3));
                feeMessage = "每笔" + MoneyUtils.formatNumber(Double.parseDouble(rate3) * 100) + "%+" + MoneyUtils.formatAmount(ConstancyProfit3) + "元";
                break;
            case "4"://保底封顶
                String rate4 = item.getFixedRate();
                String bottomProfit4 = MoneyUtils.formatAmount(item.getLowerIncome());
                String topProfit4 = MoneyUtils.formatAmount(item.getUpperIncome());
                String actualFee4 = MoneyUtils.multiply(inputMoney, rate4 + "");
                // Floor first, then cap, each inclusive. Example floor 2, cap 25: a rate fee of
                // 0.5 becomes 2, one of 30 becomes 25, one of 10 stays 10.
                if (Double.parseDouble(actualFee4) <= Double.parseDouble(bottomProfit4)) {
                    actualFee = bottomProfit4;
                } else {
                    actualFee = actualFee4;
                }
                if (Double.parseDouble(actualFee) >= Double.parseDouble(topProfit4)) {
                    actualFee = topProfit4;
                }
                actualFee = MoneyUtils.formatAmount(actualFee);
                feeMessage = "每笔" + MoneyUtils.formatNumber(Double.parseDouble(rate4) * 100) + "%, 最低" + MoneyUtils.formatAmount(bottomProfit4) + "元, 最高" + MoneyUtils.formatAmount(topProfit4) + "元";
                break;
        }
        feeMessage = "提现手续费: " + feeMessage;
    }

    // Trimmed field text, or "0.00" when it is empty, so the fee arithmetic always gets a number
    // string.
    private String getInputMoney() {
        String inputMoney = "0.00";
        if (!TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            inputMoney = etMoney.getText().toString().trim();
        }
        return inputMoney;
    }

    // Stores the balance data used by the withdraw checks and the all-amount button, then updates
    // the hint, available amount, title and balances. A null payload keeps the previous values.
    @Override
    public void showBalanceType(BalanceTypeRsBean.DataBean mData) {
        if (mData == null) {
            return;
        }
        balanceData = mData;
        String adjustOutAmount;//预调账金额
        String balance;//账户当前余额
        String availableBalanceText = mData.getRemark();
        availableBalance = mData.getAvailableBalance();
        singleMinAmount = mData.getSingleMinAmount();
        singleMaxAmount = mData.getSingleMaxAmount();
        //说明
        if (availableBalanceText != null && !TextUtils.isEmpty(availableBalanceText)) {
            tvHint.setText(availableBalanceText + "");
        }
        //提现可提金额
        tvKeTixian.setText(MoneyUtils.formatDisplayAmount(availableBalance) + "元");
        // 钱包名称
        if (!TextUtils.isEmpty(mData.getBalanceTypeName())) {
            // Overrides any title set from the bundle in initView.
            tvTitle.setText(mData.getBalanceTypeName());
        }
        //账户余额
        balance = mData.getBalance();
        if (!TextUtils.isEmpty(balance)) {
            tvAccountBalanceValue.setText(MoneyUtils.formatDisplayAmount(balance) + "元");
        }
        adjustOutAmount = mData.getAdjustOutAmount();
        // The pre-adjusted row is visible only for a positive amount; empty, zero or negative
        // hides it.
        if (!TextUtils.isEmpty(adjustOutAmount) && MoneyUtils.toDouble(adjustOutAmount) > 0) {
            tvPreAdjustedAmountValue.setText(MoneyUtils.formatDisplayAmount(adjustOutAmount) + "元");
            rlPreAdjustedAmountContainer.setVisibility(View.VISIBLE);
        } else {
            rlPreAdjustedAmountContainer.setVisibility(View.GONE);
        }

    }


    /**
     * 提交已上传的证件图片信息
     */
    private void submitCertificate() {
        // Saves the uploaded ID-card data for the selected card; on success showSaveResult
        // continues to the confirm screen. The log is written before signAgreement and
        // agreementNames are added, so it omits them.
        Map params = new HashMap();
        params.put("id", selectedCard.getId());
        params.put("positivePic", positivePicName);
        params.put("reversePic", reversePicName);
        params.put("certValidity", certValidity);
        params.put("ocrCertName", ocrCertName);
        params.put("ocrCertNo", ocrCertNo);
        params.put("certType", "1");
        Logger.d("AccountProfitTixianActivity-->params=" + new Gson().toJson(params));
        // "1" when the user ticked the agreements in the dialog, else "0".
        params.put("signAgreement", agreementChecked ? "1" : "0");
        // Agreement names are sent only when the agreements exist and are checked. The tip
        // becomes visible only after a confirm attempt made without checking, and ticking through
        // the text span makes it INVISIBLE again. The tip's visibility does not affect whether
        // names are sent.
        if (agreementList.size() > 0 && agreementChecked) {
            params.put("agreementNames", joinAgreementNames());
        }
        certificatePresenter.reqCertificateSaveCertificates(params);
    }

    // Builds the bottom-sheet dialog with the photo grid, the explanation text from the server and
    // the agreement row, wires its buttons and shows it. The agreement row appears only when
    // agreementList is non-empty.
    public void showIdCardDialogView() {
        //屏幕宽度
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.view_add_idcard_photo_dialog, null);
        // Minimum width is the full display width so the sheet spans the screen.
        view1.setMinimumWidth(display.getWidth());
        Button btnClean = view1.findViewById(R.id.btn_clean);
        Button btnConfirm = view1.findViewById(R.id.btn_confirm);
        photoGrid = view1.findViewById(R.id.sgv_income_merchca_into_photos);
        photoGrid.setAdapter(photoAdapter);
        TextView tvIdCardExplin = view1.findViewById(R.id.tv_idcard_explain);
        agreementCheckBox = view1.findViewById(R.id.cb_xy);
        // Resets the shared static flag each time the dialog is built, so consent from an earlier
        // screen is not carried over.
        agreementChecked = false;
        agreementCheckBox.setChecked(agreementChecked);
        agreementText = view1.findViewById(R.id.tv_xieyi_user);
        agreementContainer = view1.findViewById(R.id.rl_user_aggrement);
        agreementTipText = view1.findViewById(R.id.tv_user_aggrement_tig);
        if (agreementList.size() > 0) {
            agreementContainer.setVisibility(View.VISIBLE);
            showAgreementText();
        } else {
            agreementContainer.setVisibility(View.GONE);
            agreementTipText.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(dialogMessage)) {
            tvIdCardExplin.setText(dialogMessage);
        }
        agreementCheckBox.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                agreementChecked = !agreementChecked;
                agreementCheckBox.setChecked(agreementChecked);
            }
        });

        // Cancel only hides the dialog; uploaded photos and OCR fields are kept for the next
        // showing.
        btnClean.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                idCardDialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Confirm requires, in order: a server file name on every photo item, OCR name and
                // number from the front, validity from the back, and ticked agreements when any
                // exist. An unticked agreement reveals the tip instead of a toast.
                int size = photoItems.size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.isEmpty(photoItems.get(i).getService_pic_name())) {
                        showError("请上传" + photoItems.get(i).getRemark());
                        return;
                    }
                }
                if (TextUtils.isEmpty(ocrCertName) || TextUtils.isEmpty(ocrCertNo)) {
                    showError("请重新上传被授权人身份证头像面");
                    return;
                }
                if (TextUtils.isEmpty(certValidity)) {
                    showError("请重新上传被授权人身份证国徽面");
                    return;
                }
                if (agreementList.size() > 0) {
                    if (!agreementChecked) {
                        agreementTipText.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Dismissed before submitting so the dialog is gone when the save result navigates
                // onward.
                idCardDialog.dismiss();
                submitCertificate();
            }
        });
        idCardDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        idCardDialog.setContentView(view1);
        Window dialogWindow = idCardDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        // Tapping outside does not close the sheet; only the buttons do.
        idCardDialog.setCanceledOnTouchOutside(false);
        if (!idCardDialog.isShowing()) {
            idCardDialog.show();
        }
    }

    /**
     * 设置协议选中文本信息
     */
    private void showAgreementText() {
        agreementCheckBox.setChecked(agreementChecked);
        SpanUtils sp = new SpanUtils();
        sp = buildAgreementSpan(sp, "我已阅读并同意", agreementList, true);
        SpannableStringBuilder ssPut = sp.create();
        agreementText.setText(ssPut);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    // Comma-joined agreement names, e.g. ["A","B"] gives "A,B"; an empty or null list gives "".
    private String joinAgreementNames() {
        String names = "";
        if (agreementList != null && !agreementList.isEmpty()) {
            List<String> nameList = new ArrayList();
            for (AgreementListInfo item : agreementList) {
                nameList.add(item.getAgreementName());
            }
            names = String.join(",", nameList);
        }
        return names;
    }

    /**
     * 协议富文本构建
     *
     * @param strShuoming     协议说明文本
     * @param agreementLists  协议列表
     * @param isSytleNoneLink 是否展示协议不可跳转形式
     */
    private SpanUtils buildAgreementSpan(SpanUtils spanUtils, String strShuoming, List<AgreementListInfo> agreementLists, boolean isSytleNoneLink) {
        SpanUtils spanUtilMiddell = new SpanUtils();
        // One-element array so the ClickableSpan created below can read the flag.
        final boolean[] isClickable = {false};
        int textSize = 12;
        int textColor = getResources().getColor(R.color.color_999999);
        if (isSytleNoneLink) {
            isClickable[0] = true;
            textColor = getResources().getColor(R.color.color_999999);
        } else {
            textSize = 15;
            textColor = getResources().getColor(R.color.color_48526A);
        }
        spanUtilMiddell.append(strShuoming).setClickSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View view) {
                if(isClickable[0]) {
                    agreementChecked = !agreementChecked;
                    agreementCheckBox.setChecked(agreementChecked);
                    agreementTipText.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 不改变文字样式，不显示下划线
            }
        }).setBackgroundColor(Color.WHITE).setForegroundColor(textColor).setFontSize(textSize, true);
        if (agreementLists != null && agreementLists.size() > 0) {
            for (AgreementListInfo agreement : agreementLists) {
                String mAgreementName = wrapAgreementName(agreement.getAgreementName());
                String mAgreementUrl = agreement.getAgreementUrl();
                // Captured per agreement so each span opens its own title and URL.
                final String agreementName = agreement.getAgreementName();
                spanUtilMiddell.append(mAgreementName).setClickSpan(new ClickableSpan() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(@NonNull View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", agreementName);
                        bundle.putString("canps_query", mAgreementUrl);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // 不改变文字样式，不显示下划线
                    }
                }).setBackgroundColor(Color.WHITE).setForegroundColor(getResources().getColor(R.color.unify_bg)).setFontSize(textSize, true);
            }
        }
        return spanUtilMiddell;
    }

    // Wraps a non-empty name in title brackets with a trailing space; empty or null gives "", so
    // that agreement adds no visible text.
    private String wrapAgreementName(String mAgreementName) {
        String agreementName = "";
        if (!TextUtils.isEmpty(mAgreementName)) {
            agreementName = "《" + mAgreementName + "》 ";
        }
        return agreementName;
    }


    // Forwards balance type, entered amount, card id, bank and account names, last four digits,
    // bank code, the card object and the computed fee and fee text. Requires selectedCard to be
    // set and calculateFee to have run in the same withdraw tap.
    private void goConfirmActivity() {
        final String settleBankId = selectedCard.getId();
        Bundle bundle = new Bundle();
        bundle.putString("balanceType", balanceType);
        bundle.putString("money", withdrawMoney);
        bundle.putString("settleBankId", settleBankId);
        bundle.putString("bankName", selectedCard.getBankName());
        bundle.putString("bankUserName", selectedCard.getAccountName());
        bundle.putString("subAccountNo", IdCardUtil.lastFourDigits(selectedCard.getAccountNo()));
        bundle.putString("bankCode", selectedCard.getBankCode());
        bundle.putSerializable("selectCardInfo", selectedCard);
        bundle.putString("actualFee", actualFee);
        bundle.putString("feeMsg", feeMessage);
        LogUtils.log("====actualFee:" + actualFee + "=====feeMsg:" + feeMessage);
        goActivity("/me/AccountProfitTixianConfirmActivity", bundle);
    }

    // Returns the last four characters, or the whole string when it has four or fewer. Example
    // "6222001234" gives "1234", "123" gives "123".
    private String maskAccountNo(String mAccountNo) {
        String accountNo = "";
        if (mAccountNo.length() > 4) {
            accountNo = mAccountNo.substring(mAccountNo.length() - 4);
        } else {
            accountNo = mAccountNo;
        }
        return accountNo;
    }

    /**
     * 提现前检验被授权人身份证信息是否存在
     */
    private void checkSettleAccount() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", selectedCard.getId());
        checkPresenter.reqCheckSettleAccountHasIdCard(params);
    }

    // After a successful save, deletes the local upload file and opens the confirm screen one
    // second later, leaving time for the success toast.
    @Override
    public void showSaveResult(String response) {
        ToastUtils.show("上传成功");
        if (uploadFiles.size() > 0) {
            BitmapUtils2.deleteFiles(uploadFiles);
        }
        handler.postDelayed(new Runnable() {
            public void run() {//提交成功后进入提现确认页
                goConfirmActivity();
            }
        }, 1000);

    }

    // Stores the server's result for the side in currentItemId: the front supplies the OCR name
    // and number, the back the validity end date, both checked by the dialog's confirm button. The
    // matching grid item gets the local path and server file name, which the confirm button also
    // requires.
    @Override
    public void showUploadResult(CommonUploadFileInfo.Data response) {
        if (response == null) {
            return;
        }
        try {
            if (currentItemId == idCardFrontType) {
                reversePicName = response.getFileName();
                ocrCertName = response.getName();
                ocrCertNo = response.getIdCardNo();
            } else if (currentItemId == idCardBackType) {
                positivePicName = response.getFileName();
                certValidity = response.getIdValidEnd();
            }
            int size = photoItems.size();
            for (int j = 0; j < size; j++) {
                if (photoItems.get(j).getItem_id() == currentItemId) {
                    photoItems.get(j).setFilaPath(currentFilePath);
                    photoItems.get(j).setService_pic_name(response.getFileName());
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }
    }

    // Called by the base class after compressing a captured or picked image; every compressed
    // image is uploaded at once.
    @Override
    protected void onImageCompressed(File imgFile, Bitmap thumbPic, int itemid) {
        uploadImage(imgFile);
    }

    // Action sheet choice: 0 calls pickImageWithPermission; 1 opens the camera with the ID-card
    // overlay matching currentItemId, or plain capture for any other item.
    @Override
    public void onSheetPhotoItemClick(int which) {
        switch (which) {
            case 0:
                pickImageWithPermission(true);
                break;
            case 1:
                if (currentItemId == idCardFrontType) {
                    cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                } else if (currentItemId == idCardBackType) {
                    cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
                } else {
                    captureImage(true, 0);
                }
                break;
            default:
                break;
        }


    }

    /**
     * 上传文件到服务器
     */
    private void uploadImage(File newUpFile) {
        String imagePath = newUpFile.getAbsolutePath();
        uploadFiles.clear();
        uploadFiles.add(imagePath);
        String typeCode = "";
        if (currentItemId == idCardFrontType) {
            typeCode = "A002";
        } else if (currentItemId == idCardBackType) {
            typeCode = "A003";
        }
        showWaitDialog(getString(R.string.loading_msg)).setCancelable(false);
        uploadPresenter.reqCommonUploadFile(typeCode, uploadFiles);
        // showUploadResult copies this path into the grid item once the server replies.
        currentFilePath = imagePath;
    }

}
