/*
 * Loads the goods tab data without any caller parameters and reports it, with its count, to a
 * CountCallback. It sends pubParams as it stands. It subscribes through the shared scheduler
 * transformer, HttpErrorFunction and the view's auto-dispose binding.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class GoodsTabPresenter extends BasePresenter implements ApiCallbacks.GoodsTab<GoodsTabInfo.DataBean>{
    public GoodsTabPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadGoodsTabs(final PresenterCallbacks.CountCallback<GoodsTabInfo.DataBean> resultCallBack) {
        // A null view or callback throws IllegalStateException before the request starts.
        if (null == view) {
            throw  new IllegalStateException("=== getGoodsTabInfo mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== getGoodsTabInfo is null===");
        }
        // Nothing is merged here; only what pubParams already holds is sent.
        getApi2().getGoodsTabInfo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GoodsTabInfo.DataBean>(tag){

                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // Failure passes only the tag and message; errorCode is not forwarded.
                        resultCallBack.onFailure(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GoodsTabInfo.DataBean accountDetailInfo, int count) {
                        // Success forwards the DataBean and count and drops the response code.
                        resultCallBack.onSuccess(tag, accountDetailInfo, count);
                    }
                });
    }
}
