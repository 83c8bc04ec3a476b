/*
 * Registers a user on behalf of a view and reports a string outcome to a SimpleCallback. The view
 * and callback are checked, the parameters are merged into pubParams, and the registration request
 * is sent through the Api obtained from BasePresenter. A failure callback that carries code 200 is
 * forwarded as success with the message as its response.
 */
package com.albeza.albeza_v2.register;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/** 处理注册业务 */
public class RegisterPresenter extends BasePresenter implements ApiCallbacks.RegisterModel<String> {

    public RegisterPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void register(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<String> callback) {
        // Both preconditions are enforced before the request is built, so no call starts without a
        // view and a callback.
        if (view == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // pubParams belongs to this presenter instance, so keys merged here persist into later
        // calls on it.
        pubParams.putAll(mParams);
        getApi2().reqRegister(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The message string stands in as the success response for code 200.
                        if (code == 200) { // 返回 code = 200 时，成功
                            callback.onSuccess(tag, message);
                        } else {
                            callback.onFailure(tag, message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
