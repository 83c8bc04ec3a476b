/*
 * Fetches a transfer SN rate result for a view. getTransferSnRate merges the caller's params into
 * the inherited pubParams map, sends that map through getApi2().reqGetTransferSnRate, and forwards
 * the observer's success entity or failure message to the caller's SimpleCallback.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class TransferSnRatePresenter extends BasePresenter implements ApiCallbacks.TransferSnRateModel<TransferSnRateRsBean> {

    public TransferSnRatePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void getTransferSnRate(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<TransferSnRateRsBean> resultCallBack) {
        // The view is checked first because the subscription below is bound through
        // view.bindAutoDispose(). Either null throws IllegalStateException before any request is
        // made.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // This merges into pubParams itself rather than a copy, so keys from mParams overwrite
        // same-named keys and stay in that map after the call.
        pubParams.putAll(mParams);
        getApi2().reqGetTransferSnRate(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TransferSnRateRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String err) {
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, TransferSnRateRsBean entity) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
