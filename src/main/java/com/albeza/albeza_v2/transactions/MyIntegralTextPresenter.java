/*
 * Serves the reqGetMyIntegral call by issuing an integral transfer request for a
 * MyIntegralTextView. With a view attached, it shows loading and passes the parameter map to a
 * fresh IntegralTransferPresenter. The outcome hides loading, then shows the error message or
 * hands the plain string response to showIntegralText.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks.MyIntegralCallback;

import java.util.Map;

public class MyIntegralTextPresenter extends ActivityPresenter<MyIntegralTextView> implements MyIntegralCallback {

    private static final String TAG = "q";

    private com.albeza.albeza_v2.presenter2.IntegralTransferPresenter myIntegralTextApi;

    @Override
    public void reqGetMyIntegral(Map<String, Object> mParams) {
        // Without an attached view no transfer request is sent.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // The transfer request is built here from the view.
        myIntegralTextApi = new com.albeza.albeza_v2.presenter2.IntegralTransferPresenter(view);
        mParams.putAll(mParams);
        // The response type here is a plain String, not a data bean, and only showIntegralText
        // receives it.
        myIntegralTextApi.requestTransferIntegral(mParams, new PresenterCallbacks.CodeCallback<String>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, String response, int responseRows) {
                view.hideLoading();
                view.showIntegralText(response);
            }
        });
    }
}
