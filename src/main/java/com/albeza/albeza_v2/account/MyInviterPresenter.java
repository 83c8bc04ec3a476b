/*
 * Loads the current user's inviter data and relays its DataBean to a callback. getMyInviter checks
 * the view and callback, shows loading, and sends the inherited pubParams through getApi2. The
 * observer hides loading on success and on failure, then forwards the tag, code and payload
 * unchanged.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * @备注 我的邀请人
 */
public class MyInviterPresenter extends BasePresenter implements ApiCallbacks.MyInviterApi<MyInviterRsBean.DataBean> {

    public MyInviterPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getMyInviter(@NonNull final PresenterCallbacks.CodeCallback<MyInviterRsBean.DataBean> callback) {
        // A null view or callback throws IllegalStateException immediately, before loading is
        // shown or the request is built.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // The stream runs through observableIoMain and maps errors through HttpErrorFunction.
        // as(view.bindAutoDispose()) ties disposal to the view, so results are not delivered after
        // the view's binding ends.
        getApi2().reqMyInviterData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MyInviterRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, MyInviterRsBean.DataBean data, int i) {
                        // The trailing int is passed through as received, alongside statusCode.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
