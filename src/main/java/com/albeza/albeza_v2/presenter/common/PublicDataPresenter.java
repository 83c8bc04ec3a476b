/*
 * Loads the shared public data bean and reports it or an error message to a SimpleCallback. It
 * shows no loading indicator, sends pubParams as held, and binds the subscription to the view. The
 * tag given at construction is passed to the result observer.
 */
package com.albeza.albeza_v2.presenter.common;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * 公共数据
 *
 */

public class PublicDataPresenter extends BasePresenter implements ApiCallbacks.PublicDataLoader<PubDataInfo.DataBean> {

    /**
     * The tag goes to the base presenter and is later handed to the observer.
     */
    public PublicDataPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void loadPublicData(@NonNull final PresenterCallbacks.SimpleCallback<PubDataInfo.DataBean> callback) {
        // A null view or callback throws IllegalStateException before the request starts.
        if (null == view) {
            throw new IllegalStateException("=== reqFindBannerData mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The stream is composed with RxSchedulers.observableIoMain, and errors are turned into a
        // replacement stream by HttpErrorFunction before reaching the observer.
        getApi2().reqgetPublicData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<PubDataInfo.DataBean>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, PubDataInfo.DataBean data, int count) {
                        // Only tag and data are forwarded, and the code and count are dropped.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
