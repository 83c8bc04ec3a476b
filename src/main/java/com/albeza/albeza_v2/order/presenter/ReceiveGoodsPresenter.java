/*
 * Sends a received-goods request for one purchase order and reports the response to a callback.
 * receiveGoods checks the view and callback, calls reqReceivedGoods with purchaseOrderSn and the
 * base class's pubParams, and forwards results through an observer bound to the view's AutoDispose
 * scope.
 */
package com.albeza.albeza_v2.order.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class ReceiveGoodsPresenter extends BasePresenter implements ApiCallbacks.StringDataCallbackN<String> {
    public  ReceiveGoodsPresenter(BaseView mView){
        super(mView);
    }

    @Override
    public void receiveGoods(String purchaseOrderSn, final PresenterCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqReceivedGoods(purchaseOrderSn, pubParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<String>(tag) {
            @Override
            public void onFailure(String tag, int code, String msg) {
               // The code argument is ignored here, so even a 200 arriving on this path is
               // reported as a failure, unlike the cancel and revoke presenters.
               callback.onFailure(tag,msg);
            }

            @Override
            public void onSuccess(String tag,int code, String data, int count) {
              callback.onSuccess(tag , data);
            }
        });
    }
}
