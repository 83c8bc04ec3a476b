/*
 * Sends a receive-goods request for one order number and reports the outcome to the attached
 * OrderRefundView. reqReceiveGoods shows loading, creates a ReceiveGoodsPresenter bound to the
 * view, and passes it a SimpleCallback. Both branches hide loading first.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class OrderRefundPresenter extends BasePresenter<OrderRefundView> implements ApiCallbacks.ReceiveGoodsCallback {

    private static final String TAG = "s";

    private com.albeza.albeza_v2.order.presenter.ReceiveGoodsPresenter refundService;

    @Override
    public void reqReceiveGoods(String orderNo) {
        // Returns before showing loading when no view is attached.
        if(!isViewAttached()){ return; }

        view.showLoading();
        refundService = new com.albeza.albeza_v2.order.presenter.ReceiveGoodsPresenter(view);
        refundService.receiveGoods(orderNo,
                new PresenterCallbacks.SimpleCallback<String>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        // Failures go to the view's own showRefundError instead of showError;
                        // success messages go to showRefundResult.
                        view.hideLoading();
                        view.showRefundError(message);
                    }

                    @Override
                    public void onSuccess(String tag, String message) {
                        view.hideLoading();
                        view.showRefundResult(message);
                    }
                }
        );
    }
}
