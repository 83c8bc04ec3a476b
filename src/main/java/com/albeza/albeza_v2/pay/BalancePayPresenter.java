/*
 * Submits a balance payment for a view and reports the outcome to a SimpleCallback as a plain
 * string. The view and callback are checked, the parameters are merged into pubParams, and the
 * payment request is sent through the Api from BasePresenter. The observer's failure path can
 * still end in success depending on the returned code, while its success path forwards the
 * response directly.
 */
package com.albeza.albeza_v2.pay;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/** 处理余额支付业务 */
public class BalancePayPresenter extends BasePresenter implements ApiCallbacks.BalancePayModel<String> {

    public BalancePayPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void payByBalance(Map<String, Object> mParams, @NonNull PresenterCallbacks.SimpleCallback<String> callback) {
        if (view == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // putAll changes this presenter's pubParams, so keys pile up across repeated calls on the
        // same instance, and later values replace earlier ones with the same key.
        pubParams.putAll(mParams);
        getApi2().reqBalancePayOrder(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // With code 200 the message string is passed as the success response.
                        if (code == 200) { // 返回 code = 200 时，成功
                            callback.onSuccess(tag, message);
                        } else {
                            callback.onFailure(tag, message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String response, int count) {
                        // code and count are dropped; only the tag and the response string reach
                        // the caller.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
