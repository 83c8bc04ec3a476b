/*
 * Lists the orders of one batch from the serialized list in the extras, totals their amounts and,
 * depending on intent_flag, either cancels the whole batch by its batch number or queries a single
 * order number to start payment. The amount, points and pay methods from the query response are
 * copied into a bundle for the pay-mode screen, while a successful cancel shows a toast and
 * closes. Both paths leave by finish, and errors only show a message, so the user can press the
 * button again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.CombinationOrderAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.CancelBuyingGroupGoodsInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.goodsdetails.CancelBuyingGroupPresenter;
import com.albeza.albeza_v2.goodsdetails.CancelBuyingGroupView;
import com.albeza.albeza_v2.order2.OrderQueryPresenter;
import com.albeza.albeza_v2.order2.OrderQueryView;
import com.albeza.albeza_v2.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合订单: the orders of one batch, which are paid or cancelled together. "submit_pay" queries
 * the order for its pay methods and opens the pay-mode sheet; "clean_order_pay" cancels the batch.
 */
@Route(path = "/home/PayCombinationOrderAct")
@RequiresPresenter(presenter = {OrderQueryPresenter.class, CancelBuyingGroupPresenter.class})
public class PayCombinationOrderAct extends BaseMvpActivity implements OrderQueryView, CancelBuyingGroupView {

    @InjectPresenter
    OrderQueryPresenter orderQueryPresenter;
    @InjectPresenter
    CancelBuyingGroupPresenter cancelPresenter;

    // flag switches both the labels and the submit button between pay mode and cancel mode.
    private String flag = "";
    private String batchNo = "";
    // The pay path queries only this single order number, even though the list shows the whole
    // batch.
    private String orderNo = "";
    private String cashMode = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_combination_order;
    }

    @Override
    protected String setTitle() {
        // No toolbar title is set; the layout has its own heading and close button.
        return null;
    }

    @Override
    protected void initView() {
        flag = bundle.getString("intent_flag", "");
        batchNo = bundle.getString("mBatchNo", "");
        orderNo = bundle.getString("mOrderNO", "");
        cashMode = bundle.getString("cashMode", "");
        List<SelectGroupPurchaseOrderInfo.Data> orders =
                (List<SelectGroupPurchaseOrderInfo.Data>) bundle.getSerializable("mSelectGroupPurchaseOrderInfoList");
        CombinationOrderAdapter adapter = new CombinationOrderAdapter(mContext);
        // An absent list becomes an empty one, so the adapter and the total loop still work and
        // the total is 0.
        adapter.setData(orders == null ? new ArrayList<SelectGroupPurchaseOrderInfo.Data>() : orders);
        ((ListView) findViewById(R.id.lv_combination_order)).setAdapter(adapter);
        double total = 0;
        for (SelectGroupPurchaseOrderInfo.Data order : adapter.getData()) {
            total += MoneyUtils.toDouble(order.getTransAmount());
        }
        ((TextView) findViewById(R.id.tv_pay_money)).setText(MoneyUtils.formatMoney(String.valueOf(total)));
        ((TextView) findViewById(R.id.tv_combination_title)).setText(
                "clean_order_pay".equals(flag) ? "以下订单将一起取消" : "以下订单需一起支付");
        ((Button) findViewById(R.id.btn_submit_pay)).setText("clean_order_pay".equals(flag) ? "取消订单" : "去支付");
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In cancel mode the button cancels by batch number; any other flag starts payment
                // through the order query.
                if ("clean_order_pay".equals(flag)) {
                    cancelPresenter.reqCancelBuyingGroupGoods(batchNo);
                } else {
                    orderQueryPresenter.queryOrder(orderNo);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showOrderInfo(QueryOrderInfo.DataBean response) {
        if (response == null) {
            return;
        }
        // Without an amount the pay-mode screen would have no price, so payment stops here with a
        // message.
        if (TextUtils.isEmpty(response.getTransAmount())) {
            showError("订单异常，无法支付");
            return;
        }
        Bundle pay = new Bundle();
        // The pay-mode screen is told that this payment comes from an order query; this screen's
        // own flag is not forwarded.
        pay.putString("intent_flag", "query_pay");
        pay.putString("price", response.getTransAmount());
        pay.putString("orderNO", orderNo);
        pay.putString("cashMode", cashMode);
        pay.putString("totalIntegral", response.getTotalIntegral());
        // Pay methods are copied field by field into BuyingGoodsInfo's bean type, which the
        // pay-mode screen takes; a null list from the server gives an empty list.
        ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> methods = new ArrayList<>();
        if (response.getSupportPayMethod() != null) {
            for (QueryOrderInfo.DataBean.SupportPayMethodBean m : response.getSupportPayMethod()) {
                BuyingGoodsInfo.DataBean.SupportPayMethodBean method = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                method.setPayType(m.getPayType());
                method.setPayName(m.getPayName());
                method.setBalance(m.getBalance());
                method.setPayMode(m.getPayMode());
                method.setChecked(m.isChecked());
                methods.add(method);
            }
        }
        pay.putSerializable("paymethoelist", methods);
        goActivity("/home/PayModeAct", pay);
        // Finishing drops this sheet, so going back from pay mode does not return to it.
        finish();
    }

    @Override
    public void showOrderError(String errorMsg) {
        showError(errorMsg);
    }

    @Override
    public void showCancelResult(CancelBuyingGroupGoodsInfo info) {
        ToastUtils.showToast("订单已取消");
        finish();
    }
}
