/*
 * Fetches account profit detail jump data and passes the result to a SimpleCallback. The caller's
 * parameters are merged into the inherited pubParams map, and getApi2() sends that map as the
 * request. The Observable is composed with RxSchedulers.observableIoMain(), errors go through
 * HttpErrorFunction, and the stream is bound with view.bindAutoDispose() before the observer
 * subscribes. No loading indicator is shown or hidden here.
 */
package com.albeza.albeza_v2.profile;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountProfitDetailJumpRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class AccountProfitDetailJumpPresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackF<AccountProfitDetailJumpRsBean> {

    public AccountProfitDetailJumpPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void fetchAccountProfitDetailJump(Map<String, Object> mInputParams, @NonNull final PresenterCallbacks.SimpleCallback<AccountProfitDetailJumpRsBean> callback) {
        // Both checks run before any request is built, so a missing view or callback fails at once
        // with IllegalStateException instead of deep inside the stream.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll writes into the shared pubParams map, not a copy, so the request carries what
        // that map already held plus these entries; a key in both takes the caller's value.
        pubParams.putAll(mInputParams);
        // as() turns the Observable into whatever bindAutoDispose returns, so it has to be the
        // last step before subscribe; operators such as compose and onErrorResumeNext must come
        // before it.
        getApi2().reqAccountProfitDetailJump(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<AccountProfitDetailJumpRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // The failure is forwarded unchanged, with the observer's tag and message.
                        callback.onFailure(tag, msg);

                    }


                    @Override
                    public void onSuccess(String tag, AccountProfitDetailJumpRsBean t) {
                        callback.onSuccess(tag, t);
                    }
                });


    }
}
