/*
 * Sends a revoke request for one buying order and reports the outcome to a callback.
 * revokeBuyingOrder requires a view and a callback, calls reqGoodsRevokeBuyingOrder with
 * purchaseOrderSn and the base class's pubParams, and subscribes an observer tied to the view's
 * AutoDispose scope. Success can reach the caller by two paths: onSuccess with the returned
 * string, or onFailure carrying code 200.
 */
package com.albeza.albeza_v2.order.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class RevokeBuyingOrderPresenter extends BasePresenter implements ApiCallbacks.StringDataCallbackA<String> {
    public RevokeBuyingOrderPresenter(BaseView mView){
        super(mView);
    }

    @Override
    public void revokeBuyingOrder(String purchaseOrderSn, final PresenterCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqGoodsRevokeBuyingOrder(purchaseOrderSn, pubParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<String>(tag) {
            @Override
            public void onFailure(String tag, int code, String msg) {
                // A 200 code reported through the failure path still counts as success
                if (code == 200) {
                    // The message text becomes the success data. For example, onFailure(tag, 200,
                    // msg) reaches the caller as onSuccess(tag, msg), while code 400 would go to
                    // onFailure(tag, msg).
                    callback.onSuccess(tag, msg);
                } else {
                    callback.onFailure(tag, msg);
                }
            }

            @Override
            public void onSuccess(String tag,int code, String data, int count) {
                callback.onSuccess(tag, data);
            }
        });
    }
}
