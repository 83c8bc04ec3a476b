/*
 * Queries month urge information and passes the outcome to a CodeCallback with its code and
 * position. The caller's parameters are merged into the inherited pubParams map before the
 * request. Unlike most presenters in this package, this one never touches the view's loading
 * indicator. The view is still needed for the null guard and for the AutoDispose binding of the
 * subscription.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MonthUrgePresenter extends BasePresenter implements ApiCallbacks.MonthUrgeQuery<MonthUrgeMonthInfo.DataBean> {
    public MonthUrgePresenter(BaseView view) {
        super(view);
    }

    @Override
    public void queryMonthUrge(Map<String, Object> bussParams, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<MonthUrgeMonthInfo.DataBean> resultCallBack) {
        // The view must be non-null even though no loading UI is used, because the subscription
        // binds to its scope.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in bussParams overwrite same-named entries already in pubParams.
        pubParams.putAll(bussParams);
        // No loading indicator is shown or hidden here, and the request is sent with the public
        // parameters merged with bussParams.
        getApi2().reqMonthUrgeMonth(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MonthUrgeMonthInfo.DataBean>(tag) {

                    // Failures reach the callback with their code and message untouched, so any UI
                    // response is left to the caller.
                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    // The payload is a month info data object; it is forwarded unchanged along
                    // with the code and position.
                    @Override
                    public void onSuccess(String requestTag, int code, MonthUrgeMonthInfo.DataBean data, int position) {
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }
}
