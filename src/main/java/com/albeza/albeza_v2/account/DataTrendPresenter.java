/*
 * Fetches a DataCountTrendInfo.Data for a view from one of two endpoints and relays it to a
 * callback supplied by the caller. loadAverageTransAmountDataTrend calls
 * reqAverageTransAmountDataTrend and loadDataTrend calls reqDataTrend. Each merges the caller's
 * params into the inherited pubParams, shows loading, sends that map, then hides loading and
 * forwards the result. Both methods write into the same pubParams object.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class DataTrendPresenter extends BasePresenter implements ApiCallbacks.DataTrendApi<DataCountTrendInfo.Data> {

    public DataTrendPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Calls reqAverageTransAmountDataTrend; otherwise it has the same steps as loadDataTrend and
     * uses the same callback type.
     */
    @Override
    public void loadAverageTransAmountDataTrend(Map<String, Object> params,@NonNull final PresenterCallbacks.CodeCallback<DataCountTrendInfo.Data> resultCallBack) {
        // Both checks come before the merge and showLoading, so a rejected call changes neither
        // pubParams nor the view.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not enforced at runtime, which is why a null callback is caught here.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The merge writes into the inherited map. A key set here is still in that object when the
        // next call on this presenter is made, unless a later merge overwrites it or other code
        // removes it. For example, if params holds {"type":1} and a later call passes {"day":7},
        // that later request carries both keys.
        pubParams.putAll(params);
        view.showLoading();
        // HttpErrorFunction follows the transformer, so errors from the request and from that step
        // are replaced by the stream it returns; as(view.bindAutoDispose()) wraps the chain with
        // the view.
        getApi2().reqAverageTransAmountDataTrend(pubParams)
                .compose(RxTransformers.<DataCountTrendInfo.Data>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<DataCountTrendInfo.Data>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Loading is dismissed before the callback on both paths.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, DataCountTrendInfo.Data data, int sourceType) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }

    /**
     * Calls reqDataTrend; the merge into pubParams, the loading handling and the result forwarding
     * match the method above.
     */
    @Override
    public void loadDataTrend(Map<String, Object> params, @NonNull final PresenterCallbacks.CodeCallback<DataCountTrendInfo.Data> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The merge goes into the same inherited map as the method above, so entries given to
        // either method can appear in a later request from the other.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqDataTrend(pubParams)
                .compose(RxTransformers.<DataCountTrendInfo.Data>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<DataCountTrendInfo.Data>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The callback runs after the indicator is hidden, on this path and on
                        // success.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, DataCountTrendInfo.Data data, int sourceType) {
                        // The trend data, code and sourceType are forwarded as received.
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
