/*
 * Fetches the market show list for a view and hands back either the list or a message through a
 * simple callback that drops the code and count. The caller's map is merged into the inherited
 * pubParams, but the request itself is sent with the caller's map. No loading indicator is shown
 * or hidden.
 */
package com.albeza.albeza_v2.marketshow;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter implements ApiCallbacks.MarketShowRequest<List<MarketShowInfo.DataBean>> {

    public MarketShowPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMarketShowList(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<List<MarketShowInfo.DataBean>> callback) {
        // A null view or callback throws before pubParams is touched or any request starts.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        pubParams.putAll(mParams);
        // Failures pass through HttpErrorFunction before reaching the observer, and the view's
        // bindAutoDispose converter decides when the subscription ends.
        getApi2().reqMarketShowList(mParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MarketShowInfo.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MarketShowInfo.DataBean> response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
