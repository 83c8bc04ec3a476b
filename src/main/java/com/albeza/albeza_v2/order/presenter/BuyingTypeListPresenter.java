/*
 * Requests the list of buying types and passes the outcome to a caller-supplied callback.
 * listBuyingTypes checks its inputs, sends the base class's pubParams through
 * getApi2().reqListBuyingType, and subscribes a BaseTokenResultObserver whose two callbacks
 * forward to the caller, dropping the code and count arguments.
 */
package com.albeza.albeza_v2.order.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class BuyingTypeListPresenter extends BasePresenter implements ApiCallbacks.DataCallbackD<List<ListBuyingTypeRsBean.DataBean>> {

    public BuyingTypeListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void listBuyingTypes(final PresenterCallbacks.SimpleCallback<List<ListBuyingTypeRsBean.DataBean>> callback) {
        // Both checks throw before any request starts: view is needed for bindAutoDispose below,
        // and the observer calls callback without checking it.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // onErrorResumeNext replaces a stream error with the Observable that HttpErrorFunction
        // builds, and as(view.bindAutoDispose()) disposes the subscription when the view's
        // AutoDispose scope ends.
        getApi2().reqListBuyingType(pubParams).compose(RxSchedulers
                .observableIoMain()).onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<List<ListBuyingTypeRsBean.DataBean>>(tag) {
            @Override
            public void onFailure(String tag, int code, String msg) {
               callback.onFailure(tag ,msg);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListBuyingTypeRsBean.DataBean> data, int count) {
               callback.onSuccess(tag , data);
            }
        });
    }
}
