/*
 * Asks the server for a goods item's details before purchase, keyed by goodsNo, and returns the
 * DataBean through a SimpleCallback. The caller gives no parameter map, so pubParams is sent as it
 * stands with nothing merged in. The view and callback checks run first. The response code and
 * total size from the observer are dropped.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class BeforeBuyingGoodsPresenter extends BasePresenter implements ApiCallbacks.BeforeBuyingGoodsRequest<BeforeBuyingGoodsInfo.DataBean> {


    public BeforeBuyingGoodsPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestBeforeBuyingGoods(String goodsNo, PresenterCallbacks.SimpleCallback<BeforeBuyingGoodsInfo.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // goodsNo goes to reqBeforeBuyingGoods as its own argument, and whatever pubParams holds
        // at this moment is sent with it.
        getApi2().reqBeforeBuyingGoods(goodsNo, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BeforeBuyingGoodsInfo.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Only tag and message reach the caller; the code is discarded.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, BeforeBuyingGoodsInfo.DataBean dataBean, int totalSize) {
                        callback.onSuccess(tag, dataBean);
                    }
                });
    }

}
