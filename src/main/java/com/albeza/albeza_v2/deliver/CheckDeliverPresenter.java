/*
 * Sends a delivery check request and reports the outcome to CheckDeliverView. reqCheckDeliver
 * shows the loading view, builds a fresh loader around the view and hands it the parameter map. On
 * failure the message goes to showError; on success the string result and total count go to
 * showCheckDeliverResult. The loading view is hidden first in both cases.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class CheckDeliverPresenter extends BasePresenter<CheckDeliverView> implements ApiCallbacks.CheckDeliverCallback {
    private static final String TAG = "c";
    private com.albeza.albeza_v2.delivery.CheckDeliverPresenter model;

    @Override
    public void reqCheckDeliver(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.delivery.CheckDeliverPresenter(view);
        model.checkDeliver(mParams, new PresenterCallbacks.CodeCallback<String>() {
            @Override
            public void onFailure(String tag, int errCode, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int errCode, String data, int totalCount) {
                view.hideLoading();
                view.showCheckDeliverResult(data, totalCount);
            }
        });
    }
}
