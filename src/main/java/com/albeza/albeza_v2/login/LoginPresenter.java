/*
 * Sends a login request built from the user's credentials and the alliance number, and returns the
 * logged-in data through a callback that keeps the code and count. Each argument is written into
 * the inherited pubParams under a fixed key, and the alliance number is read from AdQueryUrls at
 * call time. The whole map then becomes the request body. No loading indicator is shown, and the
 * result is passed on with its tag, code and count unchanged.
 */
package com.albeza.albeza_v2.login;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.util.AdQueryUrls;

public final class LoginPresenter extends BasePresenter implements ApiCallbacks.LoginRequest<LoginInfo.DataBean> {

    public LoginPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void login(@NonNull String loginType, @NonNull String userName, @NonNull String password, @NonNull String smsCode, @NonNull String agreementNames, @NonNull final PresenterCallbacks.CodeCallback<LoginInfo.DataBean> callback) {
        if (view == null)
            throw new IllegalStateException("=== reqLonin mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // put overwrites an existing key, so a retry with new credentials replaces the earlier
        // values rather than adding to them. The user name goes under mobileNo and the password
        // under loginPwd.
        pubParams.put("loginType", loginType);
        pubParams.put("mobileNo", userName);
        pubParams.put("loginPwd", password);
        // Read on every call rather than kept in a field, so whatever AdQueryUrls returns at that
        // moment is what gets sent.
        String allianceNo = AdQueryUrls.getAllianceNoOnlineText();
        pubParams.put("allianceNo", allianceNo);
        pubParams.put("smsCode", smsCode);
        pubParams.put("agreementNames", agreementNames);
        // The entire pubParams map is the body of reqLonin, including any entries it already held,
        // and failures pass through HttpErrorFunction before reaching the observer.
        getApi2().reqLonin(pubParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<LoginInfo.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, LoginInfo.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
