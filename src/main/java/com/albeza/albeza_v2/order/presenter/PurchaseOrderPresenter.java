/*
 * Loads one page of purchase orders with caller-supplied filters and passes the rows and a count
 * back. listPurchaseOrders checks the view and callback, merges mapParams into the base class's
 * pubParams, and calls reqListPurchaseOrder with the page numbers and mapParams. The observer
 * keeps the count on success and passes only the message on failure.
 */
package com.albeza.albeza_v2.order.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PurchaseOrderPresenter extends BasePresenter implements ApiCallbacks.PagedDetailCallbackF<List<PurchaseOrdeInfo.DataBean>> {
    public PurchaseOrderPresenter(BaseView mView){
        super(mView);
    }

    @Override
    public void listPurchaseOrders(final int pageNum, int pageSize, Map<String, Object> mapParams,final PresenterCallbacks.CountCallback<List<PurchaseOrdeInfo.DataBean>> callback) {

        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Filters merged here stay in pubParams after the call. A later call that uses the same
        // keys overwrites those entries, and other keys are added alongside them.
        pubParams.putAll(mapParams);
        getApi2().reqListPurchaseOrder(pageNum, pageSize, mapParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<List<PurchaseOrdeInfo.DataBean>>(tag) {
            @Override
            public void onFailure(String tag, int code, String msg) {
               callback.onFailure(tag , msg);
            }

            @Override
            public void onSuccess(String tag,int code, List<PurchaseOrdeInfo.DataBean> data, int count) {
                callback.onSuccess(tag , data , count);
            }
        });
    }
}
