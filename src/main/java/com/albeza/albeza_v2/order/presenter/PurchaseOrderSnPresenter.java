/*
 * Requests a page of order-number strings from reqListPurchaseOrderSn for a given purchaseOrderSn
 * and passes the list to a callback. Unlike the view-bound presenters, it is built from a boolean
 * handed to the base constructor and holds no view. So listPurchaseOrderSns checks only the
 * callback and subscribes without an AutoDispose binding.
 */
package com.albeza.albeza_v2.order.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class PurchaseOrderSnPresenter extends BasePresenter implements ApiCallbacks.PagedStringCallbackC<List<String>> {
    public PurchaseOrderSnPresenter(boolean isAllowed){
        super(isAllowed);
    }

    @Override
    public void listPurchaseOrderSns(final String purchaseOrderSn, int pageNum, int pageSize,final PresenterCallbacks.SimpleCallback<List<String>> callback) {

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Nothing here disposes the subscription, so it runs until the request completes or fails,
        // and the callback is invoked either way.
        getApi2().reqListPurchaseOrderSn(purchaseOrderSn, pageNum, pageSize, pubParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).subscribe(new BaseTokenResultObserver<List<String>>(tag) {
            @Override
            public void onFailure(String tag, int code, String msg) {
                callback.onFailure(tag , msg);
            }

            @Override
            public void onSuccess(String tag,int code, List<String> data, int count) {
                callback.onSuccess(tag , data);
            }
        });
    }
}
