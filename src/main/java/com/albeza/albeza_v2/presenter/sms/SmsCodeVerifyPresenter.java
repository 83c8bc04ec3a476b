/*
 * Verifies an SMS code: the caller's raw map is merged into pubParams, and the merged map goes to
 * verifySmsCode. An untyped SimpleCallback receives a String on success, either the response or,
 * when a failure comes with code 200, the message. Other codes become failures that carry only tag
 * and message.
 */
package com.albeza.albeza_v2.presenter.sms;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class SmsCodeVerifyPresenter extends BasePresenter implements ApiCallbacks.VerifySmsCodeRequest {

    public SmsCodeVerifyPresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void verifySmsCode2(Map mParams, final PresenterCallbacks.SimpleCallback callback) {
        if (view == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // If mParams is null, putAll throws NullPointerException before the request starts.
        pubParams.putAll(mParams);
        getApi2().verifySmsCode(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // a 200 code arriving here still counts as success
                        if(200 == code) {
                            // With code 200 the message is handed over as the verification result.
                            callback.onSuccess(tag, message);
                        }else {
                            callback.onFailure(tag, message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String response, int count) {
                        callback.onSuccess(tag, response);
                    }

                });
    }
}
