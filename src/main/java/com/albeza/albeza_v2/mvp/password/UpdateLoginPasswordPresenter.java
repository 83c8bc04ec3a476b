package com.albeza.albeza_v2.mvp.password;

import androidx.annotation.h0;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 修改登录密码——Presenter
 *
 */
public final class UpdateLoginPasswordPresenter extends BasePresenter implements ApiCallbacks.UpdateLoginPasswordApi<String> {

    /**
     * The tag is passed to the base presenter and used by the observer.
     */
    public UpdateLoginPasswordPresenter( String tag, BaseView view) {
        super(tag, view);
    }

    /**
     * Puts the new password and SMS code into pubParams and requests the change. There is no
     * loading indicator, so the caller handles any progress UI.
     */
    @Override
    public void updateLoginPassword(@h0 String newLoginPwd, @h0 String smsCode, @h0 final PresenterCallbacks.SimpleCallback<String> callback) {
        // The view must exist because the subscription is tied to its lifecycle.
        if (view == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.put("newLoginPwd", newLoginPwd);
        pubParams.put("smsCode", smsCode);
        getApi2().reqUpdateLoginPassword(pubParams)
                .compose(RxSchedulers.<String>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<String>())
                .as(view.<String>bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    // Unlike the reset flow, every failure is reported as failure here, including
                    // code 200.
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        callback.onFail(tag, err_msg);
                    }

                    // The response string goes to the caller unchanged; rspCode and count are
                    // dropped.
                    @Override
                    public void onSuccess(String tag, int rspCode, String response, int count) {
                        callback.onSucceed(tag, response);
                    }

                });
    }

}
