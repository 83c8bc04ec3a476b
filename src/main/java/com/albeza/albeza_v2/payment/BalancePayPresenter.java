/*
 * Sends a balance payment request with the caller's parameter map to a pay-package delegate built
 * with the current view, then reports the string response or the error to that view. The request
 * is skipped when no view is attached; loading is shown before it and hidden on both outcomes.
 */
package com.albeza.albeza_v2.payment;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class BalancePayPresenter extends BasePresenter<BalancePayView>
        implements ApiCallbacks.BalancePayOrderCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.pay.BalancePayPresenter balanceApi;

    @Override
    public void reqBalancePayOrder(Map<String, Object> mParams) {

        if (!isViewAttached()) return;

        view.showLoading();
        balanceApi = new com.albeza.albeza_v2.pay.BalancePayPresenter(view);
        // The map is handed over as received; this presenter adds or checks no keys.
        balanceApi.payByBalance(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showBalancePayError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showBalancePaySuccess(response);
            }
        });
    }
}
