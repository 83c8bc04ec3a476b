package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.SelectItemAdapter;
import com.albeza.albeza_v2.adapter.SubmitGradeGridAdapter;
import com.albeza.albeza_v2.adapter.SubmitGridAdapter;
import com.albeza.albeza_v2.adapter.SubmitGridCopyAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.address.presenter.AddressListPresenter;
import com.albeza.albeza_v2.address.presenter.AddressListView;
import com.albeza.albeza_v2.h.goods.BeforeBuyingGoodsPresenter;
import com.albeza.albeza_v2.h.goods.BeforeBuyingGoodsView;
import com.albeza.albeza_v2.h.goods.BuyingGoodsPresenter;
import com.albeza.albeza_v2.h.goods.BuyingGoodsView;
import com.albeza.albeza_v2.h.goods.IntegralExchangeDeliverPresenter;
import com.albeza.albeza_v2.h.goods.IntegralExchangeDeliverView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.MoneyUtils2;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 提交订单添加备注、设备名称、数量加减
 */
@Route(path = "/home/DevPurDetSubmitOrderV3Act")
@RequiresPresenter(presenter = {IntegralExchangeDeliverPresenter.class, AddressListPresenter.class, BeforeBuyingGoodsPresenter.class, BuyingGoodsPresenter.class})
public class DevPurDetSubmitOrderV3Act extends BaseMvpActivity implements IntegralExchangeDeliverView, AddressListView, BeforeBuyingGoodsView, BuyingGoodsView{

    // Built anew by showDistributionModePicker on every open, so its listener reads the current
    // goodsExtraInfos.
    private com.bigkoo.pickerview.view.OptionsPickerView distributionModePicker;
    // Built anew by showPayModePicker on every open, together with a freshly filled
    // payModePickerItems list.
    private com.bigkoo.pickerview.view.OptionsPickerView payModePicker;
    // Cleared at the start of each submit click before keys are added, so points-only keys such as
    // deliverUserNo from an earlier attempt do not ride along on a later cash order.
    private Map<String, Object> requestParams = new HashMap<>();//向服务器提交参数
    // Shared by showDispatchingModeDialog and showPickupDialog; each assigns it before wiring its
    // listeners, and those listeners dismiss whichever dialog was built last.
    private Dialog dialog;
    private AlertDialog.Builder alertDialogBuilder;
    /**
     * 数量类型进货数量手动输入:0、数量递增1
     */
    private String purchaseMode = "1";
    // Raised by the plus button and set by the quantity dialog's confirm; price calculations read
    // the quantity from etDevBuyNumber rather than from this field.
    private int count = 1;//数量
    private String address = ""; //地址
    // Holds the quantity text as last read from etDevBuyNumber by updatePriceDisplay, the quantity
    // dialog or the submit click; submit sends it as buyCount.
    private String countText = "0";
    // Kept equal to countUnit parsed as an int; it is the plus and minus step, the lower bound in
    // checkBuyNumber and the divisor of its multiple check, so it must stay positive.
    private int minCount = 1;
    // Money values are kept as strings and passed through MoneyUtils; bindGoodsInfo replaces these
    // defaults with the server's base goods info.
    private String sellPrice = "0.00";//设备售价
    private String totalPrice = "0.00";//设备总价
    private String discountedPrice = "0.00";//除去优惠减免后的出购价
    private String remark = "";//添加备注
    private String discountsPrice = "0.00"; //优惠价
    // Recomputed by updatePriceDisplay only for itoc users, and only when sellPrice exceeds
    // discountsPrice.
    private String mechanismAmount = "0.00";  //机构金额 （原始的）
    // Recomputed by updatePriceDisplay only while discountFlag is true.
    private String discountAmount = "0.00";   //优惠金额  (原始的)
    private String sellIntegral = "0";//售价折合积分
    // Stays true until bindGoodsInfo copies the server's discount info; it decides whether
    // discountAmount is computed, whether its row is shown and whether discountSelected is forced
    // on when the payment kind is switched.
    private boolean discountFlag = true;//优惠标记
    // deductionRate, deductionCapping and goldDiscountAmount feed the minimum in
    // updatePriceDisplay: the discount is the smaller of the rate-scaled amount and the lower of
    // the two caps.
    private String deductionRate = "0";//抵扣比率
    private String deductionCapping = "0";//限额
    private String goldDiscountAmount = "0";//可用金额
    // Cash amount due, written by updatePriceDisplay as subtotal minus the deductions that apply,
    // and read again by refreshPriceTexts.
    private String payAmount = "0";   //实付金额
    // Only showDispatchingModeDialog writes it; the submit request sends distributionMode or
    // integralExchangeMode instead.
    private String dispatchingModeCode = "";   //配送方式 (快递配送:1;线下自提:2)
    private String pickupAddress;
    private String pickupName;
    private MacTransDetInfo.DataBean.PriceListBean priceListBean;
    private List<String> colorList = new ArrayList<>();
    private SubmitGridAdapter colorAdapter;

    private String selectedColor = "";//选择颜色

    private List<String> sizeList = new ArrayList<>();
    private String selectedSize = "";//选择尺寸
    private SubmitGradeGridAdapter sizeAdapter;
    private List<String> payTypeList = new ArrayList<>();
    private SubmitGridCopyAdapter payTypeAdapter;

    // Arrives through the launch bundle; initData dereferences it without a null check, so the
    // caller must supply it under the goodsInfo key.
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    // Null until showBeforeBuyingGoods stores the server response; the points branch of
    // updateAmounts reads its base goods info, so payment switching must wait for it.
    private BeforeBuyingGoodsInfo.DataBean beforeBuyingGoodsData = null;
    private BeforeBuyingGoodsInfo.DataBean.BaseGoodsInfoBean baseGoodsInfoBean;
    // Default receiving address from the pre-purchase response, shown by showAddress while
    // isAddressSelected is false.
    private BeforeBuyingGoodsInfo.DataBean.ReceiveAddressBean receiveAddress = null;
    // Address picked or added on another screen, or found in an address list; showAddress prefers
    // it once isAddressSelected is true.
    private AddressInfo.DataBean selectedAddress = null;
    private BeforeBuyingGoodsInfo.DataBean.DiscountInfo discountInfo = null;
    // Set by showAddress from whichever address is displayed and sent with the order.
    private String receiveAddressId = "";
    private boolean isAddressSelected = false;
    // Number of goodsExtraInfos entries; zero makes the delivery row ignore clicks in the
    // non-points-payment path.
    private int dispatchingModeCount = 0;
    // Delivery options from the pre-purchase response; the picker and freight lookups index into
    // it by position, so its order must match dispatchingModePickerItems.
    private List<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> goodsExtraInfos = new ArrayList<>();
    private List<DevPickerinfo> dispatchingModePickerItems = new ArrayList<>();
    private List<DevPickerinfo> payModePickerItems = new ArrayList<>();
    // Switches between packageUnit for cash and integralPackageUnit for points; normalizeCount
    // rounds down to multiples of it and the text watcher uses it to replace a typed 0.
    private String countUnit = "1";//购买数量的最小单位 默认为1
    private int integralRatio = 100;//积分兑换比例 0-100

    /**
     * 1 现金支付, 2 积分兑换, 3 积分支付
     */
    private String payType = "1";
    // These request codes let onActivityResult tell a replaced address from a newly added one;
    // REQUEST_PAY_MODE tags the payment screen launch.
    private static final int REQUEST_REPLACE_ADDRESS = 1001;
    private static final int REQUEST_PAY_MODE = 1002;
    private static final int REQUEST_ADD_ADDRESS = 2001;


