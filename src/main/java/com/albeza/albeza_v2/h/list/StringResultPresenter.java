/*
 * Sends a business-product replace request from the parameter map and shows the returned string in
 * StringResultView. The entry point is onAddress. It requires an attached view, shows loading and
 * builds a new model given the view, and the callback hides loading before showing the result
 * string or passing the failure message to showResultError.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class StringResultPresenter extends BasePresenter<StringResultView> implements ApiCallbacks.AddressCallback {
    private static final String TAG = "e0";

    private com.albeza.albeza_v2.presenter.BusinessProductReplacePresenter   stringResultModel;

    @Override
    public void onAddress(Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        stringResultModel = new com.albeza.albeza_v2.presenter.BusinessProductReplacePresenter (view);
        stringResultModel.replaceBusinessProduct(mParams, new PresenterCallbacks.CodeCallback<String>() {

            @Override
            public void onSuccess(String tag, int code, String response, int total) {
                view.hideLoading();
                view.showResultString(response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showResultError(message);
            }
        });
    }
}
