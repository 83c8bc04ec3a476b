/*
 * Sends a revoke request for one buying order and reports the outcome to the attached
 * OrderConfirmView. showMessage takes the order number, shows loading, and creates a
 * RevokeBuyingOrderPresenter bound to the view. Both callback branches hide loading before
 * reporting the result.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmView> implements ApiCallbacks.MessageCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.order.presenter.RevokeBuyingOrderPresenter confirmService;

    @Override
    public void showMessage(String orderNo) {
        // Without an attached view the method returns before showing loading or sending the
        // request.
        if(!isViewAttached()){ return; }

        view.showLoading();
        confirmService = new com.albeza.albeza_v2.order.presenter.RevokeBuyingOrderPresenter(view);
        confirmService.revokeBuyingOrder(orderNo,
                new PresenterCallbacks.SimpleCallback<String>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, String message) {
                        // The success payload is a message string, which is passed unchanged to
                        // showConfirmResult.
                        view.hideLoading();
                        view.showConfirmResult(message);
                    }
                }
        );
    }
}
