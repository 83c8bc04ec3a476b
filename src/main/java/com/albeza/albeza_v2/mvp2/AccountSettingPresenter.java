/*
 * Sends a parameter map through a ChangeVVPresenter model bound to the attached TextResultView,
 * then reports the outcome to that view as text or as an error. The view's loading indicator is
 * shown before the request and hidden in both callback branches.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class AccountSettingPresenter extends BasePresenter<TextResultView> implements ApiCallbacks.ResultDataCallback {
    private static final String TAG = "o0";

    /**
     * Replaced with a new instance on every onResultData call, so it only ever holds the model for
     * the latest request.
     */
    private com.albeza.albeza_v2.account.ChangeVVPresenter accountSettingModel;

    @Override
    public void onResultData(Map<String, Object> params) {
        // With no view attached the method returns before showing loading or creating a model, so
        // nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        accountSettingModel = new com.albeza.albeza_v2.account.ChangeVVPresenter(view);
        accountSettingModel.changeVV(params, new PresenterCallbacks.CodeCallback<String>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                // Result code -1001 goes to showNetworkError together with the code; every other
                // failure code only passes its message to showError.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, String datas, int dataSize) {
                view.hideLoading();
                view.showText(datas);
            }
        });

    }
}