    // The four presenters are injected through InjectPresenter and match the list given in
    // RequiresPresenter.
    @InjectPresenter
    AddressListPresenter addressListPresenter;
    @InjectPresenter
    BeforeBuyingGoodsPresenter beforeBuyingGoodsPresenter;
    @InjectPresenter
    BuyingGoodsPresenter buyingGoodsPresenter;
    @InjectPresenter
    IntegralExchangeDeliverPresenter integralExchangeDeliverPresenter;

    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.iv_submit_pos)
    ImageView ivSubmitPos;
    @BindView(R.id.tv_submit_dev_name)
    TextView tvSubmitDevName;
    @BindView(R.id.tv_state_number)
    TextView tvStateNumber;
    @BindView(R.id.tv_submit_dev_integral)
    TextView tvSubmitDevIntegral;
    @BindView(R.id.tv_youhuij)
    TextView tvYouhuij;
    @BindView(R.id.tv_submit_dev_pric)
    TextView tvSubmitDevPric;
    @BindView(R.id.tv_submit_dev_pric_icon)
    TextView tvSubmitDevPricIcon;
    @BindView(R.id.ll_paytype_checkbox_allcontainer)
    LinearLayout llPaytypeCheckboxAllcontainer;
    @BindView(R.id.ll_dev_color)
    LinearLayout llDevColor;
    @BindView(R.id.gv_dev_color)
    MyGridView devColorGridView;
    @BindView(R.id.rl_dispatching_mode)
    RelativeLayout rlDispatchingMode;//配送方式
    @BindView(R.id.ll_dev_size)
    LinearLayout llDevSize;
    @BindView(R.id.ll_dev_paytype)
    LinearLayout llDevPaytype;
    @BindView(R.id.gv_dev_size)
    MyGridView devSizeGridView;
    @BindView(R.id.gv_dev_paytype)
    MyGridView gvDevPaytype;
    @BindView(R.id.tv_dispatching_mode)
    TextView tvDispatchingMode;//配送方式的值
    @BindView(R.id.tv_pay_pric)
    TextView tvPayPric;
    @BindView(R.id.tv_express_cost)
    TextView tvExpressCost;
    @BindView(R.id.tv_pay_pric_icon)
    TextView tvPayPricIcon;
    @BindView(R.id.et_dev_buy_number)
    EditText etDevBuyNumber;
    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;  //优惠减免
    @BindView(R.id.btn_submit_pay)
    Button btnSubmitPay;
    @BindView(R.id.tv_dev_buy_number)
    TextView tvDevBuyNumber;
    //      积分兑换
    @BindView(R.id.tv_count_pric)
    TextView tvCountPric;//总价
    @BindView(R.id.tv_count_pric_icon)
    TextView tvCountPricIcon;//总价的icon
    @BindView(R.id.rl_express_cost)
    RelativeLayout rlExpressCost;//运费布局
    @BindView(R.id.tv_count_integral_icon)
    TextView tvCountIntegralIcon;//总积分的字体图标
    @BindView(R.id.tv_price_integral_icon)
    TextView tvPriceIntegralIcon;//付款的积分 字体图标
    @BindView(R.id.tv_about_pay_desc)
    TextView tvAboutPayDesc;
    @BindView(R.id.cb_cashPayment)
    CheckBox cbCashPayment;//现金
    @BindView(R.id.cb_integralPayment)
    CheckBox cbIntegralPayment;//积分
    @BindView(R.id.rl_cashPayment_container)
    RelativeLayout rlCashPaymentContainer;//现金支付布局
    @BindView(R.id.rl_integralPayment_container)
    RelativeLayout rlIntegralPaymentContainer;//积分支付布局
    @BindView(R.id.rl_exchange_person)
    RelativeLayout rlExchangePerson;//兑换人
    @BindView(R.id.tv_paytype_integral_nums)
    TextView tvPaytypeIntegralNums;//积分支付显示可用积分
    @BindView(R.id.tv_paytype_integral_title)
    TextView tvPaytypeIntegralTitle;//积分支付的标题
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;       // 结算
    @BindView(R.id.tv_total_mechanism_amount)
    TextView tv_total_mechanism_amount;  // 机构折扣
    @BindView(R.id.tv_total_discount_amount)
    TextView tv_total_discount_amount;   //优惠金额
    @BindView(R.id.ll_total_mechanism_amount)
    LinearLayout ll_total_mechanism_amount;  //机构折扣
    @BindView(R.id.cb_total_discount_amount)
    CheckBox cb_total_discount_amount;   //优惠金额
    @BindView(R.id.rl_total_discount_amount)
    RelativeLayout rl_total_discount_amount; //优惠金额
    @BindView(R.id.tv_exchange_person)
    TextView tvExchangePerson; //兑换人
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    @BindView(R.id.ll_all_discount_price)
    LinearLayout ll_all_discount_price;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.ll_address_all_content)
    LinearLayout llAddressAllContent;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollView_layout;

    //    设备购买数量是购买设备最小单位的倍数
    String packageUnit = "1";
    //    积分兑换时设备购买数量是购买设备最小单位的倍数
    String integralPackageUnit = "1";
    // Follows the focus of etDevBuyNumber; the keyboard-hidden callback normalizes the typed
    // quantity only while it is true.
    private boolean editingBuyNumber = false;//输入数量编辑中标志
    // Set in bindGoodsInfo when the goods supports points; the points container ignores clicks
    // while it is false.
    private boolean integralSupported = false;
    // Whether discountAmount is subtracted from the cash total; toggled by the discount row and
    // forced on by updatePriceDisplay on a payment switch when discountFlag holds.
    private boolean discountSelected = false;//用于选择折扣
    // Set once in initView from the stored user role; itoc users get the extra mechanism deduction
    // in updatePriceDisplay.
    private boolean itocUser = false;  //判断 是否是机构用户
    private String mSenstorPageTitle;
    // Takes 1 or 2 from the pay mode picker, or 2 set directly for integralCashMode 2; a value of
    // 1 with payType 3 hides the address block and waives the address check at submit.
    private String integralExchangeMode = ""; // 积分兑换配送方式
    // Filled from the first goodsExtraInfos entry or the distribution picker and sent with every
    // order whose payType is not 3.
    private String distributionMode = "";     // 现金支付/积分兑换-所选配送方式 (goodsExtraInfo 的 distributionMode)
    private String deliverUserName = "";      // 积分兑换-配送人员姓名
    // deliverUserNo and deliverUserRole come from the exchange-person dialog and are sent for
    // payType 3 orders; reselecting the points container clears them unless integralCashMode is 2.
    private String deliverUserNo = "";        // 积分兑换-配送人员编号
    private String deliverUserRole = "";      // 积分兑换-配送人员角色编号

    // Reads the goods passed in, asks the presenter for pre-purchase data, which comes back
    // through showBeforeBuyingGoods, and shows the add-address block until an address arrives.
    @Override
    protected void initData() {
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean) bundle.getSerializable("goodsInfo");
        // An empty goods number skips the request, which leaves default prices and no option
        // lists.
        if (!TextUtils.isEmpty(goodsInfo.getGoodsNo())) {
            beforeBuyingGoodsPresenter.reqBeforeBuyingGoods(goodsInfo.getGoodsNo());
        }

        // Scrolls to the top so the address and goods summary are seen first.
        scrollView_layout.smoothScrollTo(0, 0);
        showAddress(false);
// SenstorsDaTa oS
        mSenstorPageTitle = goodsInfo.getGoodsName() + "-\u63d0\u4ea4\u8ba2\u5355";
        getSupportActionBar().setTitle(mSenstorPageTitle);
