/*
 * Sends a cancel request for one buying-goods order and reports the result to the attached
 * OrderStatusView. reqCancelBuyingGoods shows loading, creates a CancelBuyingGoodsPresenter bound
 * to the view, and passes it a SimpleCallback. Both branches of that callback hide loading.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.order.presenter.CancelBuyingGoodsPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class OrderStatusPresenter extends BasePresenter<OrderStatusView> implements ApiCallbacks.CancelBuyingGoodsCallback {

    private static final String TAG = "a";

    private CancelBuyingGoodsPresenter orderStatusService;

    @Override
    public void reqCancelBuyingGoods(String orderNo) {
        // Returns before showing loading or sending the request when no view is attached.
        if(!isViewAttached()){ return; }

        view.showLoading();
        orderStatusService = new CancelBuyingGoodsPresenter(view);
        orderStatusService.cancelBuyingGoods(orderNo,
                new PresenterCallbacks.SimpleCallback<String>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        // Failure messages go to showOrderError2 rather than showError, and
                        // success messages go to showOrderResult.
                        view.hideLoading();
                        view.showOrderError2(message);
                    }

                    @Override
                    public void onSuccess(String tag, String message) {
                        view.hideLoading();
                        view.showOrderResult(message);
                    }
                }
        );
    }
}
