/*
 * Lets the user pick a payment method for an order passed in the launch bundle, then starts the
 * payment. initView reads the order number, price, cash mode and method list from the bundle, and
 * eventOnClick fills the list and preselects the method flagged as checked. onItemClick updates
 * payType and payMode, which the submit button reads to choose between the external pay page and
 * the pay-password screen. After a TO_PAY submit, waitingPayResult makes the next onResume ask
 * OrderQueryPresenter for the order. showOrderInfo then turns the reply into a bundle for
 * PayResultAct and closes this screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.adapter.PayMethodAdapter;
import com.albeza.albeza_v2.order2.OrderQueryPresenter;
import com.albeza.albeza_v2.order2.OrderQueryView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.PayJumpUtil;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.shop_library.utils.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OrderQueryView so the injected OrderQueryPresenter can report back through
 * showOrderInfo or showOrderError, and listens to its own list for method clicks.
 */
@Route(path = "/home/PayModeAct")
@RequiresPresenter(presenter = OrderQueryPresenter.class)
public class PayModeAct extends BaseMvpActivity
        implements OrderQueryView, AdapterView.OnItemClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_submit_pay)
    Button btnSubmit;
    @InjectPresenter
    OrderQueryPresenter presenter;
    @BindView(R.id.tv_pay_value_company)
    TextView tvPayValueCompany;
    /**
     * Launch mode from intent_flag; only "submit_pay" and "query_pay" load order data, and the
     * value is passed on to the result, password and purchase screens.
     */
    private String flag;
    /**
     * Set just before the external pay page opens and cleared on the next onResume, so each TO_PAY
     * submit triggers one order query when the user comes back.
     */
    private boolean waitingPayResult = false;
    /**
     * Stays "0.00" when the flag is neither launch mode, and that value is then what the adapter
     * and the balance check receive.
     */
    private String price = "0.00";

    /**
     * payType and payMode stay empty until a method is preselected or accepted in onItemClick;
     * submit refuses to continue while payType is empty.
     */
    private String orderNo = "";
    private String payType = "";
    private String payMode = "";
    private PayMethodAdapter adapter;
    /**
     * Replaced by the list from the launch bundle, which is null when that key is absent, so
     * eventOnClick checks for null before using it.
     */
    private List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> payMethods = new ArrayList<>();
    private BuyingGoodsInfo.DataBean.SupportPayMethodBean selectedPayMethod = null;
    private Handler handler = new Handler();
    private int status = 0;
    /**
     * Cash mode "2" or "3" switches both the displayed amount and the onItemClick balance check
     * from price to totalIntegral.
     */
    private String cashMode = "";
    private String extraText = "";
    private String totalIntegral = "";
    private String totalDiscountAmount = "";

    @Override
    public int getContentView() {
        return R.layout.activity_pay_mode;
    }

    @Override
    protected void initSystemDataBeforeView() {
    }

    @Override
    public void initView() {
        flag = bundle.getString("intent_flag");
        if ("submit_pay".equals(flag) || "query_pay".equals(flag)) {
            // Unchecked cast: the bundle must hold a serializable List of SupportPayMethodBean
            // under this key, or a ClassCastException follows.
            payMethods = (List<BuyingGoodsInfo.DataBean.SupportPayMethodBean>) bundle.getSerializable("paymethoelist");
            orderNo = bundle.getString("orderNO");
            price = bundle.getString("price");
            cashMode = bundle.getString("cashMode");
            totalIntegral = bundle.getString("totalIntegral");
            totalDiscountAmount = bundle.getString("totalDiscountAmount", "0.00");

            // The normalized string is stored back in price, which is what the adapter and the
            // Double.valueOf balance check in onItemClick read.
            price = MoneyUtils.normalizeAmount(price);

            // cash modes "2" and "3" are shown as points instead of money
            if ("2".equals(cashMode) || "3".equals(cashMode)) {
                tvPayMoney.setText(MoneyUtils.formatDisplayAmount(totalIntegral));
                tvPayValueCompany.setText("\u79ef\u5206");
            } else {
                tvPayMoney.setText(MoneyUtils.formatDisplayAmount(price));
                tvPayValueCompany.setText("\u5143");
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void eventOnClick() {
        // The adapter is created and attached even with no methods, so the list always has an
        // adapter.
        adapter = new PayMethodAdapter(mContext, price);
        if (payMethods != null && payMethods.size() > 0) {
            adapter.setData(payMethods);
        }
        listView.setAdapter(adapter);
        // preselect the pay method marked as checked
        if (payMethods != null && payMethods.size() > 0) {
            // The loop does not stop at the first match, so if several items are checked the last
            // one wins; with items 0 and 2 checked, position 2 ends up selected.
            for (int i = 0; i < payMethods.size(); i++) {
                if (payMethods.get(i).isChecked()) {
                    selectedPayMethod = payMethods.get(i);
                    adapter.setSelectedPosition(i);
                    if (selectedPayMethod != null) {
                        payType = selectedPayMethod.getPayType();
                        payMode = selectedPayMethod.getPayMode();

                    }
                }
            }
        }
        listView.setOnItemClickListener(this);
    }


    /**
     * hideLoading runs after super.finish so the wait dialog opened in onResume does not outlive
     * the screen; the transition sets the bottom slide animations.
     */
    @Override
    public void finish() {
        super.finish();
        hideLoading();
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    public void showOrderInfo(QueryOrderInfo.DataBean response) {
        // A null reply leaves the screen open with no navigation.
        if (response == null) {
            return;
        }
        LogUtils2.log("" + response.getResult());
        Bundle mbundle = new Bundle();
        String transAmount = response.getTransAmount();
        response.getResult();
        String transTime = response.getTransTime();
        String transStatus = response.getTransStatus();
        String goodsType = response.getGoodsType();
        String totalIntegral = response.getTotalIntegral();
        String payType = response.getPayType();

        // Status codes "0" to "3" map to fixed texts; any other code is shown as it came, so "5"
        // is displayed as "5".
        String statusText;
        if ("0".equals(transStatus)) {
            statusText = "\u5f85\u4ed8\u6b3e";
        } else if ("1".equals(transStatus)) {
            statusText = "\u5df2\u63d0\u4ea4";
        } else if ("2".equals(transStatus)) {
            statusText = "\u652f\u4ed8\u6210\u529f";
        } else if ("3".equals(transStatus)) {
            statusText = "\u652f\u4ed8\u5931\u8d25";
        } else {
            statusText = transStatus;
        }

        // Only "pos" and "matter" have labels; any other goods type leaves the name empty in the
        // result text.
        String goodsName;
        if ("pos".equals(goodsType)) {
            goodsName = "\u673a\u5177";
        } else if ("matter".equals(goodsType)) {
            goodsName = "\u7269\u6599";
        } else {
            goodsName = "";
        }

        String goodsResult;
        // A submitted order ("1") is still processing and shows its status text; any status other
        // than "1" or "2" is reported to the user as a failed pickup.
        if ("2".equals(transStatus)) {
            goodsResult = "\u9886\u53d6" + goodsName + "\u6210\u529f";
        } else if ("1".equals(transStatus)) {
            goodsResult = "\u9886\u53d6" + goodsName + statusText;
        } else {
            goodsResult = "\u9886\u53d6" + goodsName + "\u5931\u8d25";
        }

        // Cleared here as well so a later onResume does not query the order a second time.
        waitingPayResult = false;
        mbundle.putString("intent_flag", flag);
        mbundle.putString("money", transAmount);
        mbundle.putString("order", orderNo);
        mbundle.putString("create_time", transTime);
        mbundle.putString("trans_status", statusText);
        mbundle.putString("goodsType", goodsResult);
        mbundle.putString("totalIntegral", totalIntegral);
        mbundle.putString("payType", payType);

        goActivity("/home/PayResultAct", mbundle);
        // orderNo is cleared only after it has been copied into the result bundle.
        orderNo = "";
        finish();
    }

    @Override
    public void showOrderError(String errorMsg) {
        hideLoading();
        showError(errorMsg);
    }


    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes payMethods directly, so the list must match the data given to the
        // adapter.
        selectedPayMethod = payMethods.get(position);
        // Only true when both the cash mode is "2" or "3" and the chosen method is INTEGRAL_PAY;
        // otherwise the balance is compared with price.
        boolean integralPay = ("2".equals(cashMode) || "3".equals(cashMode))
                && "INTEGRAL_PAY".equals(selectedPayMethod.getPayMode());
        // methods other than direct payment need enough balance to cover the price
        // (points payments in points cash mode are checked against the points total)
        if (!"TO_PAY".equals(selectedPayMethod.getPayMode())
                && Double.valueOf(NumberFormatUtils.defaultIfEmpty(selectedPayMethod.getBalance()))
                < Double.valueOf(integralPay ? NumberFormatUtils.defaultIfEmpty(totalIntegral) : price)) {
            // On rejection selectedPayMethod already points to the clicked item, but payType,
            // payMode and the highlighted row keep the earlier choice; for example a balance of
            // "50" against a price of "80.00" for BALANCE_PAY leaves the previous method in
            // effect.
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        adapter.setSelectedPosition(position);
        payType = selectedPayMethod.getPayType();
        payMode = selectedPayMethod.getPayMode();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // returning from the external payment page: query the order result
        if (waitingPayResult) {
            waitingPayResult = false;
            showWaitDialog("\u6b63\u5728\u67e5\u8be2,\u8bf7\u7a0d\u540e!");
            presenter.queryOrder(orderNo);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) is consumed and routed through
        // returnToPurchase; held-key repeats fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            returnToPurchase();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_submit_pay, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_pay:

                if (TextUtils.isEmpty(payType)) {
                    showError("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
                    return;
                }
                // The flag is set before leaving so that returning to this screen runs the order
                // query in onResume.
                if ("TO_PAY".equals(payMode)) {
                    waitingPayResult = true;
                    PayJumpUtil.openPayPage(mContext, orderNo, payType);
                } else if ("BALANCE_PAY".equals(payMode) || "INTEGRAL_PAY".equals(payMode) || "INTEGRAL_EXCHANGE".equals(payMode)) {
                    // balance and points payments require a pay password
                    if (UserData.getInstance().getPubDataBean().isHasPayPassword()) {

                        // A fresh bundle replaces the shared bundle field; the password screen
                        // gets the current time as create_time.
                        bundle = new Bundle();
                        bundle.putString("intent_flag", flag);
                        bundle.putString("intent_activity", "set_pay_pwd_order");
                        bundle.putString("payType", payType);
                        bundle.putString("orderNo", orderNo);
                        bundle.putString("create_time", DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                        goActivity("/home/PayAccountPwdAct", bundle);
                    } else {
                        showError("\u672a\u8bbe\u7f6e\u8fc7\u652f\u4ed8\u5bc6\u7801\uff0c\u8bf7\u5148\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
                        // This branch writes into whatever bundle currently holds, the launch
                        // bundle or one built by an earlier submit, and sends it to the SMS
                        // password screen.
                        bundle.putString("intent_flag", "type_set_pay_pwd");
                        bundle.putString("intent_activity", "set_pay_pwd_order");
                        goActivity("/resterpwd/modifypwd_sms_act", bundle);

                    }
                } else {
                    // Any other pay mode is refused with an error and nothing is opened.
                    showError("\u8bf7\u66f4\u65b0\u5ba2\u6237\u7aef\u9009\u62e9\u5176\u5b83\u652f\u4ed8\u7c7b\u578b");
                }
                break;
            case R.id.iv_close:
                returnToPurchase();
                break;
        }
    }

    /**
     * Only "submit_pay" goes back to the purchase screens, first DevPurchaseActivity and then
     * PurchaseOrderActs, which alone receives the bundle; every flag ends by finishing this
     * screen.
     */
    private void returnToPurchase() {
        bundle = new Bundle();
        bundle.putString("intent_flag", flag);
        if ("submit_pay".equals(flag)) {
            goTopActivity("/home/DevPurchaseActivity");
            goTopActivity("/home/PurchaseOrderActs", bundle);

        }
        finish();
    }

}
