/*
 * Requests the app's custom configuration and relays its single DataBean to a callback.
 * getAppCustomConfig checks the view and callback, then sends the inherited pubParams through
 * getApi2. The request uses the shared scheduler, error and view-binding chain, and both observer
 * outcomes call hideLoading before the callback.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * @备注 获取app自定义配置
 */
public class AppCustomConfigPresenter extends BasePresenter implements ApiCallbacks.AppCustomConfigApi<AppCustomConfigRsBean.DataBean> {

    public AppCustomConfigPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getAppCustomConfig(@NonNull final PresenterCallbacks.CodeCallback<AppCustomConfigRsBean.DataBean> callback) {
        // A null view would otherwise fail later at bindAutoDispose or hideLoading. Checking it
        // here throws before any request exists.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // onErrorResumeNext passes any upstream error to HttpErrorFunction, so the observer
        // receives that function's replacement source instead of the raw error.
        // as(view.bindAutoDispose()) ties the subscription's lifetime to the view.
        getApi2().reqAppCustomConfigData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<AppCustomConfigRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, AppCustomConfigRsBean.DataBean data, int i) {
                        // statusCode and the trailing int are passed through untouched. Their
                        // meaning comes from BaseTokenResultObserver and the callback, not from
                        // this class.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
