/*
 * Sends an SMS code request with a caller-supplied parameter map and reports the result to an
 * SmsCodeView. The request object is tagged with the simple name of its own class. On failure, the
 * view clears loading, resets its code-sending state and then shows the message, in that order.
 */
package com.albeza.albeza_v2.presenter.sms2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.sms.SmsCodeSendPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class SmsCodePresenter extends BasePresenter<SmsCodeView> implements ApiCallbacks.SmsCodeCallback {
    private SmsCodeSendPresenter smsRequest;

    @Override
    public void sendSMSCode(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        smsRequest = new SmsCodeSendPresenter(SmsCodeSendPresenter.class.getSimpleName(), view);
        smsRequest.sendSmsCode(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String request, String response) {
                view.hideLoading();
                view.showSmsCodeSent(response);
            }

            @Override
            public void onFailure(String request, String msg) {
                view.hideLoading();
                // The state reset comes before the error message, so the view is already back in
                // its reset state when the message appears.
                view.resetSmsCodeState();
                view.showError(msg);
            }
        });
    }
}
