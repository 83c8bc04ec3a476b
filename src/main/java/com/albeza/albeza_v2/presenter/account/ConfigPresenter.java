/*
 * Updates the login mobile phone for an attached ConfigView. reqUpdateLoginMobilePhone shows a
 * loading indicator, builds a LoginMobilePhonePresenter and sends the parameter map through
 * updateLoginMobilePhone. The callback hides the indicator and passes the string response to
 * showConfigResult, or the message to showError.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.profile.LoginMobilePhonePresenter;
import com.albeza.albeza_v2.profile.NickNamePresenter;

import java.util.Map;

public class ConfigPresenter extends BasePresenter<ConfigView> implements ApiCallbacks.UpdateLoginMobilePhoneCallback {

    /**
     * Holds the request object from the latest call; each call past the attach check builds a new
     * one.
     */
    private LoginMobilePhonePresenter configApi;

    @Override
    public void reqUpdateLoginMobilePhone(Map<String, Object> mParams) {
        // Returns before showing loading or sending anything while no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        configApi=new LoginMobilePhonePresenter(NickNamePresenter.class.getSimpleName(), view);
        configApi.updateLoginMobilePhone(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showConfigResult(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
