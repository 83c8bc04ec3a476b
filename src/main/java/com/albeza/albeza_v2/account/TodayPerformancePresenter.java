/*
 * Loads performance figures for a person-or-team type and returns a single data object through a
 * callback. The type string goes to the API as its own argument and the caller's map is sent as
 * given, so inherited pubParams entries are not included. The view's loading indicator is shown
 * before the request and hidden in both observer branches before delegating.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TodayPerformancePresenter extends BasePresenter implements ApiCallbacks.TodayPerformanceRequest<TodayPerformanceRsBean.DataBean> {

    public TodayPerformancePresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Also passes moduleNo to the base class; the load method does not use it directly.
     */
    public TodayPerformancePresenter(String moduleNo, BaseView mView) {
        super(moduleNo, mView);
    }

    @Override
    public void loadTodayPerformance(String personTeamType,Map<String,Object> mParams, @NonNull PresenterCallbacks.CodeCallback<TodayPerformanceRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // Only personTeamType and mParams reach the API: mParams {b=2} sends {b=2} even if
        // pubParams holds other keys.
        getApi2().reqTodayPerformance(personTeamType,mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<TodayPerformanceRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding before delegating clears the indicator even if the callback
                        // throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code,  TodayPerformanceRsBean.DataBean response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });
    }

}
