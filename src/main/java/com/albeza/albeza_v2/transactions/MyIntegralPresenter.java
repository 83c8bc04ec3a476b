/*
 * Fetches the user's own integral data for a MyIntegralView. With a view attached, it shows
 * loading and builds a fresh request object from the view. It then passes the parameter map along.
 * The outcome hides loading, then shows the failure message or passes the single data bean to
 * showMyIntegral.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.MyIntegralCallback;

import java.util.Map;

public class MyIntegralPresenter extends ActivityPresenter<MyIntegralView> implements MyIntegralCallback {

    private static final String TAG = "g";

    private com.albeza.albeza_v2.presenter2.MyIntegralPresenter myIntegralApi;

    @Override
    public void reqGetMyIntegral(Map<String, Object> mParams) {
        // Returns early with no loading state when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // Each call replaces the stored request object with a new one bound to the current view.
        myIntegralApi = new com.albeza.albeza_v2.presenter2.MyIntegralPresenter(view);
        mParams.putAll(mParams);
        myIntegralApi.requestMyIntegral(mParams, new PresenterCallbacks.CodeCallback<GetMyIntegralRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, GetMyIntegralRsBean.DataBean response, int responseRows) {
                view.hideLoading();
                view.showMyIntegral(response);
            }
        });
    }
}
