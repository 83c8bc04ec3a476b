/*
 * Submits a login password change with a new password and an SMS code. Both values are written
 * into the inherited pubParams map, and the map is sent. The response passes through the shared
 * scheduler transformer, the HTTP error mapping and the view's auto-dispose converter. A
 * token-result observer built with the presenter's tag then forwards tag and message or tag and
 * response to a simple callback. No loading indicator is shown or hidden, and response codes are
 * not examined.
 */
package com.albeza.albeza_v2.mvp.password;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 修改登录密码——Presenter
 *
 */
public final class UpdateLoginPasswordPresenter extends BasePresenter implements ApiCallbacks.UpdateLoginPasswordApi<String> {

    public UpdateLoginPasswordPresenter( String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void updateLoginPassword(@NonNull String newLoginPwd, @NonNull String smsCode, @NonNull final PresenterCallbacks.SimpleCallback<String> callback) {
        // Both checks come before any map write, so a thrown exception leaves the shared map
        // untouched.
        if (view == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Repeated calls overwrite these two keys rather than adding to them.
        pubParams.put("newLoginPwd", newLoginPwd);
        pubParams.put("smsCode", smsCode);
        getApi2().reqUpdateLoginPassword(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        // Every failure, whatever its response code, reaches onFailure. Unlike the
                        // forgot-password flow, a 200 on this path is not treated as success.
                        callback.onFailure(tag, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, String response, int count) {
                        // The response code and count are discarded.
                        callback.onSuccess(tag, response);
                    }

                });
    }

}
