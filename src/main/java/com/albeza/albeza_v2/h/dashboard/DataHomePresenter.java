/*
 * Loads home dashboard data for a DataHomeView. After confirming a view is attached, it shows
 * loading, creates the account-package DataHomePresenter around the view and passes the parameter
 * map through unchanged. The callback hides loading before either routing the failure or handing
 * the result to showDataHome.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class DataHomePresenter extends BasePresenter<DataHomeView> implements ApiCallbacks.DataHomeCallback {
    private static final String TAG = "c";

    private com.albeza.albeza_v2.account.DataHomePresenter model;

    @Override
    public void reqDataHome(Map<String, Object> mParams) {
        // With no attached view the method returns before showing loading or starting any request.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.account.DataHomePresenter(view);
        model.loadDataHome(mParams, new PresenterCallbacks.CodeCallback<DataHomeInfo.Data>() {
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
            public void onSuccess(String requestCode, int code, DataHomeInfo.Data result, int count) {
                view.hideLoading();
                view.showDataHome(result);
            }
        });
    }
}
