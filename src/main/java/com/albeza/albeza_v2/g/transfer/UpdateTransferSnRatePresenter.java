/*
 * Submits a transfer SN rate update. updateTransferSnRate checks its view and callback, merges the
 * caller's params into pubParams, posts that map through getApi2().reqUpdateTransferSnRate, and
 * passes the observer's outcome straight to the SimpleCallback.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class UpdateTransferSnRatePresenter extends BasePresenter implements ApiCallbacks.UpdateTransferSnRateModel<UpdateTransferSnRateRsBean> {

    public UpdateTransferSnRatePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void updateTransferSnRate(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<UpdateTransferSnRateRsBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // mParams is written into the inherited pubParams map, not a copy. Its entries overwrite
        // existing keys and remain for any later request this presenter builds from pubParams.
        pubParams.putAll(mParams);
        getApi2().reqUpdateTransferSnRate(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<UpdateTransferSnRateRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String err) {
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, UpdateTransferSnRateRsBean entity) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
