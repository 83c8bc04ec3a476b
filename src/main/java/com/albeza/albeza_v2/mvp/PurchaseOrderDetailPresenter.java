/*
 * Fetches the details of one purchase order and shows them on the attached
 * PurchaseOrderDetailView. reqPurchaseOrderDetail takes the order number, shows loading, and
 * creates an order-package PurchaseOrderDetailPresenter bound to the view. It calls
 * getPurchaseOrderDetails with a SimpleCallback typed to the details DataBean. Both branches hide
 * loading before showing either the error message or the details.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class PurchaseOrderDetailPresenter extends BasePresenter<PurchaseOrderDetailView> implements ApiCallbacks.PurchaseOrderDetailCallback {

    private static final String TAG = "q";

    private com.albeza.albeza_v2.order.presenter.PurchaseOrderDetailPresenter orderDetailService;

    @Override
    public void reqPurchaseOrderDetail(String orderNo) {
        // If no view is attached, the method returns without showing loading or requesting
        // details.
        if(!isViewAttached()){ return; }

        view.showLoading();
        orderDetailService = new com.albeza.albeza_v2.order.presenter.PurchaseOrderDetailPresenter(view);
        orderDetailService.getPurchaseOrderDetails(orderNo,
                new PresenterCallbacks.SimpleCallback<PurchaseOrdeDetailsInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, PurchaseOrdeDetailsInfo.DataBean response) {
                        view.hideLoading();
                        view.showPurchaseOrderDetail(response);
                    }
                }
        );
    }
}
