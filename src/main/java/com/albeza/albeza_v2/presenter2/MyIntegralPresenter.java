/*
 * Loads an integral summary DataBean for the caller's parameter map and delivers it to a
 * CodeCallback. The view and the callback are guarded, and then the loading indicator is shown.
 * The request passes the shared scheduler transformer, HttpErrorFunction and the view's disposal
 * binding. Both observer branches hide the loading indicator before forwarding, so showLoading is
 * paired with hideLoading on each outcome that reaches the observer.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/**
 * 我的积分
 */
public class MyIntegralPresenter extends BasePresenter implements ApiCallbacks.MyIntegralApi<GetMyIntegralRsBean.DataBean> {

    public MyIntegralPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestMyIntegral( Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<GetMyIntegralRsBean.DataBean> callback) {
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        mParams.putAll(mParams);
        view.showLoading();
        getApi2().reqGetMyIntegral(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetMyIntegralRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding comes before the callback, so the indicator is already gone when
                        // the callback runs.
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetMyIntegralRsBean.DataBean response, int count) {
                        // Success follows the same order: the indicator is hidden first, and then
                        // tag, code, response and count are passed on unchanged.
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }



}
