/*
 * Collects a six-digit pay password through a grid view and a custom keyboard, encrypts it and
 * sends it with the order number to one of three payment presenters chosen by payType. Every
 * presenter's success callback leads to paid, which queries the order again, and every error
 * callback leads to refused, which shows the message and clears the grid for another try. The
 * order-query result is mapped to display texts and passed to the pay-result screen, after which
 * this screen finishes. The values read from the extras in initView are used by every later step.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.order2.OrderQueryPresenter;
import com.albeza.albeza_v2.order2.OrderQueryView;
import com.albeza.albeza_v2.payment.BalancePayPresenter;
import com.albeza.albeza_v2.payment.BalancePayView;
import com.albeza.albeza_v2.payment.IntegralExchangePresenter;
import com.albeza.albeza_v2.payment.IntegralExchangeView;
import com.albeza.albeza_v2.payment.IntegralPayPresenter;
import com.albeza.albeza_v2.payment.IntegralPayView;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入支付密码: pays the order that PayModeAct chose a balance or points method for. The six-digit
 * pay password goes to the backend with the order; once the backend takes the payment, the order
 * is queried again and the result screen shows its status as the server reports it.
 */
@Route(path = "/home/PayAccountPwdAct")
@RequiresPresenter(presenter = {BalancePayPresenter.class, IntegralPayPresenter.class,
        IntegralExchangePresenter.class, OrderQueryPresenter.class})
public class PayAccountPwdAct extends BaseMvpActivity implements BalancePayView, IntegralPayView,
        IntegralExchangeView, OrderQueryView {

    @InjectPresenter
    BalancePayPresenter balancePayPresenter;
    @InjectPresenter
    IntegralPayPresenter integralPayPresenter;
    @InjectPresenter
    IntegralExchangePresenter integralExchangePresenter;
    @InjectPresenter
    OrderQueryPresenter orderQueryPresenter;

    private GridPasswordView pswView;
    // Filled from the extras in initView; flag is read without a default, so it can be null, and
    // it is only forwarded to the result screen.
    private String flag = "";
    private String payType = "";
    private String orderNo = "";
    private String createTime = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_account_pwd;
    }

    @Override
    protected String setTitle() {
        return "输入支付密码";
    }

    @Override
    protected void initView() {
        flag = bundle.getString("intent_flag");
        payType = bundle.getString("payType", "");
        orderNo = bundle.getString("orderNo", "");
        createTime = bundle.getString("create_time", "");
        pswView = findViewById(R.id.psw_view);
    }

    @Override
    protected void eventOnClick() {
        // Payment starts as soon as the sixth digit is entered; there is no separate confirm step.
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String s) {
            }

            @Override
            public void onMaxLength(String s) {
                pay(s);
            }
        });
        new OfoKeyboard(this).attachTo(pswView, true);
    }

    @Override
    protected void initData() {
    }

    /** Sends the payment for six digits; the pay type picks balance, points or points exchange. */
    void pay(String pwd) {
        // Also guards direct calls; onMaxLength normally supplies exactly six characters.
        if (pwd == null || pwd.length() != 6) {
            showError("请输入6位支付密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        // Only the encrypted form of the password is put into the request.
        params.put("payPwd", PasswordCrypto.encrypt(pwd));
        // Matches exactly: "integral" goes to points pay and "integralExchange" to points
        // exchange, and any other value, including the empty default, goes to balance pay.
        if ("integral".equals(payType)) {
            integralPayPresenter.reqIntegralPayOrder(params);
        } else if ("integralExchange".equals(payType)) {
            integralExchangePresenter.reqPayIntegralExchangeOrder(params);
        } else {
            balancePayPresenter.reqBalancePayOrder(params);
        }
    }

    // The pay response itself is not used; the order is queried so that the result screen shows
    // the status the server recorded.
    private void paid() {
        orderQueryPresenter.queryOrder(orderNo);
    }

    private void refused(String msg) {
        showError(msg);
        // Clearing the grid lets the user type again, and the next sixth digit calls pay once
        // more.
        pswView.setPassword("");
    }

    @Override
    public void showBalancePaySuccess(String data) {
        paid();
    }

    @Override
    public void showBalancePayError(String errorMsg) {
        refused(errorMsg);
    }

    @Override
    public void showIntegralPaySuccess(String data) {
        paid();
    }

    @Override
    public void showIntegralPayError(String errorMsg) {
        refused(errorMsg);
    }

    @Override
    public void showIntegralExchangeSuccess(String data) {
        paid();
    }

    @Override
    public void showIntegralExchangeError(String errorMsg) {
        refused(errorMsg);
    }

    @Override
    public void showOrderInfo(QueryOrderInfo.DataBean data) {
        // A null result leaves the user on this screen without a message.
        if (data == null) {
            return;
        }
        String status = data.getTransStatus();
        // Known status codes become labels, and any other code is shown as received; for example,
        // "5" stays "5".
        String statusText = "0".equals(status) ? "待付款" : "1".equals(status) ? "已提交"
                : "2".equals(status) ? "支付成功" : "3".equals(status) ? "支付失败" : status;
        // Only "pos" and "matter" get a goods word; any other type leaves it empty.
        String goods = "pos".equals(data.getGoodsType()) ? "机具" : "matter".equals(data.getGoodsType()) ? "物料" : "";
        Bundle result = new Bundle();
        result.putString("intent_flag", flag);
        result.putString("money", data.getTransAmount());
        result.putString("order", orderNo);
        // Falls back to the creation time passed in when the server gives no transaction time.
        result.putString("create_time", TextUtils.isEmpty(data.getTransTime()) ? createTime : data.getTransTime());
        result.putString("trans_status", statusText);
        // For example, type pos with status "2" gives 领取机具成功, status "1" gives 领取机具已提交, and any
        // other status gives the 失败 suffix.
        result.putString("goodsType", "领取" + goods + ("2".equals(status) ? "成功" : "1".equals(status) ? statusText : "失败"));
        result.putString("totalIntegral", data.getTotalIntegral());
        result.putString("payType", payType);
        goActivity("/home/PayResultAct", result);
        // Finishing removes the password screen, so going back from the result does not return
        // here.
        finish();
    }

    @Override
    public void showOrderError(String errorMsg) {
        showError(errorMsg);
    }
}
