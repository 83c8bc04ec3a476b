/*
 * Shows the outcome of a payment from the bundle that PayModeAct.showOrderInfo builds: status
 * text, goods result, amount or points, order number and time. The pay type decides whether the
 * amount or the points total is shown. The back arrow and back key return to a purchase screen
 * chosen by the launch flag, the details button opens the order with its number, and the other
 * button goes to the main screen. Every path ends with finish.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

/**
 * The route path is the one PayModeAct opens after an order query.
 */
@RequiresPresenter(presenter = PurchaseOrderDetailPresenter.class)
@Route(path = "/home/PayResultAct")
public class PayResultAct extends BaseMvpActivity
        implements PurchaseOrderDetailView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ally_details_name_tv)
    TextView allyDetailsNameTv;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_order_details)
    Button btnOrderDetails;
    @BindView(R.id.btn_return_main)
    Button btnReturnMain;
    @BindView(R.id.tv_pay_icon)
    TextView tvPayIcon;
    @BindView(R.id.tv_integral_flag)
    TextView tvIntegralFlag;
    @InjectPresenter
    PurchaseOrderDetailPresenter presenter;

    /**
     * Copied from intent_flag; "submit_pay" chooses the back target and it is passed on to the
     * order details screen.
     */
    private String flag;


    private String money = "0.00";
    private String orderNo = "";
    private String createTime = "";
    private String transStatus = "";
    private String goodsType = "";
    private String totalIntegral = "";
    private String payType = "";


    @Override
    public int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initView() {

        // Without a bundle the fields keep their defaults, except that the string fields all stay
        // empty and flag stays null.
        if (bundle != null) {
            flag = bundle.getString("intent_flag");
            Logger.d("============PayResultAct flag:" + flag);

            money = bundle.getString("money");
            orderNo = bundle.getString("order");
            createTime = bundle.getString("create_time");
            transStatus = bundle.getString("trans_status");
            goodsType = bundle.getString("goodsType");
            totalIntegral = bundle.getString("totalIntegral");
            payType = bundle.getString("payType");
        }

        // The same status text fills both the title and the pay-type line.
        tvTitle.setText(transStatus);

        allyDetailsNameTv.setText(goodsType);

        // points payments show the points total instead of the money amount
        if ("integral".equals(payType) || "integralExchange".equals(payType)) {
            tvPayIcon.setVisibility(View.GONE);
            tvIntegralFlag.setVisibility(View.VISIBLE);
            tvOrderMoney.setText(MoneyUtils.formatDisplayAmount(totalIntegral));
        } else {
            tvPayIcon.setVisibility(View.VISIBLE);
            tvIntegralFlag.setVisibility(View.GONE);
            // The money text goes through defaultIfEmpty, so an empty amount is not shown as a
            // blank.
            tvOrderMoney.setText(NumberFormatUtils.defaultIfEmpty(money));
        }
        tvPayType.setText(transStatus);

        // Fixed prefixes are joined to the order number and time; a missing value becomes the text
        // "null".
        tvOrderNumber.setText("\u8ba2\u5355\u7f16\u53f7\uff1a" + orderNo);
        tvTime.setText("\u4ea4\u6613\u65f6\u95f4\uff1a" + createTime);
    }

    @Override
    public void eventOnClick() {
        // ivBack is bound only as a TextView with no click in the binding, so its listener is set
        // here and tracked manually.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                returnToPrevious();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and clicks through PayResultAct_ViewBinding after the base
        // onCreate.
        ButterKnife.bind(this);


    }

    @Override
    protected void initData() {

    }


    @Override
    protected String setTitle() {
        return "\u652f\u4ed8\u6210\u529f";
    }


    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here, and it is consumed after the same
        // navigation as the back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            returnToPrevious();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnToPrevious() {
        // flag is null when the activity started without a bundle, so the comparison starts from
        // the literal.
        if ("submit_pay".equals(flag)) {

            // A submit flow returns to the device purchase screen; any other flag, including null,
            // returns to the order list.
            goTopActivity("/home/DevPurchaseActivity");

        } else {

            goTopActivity("/home/PurchaseOrderActs");
        }
        finish();
    }

    @OnClick({R.id.btn_order_details, R.id.btn_return_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_details:
                // A new bundle carries the flag and the order number as order_id to the details
                // screen, and this screen then finishes.
                bundle = new Bundle();
                bundle.putString("intent_flag", flag);
                bundle.putString("order_id", orderNo);
                goTopActivity("/home/OrderDetailsAct", bundle);

                finish();
                break;
            case R.id.btn_return_main:
                returnToMain();
                break;
        }
    }

    /**
     * Brings the main route to the top and closes this screen.
     */
    private void returnToMain() {
        goTopActivity("/config/path/main");
        finish();
    }
}
