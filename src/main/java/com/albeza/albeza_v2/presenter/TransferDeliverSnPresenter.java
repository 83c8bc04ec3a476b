/*
 * Fetches one page of strings from the reqlistTransferDeliverSn endpoint for the given orderNo and
 * returns them on a SimpleCallback. That callback receives only head and list, or head and
 * message. The presenter is built from a boolean instead of a view, so there is no view check, no
 * loading and no bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.api2.ApiCallbacks.TransferDeliverSnApi;

import java.util.List;

public class TransferDeliverSnPresenter extends BasePresenter implements TransferDeliverSnApi<List<String>> {
    public TransferDeliverSnPresenter(boolean isAllowed) {
        super(isAllowed);
    }

    @Override
    public void loadTransferDeliverSns(String orderNo, int pageNo, int pageSize, final SimpleCallback<List<String>> resultCallBack) {
        // The callback is the only precondition this method checks.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // orderNo and the page numbers are separate arguments, and pubParams is sent as it is,
        // with no caller additions.
        getApi2().reqlistTransferDeliverSn(orderNo, pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(new BaseTokenResultObserver< List<String>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<String> list, int tokenStatus) {
                        resultCallBack.onSuccess(head, list);
                    }

                    @Override
                    public void onFailure(String head, int code, String message) {
                        resultCallBack.onFailure(head, message);
                    }

                });
    }
}
