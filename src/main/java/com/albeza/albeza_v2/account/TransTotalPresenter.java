/*
 * Fetches transaction totals and delivers them to a CodeCallback. The caller's parameters are
 * merged into the inherited pubParams map. The merged map is the only input to the request, so any
 * paging values must be placed in it. The view's loading indicator brackets the request: it is
 * shown before sending and hidden in whichever callback runs.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.TransTotalByInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TransTotalPresenter extends BasePresenter implements ApiCallbacks.TransTotalQuery<TransTotalByInfo.Data> {
    public TransTotalPresenter(BaseView view) {
        super(view);
    }


    @Override
    public void queryTransTotal(Map<String, Object> bussParams, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<TransTotalByInfo.Data> resultCallBack) {
        // Guards run in order: view, then callback. Neither failure sends a request.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries in bussParams replace pubParams entries with the same key.
        pubParams.putAll(bussParams);
        view.showLoading();
        // The subscription is tied to the view through AutoDispose. If that scope ends first,
        // neither callback runs.
        getApi2().reqTransTotalBy(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<TransTotalByInfo.Data>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        // The failure code and message pass through without mapping.
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, TransTotalByInfo.Data data, int position) {
                        view.hideLoading();
                        // Tag, code, data and position are relayed exactly as the observer
                        // provides them.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }
}
