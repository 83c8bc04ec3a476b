/*
 * Runs the TransTotal query for TransTotalByView, passing a caller-supplied parameter map to the
 * account-package TransTotalPresenter. The result type is TransTotalByInfo.Data rather than a
 * DataBean, and it reaches showTransTotalBy along with the count. Loading brackets the request,
 * and failures split on code -1001 between showNetworkError and showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransTotalByInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class TransTotalByPresenter extends BasePresenter<TransTotalByView> implements ApiCallbacks.TransTotalCallback {
    private static final String TAG = "w1";
    private com.albeza.albeza_v2.account.TransTotalPresenter service;


    @Override
    public void reqTransTotalBy(Map<String, Object> mParams) {
        // Returns before any loading indicator or request when the view is detached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.TransTotalPresenter(view);
        service.queryTransTotal(mParams, new PresenterCallbacks.CodeCallback<TransTotalByInfo.Data>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, TransTotalByInfo.Data response, int count) {
                view.hideLoading();
                view.showTransTotalBy(response, count);
            }

        });
    }

}
