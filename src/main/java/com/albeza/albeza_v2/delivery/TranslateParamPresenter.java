/*
 * Requests translate parameters without any caller input and hands the returned DataBean to a
 * SimpleCallback. It sends pubParams as it stands, merging nothing into it. It subscribes through
 * the shared scheduler transformer, HttpErrorFunction and the view's auto-dispose binding. The
 * numeric code and count from BaseTokenResultObserver are not passed on.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class TranslateParamPresenter extends BasePresenter implements ApiCallbacks.TranslateParam<GetTranslateParamInfo.DataBean>{
    public TranslateParamPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadTranslateParam(final PresenterCallbacks.SimpleCallback<GetTranslateParamInfo.DataBean> resultCallBack) {
        // A missing view or callback throws before any network call is made.
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // Upstream errors are routed through HttpErrorFunction before they reach the observer, and
        // the subscription follows the view's scope.
        getApi2().reqGetTranslateParam(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetTranslateParamInfo.DataBean>(tag){

                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // Only the message reaches the caller; errorCode is dropped.
                        resultCallBack.onFailure(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetTranslateParamInfo.DataBean info, int count) {
                        // The DataBean is forwarded with the tag; code and count are discarded.
                        resultCallBack.onSuccess(tag, info);
                    }
                });

    }
}
