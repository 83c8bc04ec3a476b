/*
 * Loads performance data for TodayPerformanceView, passing a personTeamType string and a parameter
 * map to the account-package presenter of the same simple name. On success the callback's tag goes
 * unchanged to the view as its FLAG argument, together with the data bean and count. Loading is
 * shown before the request and hidden in both callbacks, and failures split on code -1001.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class TodayPerformancePresenter extends BasePresenter<TodayPerformanceView> implements ApiCallbacks.KeyDataCallback {
    private static final String TAG = "s1";
    /**
     * Package-private, unlike the private service fields of most other presenters here, so classes
     * in this package can reach it.
     */
    com.albeza.albeza_v2.account.TodayPerformancePresenter service;

    @Override
    public void onKeyData(String personTeamType, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.TodayPerformancePresenter(view);
        service.loadTodayPerformance(personTeamType, mParams, new PresenterCallbacks.CodeCallback<TodayPerformanceRsBean.DataBean>() {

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
            public void onSuccess(String tag, int code, TodayPerformanceRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showTodayPerformance(tag, response, count);
            }
        });
    }


}
