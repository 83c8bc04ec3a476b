/*
 * Answers a queryOrder call by asking an order-package delegate, built with the current view, for
 * the order with the given purchase order number. Nothing is requested without an attached view;
 * loading is shown first and hidden on either outcome before the order data or the error is passed
 * on.
 */
package com.albeza.albeza_v2.order2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class OrderQueryPresenter extends BasePresenter<OrderQueryView>
        implements ApiCallbacks.FStringCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.order.OrderQueryPresenter orderApi;

    @Override
    public void queryOrder(String purchaseOrderNo) {

        if (!isViewAttached()) return;

        view.showLoading();
        orderApi = new com.albeza.albeza_v2.order.OrderQueryPresenter(view);
        orderApi.queryOrder(purchaseOrderNo, new PresenterCallbacks.SimpleCallback<QueryOrderInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                // Failures go to showOrderError rather than the base showError, so the order view
                // handles its own error display.
                view.showOrderError(message);
            }

            @Override
            public void onSuccess(String tag, QueryOrderInfo.DataBean response) {
                view.hideLoading();
                view.showOrderInfo(response);
            }
        });
    }
}
