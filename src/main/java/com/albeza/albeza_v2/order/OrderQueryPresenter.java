/*
 * Looks up a purchase order by its number and passes the order's DataBean to a SimpleCallback. It
 * first checks the view and the callback. It then sends the order number together with the public
 * parameters and maps the observer's callbacks, which carry a code, onto the simpler two-method
 * callback, dropping the code and count.
 */
package com.albeza.albeza_v2.order;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/** 查询订单信息 */
public class OrderQueryPresenter extends BasePresenter implements ApiCallbacks.OrderQueryModel<QueryOrderInfo.DataBean> {

    public OrderQueryPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryOrder(String purchaseOrderNo, PresenterCallbacks.SimpleCallback<QueryOrderInfo.DataBean> callback) {
        // Fails fast with an IllegalStateException before the chain calls view.bindAutoDispose()
        // or the observer invokes the callback.
        if (view == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // The observer gets the presenter's tag, which is null here because the constructor passes
        // only a view.
        getApi2().reqQueryOrder(purchaseOrderNo, pubParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<QueryOrderInfo.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, QueryOrderInfo.DataBean response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
