/*
 * Fetches a DataCountRsBean.DataBean for a view from one of two endpoints and relays it to a
 * callback supplied by the caller. loadTeamCount calls reqTeamCountData and loadMyCount calls
 * reqMyCountData. Both follow one sequence: reject a missing view or callback, show loading, send
 * the inherited pubParams unchanged, then hide loading and forward the result. The two methods
 * share the same view and the same loading indicator.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class DataCountPresenter extends BasePresenter implements ApiCallbacks.DataCountApi<DataCountRsBean.DataBean> {

    public DataCountPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Gets its result from reqTeamCountData; the only difference from loadMyCount is which
     * endpoint it calls.
     */
    @Override
    public void loadTeamCount(@NonNull final PresenterCallbacks.CodeCallback<DataCountRsBean.DataBean> resultCallBack) {
        // The view is checked first, so a detached presenter throws before showLoading and never
        // leaves an indicator that nothing will hide.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            // The annotation does not stop a null at runtime, so this check turns a null callback
            // into an immediate IllegalStateException.
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // HttpErrorFunction is placed after the transformer, so an error raised by the request or
        // by that step is replaced by the stream the function returns; the view's bindAutoDispose
        // is applied through as() before subscribing.
        getApi2().reqTeamCountData(pubParams)
                .compose(RxTransformers.<DataCountRsBean.DataBean>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<DataCountRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Loading is hidden before the callback runs, on this path and on success,
                        // so the callback sees the indicator dismissed.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, DataCountRsBean.DataBean data, int sourceType) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }

    /**
     * Same steps as loadTeamCount, but the data comes from reqMyCountData; the result type and the
     * callback handling do not change.
     */
    @Override
    public void loadMyCount(@NonNull final PresenterCallbacks.CodeCallback<DataCountRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // The request carries the inherited pubParams without any entries added by this method.
        getApi2().reqMyCountData(pubParams)
                .compose(RxTransformers.<DataCountRsBean.DataBean>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<DataCountRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, DataCountRsBean.DataBean data, int sourceType) {
                        // The bean, code and sourceType are passed through untouched; reading the
                        // counts is left to the callback.
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
