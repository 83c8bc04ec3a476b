/*
 * Fetches the transaction list for an order and passes the result to a SimpleCallback. The
 * caller's map, expected to identify the order, is merged into pubParams and sent through
 * getApi2(). The view's loading indicator is shown before the request and hidden on both outcomes
 * before the callback runs. The stream is bound to the view with bindAutoDispose.
 */
package com.albeza.albeza_v2.profile;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TransListByOrderNoPresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackP<TransListByOrderNoRsBean> {

    public TransListByOrderNoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void fetchTransListByOrderNo(Map<String, Object> mInputParams, @NonNull final PresenterCallbacks.SimpleCallback<TransListByOrderNoRsBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The indicator is shown only after both checks pass, so a thrown IllegalStateException
        // never leaves it on screen.
        view.showLoading();
        // Any earlier entries in pubParams that the caller does not overwrite are sent along with
        // this request.
        pubParams.putAll(mInputParams);
        getApi2().reqTransListByOrderNo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TransListByOrderNoRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // Hiding comes before the callback, so the caller's UI reacts with the
                        // indicator already gone.
                        view.hideLoading();
                        callback.onFailure(tag, msg);

                    }


                    @Override
                    public void onSuccess(String tag, TransListByOrderNoRsBean t) {
                        // The bean is handed over as the observer delivers it; this method does
                        // not check it for null.
                        view.hideLoading();
                        callback.onSuccess(tag, t);
                    }
                });

    }
}
