/*
 * Sends a points-exchange delivery request built from a parameter map and reports the result to an
 * attached IntegralExchangeDeliverView. The work is delegated to a same-named presenter in the
 * presenter.goods package, created anew per call. Its callback hides loading, then passes the
 * whole response bean on success or the message on failure.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.IntegralExchangeDeliverCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class IntegralExchangeDeliverPresenter extends BasePresenter<IntegralExchangeDeliverView> implements IntegralExchangeDeliverCallback {
    private static final String TAG = "e";
    /**
     * Full package path is needed because the delegate and this class share a simple name.
     */
    private com.albeza.albeza_v2.presenter.goods.IntegralExchangeDeliverPresenter request;

    @Override
    public void reqIntegralExchangeDeliver(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.goods.IntegralExchangeDeliverPresenter(view);
        // Typed on the whole IntegralExchangeDeliverRsBean, not a nested data bean, so the view
        // receives the complete response.
        request.requestIntegralExchangeDeliver(mParams, new PresenterCallbacks.SimpleCallback<IntegralExchangeDeliverRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, IntegralExchangeDeliverRsBean response) {
                view.hideLoading();
                view.showIntegralExchangeDeliver(response);
            }
        });
    }
}
