/*
 * Submits a change request built from caller parameters and reports the outcome through a String
 * callback. It uses BaseResultObserver rather than the token-aware variant, so both of its
 * callbacks carry a message, a response and a count. The load method validates the view and
 * callback, merges the caller map into pubParams, shows loading, and on either outcome hides
 * loading before delegating.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class ChangeVVPresenter extends BasePresenter implements ApiCallbacks.ChangeVVRequest<String> {

    public ChangeVVPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void changeVV(Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<String> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite same-named keys in pubParams; for pubParams {a=1} and caller
        // {a=2}, a=2 is sent.
        pubParams.putAll(mParams);
        view.showLoading();
        getApi2().reqChangeVV(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseResultObserver<String>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message, String response, int count) {
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String message, String response, int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, message, count);
                    }
                });
    }



}
