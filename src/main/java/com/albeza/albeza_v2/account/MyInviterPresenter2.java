/*
 * Loads the current user's inviter record and returns it through a callback. The load method
 * validates the view and callback, merges the caller map into pubParams, shows loading and calls
 * the team inviter endpoint. A token-aware observer hides loading on both outcomes and then
 * forwards either the data object with tag, code and count, or the tag, code and message of a
 * failure.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MyInviterPresenter2 extends BasePresenter implements ApiCallbacks.MyInviterRequest<MyInviterRsBean.DataBean> {

    public MyInviterPresenter2(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMyInviter(Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<MyInviterRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries replace pubParams entries with the same key; pubParams {a=1} and params
        // {a=2, b=3} produce {a=2, b=3}.
        pubParams.putAll(params);
        view.showLoading();
        // onErrorResumeNext routes errors through the stream from HttpErrorFunction, so the
        // observer's onFailure is where they surface.
        getApi2().reqTeamNewMyInviterData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MyInviterRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding first means the indicator is cleared even if the callback throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MyInviterRsBean.DataBean response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });
    }



}
