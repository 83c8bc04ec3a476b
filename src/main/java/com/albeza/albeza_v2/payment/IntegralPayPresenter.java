/*
 * Sends an integral payment request with the caller's parameter map to a pay-package delegate
 * built with the current view, then reports the string response or the error to that view. The
 * request is skipped without an attached view; loading is shown first and hidden on both outcomes.
 */
package com.albeza.albeza_v2.payment;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class IntegralPayPresenter extends BasePresenter<IntegralPayView>
        implements ApiCallbacks.IntegralPayOrderCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.pay.IntegralPayPresenter integralApi;

    @Override
    public void reqIntegralPayOrder(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        view.showLoading();
        integralApi = new com.albeza.albeza_v2.pay.IntegralPayPresenter(view);
        // The map is passed through unchanged; a new delegate replaces integralApi on each call.
        integralApi.payByIntegral(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showIntegralPayError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showIntegralPaySuccess(response);
            }
        });
    }
}
