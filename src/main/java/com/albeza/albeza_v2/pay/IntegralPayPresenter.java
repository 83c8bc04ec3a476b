/*
 * Pays an order with points for a view and returns a string outcome through a SimpleCallback. It
 * checks the view and callback, merges the parameters into pubParams, and sends the payment
 * request with the Api held by BasePresenter. Observer results are narrowed to the tag and a
 * string, and a failure carrying code 200 is reported as success.
 */
package com.albeza.albeza_v2.pay;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/** 处理积分支付业务 */
public class IntegralPayPresenter extends BasePresenter implements ApiCallbacks.IntegralPayModel<String> {

    public IntegralPayPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void payByIntegral(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<String> callback) {
        // Throws IllegalStateException up front instead of letting the chain fail later on
        // view.bindAutoDispose() or on a null callback.
        if (view == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // Entries with the same key in mParams replace those already in pubParams for this
        // presenter.
        pubParams.putAll(mParams);
        getApi2().reqIntegralPayOrder(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The message is used as the success payload when the code is 200.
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
