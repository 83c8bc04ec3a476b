/*
 * Verifies an SMS code by passing the caller's parameter map to a verify request tagged with that
 * request class's simple name. Success and failure each clear the loading indicator and then go to
 * their own view methods. No error code is checked, so there is no network-error branch.
 */
package com.albeza.albeza_v2.presenter.sms2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.sms.SmsCodeVerifyPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class SmsVerifyPresenter extends BasePresenter<SmsVerifyView> implements ApiCallbacks.SmsVerifyCallback {
    private SmsCodeVerifyPresenter verifyRequest;

    @Override
    public void verifySmsCode(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        verifyRequest = new SmsCodeVerifyPresenter(SmsCodeVerifyPresenter.class.getSimpleName(), view);
        verifyRequest.verifySmsCode2(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String request, String response) {
                view.hideLoading();
                view.showVerifySuccess(response);
            }

            @Override
            public void onFailure(String request, String msg) {
                view.hideLoading();
                // A failure goes to showVerifyError rather than the shared showError.
                view.showVerifyError(msg);
            }
        });
    }
}
