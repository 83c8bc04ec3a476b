/*
 * Loads the details of one goods item by Id and returns its DataBean through a SimpleCallback. The
 * caller's parameters are merged into pubParams, while the request itself is built from Id and
 * mParams. That request then passes through the shared scheduler transformer, HttpErrorFunction
 * and the view's auto-dispose binding. BaseTokenResultObserver supplies a code and count, which
 * this presenter drops.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class GoodsDetailsPresenter extends BasePresenter implements ApiCallbacks.GoodsDetails<GoodsDetailsInfo.DataBean> {

    public GoodsDetailsPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadGoodsDetails(String Id, Map<String, Object> mParams, final PresenterCallbacks.SimpleCallback<GoodsDetailsInfo.DataBean> resultCallBack) {
        // Throws if the view is null, since bindAutoDispose is called on it below, and if the
        // callback is null, since both result paths call it.
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge happens before the request; the request uses mParams, not pubParams.
        pubParams.putAll(mParams);
        getApi2().reqGoodsDetails(Id, mParams).compose(RxSchedulers
                .observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GoodsDetailsInfo.DataBean>(tag){
                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // Only the tag and message are passed on for a failure.
                        resultCallBack.onFailure(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GoodsDetailsInfo.DataBean accountDetailInfo, int count) {
                        // The DataBean reaches the caller with its tag; code and count stay here.
                        resultCallBack.onSuccess(tag, accountDetailInfo);
                    }
                });
    }
}
