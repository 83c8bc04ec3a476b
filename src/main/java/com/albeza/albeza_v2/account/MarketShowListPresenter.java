/*
 * Fetches market show list data for a view and relays the outcome to a SimpleCallback that
 * receives only a tag and either data or a message. The caller's parameters are merged into the
 * inherited pubParams map, the request is built from getApi2(), and both observer callbacks hide
 * the view's loading indicator before forwarding.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MarketShowListPresenter extends BasePresenter implements ApiCallbacks.MarketShowListQuery<MarketShowListData> {
    public MarketShowListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void queryMarketShowList(Map<String, Object> bussParams, @androidx.annotation.NonNull PresenterCallbacks.SimpleCallback<MarketShowListData> resultCallBack) {
        // The view is checked before the callback, so when both are null the view's message is the
        // one thrown; no request is sent in either case.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(bussParams);
        // The result comes back on the thread chosen by RxSchedulers.observableIoMain. Errors are
        // handed to HttpErrorFunction, and the subscription is bound to the view's AutoDispose
        // scope.
        getApi2().reqMarketShowListData(bussParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<MarketShowListData>(tag) {

            @Override
            public void onFailure(String requestTag, String msg) {
                // This method calls hideLoading on both outcomes but never calls showLoading
                // itself.
                view.hideLoading();
                resultCallBack.onFailure(requestTag, msg);

            }

            @Override
            public void onSuccess(String requestTag, MarketShowListData data) {
                view.hideLoading();
                resultCallBack.onSuccess(requestTag, data);
            }
        });
    }
}
