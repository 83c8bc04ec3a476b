/*
 * Sends an integral exchange request with the caller's parameter map to a pay-package delegate
 * built with the current view, then reports the string response or the error to that view. Nothing
 * is sent when no view is attached; loading is shown before the request and hidden on both
 * outcomes.
 */
package com.albeza.albeza_v2.payment;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class IntegralExchangePresenter extends BasePresenter<IntegralExchangeView>
        implements ApiCallbacks.PayIntegralExchangeOrderCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.pay.IntegralExchangePresenter exchangeApi;

    @Override
    public void reqPayIntegralExchangeOrder(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        view.showLoading();
        exchangeApi = new com.albeza.albeza_v2.pay.IntegralExchangePresenter(view);
        // The map is passed through unchanged; a new delegate replaces exchangeApi on each call.
        exchangeApi.exchangeIntegral(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showIntegralExchangeError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showIntegralExchangeSuccess(response);
            }
        });
    }
}
