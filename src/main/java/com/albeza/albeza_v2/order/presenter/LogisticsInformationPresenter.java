/*
 * Fetches logistics information for one purchase order and delivers it to a callback.
 * getLogisticsInformation checks the view and callback, sends purchaseOrderSn with the base
 * class's pubParams, and subscribes a BaseDataObserver. That observer's callbacks carry only a tag
 * and either the message or the GetLogisticsInformationRsBean, so they map one-to-one onto the
 * caller's SimpleCallback.
 */
package com.albeza.albeza_v2.order.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class LogisticsInformationPresenter extends BasePresenter implements ApiCallbacks.StringDataCallbackB<GetLogisticsInformationRsBean> {

    public LogisticsInformationPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void getLogisticsInformation(String purchaseOrderSn, final PresenterCallbacks.SimpleCallback<GetLogisticsInformationRsBean> callback) {
        // The view must exist because the subscription is bound to it through bindAutoDispose. A
        // missing view or callback throws IllegalStateException before any request.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqGetLogisticsInformation(purchaseOrderSn, pubParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new BaseDataObserver<GetLogisticsInformationRsBean>(tag) {
            @Override
            public void onFailure(String tag, String msg) {
               callback.onFailure(tag , msg);
            }

            @Override
            public void onSuccess(String tag, GetLogisticsInformationRsBean data) {
               callback.onSuccess(tag , data);
            }
        });
    }
}
