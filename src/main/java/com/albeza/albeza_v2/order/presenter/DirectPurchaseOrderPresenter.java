/*
 * Loads one page of direct purchase orders and returns the rows plus a count to the caller.
 * listDirectPurchaseOrders checks the view and callback, merges the caller's filter map into the
 * base class's pubParams, then requests the page with pageNum, pageSize and that same filter map.
 * The observer forwards failures with their message, and successes with the list and the count the
 * server reported.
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

public class DirectPurchaseOrderPresenter extends BasePresenter implements ApiCallbacks.PagedDetailCallbackD<List<PurchaseOrdeInfo.DataBean>> {
    public  DirectPurchaseOrderPresenter(BaseView mView){
        super(mView);
    }

    @Override
    public void listDirectPurchaseOrders(final int pageNum, int pageSize, Map<String, Object> mapParams, final PresenterCallbacks.CountCallback<List<PurchaseOrdeInfo.DataBean>> callback) {

        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll copies every entry of mapParams into pubParams and overwrites keys that already
        // exist. The request below is sent with mapParams itself, not with pubParams.
        pubParams.putAll(mapParams);
        getApi2().reqListPurchaseOrderDirectlyData(pageNum, pageSize, mapParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<List<PurchaseOrdeInfo.DataBean>>(tag) {
            @Override
            public void onFailure(String tag, int code, String msg) {
                callback.onFailure(tag , msg);
            }

            @Override
            public void onSuccess(String tag,int code, List<PurchaseOrdeInfo.DataBean> data, int count) {
                // Unlike the single-item presenters, this keeps the count argument and passes it
                // on with the page's list.
                callback.onSuccess(tag , data , count);
            }
        });
    }
}
