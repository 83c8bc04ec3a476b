/*
 * Submits an integral transfer described by the caller's parameter map and reports the server's
 * String result to a CodeCallback. After the view and callback guards and showLoading, the request
 * flows through the shared scheduler transformer, HttpErrorFunction and the view's disposal
 * binding. The tagged observer then relays failure or success unchanged.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class IntegralTransferPresenter extends BasePresenter implements ApiCallbacks.IntegralTransferApi<String> {

    public IntegralTransferPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestTransferIntegral( Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<String> callback) {
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        mParams.putAll(mParams);
        view.showLoading();
        // Each invocation subscribes anew, so every call sends its own transfer request.
        getApi2().reqTransferIntegral(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The observer's failure data is forwarded with its own tag, code and
                        // message and is not rewritten here.
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }



}
