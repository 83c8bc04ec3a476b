/*
 * Submits an integral exchange delivery using the caller's map and returns the whole response bean
 * through a SimpleCallback. It subscribes with BaseDataObserver, whose callbacks carry neither a
 * code nor a total size, so tag and result pass straight through. The map entries are merged into
 * pubParams before reqIntegralExchangeDeliver is called with the caller's map.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class IntegralExchangeDeliverPresenter extends BasePresenter implements ApiCallbacks.IntegralExchangeDeliverRequest<IntegralExchangeDeliverRsBean> {


    public IntegralExchangeDeliverPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestIntegralExchangeDeliver(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<IntegralExchangeDeliverRsBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // The observer is typed on the response bean itself rather than an inner DataBean, so the
        // caller receives the full IntegralExchangeDeliverRsBean.
        getApi2().reqIntegralExchangeDeliver(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<IntegralExchangeDeliverRsBean>(tag) {

                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, IntegralExchangeDeliverRsBean dataBean) {
                        callback.onSuccess(tag, dataBean);
                    }
                });
    }
}
