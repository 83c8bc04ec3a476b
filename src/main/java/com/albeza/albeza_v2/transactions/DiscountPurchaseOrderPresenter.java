/*
 * Loads one page of discount purchase orders for a DiscountPurchaseOrderView. When a view is
 * attached, it shows loading and builds a fresh request object with the view. The page number,
 * page size and parameter map go to that object. Both outcomes hide loading, then show either the
 * error message or the returned data through showPurchaseOrders.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.DiscountListPurchaseOrderCallback;

import java.util.Map;

public class DiscountPurchaseOrderPresenter extends ActivityPresenter<DiscountPurchaseOrderView> implements DiscountListPurchaseOrderCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.presenter2.DiscountPurchaseOrderPresenter discountPurchaseOrderApi;

    @Override
    public void reqDiscountListPurchaseOrder(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns without showing loading or sending anything when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        discountPurchaseOrderApi = new com.albeza.albeza_v2.presenter2.DiscountPurchaseOrderPresenter(view);
        mParams.putAll(mParams);
        // pageNo and pageSize pass through unchanged, and the responseRows count from a success is
        // not forwarded to the view.
        discountPurchaseOrderApi.requestPurchaseOrders(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<DiscountListPurchaseOrderInfo.Data>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, DiscountListPurchaseOrderInfo.Data response, int responseRows) {
                view.hideLoading();
                view.showPurchaseOrders(response);
            }
        });
    }
}
