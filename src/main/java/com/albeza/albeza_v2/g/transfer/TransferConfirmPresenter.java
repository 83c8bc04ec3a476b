/*
 * Submits a transfer confirmation with caller-supplied parameters and relays the
 * TransferConfirmRsBean to a SimpleCallback. confirmTransfer checks the view and the callback,
 * merges the caller's keys into the inherited pubParams map and calls reqTransferConfirm under the
 * view's auto-dispose binding. BaseDataObserver reports a tag with either data or a message, and
 * both pass through unchanged. No loading state is shown.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class TransferConfirmPresenter extends BasePresenter implements ApiCallbacks.TransferConfirmModel<TransferConfirmRsBean> {
    public TransferConfirmPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void confirmTransfer(Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<TransferConfirmRsBean> resultCallBack) {
        // bindAutoDispose needs the view, so a null view ends the call before anything is sent.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // These keys are written into the shared map, so they remain for any later request through
        // this presenter.
        pubParams.putAll(mrequestParams);
        getApi2().reqTransferConfirm(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TransferConfirmRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // Tag and message reach the callback as reported by the observer.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, TransferConfirmRsBean data) {
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
