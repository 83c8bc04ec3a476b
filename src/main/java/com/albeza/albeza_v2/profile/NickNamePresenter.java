/*
 * Updates the user's nickname. The given string is put into pubParams under the key "nickName",
 * the map is sent, and the outcome is mapped onto a SimpleCallback. As in the phone number update,
 * a failure reported with code 200 is treated as success with the failure message as its text. No
 * loading indicator is used.
 */
package com.albeza.albeza_v2.profile;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class NickNamePresenter extends BasePresenter implements ApiCallbacks.StringDataCallbackE<String> {

    public NickNamePresenter(String tag, BaseView mView) {
        super(tag,mView);
    }

    @Override
    public void updateNickName2(@NonNull String mInputParams, final PresenterCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put replaces any "nickName" left in the shared map by an earlier call, so only the
        // latest value is sent.
        pubParams.put("nickName", mInputParams);
        getApi2().updateNickName(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // a 200 code reported through the failure path still counts as success
                        if(code == 200) {
                            // Example: a failure with code 200 and msg "updated" calls
                            // onSuccess(tag, "updated"); any other code calls onFailure with the
                            // message.
                            callback.onSuccess(tag, msg);
                        } else {
                            callback.onFailure(tag, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String t, int pages) {
                        // Unlike the phone number presenter, no fallback text is added, so an
                        // empty or null t reaches the caller as is.
                        callback.onSuccess(tag, t);
                    }
                });
    }
}
