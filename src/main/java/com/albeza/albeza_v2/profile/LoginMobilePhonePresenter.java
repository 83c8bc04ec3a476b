/*
 * Changes the phone number used to log in. The caller's map is merged into pubParams and sent, and
 * the outcome is mapped onto a SimpleCallback. A failure carrying code 200 is turned into success
 * using the failure message. A success with an empty body is given a built-in message that also
 * tells the user to log in again. No loading indicator is used.
 */
package com.albeza.albeza_v2.profile;

import android.text.TextUtils;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class LoginMobilePhonePresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackW<String> {

    public LoginMobilePhonePresenter(String tag, BaseView mView) {
        super(tag,mView);
    }

    @Override
    public void updateLoginMobilePhone(Map<String,Object> mInputParams,final PresenterCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite any pubParams entries with the same keys, and they stay in the
        // shared map after the call.
        pubParams.putAll(mInputParams);
        getApi2().requpdateLoginMobilePhone(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // a 200 code reported through the failure path still counts as success
                        if(code == 200) {
                            // The failure message becomes the success text. Example: code 200 with
                            // msg "ok" calls onSuccess(tag, "ok"), while code 500 calls onFailure.
                            callback.onSuccess(tag, msg);
                        } else {
                            callback.onFailure(tag, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String t, int pages) {
                        // TextUtils.isEmpty treats both null and "" as empty, so either one gets
                        // the built-in text instead of reaching the caller.
                        if(!TextUtils.isEmpty(t)) {
                            callback.onSuccess(tag, t);
                        } else {
                            callback.onSuccess(tag, "恭喜您，手机号修改成功，为了账户安全，请重新登录");
                        }
                    }
                });
    }
}
