/*
 * Submits a password reset for a mobile number, with a new password and an SMS code. It writes
 * four entries into the inherited pubParams map, one of them an alliance value read from
 * AdQueryUrls, and sends the map. The response passes through the shared scheduler transformer,
 * the HTTP error mapping and the view's auto-dispose converter. A token-result observer tagged
 * with the presenter's tag then reports to a simple callback. A response code of 200 seen on the
 * failure path is reported as success, and no loading indicator is used.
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
import com.albeza.albeza_v2.util.AdQueryUrls;

/**
 * 忘记密码——Presenter
 *
 */
public final class ForgetPasswordPresenter extends BasePresenter implements ApiCallbacks.ForgetPasswordApi<String> {

    public ForgetPasswordPresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void forgetPassword(@NonNull String mobileNo, @NonNull String password, @NonNull String smsCode, @NonNull final PresenterCallbacks.SimpleCallback<String> callback) {
        // The view must exist because its auto-dispose converter is applied to the request chain.
        if (view == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // These puts replace any earlier values under the same keys, so repeated calls send only
        // the latest inputs.
        pubParams.put("mobilePhone", mobileNo);
        pubParams.put("loginPwd", password);
        // The alliance value is read on every call rather than cached, so each request carries
        // whatever AdQueryUrls returns at that moment.
        String allianceNoOnlineText = AdQueryUrls.getAllianceNoOnlineText();
        pubParams.put("allianceNo", allianceNoOnlineText);
        pubParams.put("smsCode", smsCode);
        getApi2().reqForGetPwd(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        // 200 在失败回调中也按成功处理
                        if (rspCode == 200) {
                            // Example: a reply with rspCode 200 routed here calls onSuccess with
                            // err_msg as the result string. A reply with rspCode 400 calls
                            // onFailure with the same message.
                            callback.onSuccess(tag, err_msg);
                        } else {
                            callback.onFailure(tag, err_msg);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, String response, int count) {
                        // The response code and count are dropped, and only tag and response reach
                        // the caller.
                        callback.onSuccess(tag, response);
                    }

                });
    }

}
