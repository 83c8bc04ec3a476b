/*
 * Loads one page from reqListLowerLevelUserPurchaseOrder and returns the rows and a count to the
 * caller. listLowerLevelPurchaseOrders requires a view and a callback, copies the filter map into
 * the base class's pubParams, and requests the page with pageNum, pageSize and the filter map. A
 * failure reaches the caller as tag and message, and a success as tag, list and count.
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

public class LowerLevelPurchaseOrderPresenter extends BasePresenter implements ApiCallbacks.PagedDetailCallbackC<List<PurchaseOrdeInfo.DataBean>> {
    public LowerLevelPurchaseOrderPresenter(BaseView mView){
        super(mView);
    }

    @Override
    public void listLowerLevelPurchaseOrders(final int pageNum, int pageSize, Map<String, Object> mapParams, final PresenterCallbacks.CountCallback<List<PurchaseOrdeInfo.DataBean>> callback) {

        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from mapParams replace any pubParams entries with the same key, and nothing in
        // this method removes them again.
        pubParams.putAll(mapParams);
        // pageNum and pageSize go to the API exactly as given. No range check is made here, so
        // zero or negative values reach the server unchanged.
        getApi2().reqListLowerLevelUserPurchaseOrder(pageNum, pageSize, mapParams).compose(RxSchedulers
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
