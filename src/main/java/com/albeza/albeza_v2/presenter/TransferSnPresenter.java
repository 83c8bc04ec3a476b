/*
 * Requests one page of strings from the reqlistTransferSn endpoint for the given orderNo and
 * reports it on a SimpleCallback that gets only head and list, or head and message. Since the
 * constructor takes a boolean rather than a view, the subscription is made directly, with no
 * lifetime converter and no loading indicator.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.api2.ApiCallbacks.TransferSnApi;

import java.util.List;

public class TransferSnPresenter extends BasePresenter implements TransferSnApi<List<String>> {
    public TransferSnPresenter(boolean isAllowed) {
        super(isAllowed);
    }

    @Override
    public void loadTransferSns(String orderNo, int pageNo, int pageSize, final SimpleCallback<List<String>> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request uses pubParams unchanged alongside orderNo, pageNo and pageSize.
        getApi2().reqlistTransferSn(orderNo, pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(new BaseTokenResultObserver< List<String>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<String> list, int tokenStatus) {
                        // code and tokenStatus are dropped when the list is handed on.
                        resultCallBack.onSuccess(head, list);
                    }

                    @Override
                    public void onFailure(String head, int code, String message) {
                        resultCallBack.onFailure(head, message);
                    }

                });
    }
}
