/*
 * Submits a terminal binding request and reports the result to a BindTerminalView.
 * reqBindTerminalNum returns early when no view is attached. Otherwise it shows loading and builds
 * an account-package BindTerminalNumPresenter from the view, then passes the parameter map to it.
 * Failures are split by status code between a network error display and a general error message,
 * and success hands the returned data bean to the view.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class BindTerminalPresenter extends BasePresenter<BindTerminalView> implements ApiCallbacks.BindTerminalNumCallback {
    private static final String TAG = "c";

    private com.albeza.albeza_v2.account.BindTerminalNumPresenter bindTerminalModel;

    @Override
    public void reqBindTerminalNum(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        bindTerminalModel = new com.albeza.albeza_v2.account.BindTerminalNumPresenter(view);
        bindTerminalModel.loadBindTerminalNum(mParams, new PresenterCallbacks.CodeCallback<BindTerminalNumRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError with both the code and the message, while
                // every other code is shown through showError with the message alone.
                switch (code) {
                    // network failure
                    case -1001:

                        view.showNetworkError(code, msg);
                        break;
                    default:

                        view.showError(msg);
                        break;
                }
            }

            @Override
            public void onSuccess(String tag, int code, BindTerminalNumRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showBindResult(response);
            }
        });
    }
}
