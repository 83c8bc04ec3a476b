/*
 * Loads invite performance data for InvitePerformanceView from a parameter map via the
 * account-package class of the same simple name, hence the fully qualified service type. The
 * loading indicator is shown first and hidden in both callback branches. A successful answer hands
 * one data bean to showInvitePerformance. A failure with code -1001 goes to showNetworkError with
 * code and message, and anything else goes to showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class InvitePerformancePresenter extends BasePresenter<InvitePerformanceView> implements ApiCallbacks.InvitePerformanceCallback {
    private static final String TAG = "q";
    private com.albeza.albeza_v2.account.InvitePerformancePresenter service;

    @Override
    public void reqInvitePerformanceData(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.InvitePerformancePresenter(view);
        service.loadInvitePerformance(mParams, new PresenterCallbacks.CodeCallback<InvitePerformanceRsBean.DataBean>() {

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
            public void onSuccess(String tag, int code, InvitePerformanceRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showInvitePerformance(response);
            }

        });
    }

}
