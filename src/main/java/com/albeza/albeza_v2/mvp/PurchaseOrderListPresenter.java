/*
 * Loads one page of purchase orders for the attached PurchaseOrderListView. reqListPurchaseOrder
 * passes the page number, page size and extra parameter map to an order-package
 * PurchaseOrderPresenter bound to the view. The CountCallback then returns either a message, shown
 * with showError, or the page's list plus a count, shown with showPurchaseOrderList.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PurchaseOrderListPresenter extends BasePresenter<PurchaseOrderListView> implements ApiCallbacks.ListPurchaseOrderCallback {

    private static final String TAG = "o";

    private com.albeza.albeza_v2.order.presenter.PurchaseOrderPresenter purchaseOrderService;

    @Override
    public void reqListPurchaseOrder(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns before creating the service when no view is attached.
        if(!isViewAttached()){ return; }
        purchaseOrderService = new com.albeza.albeza_v2.order.presenter.PurchaseOrderPresenter(view);
        purchaseOrderService.listPurchaseOrders(pageNo, pageSize, mParams,
                new PresenterCallbacks.CountCallback<List<PurchaseOrdeInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<PurchaseOrdeInfo.DataBean> response, int count) {
                        view.hideLoading();
                        view.showPurchaseOrderList(response, count);
                    }
                }
        );
    }
}
