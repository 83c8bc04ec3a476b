/*
 * Sends the caller's params to the reqBeforeterminalchangeactive endpoint through getApi2() and
 * hands the result back on a SimpleCallback. That callback receives only the head and payload, or
 * the head and message. The view is needed twice: once for the null check, and once to supply the
 * converter that binds the subscription.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.BeforeTerminalChangeApi;

import java.util.Map;

public class BeforeTerminalChangePresenter extends BasePresenter implements BeforeTerminalChangeApi<BeforeTerminalChangeActiveRsBean.DataBean> {
    public BeforeTerminalChangePresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestBeforeTerminalChange(Map<String, Object> params, final SimpleCallback<BeforeTerminalChangeActiveRsBean.DataBean> resultCallBack) {
        // Both guards throw before anything is merged or sent, so a failed check leaves pubParams
        // untouched.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries are copied into the shared pubParams map, while the request below
        // is built from params itself.
        pubParams.putAll(params);
        getApi2().reqBeforeterminalchangeactive(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BeforeTerminalChangeActiveRsBean.DataBean>(tag) {
                    @Override
                    public void onSuccess(String head, int code, BeforeTerminalChangeActiveRsBean.DataBean list, int tokenStatus) {
                        // The code and tokenStatus passed to the observer are dropped here, so the
                        // callback never sees them.
                        resultCallBack.onSuccess(head, list);
                    }
                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head, message);
                    }

                });
    }




}
