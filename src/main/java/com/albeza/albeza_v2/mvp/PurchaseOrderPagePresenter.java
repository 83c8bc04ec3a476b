/*
 * Loads one page of direct purchase orders for the attached PurchaseOrderPageView. onQueryPage
 * shows loading and builds a DirectPurchaseOrderPresenter bound to the view. It passes that
 * presenter the page number, page size and parameter map together with a CountCallback. Failures
 * hide loading and go to showError. Success hides loading and passes the list and count to
 * showPurchaseOrders.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.order.presenter.DirectPurchaseOrderPresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PurchaseOrderPagePresenter extends BasePresenter<PurchaseOrderPageView> implements ApiCallbacks.QueryPageCallback {

    private static final String TAG = "i";

    private com.albeza.albeza_v2.order.presenter.PurchaseOrderPresenter orderService;
    /**
     * Holds the service used by onQueryPage; each call replaces it with a new instance.
     */
    private DirectPurchaseOrderPresenter purchaseOrderPageService;

    @Override
    public void onQueryPage(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns before showing loading when no view is attached.
        if(!isViewAttached()){ return; }

        view.showLoading();
        purchaseOrderPageService = new DirectPurchaseOrderPresenter(view);
        purchaseOrderPageService.listDirectPurchaseOrders(pageNo,pageSize, mParams,
                new PresenterCallbacks.CountCallback<List<PurchaseOrdeInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<PurchaseOrdeInfo.DataBean> response, int count) {
                        // The count from the callback is passed through unchanged as the view's
                        // totalCount.
                        view.hideLoading();
                        view.showPurchaseOrders(response, count);
                    }
                }
        );
    }
}
