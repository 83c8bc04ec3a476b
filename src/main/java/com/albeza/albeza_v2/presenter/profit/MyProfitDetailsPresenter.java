/*
 * Requests one page of profit details and delivers a single Data object with its code and a fourth
 * value to a CodeCallback. The caller's params are merged into pubParams and loading is shown. The
 * request then goes through api2 on a stream bound to the view. Both outcomes hide the indicator
 * before calling back.
 */
package com.albeza.albeza_v2.presenter.profit;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * 收益详情
 */

public class MyProfitDetailsPresenter extends BasePresenter implements ApiCallbacks.ProfitDetailsLoader<MyProfitDetailsInfo.Data> {
    /**
     * The view passed here shows the loading indicator and binds the subscription.
     */
    public MyProfitDetailsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadProfitDetails(int page, int pageNum, Map<String,Object> params, @NonNull final PresenterCallbacks.CodeCallback<MyProfitDetailsInfo.Data> callback) {
        // Null checks throw IllegalStateException before pubParams is merged or loading is shown.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in params replace equal keys already in pubParams, and the rest stay.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqMyProfitDetails(page, pageNum, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MyProfitDetailsInfo.Data>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, MyProfitDetailsInfo.Data data, int page) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, page);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
