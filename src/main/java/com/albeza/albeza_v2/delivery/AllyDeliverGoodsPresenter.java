/*
 * Sends an ally deliver-goods request and reports the parsed AllyDeliverGoodsRsBean to a
 * SimpleCallback. The method checks its view and callback first. It then merges the caller's
 * parameters into the base presenter's pubParams and subscribes to the request through the shared
 * scheduler, error-mapping and view-bound disposal steps. Results arrive through BaseDataObserver,
 * which hands over a tag and either a message or the bean.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * 盟主发货
 */

public class AllyDeliverGoodsPresenter extends BasePresenter implements ApiCallbacks.AllyDeliverGoods<AllyDeliverGoodsRsBean> {

    public AllyDeliverGoodsPresenter(BaseView baseView) {
        super(baseView);
    }


    @Override
    public void allyDeliverGoods(Map<String, Object> mParams, final PresenterCallbacks.SimpleCallback<AllyDeliverGoodsRsBean> resultCallBack) {
        // Both checks throw before any request is built, so a missing view or callback fails at
        // once rather than later inside the subscriber.
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // Copies the caller's entries into pubParams; the request below is built from mParams
        // itself.
        pubParams.putAll(mParams);
        // onErrorResumeNext passes any upstream error to HttpErrorFunction before it reaches the
        // observer, and bindAutoDispose ties the subscription to the view's scope.
        getApi2().reqGoodsAllyDeliverGoods(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<AllyDeliverGoodsRsBean>(tag){
                    @Override
                    public void onFailure(String tag, String message) {
                        // The loading indicator is hidden here on failure; onSuccess does not hide
                        // it.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, AllyDeliverGoodsRsBean info) {
                        resultCallBack.onSuccess(tag, info);
                    }
                });
    }

}
