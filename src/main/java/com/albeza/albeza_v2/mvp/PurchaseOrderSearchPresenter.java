/*
 * Loads one page of lower-level purchase orders for the attached PurchaseOrderSearchView. onIndex
 * shows loading and builds a LowerLevelPurchaseOrderPresenter bound to the view. It passes that
 * presenter the page number, page size and parameter map together with a CountCallback. Both
 * branches hide loading. The error message then goes to showError, or the list and count go to
 * showPurchaseOrderSearchResult.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.order.presenter.LowerLevelPurchaseOrderPresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PurchaseOrderSearchPresenter extends BasePresenter<PurchaseOrderSearchView> implements ApiCallbacks.IndexCallback {

    private static final String TAG = "n";

    private com.albeza.albeza_v2.order.presenter.PurchaseOrderPresenter orderService;
    /**
     * Holds the service used by onIndex; each call replaces it with a new instance.
     */
    private LowerLevelPurchaseOrderPresenter searchService;

    @Override
    public void onIndex(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns before showing loading when no view is attached.
        if(!isViewAttached()){ return; }

        view.showLoading();
        searchService = new LowerLevelPurchaseOrderPresenter(view);
        searchService.listLowerLevelPurchaseOrders(pageNo,pageSize, mParams,
                new PresenterCallbacks.CountCallback<List<PurchaseOrdeInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<PurchaseOrdeInfo.DataBean> response, int count) {
                        // The list and its count are passed on unchanged, with count arriving as
                        // the view's totalCount.
                        view.hideLoading();
                        view.showPurchaseOrderSearchResult(response, count);
                    }
                }
        );
    }
}
