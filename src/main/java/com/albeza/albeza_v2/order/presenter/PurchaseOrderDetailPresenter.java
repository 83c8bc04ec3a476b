/*
 * Fetches the details of a single purchase order for a view. getPurchaseOrderDetails rejects a
 * null view or callback, sends purchaseOrderSn with the base class's pubParams, and subscribes a
 * BaseTokenResultObserver typed to PurchaseOrdeDetailsInfo.DataBean. The failure path forwards the
 * message, and the success path forwards the DataBean while dropping the code and count.
 */
package com.albeza.albeza_v2.order.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class PurchaseOrderDetailPresenter  extends BasePresenter implements ApiCallbacks.StringDataCallbackO<PurchaseOrdeDetailsInfo.DataBean> {
    public PurchaseOrderDetailPresenter(BaseView mView){
        super( mView);
    }
    @Override
    public void getPurchaseOrderDetails(String purchaseOrderSn, final PresenterCallbacks.SimpleCallback<PurchaseOrdeDetailsInfo.DataBean> callback) {

        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The subscription is bound with view.bindAutoDispose. If the view's scope ends before the
        // response arrives, the subscription is disposed and neither observer method runs.
        getApi2().reqPurchaseOrderDetails(purchaseOrderSn, pubParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<PurchaseOrdeDetailsInfo.DataBean>(tag) {
            @Override
            public void onFailure(String tag, int code, String msg) {
               callback.onFailure(tag , msg);
            }

            @Override
            public void onSuccess(String tag,int code, PurchaseOrdeDetailsInfo.DataBean data, int count) {
                callback.onSuccess(tag , data);
            }
        });
    }
}
