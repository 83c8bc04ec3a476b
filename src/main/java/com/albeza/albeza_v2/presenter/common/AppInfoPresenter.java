/*
 * Requests app information with the current pubParams and reports the resulting DataBean to a
 * SimpleCallback. The view shows loading before the request and hides it on either result. The
 * SimpleCallback receives only the tag and the data or message, so the response code and count are
 * dropped.
 */
package com.albeza.albeza_v2.presenter.common;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class AppInfoPresenter extends BasePresenter implements ApiCallbacks.AppInfoLoader<GetAppInfoRsBean.DataBean> {
    /**
     * The view passed here is used for the loading indicator and the subscription binding.
     */
    public AppInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadAppInfo(final PresenterCallbacks.SimpleCallback<GetAppInfoRsBean.DataBean> callback) {
        // A null view or callback throws IllegalStateException before loading is shown.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // No caller params are merged, so the request sends pubParams exactly as the presenter
        // holds it.
        getApi2().reqGetAppInfoData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetAppInfoRsBean.DataBean>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, GetAppInfoRsBean.DataBean data, int count) {
                        view.hideLoading();
                        // Only tag and data reach the caller, and code and count stop here.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
