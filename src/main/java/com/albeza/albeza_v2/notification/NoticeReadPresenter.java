/*
 * Sends a notice-read record update and reports the string result with its count to a
 * CountCallback. markNoticeRead checks its view and callback, shows loading, and merges the
 * caller's params into the inherited pubParams map. It sends that map via reqUpdateNoticeReadHis
 * with the shared scheduler transformer, HttpErrorFunction and view-bound AutoDispose. Each
 * observer branch hides loading before forwarding.
 */
package com.albeza.albeza_v2.notification;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class NoticeReadPresenter extends BasePresenter implements ApiCallbacks.NoticeReadApi<String> {

    public NoticeReadPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void markNoticeRead(Map<String, Object> params, final PresenterCallbacks.CountCallback<String> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // Merging into pubParams means entries already in that map go out with the request, and
        // params values win on matching keys.
        pubParams.putAll(params);
        getApi2().reqUpdateNoticeReadHis(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        view.hideLoading();
                        // Only the interface name and message are forwarded; the numeric code is
                        // dropped.
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, String s, int resultCount) {
                        view.hideLoading();
                        // The string result and count are passed on unchanged.
                        resultCallBack.onSuccess(interfaceName, s, resultCount);
                    }
                });
    }

}
