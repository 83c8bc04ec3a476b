/*
 * Drives a trend screen through two requests that share one flow: each checks that a view is
 * attached, shows loading, builds a fresh DataTrendPresenter around the view, and hands it the
 * caller's parameter map with a callback. Both callbacks hide loading first, then either route a
 * failure by its code or pass the result to a view method. The two requests differ only in which
 * load call they make and which view method receives the data.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.account.DataTrendPresenter;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class AverageTransAmountTrendPresenter extends BasePresenter<DataTrendView> implements ApiCallbacks.TrendCallback {
    private static final String TAG = "a";

    /**
     * Replaced by a new instance on every request, so it only ever holds the loader of the latest
     * call.
     */
    private DataTrendPresenter model;

    @Override
    public void reqAverageTransAmountDataTrend(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new DataTrendPresenter(view);
        model.loadAverageTransAmountDataTrend(mParams, new PresenterCallbacks.CodeCallback<DataCountTrendInfo.Data>() {
            @Override
            public void onFailure(String procode, int code, String msg) {
                view.hideLoading();
                // Only code -1001 goes to showNetworkError with both the code and the message;
                // every other code shows just the message through showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }

            }

            @Override
            public void onSuccess(String requestCode, int code, DataCountTrendInfo.Data result, int count) {
                view.hideLoading();
                view.showAverageTransAmountTrend(result);
            }
        });
    }

    @Override
    public void reqDataTrend(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new DataTrendPresenter(view);
        model.loadDataTrend(mParams, new PresenterCallbacks.CodeCallback<DataCountTrendInfo.Data>() {
            @Override
            public void onFailure(String procode, int code, String msg) {
                view.hideLoading();
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }

            }

            @Override
            public void onSuccess(String requestCode, int code, DataCountTrendInfo.Data result, int count) {
                view.hideLoading();
                view.showDataTrend(result);
            }
        });
    }
}