// SenstorsDaTa oE
    }


    @Override
    protected String setTitle() {
        return "\u63d0\u4ea4\u8ba2\u5355";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_submit_order_v3;
    }


    @Override
    public void initView() {
        // Registers the activity with the shared ActivityStackManager instance.
        ActivityStackManager.getInstance().pushActivity(this);

        tvAddressName.getPaint().setFakeBoldText(true);
        // Only the exact role string itoc sets itocUser, and nothing sets it back to false
        // afterward.
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            itocUser = true;
        }
    }


    // Single click dispatcher for the bound views; each case opens another screen for a result,
    // adjusts the quantity, opens a picker, requests exchange people or submits.
    @OnClick({R.id.ll_add_address, R.id.ll_replace_adderss, R.id.iv_submit_pos, R.id.tv_dev_buy_number, R.id.iv_submit_reduce_gray, R.id.iv_submit_plus, R.id.rl_dispatching_mode, R.id.btn_submit_pay,
            R.id.rl_exchange_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_address://添加地址

                // A fresh bundle replaces the shared field so extras from the launch are not
                // forwarded; the result returns under REQUEST_ADD_ADDRESS.
                bundle = new Bundle();
                bundle.putString("intent_flag", "add_address");
                bundle.putInt("ORGIN_TYPE", 1);
                goActivityForResult("/me/ManageAddressAct", bundle, REQUEST_ADD_ADDRESS);

                break;

            case R.id.ll_replace_adderss://替换地址

                bundle = new Bundle();
                bundle.putString("intent_flag", "commit_order");
                goActivityForResult("/me/RecevingAddressAct", bundle, REQUEST_REPLACE_ADDRESS);

                break;

            case R.id.rl_dispatching_mode://配送方式
                // Points payment with integralCashMode 3 uses the fixed two-entry pay mode picker;
                // every other case uses the server's distribution list and does nothing when that
                // list is empty.
                if (baseGoodsInfoBean == null) return;
                if ("3".equals(baseGoodsInfoBean.getIntegralCashMode()) && cbIntegralPayment.isChecked()) {
                    showPayModePicker();
                } else {
                    if (dispatchingModeCount == 0) return;
                    showDistributionModePicker();
                }
                break;
            case R.id.iv_submit_plus:
                // Both purchaseMode branches step by minCount. Example with minCount 5: a field
                // holding 7 becomes 12, which normalizeCount rounds down to 10; 10 becomes 15 and
                // stays 15.
                int i1 = getBuyNumber();
                //一键多件
                if ("1".equals(purchaseMode)) {
                    count++;
                    i1 += minCount;
                } else {
                    count++;
                    i1 += minCount;
                }
                // The limit check runs before normalization, so a stepped value above maxCount
                // shows the error and leaves the field unchanged.
                if (i1 > maxCount) {
                    showError("\u9886\u53d6\u6570\u4e0d\u80fd\u5927\u4e8e" + maxCount);
                } else {
                    //调整成最小单位倍数的数量
                    i1 = Integer.valueOf(normalizeCount(String.valueOf(i1)));
                    // The field is written before updateAmounts because the cash figures are read
                    // back from it.
                    setBuyNumberText(String.valueOf(i1));
                    updateAmounts(i1, sellPrice, payType, false);
                }

                break;

            case R.id.iv_submit_reduce_gray:

                // An empty field reads as 0, so the step yields minCount. Example with minCount 5:
                // 12 gives 7, rounded down to 5; 5 stays 5 because the value never drops below one
                // unit.
                int intCount = getBuyNumber();

                int k;
                //一键多件
                if ("1".equals(purchaseMode)) {
                    k = intCount > minCount ? intCount - minCount : minCount;
                } else {
                    k = intCount > minCount ? intCount - minCount : minCount;
                }
                //调整成最小单位倍数的数量
                k = Integer.valueOf(normalizeCount(String.valueOf(k)));
                setBuyNumberText(String.valueOf(k));
                updateAmounts(k, sellPrice, payType, false);

                break;

            case R.id.btn_submit_pay://确认提交订单

                // ClickGuard.canClick filters rapid repeated taps before any validation or
                // request.
                if (!ClickGuard.canClick()){
                    break;
                }

                // checkBuyNumber shows its own error, so the handler only stops here.
                if (!checkBuyNumber()){
                    break;
                }
                // The displayed address text serves as the presence test below; it is empty while
                // no address has been shown.
                address = tvAddressContent.getText().toString();  //编辑的地址
                countText = getBuyNumberText();  //领取数量
                requestParams.clear();

                //如果是积分支付 则要判断兑换方式和配送方式
                if (payType.equals("3")){
                    // For payType 3 both a delivery mode and an exchange person must be chosen;
                    // each missing one shows a toast and leaves without sending anything.
                    if (ValueUtils.isEmpty(tvDispatchingMode.getText().toString().trim())){
                        ToastUtils.showToast("\u8bf7\u9009\u62e9\u914d\u9001\u65b9\u5f0f");
                        return;
                    }
                    // integralExchangeMode is sent in place of distributionMode for payType 3.
                    requestParams.put("integralExchangeMode", integralExchangeMode);
                    if (ValueUtils.isEmpty(tvExchangePerson.getText().toString().trim())){
                        ToastUtils.showToast("\u8bf7\u9009\u62e9\u5151\u6362\u4eba");
                        return;
                    }
                    requestParams.put("deliverUserNo", deliverUserNo);
                    requestParams.put("deliverUserRole", deliverUserRole);

                } else {
                    // Cash and payType 2 orders send the chosen distribution mode instead.
                    requestParams.put("distributionMode", distributionMode);
                }
                // An address is required unless the order is payType 3 with integralExchangeMode
                // 1, the same choice that hides the address block.
                if ((payType.equals("3") && integralExchangeMode.equals("1")) || !TextUtils.isEmpty(address)) {
                    // An empty remark leaves remark at its previous value, which starts as an
                    // empty string.
                    if (!TextUtils.isEmpty(etRemark.getText().toString().trim()))
                        remark = etRemark.getText().toString().trim();  //备注
                    // receiveAddressId is sent even when the address check was waived; it then
                    // holds whatever showAddress last set, or an empty string.
                    requestParams.put("receiveAddressId", receiveAddressId);
                    requestParams.put("goodNo", goodsInfo.getGoodsNo());
                    requestParams.put("color", selectedColor);
                    requestParams.put("size", selectedSize);
                    requestParams.put("buyCount", countText);
                    requestParams.put("remark", remark);
                    // cashMode carries payType: 1 cash, 2 points exchange, 3 points payment.
                    requestParams.put("cashMode", payType);   //订单类型 需要同步改变 积分支付和现金支付状态
                    // useDiscountType is 1 when the discount row is checked and an empty string
                    // otherwise.
                    requestParams.put("useDiscountType", ((!discountSelected)?"":"1")); //是否使用优惠 1 使用
                    // SenstorsDaTa oS
                    SenstorTitleBean senstorTitleBean = new SenstorTitleBean();
                    // Analytics title and element text are attached to the pay button before the
                    // request goes out.
                    senstorTitleBean.setTitle(goodsInfo.getGoodsName() + "\u63d0\u4ea4\u8ba2\u5355");
                    senstorTitleBean.setElement_content(goodsInfo.getGoodsName() + "\u7acb\u5373\u4ed8\u6b3e");
                    SensorsAnalytics.setViewTitle(btnSubmitPay, senstorTitleBean);
                    // SenstorsDaTa oE
                    buyingGoodsPresenter.reqBuyingGoods(requestParams);
                } else {
                    ToastUtils.showToast(getString(R.string.please_add_address));
                }
                break;
            case R.id.rl_exchange_person://兑换人
                // The exchange-person request carries no parameters; its answer arrives in
                // showIntegralExchangeDeliver.
                HashMap<String, Object> objectMap = new HashMap<>();
                integralExchangeDeliverPresenter.reqIntegralExchangeDeliver(objectMap);
                break;
            default:
                break;
        }
    }
    /**
     * 显示提货方式
     */
    private void showDispatchingModeDialog() {
        // Builds a two-choice dialog into the shared dialog field; code 1 shows the freight row
        // and code 2 hides it, and each choice also sets the delivery text.
        alertDialogBuilder = new AlertDialog.Builder(mContext);
        View alertView = LayoutInflater.from(mContext).inflate(R.layout.dev_pur_dis_mode_dialog, null);
        TextView tv_duaidi_mode = alertView.findViewById(R.id.tv_duaidi_mode);
        TextView tv_ziti_mode = alertView.findViewById(R.id.tv_ziti_mode);
        tv_duaidi_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dispatchingModeCode = "1";
                tvDispatchingMode.setText("\u5feb\u9012\u914d\u9001");
                rlExpressCost.setVisibility(View.VISIBLE);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_ziti_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dispatchingModeCode = "2";
                tvDispatchingMode.setText("\u7ebf\u4e0b\u81ea\u63d0");
                rlExpressCost.setVisibility(View.GONE);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        alertDialogBuilder.setView(alertView);
        dialog = alertDialogBuilder.create();
        // The content view is set on the window as well as on the builder, then the window is
        // centered.
        dialog.getWindow().setContentView(alertView);
        dialog.getWindow().setGravity(Gravity.CENTER);//设置弹框出现的位置
        //设置dialog的宽和高
        WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();//获取屏幕宽和高使之宽和高比例协调
        int width = mDisplay.getWidth();
        int height = mDisplay.getHeight();
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        mWindow.setGravity(Gravity.CENTER);//设置弹框出现的位置
        // Width and height are fractions of the display, 80% by 40%; on a 1080 by 1920 display
        // that is 864 by 768 pixels.
        wl.width = (int) (width * 0.8);//定义宽度
        wl.height = (int) (height * 0.4) ;//定义高度
        mWindow.setAttributes(wl);
        dialog.setCancelable(true);//点击其他消失
        dialog.show();
    }


    /**
     * 显示数量的dialog
     */
    private void showBuyNumberDialog() {
        // Quantity editor in its own dialog: minus and plus work on the dialog's EditText only,
        // and only confirm writes back to etDevBuyNumber and recalculates.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        // dialog的布局
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);

        EditText editText = dialogView.findViewById(R.id.et_number_dialog);//编辑
        ImageView reduceIv = dialogView.findViewById(R.id.iv_reduce_dialog);//减少
        ImageView plusIv = dialogView.findViewById(R.id.iv_plus_dialog);//添加
        final Button confirmBtn = dialogView.findViewById(R.id.btn_confirm);//确认
        final Button cleanBtn = dialogView.findViewById(R.id.btn_clean);//清空
        // This local dialog shadows the shared field, so these listeners dismiss only this dialog.
        final Dialog dialog = dialogBuilder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText inside the
        // dialog window.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        editText.setText(getBuyNumberText());
        editText.setSelection(editText.getText().length());
        reduceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String numberText = editText.getText().toString();
                // An empty field is left as it is by the minus button.
                if (TextUtils.isEmpty(numberText)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int number = Integer.valueOf(numberText);
                //最小购买数量不是1
                if (minCount > 1) {
                    // With minCount above 1 the step is minCount, otherwise 1, and a value equal
                    // to minCount stays. Example with minCount 5: 12 becomes 7.
                    number = minCount == number ? minCount : number - minCount;
                } else {
                    number = minCount == number ? minCount : number - 1;
                }
                editText.setText(String.valueOf(number));
                editText.setSelection(editText.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        plusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String numberText = editText.getText().toString();
                if (TextUtils.isEmpty(numberText)) {
                    // An empty field counts as 0, so the first plus gives minCount, or 1 when
                    // minCount is 1.
                    numberText = "0";
                }
                int number = Integer.valueOf(numberText);
                if (minCount > 1) {
                    number = number + minCount;
                } else {
                    number = number + 1;
                }
                editText.setText(String.valueOf(number));
                editText.setSelection(editText.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String numberText = editText.getText().toString();
                if (TextUtils.isEmpty(numberText)) {
                    // An empty field falls back to minCount before rounding.
                    numberText = "" + minCount;
                }
                // Rounded down to a multiple of countUnit and capped at maxCount; with unit 5, 23
                // becomes 20.
                numberText = normalizeCount(numberText);

                int number = Integer.valueOf(numberText);
                // A value below the minimum keeps the dialog open and shows a toast.
                if (minCount > number) {
                    ToastUtils.showToast("\u8d77\u8ba2\u91cf\u4e3a" + minCount);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // countText, count and the main field all take the confirmed value before the
                // amounts are recalculated.
                countText = numberText;
                count = Integer.valueOf(numberText);
                setBuyNumberText(numberText);
                updateAmounts(count, sellPrice, payType, false);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View arg0) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }

    /**
     * 显示自提点
     */
    private void showPickupDialog() {
        // Pickup-point dialog sized to 80% of display width and 30% of its height; clear makes the
        // pay button clickable again, confirm makes it unclickable and calls confirmPickup.
        alertDialogBuilder = new AlertDialog.Builder(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dev_pur_ziti_dialog, null);
        Button cleanButton = dialogView.findViewById(R.id.btn_dev_screen_clean);
        Button confirmButton = dialogView.findViewById(R.id.btn_screen_confirm);
        alertDialogBuilder.setView(dialogView);
        dialog = alertDialogBuilder.create();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);//设置弹框出现的位置
        //设置dialog的宽和高
        WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();//获取屏幕宽和高使之宽和高比例协调
        int width = mDisplay.getWidth();
        int height = mDisplay.getHeight();
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        mWindow.setGravity(Gravity.CENTER);//设置弹框出现的位置
        wl.width = (int) (width * 0.8);//定义宽度
        wl.height = (int) (height * 0.3);//定义高度
        mWindow.setAttributes(wl);
        dialog.setCancelable(true);//点击其他消失
        cleanButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View arg0) {
                btnSubmitPay.setClickable(true);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View arg0) {
                btnSubmitPay.setClickable(false);
                confirmPickup();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
        dialog.show();
    }

    /**
     * 自提点
     */
    private void confirmPickup() {

    }

    /**
     * 清空自提点
     */
    private void clearPickup() {

    }

    // 获取领取数量:
    private String getBuyNumberText() {
        // Trimmed text of the quantity field; it may be empty.
        return etDevBuyNumber.getText().toString().trim();
    }

    // 获取领取数量int型:
    private int getBuyNumber() {
        // An empty field reads as 0; any other non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(getBuyNumberText()))
            return 0;
        return Integer.valueOf(getBuyNumberText());
    }

    /**
     * 更新领取金额
     * @param isOnLoad  false 非初始化调用该方法， true 初始化调用该方法
     */
    private void updatePriceDisplay(boolean isOnLoad) {
        // Computes the cash breakdown: subtotal bnc is quantity times sellPrice, itoc users may
        // get a mechanism deduction, the discount is capped, and payAmount is subtotal minus the
        // deductions that apply.
        countText = getBuyNumberText();
        // Example: quantity 2 and sellPrice 100 give bnc 200.
        String bnc = MoneyUtils.round(MoneyUtils.multiply("" + countText, sellPrice));
        if (payType == "1") {
            ll_all_discount_price.setVisibility(View.VISIBLE);
        } else {
            ll_all_discount_price.setVisibility(View.GONE);
        }
        // 默认选择优惠
        if (discountFlag && isOnLoad) {
            // isOnLoad is true only on calls through selectPayType, so each switch of payment kind
            // rechecks the discount when discountFlag holds.
            discountSelected = true;
            cb_total_discount_amount.setChecked(true);
        }
        if (itocUser) {
            // 机构金额＝(售价-优惠价)＊领取数量
            String mechanismAmount_temp = MoneyUtils.round(MoneyUtils.subtract(sellPrice, discountsPrice));
            // Per-unit difference between sellPrice and discountsPrice; only a positive difference
            // is multiplied by the quantity. Example: 100 and 80 give 20 per unit, so 40 for
            // quantity 2.
            if (MoneyUtils.toDouble(mechanismAmount_temp) > 0) {
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                mechanismAmount = MoneyUtils.round(MoneyUtils.multiply(mechanismAmount_temp, countText));
            } else {
                ll_total_mechanism_amount.setVisibility(View.GONE);
            }
            // 优惠减免(原始的)＝MIN((领取数量*优惠价)*优惠抵扣比例，设备限额，可用余额)
            if (discountFlag) {
                // The itoc discount multiplies quantity, discountsPrice and deductionRate, then
                // caps by the smaller of deductionCapping and goldDiscountAmount. Example: 2 × 80
                // × 0.1 = 16, and with caps 15 and 50 the result is 15.
                discountAmount = MoneyUtils.round(String.valueOf(Math.min(Double.valueOf(MoneyUtils.round(MoneyUtils.multiply(MoneyUtils.round(MoneyUtils.multiply(countText, discountsPrice)), deductionRate))), Math.min(Double.valueOf(deductionCapping), Double.valueOf(goldDiscountAmount)))));
            }
        } else {
            if (discountFlag) {
                // Other users scale the subtotal instead. Example: bnc 200 × 0.1 = 20, and with
                // caps 15 and 50 the result is 15. Double.valueOf throws if a cap string is not
                // numeric.
                discountAmount = MoneyUtils.round(String.valueOf(Math.min(Double.valueOf(MoneyUtils.round(MoneyUtils.multiply(bnc, deductionRate))), Math.min(Double.valueOf(deductionCapping), Double.valueOf(goldDiscountAmount)))));
            }
        }

        tvSubmitDevPric.setText(MoneyUtils2.formatPrice(sellPrice));
        // The unit price and subtotal are shown before any deduction.
        tv_total_price.setText("\u00a5 " + MoneyUtils2.formatPrice(bnc));

        //优惠金额  支持优惠才展示数据
        if (itocUser && MoneyUtils.toDouble(mechanismAmount) > 0) {
            ll_total_mechanism_amount.setVisibility(View.VISIBLE);
            tv_total_mechanism_amount.setText("-\u00a5 " + MoneyUtils2.formatPrice(mechanismAmount));
        } else {
            ll_total_mechanism_amount.setVisibility(View.GONE);
        }
        // The discount row shows whenever discountFlag holds and the amount is positive, whether
        // or not discountSelected is checked.
        if (discountFlag && MoneyUtils.toDouble(discountAmount) > 0) {
            rl_total_discount_amount.setVisibility(View.VISIBLE);
            tv_total_discount_amount.setText("-\u00a5 " + MoneyUtils2.formatPrice(discountAmount));
        } else {
            rl_total_discount_amount.setVisibility(View.GONE);
        }
        String total_amount;
        if (itocUser) {
            // 实付金额=总金额-机构金额-优惠金额
            if (MoneyUtils.toDouble(mechanismAmount) > 0) {
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                tv_total_mechanism_amount.setText("-\u00a5 " + MoneyUtils2.formatPrice(mechanismAmount));
            }
            // itoc users always lose mechanismAmount, and the discount is added only when
            // selected. Example: 200 − (40 + 15) = 145, or 160 without the discount.
            if (discountSelected) {
                total_amount = MoneyUtils.round(MoneyUtils.add(mechanismAmount, discountAmount));
            } else {
                total_amount = mechanismAmount;
            }
            payAmount = MoneyUtils.round(MoneyUtils.subtract(bnc, total_amount));

        } else {
            ll_total_mechanism_amount.setVisibility(View.GONE);
            if (discountSelected) {
                total_amount = discountAmount;
            } else {
                total_amount = "0.00";
            }
            // Other users: 200 − 15 = 185 with the discount selected, 200 otherwise.
            payAmount = MoneyUtils.round(MoneyUtils.subtract(bnc, total_amount));
        }
        tvPayPric.setText(MoneyUtils.round(MoneyUtils.formatAmount(payAmount)));

        // The summary line shows only when the total deduction is positive.
        if (MoneyUtils.toDouble(MoneyUtils.formatAmount(total_amount)) > 0) {
            tvDiscountAmount.setVisibility(View.VISIBLE);
            tvDiscountAmount.setText("\u4f18\u60e0\u51cf\u514d:  \u00a5" + MoneyUtils.formatAmount(total_amount));
        } else {
            tvDiscountAmount.setVisibility(View.GONE);
        }
    }

    /**
     * 显示配送方式的选择器
     */
    private void showDistributionModePicker() {
        //选择器控件初始化
        distributionModePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes both goodsExtraInfos and the picker items, since
                        // bindGoodsInfo built them in the same order.
                        distributionMode = goodsExtraInfos.get(options1).getDistributionMode();
                        tvDispatchingMode.setText(distributionMode);//当前选择的配送方式
                        String freightCharges = goodsExtraInfos.get(options1).getFreightCharges();
                        tvExpressCost.setText(freightCharges);//运费

                        // For payType 1 or 2, updateFreightCharges replaces the freight text just
                        // set with the matching charge type and toggles the row; for payType 3 the
                        // raw freight charge remains.
                        updateFreightCharges(options1);
                    }
                }).setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(mContext.getResources().getColor(R.color.unify_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setContentTextSize(Gravity.CENTER)
                .setLineSpacingMultiplier(2.5f)
                .isRestoreItem(true)
                .isDialog(false)
                .build();

        //这里是选择器中的数据
        distributionModePicker.setPicker(dispatchingModePickerItems);

        distributionModePicker.show();

    }

    /**
     * 显示积分支付配送方式的选择器
     */
    private void showPayModePicker() {
        // The list is rebuilt on each call, so the picker always shows the same two entries with
        // ids 1 and 2.
        payModePickerItems.clear();
        payModePickerItems.add(new DevPickerinfo("1", "\u9762\u5bf9\u9762"));//这里是配送方式对应的数据id
        payModePickerItems.add(new DevPickerinfo("2", "\u5feb\u9012\u914d\u9001"));//这里是配送方式对应的数据id
        //选择器控件初始化
        payModePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        DevPickerinfo payModeinfo = payModePickerItems.get(options1);
                        String id = payModeinfo.getId();
                        String name = payModeinfo.getName();
                        Logger.d("===id:" + id + "===name:" + name);
                        tvDispatchingMode.setText(name);
                        tvDispatchingMode.setTag(id);
                        // Id 1 hides the address block and id 2 shows it; submit reads
                        // integralExchangeMode to decide whether an address is needed.
                        integralExchangeMode = id;
                        if (integralExchangeMode.equals("1")){
                            llAddressAllContent.setVisibility(View.GONE);
                        }else{
                            llAddressAllContent.setVisibility(View.VISIBLE);
                        }

                    }
                }).setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(mContext.getResources().getColor(R.color.unify_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setContentTextSize(Gravity.CENTER)
                .setLineSpacingMultiplier(2.5f)
                .isRestoreItem(true)
                .isDialog(false)
                .build();

        //这里是选择器中的数据
        payModePicker.setPicker(payModePickerItems);

        payModePicker.show();

    }

    /**
     * @param isShowAddress 是否有替换地址
     */
    private void showAddress(boolean isShowAddress) {
        // With true, the replace block is filled from selectedAddress when isAddressSelected is
        // set and from receiveAddress otherwise; with false, only the add block shows.
        if (isShowAddress) {
            llAddAddress.setVisibility(View.GONE);
            llReplaceAdderss.setVisibility(View.VISIBLE);
            // The chosen source must be non-null here. An empty address text brings back the add
            // block, while receiveAddressId and the name and phone keep the new values.
            if (isAddressSelected) {
                receiveAddressId = selectedAddress.getId();
                tvAddressName.setText(selectedAddress.getReceiver());
                tvAddressPhone.setText(selectedAddress.getReceiverPhone());
                address = selectedAddress.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    tvAddressContent.setText(address);
                } else {
                    //说明收货地址有问题，需要重新添加
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            } else {
                receiveAddressId = receiveAddress.getId();
                tvAddressName.setText(receiveAddress.getReceiver());
                tvAddressPhone.setText(receiveAddress.getReceiverPhone());
                address = receiveAddress.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    tvAddressContent.setText(address);
                } else {
                    //说明收货地址有问题，需要重新添加
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            }
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            llReplaceAdderss.setVisibility(View.GONE);
        }
    }

    /**
     * 设置购买数量
     */
    private void setBuyNumberText(String inputStr) {
        // setText fires the text watcher, so a value of 0 is replaced by countUnit; the cursor
        // then moves to the end.
        etDevBuyNumber.setText(inputStr);
        if (!TextUtils.isEmpty(inputStr))
            etDevBuyNumber.setSelection(inputStr.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    // Upper bound used by the plus button, normalizeCount and checkBuyNumber.
    private int maxCount = 10000000;

    // Copies the pre-purchase response into the screen: delivery options, default address, image
    // and name, prices, color and size grids, discount settings, purchase units and payment
    // choices. It must run before any payment switch, and it sets the quantity to one unit.
    private void bindGoodsInfo() {
        // With at least one delivery option, the first becomes the default and its freight row is
        // set for the current payType.
        if (beforeBuyingGoodsData.getGoodsExtraInfo() != null && beforeBuyingGoodsData.getGoodsExtraInfo().size() > 0) {
            goodsExtraInfos = beforeBuyingGoodsData.getGoodsExtraInfo();
            dispatchingModeCount = beforeBuyingGoodsData.getGoodsExtraInfo().size();
            for (int i = 0; i < dispatchingModeCount; i++) {
                DevPickerinfo tempInfo = new DevPickerinfo();
                // Each picker label joins the mode and its freight charge with a single space.
                tempInfo.setName(goodsExtraInfos.get(i).getDistributionMode() + " " + goodsExtraInfos.get(i).getFreightCharges());
                dispatchingModePickerItems.add(tempInfo);
            }
            distributionMode = goodsExtraInfos.get(0).getDistributionMode();
            tvDispatchingMode.setText(distributionMode);
            updateFreightCharges(0);
        }

        // A server default address switches to the replace block; without one the add block shown
        // by initData stays.
        if (beforeBuyingGoodsData.getReceiveAddress() != null) {
            receiveAddress = beforeBuyingGoodsData.getReceiveAddress();
            showAddress(true);
        }
        if (!TextUtils.isEmpty(beforeBuyingGoodsData.getBaseGoodsInfo().getMainImg())) {
            Glide.with(mContext).load(beforeBuyingGoodsData.getBaseGoodsInfo().getMainImg()).into(ivSubmitPos);
        }
        if (!TextUtils.isEmpty(beforeBuyingGoodsData.getBaseGoodsInfo().getGoodsName()))
            tvSubmitDevName.setText(beforeBuyingGoodsData.getBaseGoodsInfo().getGoodsName());//商品名称
        // These three values replace the defaults used by every later price calculation.
        sellPrice = beforeBuyingGoodsData.getBaseGoodsInfo().getSellPrice();
        sellIntegral = beforeBuyingGoodsData.getBaseGoodsInfo().getSellIntegral();
        discountsPrice = beforeBuyingGoodsData.getBaseGoodsInfo().getDiscountsPrice();

        //配置颜色选择
        colorList = new ArrayList<>();
        // The first color and the first size are preselected, so an order carries one when the
        // goods offers any; the grids are hidden otherwise.
        if (beforeBuyingGoodsData.getBaseGoodsInfo().getColor().size() > 0) {
            llDevColor.setVisibility(View.VISIBLE);
            colorList = beforeBuyingGoodsData.getBaseGoodsInfo().getColor();
            selectedColor = colorList.get(0);
        } else {
            llDevColor.setVisibility(View.GONE);
        }
        colorAdapter = new SubmitGridAdapter(mContext, colorList);
        devColorGridView.setAdapter(colorAdapter);
        devColorGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        devColorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Selections live only in selectedColor and selectedSize, which submit sends as
                // color and size.
                selectedColor = "";
                selectedColor = colorList.get(postion);
                colorAdapter.setSelectedPosition(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        //配置尺寸选择
        if (beforeBuyingGoodsData.getBaseGoodsInfo().getSize().size() > 0) {
            llDevSize.setVisibility(View.VISIBLE);
            sizeList = beforeBuyingGoodsData.getBaseGoodsInfo().getSize();
            selectedSize = sizeList.get(0);
        } else {
            llDevSize.setVisibility(View.GONE);
        }
        sizeAdapter = new SubmitGradeGridAdapter(mContext, sizeList);
        devSizeGridView.setAdapter(sizeAdapter);
        devSizeGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        devSizeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                selectedSize = "";
                selectedSize = sizeList.get(postion);
                sizeAdapter.setSelectedPosition(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });
        // Without discount info the defaults stay: discountFlag true with rate and caps of 0,
        // which makes every discount 0.
        discountInfo = beforeBuyingGoodsData.getDiscount();
        if (discountInfo != null) {
            discountFlag = discountInfo.isDiscountFlag();
            deductionRate = discountInfo.getDeductionRate();
            deductionCapping = discountInfo.getDeductionCapping();
            goldDiscountAmount = discountInfo.getGoldDiscountAmount();
        }

        baseGoodsInfoBean = beforeBuyingGoodsData.getBaseGoodsInfo();

        if (baseGoodsInfoBean == null) return;

        if (baseGoodsInfoBean != null) {
            // Missing or empty units default to 1, the unit every quantity must be a multiple of.
            packageUnit = baseGoodsInfoBean.getPackageUnit();
            integralPackageUnit = baseGoodsInfoBean.getIntegralPackageUnit();
            if (packageUnit == null || TextUtils.isEmpty(packageUnit)) {
                packageUnit = "1";
            }
            if (integralPackageUnit == null || TextUtils.isEmpty(integralPackageUnit)) {
                integralPackageUnit = "1";
            }
            // Cash is the starting payment kind, so its unit is used; with packageUnit 10 the
            // field starts at 10 and the note shows 10.
            countUnit = packageUnit;
            minCount = Integer.valueOf(countUnit);//最小购买数量
            tvAboutPayDesc.setText("\u5907\u6ce8: " + "\u672c\u5546\u54c1\u53ea\u80fd\u4ee5" + countUnit + "\u7684\u500d\u6570\u9886\u53d6");
            setBuyNumberText("" + minCount);
            payTypeList = new ArrayList<>();
            //SupportIntegral 是否支持积分支付
            if ("1".equals(baseGoodsInfoBean.getSupportIntegral())) {
                // integralRatio is parsed only when points are supported; a non-numeric value
                // throws NumberFormatException.
                integralRatio = Integer.valueOf(baseGoodsInfoBean.getIntegralRadio());
                payTypeList.add("\u73b0\u91d1\u652f\u4ed8");
                payTypeList.add("\u79ef\u5206\u5151\u6362");

            } else {
                payTypeList.add("\u73b0\u91d1\u652f\u4ed8");
                llDevPaytype.setVisibility(View.GONE);
            }

            // The grid adapter receives the payment labels, with position 0 for cash and position
            // 1 for points exchange.
            payTypeAdapter = new SubmitGridCopyAdapter(mContext, payTypeList);
            gvDevPaytype.setAdapter(payTypeAdapter);
            gvDevPaytype.setSelector(new ColorDrawable(Color.TRANSPARENT));
            if ("1".equals(baseGoodsInfoBean.getSupportIntegral())) {
                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.VISIBLE);
                // If setListeners has already attached its listener and the box was unchecked,
                // this fires selectPayType(0).
                cbCashPayment.setChecked(true);
                integralSupported = true;
                tvPaytypeIntegralNums.setText("\u53ef\u7528\u79ef\u5206:" + baseGoodsInfoBean.getCanUseIntegral()); //可用积分
                if ("2".equals(baseGoodsInfoBean.getIntegralCashMode())) {

                    tvPaytypeIntegralTitle.setText("\u79ef\u5206\u5151\u6362");
                } else {
                    tvPaytypeIntegralTitle.setText("\u79ef\u5206\u5151\u6362");
                }
            } else {

                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.GONE);
                cbCashPayment.setChecked(true);
                integralSupported = false;
            }
            //设置支付方式数据项点击事件
            gvDevPaytype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // The label is stored first, then replaced by the code for the tapped
                    // position: 0 gives 1 with packageUnit, 1 gives 2 with integralPackageUnit.
                    payType = "";
                    payType = payTypeList.get(postion);
                    payTypeAdapter.setSelectedPosition(postion);
                    if (postion == 0) { //现金支付
                        countUnit = packageUnit;
                        payType = "1";
                    } else if (1 == postion) {  //积分兑换
                        payType = "2";
                        countUnit = integralPackageUnit;
                    }
                    // Switching resets the quantity to one unit and recalculates with isOnLoad
                    // false, so the discount choice is left as it was.
                    setBuyNumberText(countUnit);
                    minCount = Integer.valueOf(countUnit);//最小购买数量
                    tvAboutPayDesc.setText("\u5907\u6ce8: " + "\u672c\u5546\u54c1\u53ea\u80fd\u4ee5" + countUnit + "\u7684\u500d\u6570\u9886\u53d6");
                    updateAmounts(minCount, sellPrice, payType, false);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });

        }
    }

    /**
     * 根据配送方式更新运费信息
     * @param position  下标
     */
    private void updateFreightCharges(int position){
        // Cash reads the cash freight fields of the given entry and points exchange reads the
        // integral ones; a show flag of 1 shows the freight row, and any other payType changes
        // nothing.
        if (payType.equals("1")){//判断当前支付方式  不同的支付方式 展示不同的运费和 运费类型数据
            String cashShowFreightCharges = goodsExtraInfos.get(position).getCashShowFreightCharges();
            String cashFreightChargesType = goodsExtraInfos.get(position).getCashFreightChargesType();
            tvExpressCost.setText(cashFreightChargesType);
            if ("1".equals(cashShowFreightCharges)) {
                rlExpressCost.setVisibility(View.VISIBLE);
            } else {
                rlExpressCost.setVisibility(View.GONE);
            }

        } else if (payType.equals("2")) {//直接拿着对于的配送方式的数据 ， 就是一一对应的

            String integralShowFreightCharges = goodsExtraInfos.get(position).getIntegralShowFreightCharges();
            String integralFreightChargesType = goodsExtraInfos.get(position).getIntegralFreightChargesType();
            tvExpressCost.setText(integralFreightChargesType);
            if ("1".equals(integralShowFreightCharges)) {
                rlExpressCost.setVisibility(View.VISIBLE);
            } else {
                rlExpressCost.setVisibility(View.GONE);
            }

        }


    }

    /**
     * 设置支付方式
     * @param postion
     */
    private void selectPayType(int postion) {
        // Maps a position to payType and unit: 0 gives 1 with packageUnit, 1 gives 2 and 2 gives
        // 3, both with integralPackageUnit. Example with packageUnit 10 and integralPackageUnit 4:
        // choosing points sets the field and minCount to 4.
        Logger.d("============setPayTypeData:postion:" + postion);
        if (postion == 0) { //现金支付
            countUnit = packageUnit;
            payType = "1";
        } else if (1 == postion) {  //积分兑换
            payType = "2";
            countUnit = integralPackageUnit;
        } else if (2 == postion) {  // 积分支付
            payType = "3";
            countUnit = integralPackageUnit;
        }
        setBuyNumberText(countUnit);
        minCount = Integer.valueOf(countUnit);//最小购买数量
        tvAboutPayDesc.setText("\u5907\u6ce8: " + "\u672c\u5546\u54c1\u53ea\u80fd\u4ee5" + countUnit + "\u7684\u500d\u6570\u9886\u53d6");
        // isOnLoad true makes updatePriceDisplay reselect the discount when discountFlag holds.
        updateAmounts(minCount, sellPrice, payType, true);
    }

    /**
     * 切换是否可以选择配送方式
     */
    private void setDispatchingArrow(boolean flag){
        // Shows or removes the right arrow on the delivery text.
        Drawable rightDither = getResources().getDrawable(R.mipmap.icon_arrow_gravy2);
        // 这一步必须要做,否则不会显示.
        rightDither.setBounds(0, 0, rightDither.getMinimumWidth(), rightDither.getMinimumHeight());
        // setCompoundDrawables draws with the drawable's own bounds, hence setBounds first; the
        // branch below then keeps or removes the arrow.
        tvDispatchingMode.setCompoundDrawables(null, null, rightDither, null);
        if (flag) {
//                    可以选择配送方式
            tvDispatchingMode.setCompoundDrawables(null, null, rightDither, null);
        } else {
//                    不可以选择配送方式
            tvDispatchingMode.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     *
     * @param tempCount 购买数量
     * @param mDevPric  设备售价
     * @param payType   支付方式
     * @param isOnLoad  false 非初始化调用该方法， true 初始化调用该方法
     */
    private void updateAmounts(int tempCount, String mDevPric, String payType, boolean isOnLoad) {
        // 现金支付才会支持优惠减免
        setDispatchingArrow(true);
        // Cash delegates the figures to updatePriceDisplay, which reads the quantity from the
        // field rather than tempCount, so callers write the field first; points modes show
        // tempCount times sellIntegral.
        if ("1".equals(payType)) {
            ll_all_discount_price.setVisibility(View.VISIBLE);
            tvCountPricIcon.setVisibility(View.VISIBLE);
            tvPayPricIcon.setVisibility(View.VISIBLE);
            tvCountIntegralIcon.setVisibility(View.INVISIBLE);
            tv_price_title.setText("\u5e94\u4ed8\u91d1\u989d");
            tvPriceIntegralIcon.setVisibility(View.GONE);
            updatePriceDisplay(isOnLoad);
            //配送方式
            rlDispatchingMode.setClickable(true);
            llAddressAllContent.setVisibility(View.VISIBLE);
            btnSubmitPay.setText("\u7acb\u5373\u4ed8\u6b3e");
            setDispatchingArrow(true);
        } else if ("2".equals(payType) || "3".equals(payType)) {
            ll_all_discount_price.setVisibility(View.GONE);
            tvCountPricIcon.setVisibility(View.INVISIBLE);
            tvPayPricIcon.setVisibility(View.GONE);
            // The local sellIntegral shadows the field and reads beforeBuyingGoodsData directly,
            // which is why this path needs the pre-purchase data loaded.
            String sellIntegral = beforeBuyingGoodsData.getBaseGoodsInfo().getSellIntegral();
            // Example: 3 items at 500 points give 1500, shown as both the total and the amount
            // due.
            String bnc = MoneyUtils.multiply(String.valueOf(tempCount), sellIntegral);
            tvCountPric.setText(MoneyUtils.formatAmount(""+bnc));//还是积分数
            tvCountIntegralIcon.setVisibility(View.VISIBLE);
            tv_price_title.setText("\u5e94\u4ed8\u79ef\u5206");
            tvPriceIntegralIcon.setVisibility(View.VISIBLE);
            tvPayPric.setText(MoneyUtils.formatAmount(""+bnc));

            // payType 3 replaces the freight text with a fixed string.
            if ("3".equals(payType)){
                tvExpressCost.setText("\u5230\u4ed8");
            }
            //配送方式
            if ("2".equals(payType)) {
                // Points exchange makes the delivery row unclickable and hides its arrow; points
                // payment keeps the arrow.
                rlDispatchingMode.setClickable(false);
                setDispatchingArrow(false);
            }else if ("3".equals(payType)){
                setDispatchingArrow(true);
            }
            tvDiscountAmount.setVisibility(View.GONE);


            // The address block hides only for points payment with integralExchangeMode 1,
            // matching the submit rule.
            if("3".equals(payType) && integralExchangeMode.equals("1")){

                llAddressAllContent.setVisibility(View.GONE);
            }else{

                llAddressAllContent.setVisibility(View.VISIBLE);
            }


            btnSubmitPay.setText("\u7acb\u5373\u5151\u6362");

        }

    }

    //CheckBox事件处理
    private void setListeners() {
        // Wires the payment containers, the discount row, the keyboard observer, the quantity
        // field and both checkboxes; eventOnClick calls it.
        rlCashPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 现金支付和积分兑换是互斥的
                if (!cbCashPayment.isChecked()){
                    // Checking cash fires its listener, which runs selectPayType(0), and
                    // unchecking points fires the other listener, which hides the available points
                    // if that box was checked; the rows are adjusted afterward.
                    cbCashPayment.setChecked(true);
                    cbIntegralPayment.setChecked(false);
                    // 切换支付页面 显示是否支持机构
                    if(itocUser){
                        ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                    }else{
                        ll_total_mechanism_amount.setVisibility(View.GONE);
                    }
                    if (discountFlag){
                        rl_total_discount_amount.setVisibility(View.VISIBLE);
                    }else {
                        rl_total_discount_amount.setVisibility(View.GONE);
                    }
                    // Recomputes with the cash payType already set by the checkbox listener.
                    updatePriceDisplay(false);
                    rlExpressCost.setVisibility(View.VISIBLE);
                    rlExchangePerson.setVisibility(View.GONE);


                    // Delivery resets to the first server option; without options the delivery
                    // text and integralExchangeMode are cleared.
                    if (goodsExtraInfos != null && !goodsExtraInfos.isEmpty()) {

                        distributionMode = goodsExtraInfos.get(0).getDistributionMode();
                        tvDispatchingMode.setText(distributionMode);
                        updateFreightCharges(0);
                    } else {

                        tvDispatchingMode.setText("");
                        integralExchangeMode = "";

                    }




                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlIntegralPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Ignored unless points are supported, and acts only when the points box is not
                // yet checked.
                if (integralSupported){
                    if (!cbIntegralPayment.isChecked()){
                        // Checking fires the points listener, which picks payType 3 for
                        // integralCashMode 3 and payType 2 otherwise; unchecking cash changes no
                        // state because its listener acts only on a check.
                        cbIntegralPayment.setChecked(true);
                        cbCashPayment.setChecked(false);
                        tvPaytypeIntegralNums.setVisibility(View.VISIBLE);//显示可用积分

                        // 积分兑换方式不同 展示不同的数据
                         if ("2".equals(baseGoodsInfoBean.getIntegralCashMode())) {
                            // integralCashMode 2 uses express delivery with the first server
                            // option, whose integral freight fields apply because payType is now
                            // 2.
                            rlExpressCost.setVisibility(View.VISIBLE);
                            rlExchangePerson.setVisibility(View.GONE);
                            tvDispatchingMode.setText("\u5feb\u9012\u914d\u9001");
                            integralExchangeMode = "2";
                             if (goodsExtraInfos != null && !goodsExtraInfos.isEmpty()) {
                                 distributionMode = goodsExtraInfos.get(0).getDistributionMode();
                                 tvDispatchingMode.setText(distributionMode);
                                 updateFreightCharges(0);
                             }

                        } else{
                             // Every other mode clears the exchange person, the delivery mode and
                             // the deliver fields; for payType 3, submit then refuses until both
                             // are picked again.
                             rlExpressCost.setVisibility(View.GONE);
                             rlExchangePerson.setVisibility(View.VISIBLE);
                             tvExchangePerson.setText("");
                             tvDispatchingMode.setText("");
                             integralExchangeMode = "";
                             deliverUserRole = "";
                             deliverUserNo ="";
                             deliverUserName = "";

                        }

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_total_discount_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Toggles the discount choice and recomputes the cash figures.
                discountSelected = !discountSelected;
                cb_total_discount_amount.setChecked(discountSelected);
                updatePriceDisplay(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // When the keyboard hides while the quantity is being edited, the text is rounded to a
        // unit multiple and prices refresh. Example with unit 5: typing 23 leaves 20, and an empty
        // field becomes one unit.
        KeyboardVisibilityObserver.observe((Activity) mContext)
                .setListener(new KeyboardVisibilityObserver.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("\u952e\u76d8\u5f39\u51fa");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("\u952e\u76d8\u6536\u56de");
                            if (editingBuyNumber) {
                                String countTextInput = getBuyNumberText();
                                countTextInput = normalizeCount(countTextInput);
                                setBuyNumberText(countTextInput);
                                int count = Integer.valueOf(countTextInput);
                                updateAmounts(count, sellPrice, payType,false);
                            }
                    }
                });

        etDevBuyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFouce) {
                if (hasFouce) {
                    editingBuyNumber = true;
                } else {
                    editingBuyNumber = false;
                }

            }
        });
        etDevBuyNumber.addTextChangedListener(new TextWatcher() {
            //输入后变化的数字
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone 0 is replaced by countUnit; the nested text change sees the unit text
                // and, for a positive unit, changes nothing further.
                String amount = s.toString().trim();
                if ("0".equals(amount)) {
                    setBuyNumberText(countUnit);
                }

            }
        });
        cbCashPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton view, boolean b) {
                Logger.d("========cbCashPayment:b::" + b);
                // Only a check acts; the uncheck that follows a switch to points is ignored here.
                if (b) {
                    selectPayType(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        cbIntegralPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton view, boolean b) {
                Logger.d("========cbIntegralPayment:b::" + b);
                if (b){
                    if (baseGoodsInfoBean == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // integralCashMode 3 means points payment (payType 3) and any other value
                    // means points exchange (payType 2); a null baseGoodsInfoBean ends the handler
                    // first.
                    if ("3".equals(baseGoodsInfoBean.getIntegralCashMode())) {
                        selectPayType(2);
                    } else {
                        selectPayType(1);
                    }
                    tvPaytypeIntegralNums.setVisibility(View.VISIBLE);//显示可用积分
                }else{
                    tvPaytypeIntegralNums.setVisibility(View.GONE);//隐藏可用积分
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Sets the starting visibility of the mechanism row by user type; updatePriceDisplay
        // adjusts it later.
        if (itocUser){
            ll_total_mechanism_amount.setVisibility(View.VISIBLE);
        }else{
            ll_total_mechanism_amount.setVisibility(View.GONE);
        }
    }


    @Override
    public void showBeforeBuyingGoods(BeforeBuyingGoodsInfo.DataBean data) {
        // A null response leaves the defaults; otherwise the data is stored before bindGoodsInfo
        // reads it.
        if (data == null)
            return;
        beforeBuyingGoodsData = data;
        bindGoodsInfo();
    }

    /**
     * 下单成功后跳转支付方式页面
     */
    @Override
    public void showBuyingGoods(BuyingGoodsInfo.DataBean buyingGoods) {
        // Opens the payment screen with the order number, amount, cash mode, points, discount
        // total and supported methods of the created order; a null response opens nothing.
        if (buyingGoods == null)
            return;

        bundle = new Bundle();
        bundle.putString("intent_flag", "submit_pay");
        bundle.putString("orderNO", buyingGoods.getPurchaseOrder().getOrderNo());
        bundle.putString("price", buyingGoods.getPurchaseOrder().getTransAmount());
        bundle.putSerializable("paymethoelist", (Serializable) buyingGoods.getSupportPayMethod());
        bundle.putSerializable("cashMode", buyingGoods.getPurchaseOrder().getCashMode());
        bundle.putSerializable("totalIntegral", buyingGoods.getPurchaseOrder().getTotalIntegral());
        bundle.putString("totalDiscountAmount", buyingGoods.getPurchaseOrder().getTotalDiscountAmount());//总优惠减免
        goActivityForResult("/home/PayModeAct", bundle,REQUEST_PAY_MODE);
    }

    /**
     * 更新界面上的价格数据
     */

    public void refreshPriceTexts() {
        // Uses plain double multiplication, not MoneyUtils; 2 × 19.9 gives the string 39.8 before
        // formatting. An empty field makes parseInt throw.
        double count = Integer.parseInt(getBuyNumberText());
        double sellPrice = Double.valueOf(this.sellPrice);
        totalPrice = String.valueOf(count * sellPrice);
        //更新为：价格*购买数量
        tvCountPric.setText(MoneyUtils2.formatPrice(totalPrice));
        tvPayPric.setText(MoneyUtils.formatAmount(payAmount));
        tvSubmitDevPric.setText(MoneyUtils2.formatPrice(this.sellPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with data is handled; both address results mark the address as chosen, so
        // showAddress uses selectedAddress.
        super.onActivityResult(requestCode, resultCode, data);
//        替換地址回調
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_REPLACE_ADDRESS  && data != null) {
                bundle = new Bundle();
                // The extras replace the shared bundle field, and the picked address arrives under
                // devPurInfo.
                bundle = data.getExtras();
                isAddressSelected = true;
                selectedAddress = (AddressInfo.DataBean) bundle.getSerializable("devPurInfo");
                showAddress(true);
            } else if (requestCode == REQUEST_ADD_ADDRESS && data != null) {
                // A new address arrives under SAVE_ADDRESS_DATABEAN; a null one leaves the display
                // unchanged.
                AddressInfo.DataBean tempAddressInfo = (AddressInfo.DataBean) data.getExtras().getSerializable("SAVE_ADDRESS_DATABEAN");
                if (tempAddressInfo != null){
                    selectedAddress = tempAddressInfo;
                    isAddressSelected = true;
                    showAddress(true);
                }
            }
        }
    }

    @Override
    public void showAddressList(List<AddressInfo.DataBean> dataBeans) {
        // A single address is taken as it is; otherwise the first with beDefault 1 wins, and if
        // none matches selectedAddress keeps its old value.
        if (dataBeans.size() == 1) {
            selectedAddress = dataBeans.get(0);
        } else {
            for (int i = 0; i < dataBeans.size(); i++) {
                if ("1".equals(dataBeans.get(i).getBeDefault())) {
                    selectedAddress = dataBeans.get(i);
                    break;
                }
            }
        }
        if (selectedAddress != null) {
            showAddress(true);
        }
    }

    @Override
    public void eventOnClick() {
        // Listener wiring happens through the base activity's eventOnClick hook.
        setListeners();
    }

    /**
     * 获取积分兑换人
     */
    @Override
    public void showIntegralExchangeDeliver(IntegralExchangeDeliverRsBean dataBean) {
        // A successful answer with people opens the picker, a successful empty list does nothing,
        // and a failure shows the server message.
        if (dataBean == null) {
            return;
        }
        if (dataBean.isSuccess()) {
            List<IntegralExchangeDeliverRsBean.Data> list = dataBean.getData();
            if (!list.isEmpty()) {
                showExchangePersonDialog(list);
            }
        } else {
            showError(dataBean.getMessage());
        }
    }
    CommomButtomDialog exchangePersonDialog;
    // Maps each person to a SelectItem holding name, user number and role, then shows them in a
    // bottom dialog.
    private void showExchangePersonDialog(List<IntegralExchangeDeliverRsBean.Data> list) {
        List<SelectItem>  dataList = new ArrayList<>();
        dataList.clear();
        for (IntegralExchangeDeliverRsBean.Data data : list){
            dataList.add(new SelectItem(data.getUserName(),data.getUserNo(),data.getUserRole(),""));
        }
        (exchangePersonDialog = CommomButtomDialog.with(mContext)
                .setView(R.layout.commom_select_express_dialog_view)
                .setViewListener(new CommomButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View dialog_viewview) {
                        // The confirm text only closes the dialog; a choice is made by tapping a
                        // row.
                        TextView confirmTv = dialog_viewview.findViewById(R.id.tv_confirm);
                        confirmTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                exchangePersonDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        TextView titleTv = dialog_viewview.findViewById(R.id.tv_title);
                        titleTv.setText("\u5151\u6362\u4eba");
                        RecyclerView recyclerView = dialog_viewview.findViewById(R.id.rv_data);

                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
                        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(linearLayoutManager2);

                        // Created without data and filled by replaceAll once it is attached to the
                        // RecyclerView.
                        final SelectItemAdapter selectAdapter = new SelectItemAdapter(mContext, null, R.layout.item_picker);
                        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int viewType, int position) {
                                // A tap copies name, number and role into the deliver fields and
                                // the visible name that submit checks, then closes the dialog;
                                // exchangePersonDialog is assigned before show, so it is set when
                                // any tap arrives.
                                SelectItem selectItem = selectAdapter.getData().get(position);
                                deliverUserName = selectItem.getName();
                                deliverUserNo = selectItem.getValue();
                                deliverUserRole = selectItem.getName2();
                                tvExchangePerson.setText(selectItem.getName());
                                if (exchangePersonDialog != null && exchangePersonDialog.isShowing()) {
                                    exchangePersonDialog.dismiss();
                                }
                            }
                        });
                        recyclerView.setAdapter(selectAdapter);
                        selectAdapter.replaceAll(dataList);
                    }
                }))
                .show();
    }

    // 将数量限制在最大值内，并向下取整为最小单位的倍数
    private String normalizeCount(String buyNumberText){
        // Null or empty text falls back to countUnit; a value above maxCount is clamped first,
        // then rounded down to a multiple of countUnit. Example with unit 5: 23 gives 20, 0 gives
        // 5, 12000000 gives 10000000.
        int temp =  Integer.valueOf(((buyNumberText == null || TextUtils.isEmpty(buyNumberText))?countUnit:buyNumberText));//+ 购买数量
        if (temp > maxCount){
            temp = maxCount;
        }
        int i = Integer.valueOf(countUnit);//最小购买数量
        // Zero becomes one unit, so for a positive unit the result is never 0.
        if (temp == 0){
            temp = i;
        }
        // Example with unit 3: 10 leaves remainder 1 and becomes 9.
        int d = temp % i;
        return String.valueOf(((d != 0)? temp - d:temp));
    }


    // Checks the field in order for empty, below minCount, above maxCount and not a multiple of
    // minCount; the first failure shows an error and returns false.
    private boolean checkBuyNumber(){
        String countText = getBuyNumberText();
        int buyCount = getBuyNumber();
        if (TextUtils.isEmpty(countText)) {
            showError("\u8bf7\u8f93\u5165\u9886\u53d6\u6570\u91cf");
            return false;
        }
        if (buyCount < minCount) {
            showError("\u6700\u4f4e\u9886\u53d6\u6570\u91cf\u4e3a" + minCount);
            return false;
        }
        if (buyCount > maxCount) {
            showError("\u9886\u53d6\u6570\u91cf\u4e0d\u80fd\u8d85\u8fc7" + maxCount);
            return false;
        }

        // Example with minCount 4: 10 fails and 12 passes.
        if (buyCount % minCount != 0) {
            showError("\u9886\u53d6\u6570\u91cf\u4e3a" + minCount + "\u7684\u500d\u6570");
            return false;
        }

        return true;
    }

}
