/*
 * Loads total performance data for TotalPerformanceView with no request parameters, via the
 * account-package presenter of the same simple name. The loading indicator is shown first and
 * hidden in both callbacks. Success forwards the callback's tag, data bean and count to
 * showTotalPerformance. Failure sends code -1001 to showNetworkError and any other code to
 * showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class TotalPerformancePresenter extends BasePresenter<TotalPerformanceView> implements ApiCallbacks.TotalPerformanceCallback {
    private static final String TAG = "u1";
    /**
     * Package-private, so other classes in this package can read or replace it.
     */
    com.albeza.albeza_v2.account.TotalPerformancePresenter service;

    @Override
    public void reqTotalPerformanceData() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.TotalPerformancePresenter(view);
        service.loadTotalPerformance(new PresenterCallbacks.CodeCallback<TotalPerformanceRsBean.DataBean>() {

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
            public void onSuccess(String tag, int code, TotalPerformanceRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showTotalPerformance(tag, response, count);
            }
        });
    }
}
