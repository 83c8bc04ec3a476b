/*
 * Asks the server whether a popup applies and delivers the String result to a SimpleCallback. The
 * view shows loading before the request and hides it on both paths. The request sends pubParams as
 * held, and its subscription is bound to the view.
 */
package com.albeza.albeza_v2.presenter.common;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * 是否有弹窗
 */

public class HasPopPresenter extends BasePresenter implements ApiCallbacks.HasPopLoader<String> {
    /**
     * The tag passes to the base presenter and later to the result observer.
     */
    public HasPopPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void loadHasPop(final PresenterCallbacks.SimpleCallback<String> callback) {
        // A missing view or callback throws IllegalStateException before loading is shown.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // The shared pubParams map is sent unchanged, because this loader takes no caller params.
        getApi2().reqHasPop(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        // The indicator is hidden first, then only the tag and the String reach
                        // the callback.
                        view.hideLoading();
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tab, int code, String msg) {
                        view.hideLoading();
                        // The failure is forwarded with the tag value the observer supplies, and
                        // the code is dropped.
                        callback.onFailure(tab, msg);
                    }
                });
    }
}
