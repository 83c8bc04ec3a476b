/*
 * Loads one page of goods and reports the result, with its count, to a CountCallback. pageIndex
 * and pageSize go straight to reqGoodsListGoods together with mParams, after mParams has been
 * copied into pubParams. Unlike the team order list, the typed result here is a single
 * BaseGoodsInfo.DataBean rather than a List. It is forwarded as received.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class GoodsListPresenter extends BasePresenter implements ApiCallbacks.GoodsList<BaseGoodsInfo.DataBean> {

    public GoodsListPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadGoodsList(int pageIndex, int pageSize,
                              Map<String, Object> mParams,
                              final PresenterCallbacks.CountCallback<BaseGoodsInfo.DataBean> resultCallBack) {
        // These guards run before pubParams is touched, so a failed check leaves pubParams
        // unchanged.
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // Upstream errors pass through HttpErrorFunction, and bindAutoDispose ties the
        // subscription to the view's scope.
        getApi2().reqGoodsListGoods(pageIndex, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BaseGoodsInfo.DataBean>(tag){
                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // errorCode is dropped on failure.
                        resultCallBack.onFailure(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, BaseGoodsInfo.DataBean accountDetailInfo, int count) {
                        // count accompanies the DataBean; the response code is not forwarded.
                        resultCallBack.onSuccess(tag, accountDetailInfo, count);
                    }
                });
    }
}
