/*
 * Fetches standard-reward information as a single DataBean. The caller's map is merged into
 * pubParams and loading is shown. The request is built from pubParams alone. It then runs through
 * the threading transformer, HTTP error mapping and view-bound disposal before the observer hands
 * its result to the CodeCallback.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.StandardRewardInfoApi;

import java.util.Map;

/**
 * The type argument fixes the callback result to one StandardRewardInfoRsBean.DataBean.
 */
public class StandardRewardInfoPresenter extends BasePresenter implements StandardRewardInfoApi<StandardRewardInfoRsBean.DataBean> {
    public StandardRewardInfoPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 达标还原信息详情
     * @param mRequestParams
     * @param callback
     */
    @Override
    public void getStandardRewardInfo(Map<String, Object> mRequestParams, @NonNull CodeCallback<StandardRewardInfoRsBean.DataBean> callback) {
        // Both checks precede showLoading, so a null view or callback throws before any UI or
        // network work. @NonNull alone does not enforce this at runtime.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll replaces pubParams values that share a key with the caller's map and throws on
        // null.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        // Only pubParams is sent, with no id or page values. Errors are mapped by
        // HttpErrorFunction before reaching the observer.
        getApi2().reqStandardRewardInfo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<StandardRewardInfoRsBean.DataBean>(tag) {
                    // The result, tag, code and count pass to the callback unchanged, with no view
                    // calls here.
                    @Override
                    public void onSuccess(String tag, int code, StandardRewardInfoRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
