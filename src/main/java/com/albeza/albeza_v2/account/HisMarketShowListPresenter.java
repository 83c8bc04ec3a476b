/*
 * Loads a market-show list using caller filters and returns it through a callback, with the view's
 * loading indicator shown for the duration. The load method validates the view and callback,
 * merges the caller map into pubParams, shows loading and subscribes a token-aware observer. Both
 * observer branches hide loading before delegating, so the indicator is cleared whether the
 * request succeeds or fails.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class HisMarketShowListPresenter extends BasePresenter implements ApiCallbacks.HisMarketShowListRequest<List<HisMarketShowListRsBean.DataBean>> {

    public HisMarketShowListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadHisMarketShowList(Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<HisMarketShowListRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-named keys from mParams replace those in pubParams; with pubParams {a=1} and
        // mParams {a=2}, a=2 is sent.
        pubParams.putAll(mParams);
        view.showLoading();
        // Errors are swapped for the stream from HttpErrorFunction by onErrorResumeNext, so they
        // arrive through the observer's onFailure.
        getApi2().reqHisMarketShowListData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<HisMarketShowListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding first means the indicator disappears even if the callback throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HisMarketShowListRsBean.DataBean> response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });

    }



}
