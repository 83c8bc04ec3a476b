/*
 * Fetches discount goods details for a DiscountGoodsDetailsView. When a view is attached, it shows
 * loading and passes the parameter map to a newly built request object. The anonymous callback
 * then returns the result to the view. Either outcome first hides loading. A failure shows the
 * message, and a success hands the data to showGoodsDetails.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.DiscountGetGoodsDetailsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.DiscountGoodsDetailsCallback;

import java.util.Map;

public class DiscountGoodsDetailsPresenter extends ActivityPresenter<DiscountGoodsDetailsView> implements DiscountGoodsDetailsCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.presenter2.DiscountGoodsDetailsPresenter discountGoodsDetailsApi;

    @Override
    public void reqDiscountGetGoodsDetails(Map<String, Object> mParams) {
        // No request is sent and no loading indicator appears while no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // A new request object is built on every call, and the field then holds the latest one.
        discountGoodsDetailsApi = new com.albeza.albeza_v2.presenter2.DiscountGoodsDetailsPresenter(view);
        mParams.putAll(mParams);
        discountGoodsDetailsApi.requestGoodsDetails(mParams, new PresenterCallbacks.CodeCallback<DiscountGetGoodsDetailsInfo.Data>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, DiscountGetGoodsDetailsInfo.Data response, int responseRows) {
                view.hideLoading();
                view.showGoodsDetails(response);
            }
        });
    }
}
