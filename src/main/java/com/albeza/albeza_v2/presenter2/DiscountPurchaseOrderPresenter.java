/*
 * Requests one page of discount purchase orders and passes the result to a CodeCallback. pageNo
 * and pageSize go to the API unchanged alongside the caller's map, so range and paging rules are
 * left to the server. The call runs through the shared scheduler transformer, HttpErrorFunction
 * and the view's disposal binding. The observer then forwards failure or success with the
 * presenter's tag, and the count is passed on untouched.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class DiscountPurchaseOrderPresenter extends BasePresenter implements ApiCallbacks.DiscountPurchaseOrderApi<DiscountListPurchaseOrderInfo.Data> {

    public DiscountPurchaseOrderPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestPurchaseOrders(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<DiscountListPurchaseOrderInfo.Data> callback) {
        // Both guards throw before showLoading, so a rejected call never leaves a loading
        // indicator shown.
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        mParams.putAll(mParams);
        view.showLoading();
        getApi2().reqDiscountListPurchaseOrder(pageNo, pageSize,mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<DiscountListPurchaseOrderInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, DiscountListPurchaseOrderInfo.Data response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
