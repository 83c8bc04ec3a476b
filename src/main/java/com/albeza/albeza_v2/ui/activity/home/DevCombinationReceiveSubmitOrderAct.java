/*
 * Builds and submits an order for a product group: it takes the group number, the checked goods
 * numbers, the goods list and a minimum purchase count from the launch extras, then asks
 * BeforeBuyingGroupPresenter for pre-purchase data such as address, integral support and freight.
 * When that data arrives through showBeforeBuyingGroups, a simulated tap on the cash row runs
 * switchPayMode, which redraws the pay-mode views through refreshPayModeViews and reprices through
 * refreshPriceSummary. Quantity edits, the pay mode (cash "1", integral "2", integral plus cash
 * "3"), the delivery grid, the address and the exchange person all write into shared fields such
 * as selectedGoods, cashMode, integralExchangeMode, addressId and deliverUserNo. The submit button
 * checks those fields, sends them through BuyingGroupGoodsPresenter, and showBuyingGroupGoods then
 * opens the pay-mode screen with the returned order.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DeviceCombinationSubmitAdapter;
import com.albeza.albeza_v2.adapter.GradeGridAdapter;
import com.albeza.albeza_v2.adapter.SelectItemAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsGroupInfo;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingList;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.goodsdetails.BeforeBuyingGroupPresenter;
import com.albeza.albeza_v2.goodsdetails.BeforeBuyingGroupView;
import com.albeza.albeza_v2.goodsdetails.BuyingGroupGoodsPresenter;
import com.albeza.albeza_v2.goodsdetails.BuyingGroupGoodsView;
import com.albeza.albeza_v2.h.goods.IntegralExchangeDeliverPresenter;
import com.albeza.albeza_v2.h.goods.IntegralExchangeDeliverView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.MoneyUtils2;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.view.ScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

/**
 * @Description: 组合商品提交订单ac
 */
@Route(path = "/home/DevCombinationReceiveSubmitOrderAct")
@RequiresPresenter(presenter = {IntegralExchangeDeliverPresenter.class, BeforeBuyingGroupPresenter.class, BuyingGroupGoodsPresenter.class})
public class DevCombinationReceiveSubmitOrderAct extends BaseMvpActivity implements IntegralExchangeDeliverView, BeforeBuyingGroupView, BuyingGroupGoodsView
{
    // Request code for the address picker; onActivityResult reads the picked address from the
    // "devPurInfo" extra when a result comes back with this code.
    private final static int REQUEST_RECEIVE_ADDRESS = 1001;
    // Request code passed to goActivityForResult when showBuyingGroupGoods opens the pay-mode
    // screen.
    private final static int REQUEST_PAY_MODE = 1002;
    // Request code for the add-address screen; its result carries the new address under
    // "SAVE_ADDRESS_DATABEAN".
    private final static int REQUEST_ADD_ADDRESS = 2001;
    // Grid offering the two delivery modes; refreshPayModeViews shows it only in cashMode "3", and
    // it is hidden in the other modes.
    @BindView(R.id.gv_dispatching_mode)
    MyGridView gvDispatchingMode;

