/*
 * Sends a buying-goods request built from the caller's parameter map and returns the resulting
 * DataBean through a SimpleCallback. The map's entries are merged into pubParams, while
 * reqBuyingGoods is sent the caller's map itself. The view and callback are checked before
 * anything else, and errors are mapped by HttpErrorFunction before they reach the observer.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class BuyingGoodsPresenter extends BasePresenter implements ApiCallbacks.BuyingGoodsRequest<BuyingGoodsInfo.DataBean> {


    public BuyingGoodsPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestBuyingGoods(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<BuyingGoodsInfo.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // The Rx chain is bound to the view's scope by bindAutoDispose, so once that scope ends
        // the observer below receives no more callbacks.
        getApi2().reqBuyingGoods(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BuyingGoodsInfo.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The failure code is dropped here because SimpleCallback's onFailure
                        // takes only tag and message.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, BuyingGoodsInfo.DataBean dataBean, int totalSize) {
                        callback.onSuccess(tag, dataBean);
                    }
                });
    }
}
