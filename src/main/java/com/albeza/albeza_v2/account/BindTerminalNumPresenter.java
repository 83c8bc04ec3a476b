/*
 * Sends a terminal-binding request built from caller parameters and returns the server's data
 * object through a callback. The load method checks the view and callback, merges the caller's map
 * into the inherited pubParams, shows the view's loading indicator and subscribes a token-aware
 * observer. That observer forwards success (tag, code, data, count) or failure (tag, code,
 * message) to the callback unchanged.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class BindTerminalNumPresenter extends BasePresenter implements ApiCallbacks.BindTerminalNumRequest<BindTerminalNumRsBean.DataBean> {

    public BindTerminalNumPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadBindTerminalNum(Map<String, Object> mRequestParams, @NonNull PresenterCallbacks.CodeCallback<BindTerminalNumRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not enforced at run time, so this explicit test is what rejects a null
        // callback, before any loading is shown.
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Map.putAll replaces keys already in pubParams, so caller values win: with pubParams
        // {a=1} and caller {a=2, b=3}, the request carries {a=2, b=3}.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        getApi2().reqBindTerminalNum(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BindTerminalNumRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Forwards the observer's tag, code and message as received, leaving
                        // presentation of the failure to the callback.
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, BindTerminalNumRsBean.DataBean response,int count) {
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });

    }



}