    @BindView(R.id.ll_paytype_checkbox_allcontainer)
    LinearLayout llPaytypeCheckboxAllcontainer;
    @BindView(R.id.ll_address_all_content)
    LinearLayout llAddressAllContent;
    @BindView(R.id.tv_dev_count)
    TextView tvDevCount;
    @BindView(R.id.tv_min_number_dev)
    TextView tvMinNumberDev;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_mechanism_amount)
    TextView tv_total_mechanism_amount;
    @BindView(R.id.ll_total_mechanism_amount)
    LinearLayout ll_total_mechanism_amount;
    @BindView(R.id.ll_all_discount_price)
    LinearLayout ll_all_discount_price;

    // Shown only in cash mode, and only when the sell-price total exceeds the discounted total.
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_youhuij)
    TextView tvYouhuij;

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

    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.cb_cashPayment)
    CheckBox cbCashPayment;
    @BindView(R.id.rl_cashPayment_container)
    RelativeLayout rlCashPaymentContainer;
    @BindView(R.id.cb_integralPayment)
    CheckBox cbIntegralPayment;
    @BindView(R.id.rl_integralPayment_container)
    RelativeLayout rlIntegralPaymentContainer;
    @BindView(R.id.rl_dispatching_mode)
    RelativeLayout rlDispatchingMode;
    @BindView(R.id.tv_dispatching_mode)
    TextView tvDispatchingMode;
    @BindView(R.id.rl_express_cost)
    RelativeLayout rlExpressCost;
    @BindView(R.id.tv_express_cost)
    TextView tvExpressCost;
    @BindView(R.id.tv_pay_pric)
    TextView tvPayPric;
    @BindView(R.id.tv_pay_pric_icon)
    TextView tvPayPricIcon;
    @BindView(R.id.tv_paytype_integral_title)
    TextView tvPaytypeIntegralTitle;
    @BindView(R.id.tv_paytype_integral_nums)
    TextView tvPaytypeIntegralNums;
    @BindView(R.id.tv_price_integral_icon)
    TextView tvPriceIntegralIcon;
    @BindView(R.id.btn_submit_pay)
    Button btnSubmitPay;
    // Row that shows the exchange person; it is visible only in cashMode "3", and tapping it
    // requests the list of possible exchange persons.
    @BindView(R.id.rl_exchange_person)
    RelativeLayout rlExchangePerson;
    @BindView(R.id.tv_exchange_person)
    TextView tvExchangePerson;

    /*购物车列表*/
    @BindView(R.id.rv_list)
    ScrollListView rvList;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollView_layout;

    // Created in initData with the goods passed in; the same bean objects also sit in
    // selectedGoods, so a quantity set on a bean is seen by both.
    private DeviceCombinationSubmitAdapter goodsAdapter;
    @InjectPresenter
    IntegralExchangeDeliverPresenter exchangeDeliverPresenter;
    @InjectPresenter
    BeforeBuyingGroupPresenter beforeBuyingPresenter;
    @InjectPresenter
    BuyingGroupGoodsPresenter buyingGroupPresenter;

    // Shared by requestBeforeBuyingGroup and submitBuyingGroupOrder, which each clear it before
    // filling it; the exchange-person request builds its own local map.
    private Map<String, Object> requestParams = new HashMap<>(); //请求参数
    private List<String> deliveryModes = null;
    // Stays null until showBeforeBuyingGroups runs; refreshPayModeViews reads it directly, so
    // switchPayMode must not run before the pre-purchase data has arrived.
    private BeforeBuyingGoodsGroupInfo.Data beforeBuyingData = null;
    private AddressInfo.DataBean receiveAddress = null;

    private GradeGridAdapter deliveryModeAdapter;
    //现金支付
    private String cashMode = "1";
    // Set by refreshPayModeViews when the server reports integral support as "1"; until then, taps
    // on the integral row do nothing.
    private boolean integralSupported = false;
    // True only when the stored user role equals "itoc"; only then can the mechanism-discount row
    // appear in cash mode.
    private boolean isItocUser = false;
    // Grid position 0 means face to face and 1 means express; it starts at 1, and switchPayMode
    // resets it to 1 for modes 0 and 1.
    private int deliveryModePosition = 1;
    // Cleared to "" by switchPayMode in modes 0 and 1, so it is sent empty unless mode 3 (integral
    // plus cash) is active.
    private String integralExchangeMode = "2";     //1 面对面  2 快递配送
    // Kept as a field so the item click inside the dialog can dismiss the same dialog instance.
    private CommomButtomDialog exchangePersonDialog;


    //提交订单
    private String groupNo = "";                //组合编号
    // Replaced by the launch extras; it is sent in the pre-purchase request, and quantity edits
    // only update selectedGoods for goods numbers contained in it.
    private List<String> checkGoodsNoList = new ArrayList<>();       //勾选设备列表
    // Keyed by goods number, so a later bean with the same number replaces the earlier one; its
    // values drive both the price summary and the submitted buying list, in HashMap order.
    private Map<String, GetGoodsGroupDetailsInfo.Data.GoodsInfoList> selectedGoods = new HashMap<>();
    private List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> buyingGoodsList = new ArrayList<>();
    private MacTransDetInfo.DataBean.PriceListBean selectedPriceItem;
    // Rebuilt from selectedGoods on each submit, with one BuyingList per selected goods number.
    private List<BuyingList> submitBuyingList = new ArrayList<>();
    // Read with getInt, so it is 0 when the extra is absent, and then no minimum blocks
    // submission.
    private int minPurchaseNum = 0;     //起购数量
    // Sum of quantities written only by refreshPriceSummary; the submit check compares it to
    // minPurchaseNum, so it reads 0 until the first repricing runs.
    private int totalBuyCount = 0;
    // Set whenever updateAddressView shows an address, and sent as receiveAddressId; it stays ""
    // until an address is shown.
    private String addressId = "";
    private String addressText = "";
    // Overwritten only when the remark field is non-blank at submit, so clearing the field
    // afterwards keeps the earlier remark.
    private String remark = "";
    private String exchangePersonName = "";      //兑换人姓名
    // Filled by the exchange-person dialog; refreshPayModeViews clears it together with
    // deliverUserRole and exchangePersonName each time mode 3 is redrawn.
    private String deliverUserNo = "";      //兑换人编号
    private String deliverUserRole = "";        //兑换人的角色

    @Override
    protected String setTitle() {
        return "提交订单";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_combination_receive_submit_order;
    }

    @Override
    public void initView() {
        // The receiver name is drawn bold by setting the fake-bold flag on its paint.
        tvAddressName.getPaint().setFakeBoldText(true);

        // The role check also decides whether the mechanism-discount row can show in cash mode.
        if (UserData.getUserDataInSP().getUserRole() != null)
            if ("itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                isItocUser = true;
            }
    }

    /**
     * 绑定事件监听
     */
    @Override
    public void eventOnClick() {
        // Choosing cash checks one box and unchecks the other by hand; showBeforeBuyingGroups also
        // triggers this listener through performClick to set up the first view.
        rlCashPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbCashPayment.setChecked(true);
                cbIntegralPayment.setChecked(false);
                switchPayMode(0);
            }
        });
        // Ignored until refreshPayModeViews has set integralSupported; integralCashMode "3" from
        // the server selects integral plus cash (mode 2), and any other value selects pure
        // integral (mode 1).
        rlIntegralPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (integralSupported) {
                    cbCashPayment.setChecked(false);
                    cbIntegralPayment.setChecked(true);
                    if (beforeBuyingData != null && "3".equals(beforeBuyingData.getIntegralCashMode())) {
                        switchPayMode(2);
                    } else {
                        switchPayMode(1);
                    }
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        //先获取初始地址
        groupNo = bundle.getString("mGroupNo");
        // Bundle.getInt falls back to 0 when the key is missing.
        minPurchaseNum = bundle.getInt("mMinPurchaseNum");
        checkGoodsNoList = (List<String>) bundle.getSerializable("mCheckGoodsNoList");
        buyingGoodsList = (List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList>) bundle.getSerializable("mBuyingList");
        // Every good passed in starts out selected, so the first price summary covers the whole
        // list.
        for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList bean : buyingGoodsList) {
            selectedGoods.put(bean.getGoodsNo(), bean);
        }

        // The pre-purchase response comes back through showBeforeBuyingGroups, which fills the
        // address and selects cash mode.
        requestBeforeBuyingGroup();

        scrollView_layout.smoothScrollTo(0, 0);
        // The "add address" entry shows until an address arrives from the server or a picker.
        updateAddressView(false);

        goodsAdapter = new DeviceCombinationSubmitAdapter(mContext);
        goodsAdapter.replaceAll(buyingGoodsList);
        rvList.setAdapter(goodsAdapter);
        // "type_editText" opens the quantity dialog; "type_textView" writes the changed bean back
        // into the adapter and reprices it if it is checked.
        goodsAdapter.setOnEditTextChangeListener(new DeviceCombinationSubmitAdapter.OnEditTextChangeListener() {
            @Override
            public void onEditTextChange(String checkType, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList bean) {
                if ("type_editText".equals(checkType)) {   //编辑框
                    showEditNumberDialog(position, bean);
                } else if ("type_textView".equals(checkType)) {  //勾选checkbox
                    goodsAdapter.getData().set(position, bean);
                    goodsAdapter.notifyDataSetHasChanged();
                    // Only goods whose number is in checkGoodsNoList are re-put into
                    // selectedGoods, and re-putting triggers a repricing through addSelectedGoods.
                    if (checkGoodsNoList.size() > 0 && checkGoodsNoList.contains(bean.getGoodsNo())) {
                        addSelectedGoods(bean);
                    }
                }
            }
        });

        // Hidden until refreshPayModeViews switches to mode 3.
        gvDispatchingMode.setVisibility(View.GONE);
        deliveryModes = new ArrayList<>();
        deliveryModes.add("面对面");
        deliveryModes.add("快递配送");
        deliveryModeAdapter = new GradeGridAdapter(mContext, deliveryModes);
        gvDispatchingMode.setAdapter(deliveryModeAdapter);
        // Position 1 (express) is the default selection.
        deliveryModeAdapter.setSelectedPosition(deliveryModePosition);
        // A tap stores the chosen mode and then replays a tap on the integral row; with
        // integralCashMode "3" this runs switchPayMode(2), which recomputes integralExchangeMode
        // and redraws (for example, hiding the address for face to face) but also clears any
        // chosen exchange person.
        gvDispatchingMode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deliveryModePosition = position;
                deliveryModeAdapter.setSelectedPosition(deliveryModePosition);
                if (deliveryModePosition == 0) {
                    integralExchangeMode = "1";
                } else {
                    integralExchangeMode = "2";
                }
                rlIntegralPaymentContainer.performClick();
            }
        });

    }

    /**
     * 编辑购物车商品或赠品的购买数量
     *
     * @param position
     * @param bean
     */
    private void showEditNumberDialog(final int position, final GetGoodsGroupDetailsInfo.Data.GoodsInfoList bean) {
        // Quantity editor for a single goods row; the new count is applied only when confirmed.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final View editView = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        final EditText et_number_dialog = editView.findViewById(R.id.et_number_dialog);
        ImageView iv_reduce_dialog = editView.findViewById(R.id.iv_reduce_dialog);
        ImageView iv_plus_dialog = editView.findViewById(R.id.iv_plus_dialog);
        Button btn_confirm = editView.findViewById(R.id.btn_confirm);
        Button btn_clean = editView.findViewById(R.id.btn_clean);
        final Dialog dialog = builder.create();
        dialog.show();
        // The custom layout replaces the dialog's window content after show().
        dialog.getWindow().setContentView(editView);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside the
        // AlertDialog window.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        et_number_dialog.setText(String.valueOf(bean.getBuyCount()));
        iv_reduce_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = et_number_dialog.getText().toString();
                // An empty field counts as 1, and the count never drops below 1: "3" becomes 2,
                // while "1" stays 1.
                int currentNum = Integer.valueOf(TextUtils.isEmpty(num) ? "1" : num);
                if (currentNum > 1) {
                    currentNum--;
                }
                et_number_dialog.setText(String.valueOf(currentNum));
                et_number_dialog.setSelection(et_number_dialog.getText().length());
            }
        });
        iv_plus_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = et_number_dialog.getText().toString();
                // An empty field counts as 0, so the first tap on plus gives 1.
                int currentNum = Integer.valueOf(TextUtils.isEmpty(num) ? "0" : num);
                currentNum++;
                et_number_dialog.setText(String.valueOf(currentNum));
                et_number_dialog.setSelection(et_number_dialog.getText().length());
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = et_number_dialog.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    showError("请输入修改数量");
                    return;
                }
                // Zero, non-numeric and out-of-int-range text are rejected like an empty field.
                int currentNum;
                try {
                    currentNum = Integer.valueOf(num);
                } catch (NumberFormatException e) {
                    currentNum = 0;
                }
                if (currentNum < 1) {
                    showError("请输入修改数量");
                    return;
                }
                // The count is set on both the passed bean and the adapter item at that position
                // before the list is redrawn.
                bean.setBuyCount(currentNum);
                goodsAdapter.getData().get(position).setBuyCount(currentNum);
                goodsAdapter.notifyDataSetHasChanged();
                // As with the checkbox path, only checked goods are re-put and repriced.
                if (checkGoodsNoList.size() > 0 && checkGoodsNoList.contains(bean.getGoodsNo())) {
                    addSelectedGoods(bean);
                }
                // The dialog stays open after an invalid entry, so the user can correct it.
                dialog.dismiss();
            }
        });
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Places the cursor after the initial count.
        et_number_dialog.setSelection(et_number_dialog.getText().length());
    }

    // Stores the pre-purchase data, shows the server address if one is given, then selects cash
    // mode; requestTag is not read.
    @Override
    public void showBeforeBuyingGroups(BeforeBuyingGoodsGroupInfo.Data mDataBeans, int requestTag) {
        if (mDataBeans == null) return;
        beforeBuyingData = mDataBeans;
        tvMinNumberDev.setText(minPurchaseNum + "台起购");
        if (beforeBuyingData.getReceiveAddress() != null) {
            receiveAddress = beforeBuyingData.getReceiveAddress();
            updateAddressView(true);
        }
        // The simulated tap runs switchPayMode(0), the first call that reads beforeBuyingData, so
        // it must come after the assignment above.
        rlCashPaymentContainer.performClick();

    }

    // Packs the created order's number, amount, pay methods, cash mode, integral and discount
    // totals into a new bundle and opens the pay-mode screen.
    @Override
    public void showBuyingGroupGoods(BuyingGroupGoodsInfo.Data mDataBeans, int requestTag) {
        if (mDataBeans == null) return;
        // Replaces the shared bundle field, so the launch extras read in initData are no longer
        // held there.
        bundle = new Bundle();
        bundle.putString("intent_flag", "submit_pay");
        bundle.putString("orderNO", mDataBeans.getPurchaseOrder().getOrderNo());
        bundle.putString("price", mDataBeans.getPurchaseOrder().getTransAmount());
        bundle.putSerializable("paymethoelist", (Serializable) mDataBeans.getSupportPayMethod());
        bundle.putSerializable("cashMode", mDataBeans.getPurchaseOrder().getCashMode());
        bundle.putSerializable("totalIntegral", mDataBeans.getPurchaseOrder().getTotalIntegral());
        bundle.putString("totalDiscountAmount", mDataBeans.getPurchaseOrder().getTotalDiscountAmount());
        goActivityForResult("/home/PayModeAct", bundle, REQUEST_PAY_MODE);
    }

    //获取兑换人列表
    @Override
    public void showIntegralExchangeDeliver(IntegralExchangeDeliverRsBean mDataBeans) {
        if (mDataBeans == null) {
            return;
        }
        if (mDataBeans.isSuccess()) {
            List<IntegralExchangeDeliverRsBean.Data> data = mDataBeans.getData();
            if (!data.isEmpty()) {
                showExchangePersonDialog(data);
            }
        } else {
            showError(mDataBeans.getMessage());
        }

    }

    // Sends the group number and the checked goods numbers; the result is handled by
    // showBeforeBuyingGroups.
    private void requestBeforeBuyingGroup() {
        requestParams.clear();
        requestParams.put("groupNo", groupNo);
        requestParams.put("goodsNoList", checkGoodsNoList);
        beforeBuyingPresenter.reqBeforeBuyingGoodsGroup(requestParams);
    }

    // Converts the selected goods into BuyingList entries and sends them together with the
    // address, remark, pay mode, exchange mode and exchange person.
    private void submitBuyingGroupOrder() {
        requestParams.clear();
        if (selectedGoods.size() > 0) {
            submitBuyingList.clear();
            for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList bean : selectedGoods.values()) {
                //提交购物车商品列表
                BuyingList buyingList = new BuyingList();
                buyingList.setGoodsNo(bean.getGoodsNo());
                buyingList.setColor(bean.getBuyingColor());
                buyingList.setSize(bean.getBuyingSize());
                // The quantity is sent as a string.
                buyingList.setBuyCount(String.valueOf(bean.getBuyCount()));
                submitBuyingList.add(buyingList);
            }
        }
        requestParams.put("groupNo", groupNo);
        requestParams.put("receiveAddressId", addressId);
        requestParams.put("buyingList", submitBuyingList);
        requestParams.put("remark", remark);
        requestParams.put("cashMode", cashMode);
        requestParams.put("integralExchangeMode", integralExchangeMode);
        requestParams.put("deliverUserNo", deliverUserNo);
        requestParams.put("deliverUserRole", deliverUserRole);
        buyingGroupPresenter.reqBuyingGroupGoods(requestParams);
    }


    /**
     * 添加商品信息
     *
     * @param bean
     */
    private void addSelectedGoods(GetGoodsGroupDetailsInfo.Data.GoodsInfoList bean) {
        // Put replaces any entry with the same goods number, so an edited bean overwrites its old
        // state before the totals are recomputed.
        selectedGoods.put(bean.getGoodsNo(), bean);
        refreshPriceSummary();
    }

    // Maps the pay-mode choice to cashMode: 0 gives "1" (cash), 1 gives "2" (integral), 2 gives
    // "3" (integral plus cash). Modes 0 and 1 clear integralExchangeMode and reset the delivery
    // grid to express (position 1); mode 3 takes the exchange mode from the grid position.
    private void switchPayMode(int postion) {
        if (postion == 0) {
            cashMode = "1";
            integralExchangeMode = "";
            deliveryModePosition = 1;
            deliveryModeAdapter.setSelectedPosition(deliveryModePosition);
        } else if (1 == postion) {
            cashMode = "2";
            integralExchangeMode = "";
            deliveryModePosition = 1;
            deliveryModeAdapter.setSelectedPosition(deliveryModePosition);
        } else if (2 == postion) {
            cashMode = "3";
            integralExchangeMode = deliveryModePosition == 0 ? "1" : "2";
        }
        // Every mode finishes by redrawing, and the redraw also reprices when goods are selected.
        refreshPayModeViews();
    }

    // Sums quantities, sell-price and discount-price totals over selectedGoods, plus an integral
    // total outside cash mode. For example, counts 2 and 1 at sell prices 100 and 30 give a total
    // of 230.00 and a count of 3.
    private void refreshPriceSummary() {
        String total = "0.00";
        String discountTotal = "0.00";
        String integral = "0.00";
        int totalNum = 0;
        if (selectedGoods.size() > 0) {
            for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList bean : selectedGoods.values()) {
                totalNum += bean.getBuyCount();
                total = MoneyUtils.normalize(MoneyUtils.add(total, MoneyUtils.normalize(MoneyUtils.multiply("" + bean.getBuyCount(), bean.getSellPrice()))));
                discountTotal = MoneyUtils.normalize(MoneyUtils.add(discountTotal, MoneyUtils.normalize(MoneyUtils.multiply("" + bean.getBuyCount(), bean.getDiscountsPrice()))));
                // In cash mode the integral total stays "0.00" because it is only accumulated for
                // modes "2" and "3".
                if (!"1".equals(cashMode)) {
                    integral = MoneyUtils.add(integral, MoneyUtils.multiply(String.valueOf(bean.getBuyCount()), bean.getSellIntegral()));
                }
            }
        }
        totalBuyCount = totalNum;
        // With a minimum of 5 and 3 selected, the label reads "5台起购，还差2台"; at 5 or more only the
        // minimum shows.
        if (totalNum < minPurchaseNum) {
            tvMinNumberDev.setText(minPurchaseNum + "台起购，还差" + (minPurchaseNum - totalBuyCount) + "台");
        } else {
            tvMinNumberDev.setText(minPurchaseNum + "台起购");
        }
        tvDevCount.setText("共" + totalBuyCount + "台");

        tv_total_price.setText("¥ " + MoneyUtils2.formatMoney(total));//总机构价

        // In cash mode the pay price is the discounted total, and the discount is the sell total
        // minus that. With totals 230.00 and 210.00, the discount shown is 20.00.
        if ("1".equals(cashMode)) {
            tvPayPric.setText(MoneyUtils.normalize(MoneyUtils.formatAmount(discountTotal)));
            //优惠金额为 总价 - 折后价
            String discountAmount = MoneyUtils.normalize(MoneyUtils.subtract(total, discountTotal));
            if (MoneyUtils.toDouble(MoneyUtils.formatAmount(discountAmount)) > 0) {
                tvDiscountAmount.setVisibility(View.VISIBLE);
                tvDiscountAmount.setText("优惠减免:  ¥" + MoneyUtils.formatAmount(discountAmount));      //优惠减免的金额
            } else {
                tvDiscountAmount.setVisibility(View.GONE);
            }
            // The mechanism-discount row appears only for "itoc" users with a positive discount.
            if (isItocUser && MoneyUtils.toDouble(discountAmount)>0){
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                tv_total_mechanism_amount.setText("-¥ " + MoneyUtils2.formatMoney(discountAmount));//机构减
            }else {
                ll_total_mechanism_amount.setVisibility(View.GONE);
            }
            tvPriceIntegralIcon.setVisibility(View.GONE);
        } else {
            // Outside cash mode, the pay price shows the integral total with the integral icon in
            // place of the currency icon.
            tvPayPric.setText(MoneyUtils.formatAmount(integral));
            tvPriceIntegralIcon.setVisibility(View.VISIBLE);
        }
    }

    // Redraws all pay-mode-dependent views from cashMode and beforeBuyingData, and also sets
    // integralSupported, which gates the integral row's click.
    private void refreshPayModeViews() {
        if ("1".equals(beforeBuyingData.getSupportIntegral())) {
            rlIntegralPaymentContainer.setVisibility(View.VISIBLE);
            integralSupported = true;
            tvPaytypeIntegralNums.setText("可用积分:" + beforeBuyingData.getCanUseIntegral());
        } else {
            rlIntegralPaymentContainer.setVisibility(View.GONE);
            integralSupported = false;
        }

        if ("1".equals(cashMode)) {//现金购买
            llAddressAllContent.setVisibility(View.VISIBLE);
            ll_all_discount_price.setVisibility(View.VISIBLE);

            tvDispatchingMode.setVisibility(View.VISIBLE);
            tvDispatchingMode.setText(beforeBuyingData.getDistributionMode());
            gvDispatchingMode.setVisibility(View.GONE);

            // The freight row shows only when the server's cash freight flag is "1", using the
            // cash freight text.
            if ("1".equals(beforeBuyingData.getCashShowFreightCharges())) {
                rlExpressCost.setVisibility(View.VISIBLE);
                tvExpressCost.setText(beforeBuyingData.getCashFreightChargesType());
            } else {
                rlExpressCost.setVisibility(View.GONE);
            }
            tvPayPricIcon.setVisibility(View.VISIBLE);
            tvPriceIntegralIcon.setVisibility(View.GONE);

            tvPaytypeIntegralNums.setVisibility(View.GONE);
            tvDiscountAmount.setVisibility(View.VISIBLE);
            rlExchangePerson.setVisibility(View.GONE);
            btnSubmitPay.setText("立即付款");
        } else if ("2".equals(cashMode) || "3".equals(cashMode)) {//积分兑换、积分加现金购买
            ll_all_discount_price.setVisibility(View.GONE);

            tvPayPricIcon.setVisibility(View.GONE);
            tvPriceIntegralIcon.setVisibility(View.VISIBLE);
            tvPaytypeIntegralNums.setVisibility(View.VISIBLE);
            tvDiscountAmount.setVisibility(View.GONE);

            // Pure integral uses the fixed distribution text and the integral freight flag, with
            // no grid and no exchange person.
            if ("2".equals(cashMode)) {
                tvDispatchingMode.setVisibility(View.VISIBLE);
                tvDispatchingMode.setText(beforeBuyingData.getDistributionMode());
                gvDispatchingMode.setVisibility(View.GONE);

                if ("1".equals(beforeBuyingData.getIntegralShowFreightCharges())) {
                    rlExpressCost.setVisibility(View.VISIBLE);
                    tvExpressCost.setText(beforeBuyingData.getIntegralFreightChargesType());
                } else {
                    rlExpressCost.setVisibility(View.GONE);
                }
                rlExchangePerson.setVisibility(View.GONE);
            } else if ("3".equals(cashMode)) {
                deliverUserRole = "";
                deliverUserNo = "";
                exchangePersonName = "";
                tvExchangePerson.setText("");
                tvDispatchingMode.setVisibility(View.GONE);
                tvDispatchingMode.setText("");
                gvDispatchingMode.setVisibility(View.VISIBLE);
                rlExpressCost.setVisibility(View.GONE);
                rlExchangePerson.setVisibility(View.VISIBLE);

                // Face to face ("1") hides the address block, and the submit check then skips the
                // address.
                if (integralExchangeMode.equals("1")) {
                    llAddressAllContent.setVisibility(View.GONE);
                } else {
                    llAddressAllContent.setVisibility(View.VISIBLE);
                }

            }
            btnSubmitPay.setText("立即兑换");
        }
        // With no selected goods, the totals keep their previous text.
        if (selectedGoods.size() > 0) {
            refreshPriceSummary();
        }
    }

    /**
     * 展示兑换人选择的dialog
     *
     * @param mDataBeans
     */
    private void showExchangePersonDialog(List<IntegralExchangeDeliverRsBean.Data> mDataBeans) {
        final List<SelectItem> seNameList = new ArrayList<>();
        seNameList.clear();
        for (IntegralExchangeDeliverRsBean.Data expName : mDataBeans) {
            // SelectItem carries the user name as name, the user number as value and the role as
            // name2, which the item click below reads back.
            seNameList.add(new SelectItem(expName.getUserName(), expName.getUserNo(), expName.getUserRole(), ""));
        }
        (exchangePersonDialog = CommomButtomDialog.with(mContext)
                .setView(R.layout.commom_select_express_dialog_view)
                .setViewListener(new CommomButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView confirm = view.findViewById(R.id.tv_confirm);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm only closes the dialog; a person is chosen only by
                                // tapping an item.
                                exchangePersonDialog.dismiss();
                            }
                        });
                        TextView dialog_title = view.findViewById(R.id.tv_title);
                        dialog_title.setText("兑换人");
                        RecyclerView rv_express_data = view.findViewById(R.id.rv_data);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rv_express_data.setLayoutManager(layoutManager);

                        // The adapter starts with no data and receives the list once it is
                        // attached to the RecyclerView.
                        final SelectItemAdapter itemAdapter = new SelectItemAdapter(mContext, null, R.layout.item_picker);
                        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int viewType, int position) {
                                SelectItem item = itemAdapter.getData().get(position);
                                exchangePersonName = item.getName();
                                deliverUserNo = item.getValue();
                                deliverUserRole = item.getName2();

                                tvExchangePerson.setText(item.getName());
                                if (exchangePersonDialog != null && exchangePersonDialog.isShowing()) {
                                    exchangePersonDialog.dismiss();
                                }
                            }
                        });
                        rv_express_data.setAdapter(itemAdapter);
                        itemAdapter.replaceAll(seNameList);
                    }
                })).show();

    }

    // Results other than RESULT_OK, and results with no data, leave the address unchanged.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_RECEIVE_ADDRESS && data != null) {
                bundle = new Bundle();
                bundle = data.getExtras();
                // The picked address comes back under "devPurInfo" and becomes the shown and
                // submitted address.
                AddressInfo.DataBean receiveAddressData = (AddressInfo.DataBean) bundle.getSerializable("devPurInfo");
                receiveAddress = receiveAddressData;
                updateAddressView(true);
            } else if (requestCode == REQUEST_ADD_ADDRESS && data != null) {
                AddressInfo.DataBean receiveAddressData = (AddressInfo.DataBean) data.getExtras().getSerializable("SAVE_ADDRESS_DATABEAN");
                // A newly added address is applied only when the result actually carries one.
                if (receiveAddressData != null) {
                    receiveAddress = receiveAddressData;
                    updateAddressView(true);
                }
            }
        }
    }

    // true shows the receiver block from receiveAddress, which must be non-null; false shows the
    // add entry. An address with empty text falls back to the add entry, although addressId is
    // still updated.
    private void updateAddressView(boolean bChecked) {
        if (bChecked) {
            llAddAddress.setVisibility(View.GONE);
            llReplaceAdderss.setVisibility(View.VISIBLE);

            addressId = receiveAddress.getId();
            tvAddressName.setText(receiveAddress.getReceiver());
            tvAddressPhone.setText(receiveAddress.getReceiverPhone());
            addressText = receiveAddress.getAddress();
            if (!TextUtils.isEmpty(addressText)) {
                tvAddressContent.setText(addressText);
            } else {
                llAddAddress.setVisibility(View.VISIBLE);
                llReplaceAdderss.setVisibility(View.GONE);
            }
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            llReplaceAdderss.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Handles submit, the add and replace address entries, and the exchange-person row.
    @OnClick({R.id.btn_submit_pay, R.id.ll_add_address, R.id.ll_replace_adderss, R.id.rl_exchange_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_pay:   //提交订单
                // Returns at once when ClickGuard.canClick() is false.
                if (!ClickGuard.canClick())  {
                    return;
                }
                // Uses the count from the last repricing, so the check depends on
                // refreshPriceSummary having run.
                if (totalBuyCount < minPurchaseNum) {
                    showError(minPurchaseNum + "台起购，请修改商品数量后再结算。");
                    return;
                }
                // Only integral plus cash with face-to-face delivery may be submitted without an
                // address.
                if (cashMode.equals("3") && integralExchangeMode.equals("1")) {
                    //面对面兑换无需收货地址
                } else {
                    // The address check reads the displayed text rather than addressId.
                    addressText = tvAddressContent.getText().toString();
                    if (TextUtils.isEmpty(addressText)){
                        showError(getString(R.string.please_add_address));
                        return;
                    }
                }
                // Mode 3 requires an exchange person, judged by the displayed name.
                if (cashMode.equals("3") && ValueUtils.isBlank(tvExchangePerson.getText().toString().trim())) {
                    ToastUtils.showToast("请选择兑换人");
                    return;
                }
                if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    remark = etRemark.getText().toString().trim();
                }
                submitBuyingGroupOrder();
                break;
            case R.id.ll_add_address:
                bundle = new Bundle();
                bundle.putString("intent_flag", "add_address");
                // Opens the address manager in add mode; the new address returns with
                // REQUEST_ADD_ADDRESS.
                bundle.putInt("ORGIN_TYPE", 1);
                goActivityForResult("/me/ManageAddressAct", bundle, REQUEST_ADD_ADDRESS);
                break;
            // Opens the address list; the chosen address returns with REQUEST_RECEIVE_ADDRESS.
            case R.id.ll_replace_adderss:
                bundle = new Bundle();
                bundle.putString("intent_flag", "commit_order");
                //返回到确认订单界面
                goActivityForResult("/me/RecevingAddressAct", bundle, REQUEST_RECEIVE_ADDRESS);
                break;
            case R.id.rl_exchange_person:   //兑换人
                // This local map shadows the requestParams field, so the request is sent empty and
                // the shared parameters are not touched.
                Map<String, Object> requestParams = new HashMap<>();
                exchangeDeliverPresenter.reqIntegralExchangeDeliver(requestParams);

                break;
        }
    }

}
