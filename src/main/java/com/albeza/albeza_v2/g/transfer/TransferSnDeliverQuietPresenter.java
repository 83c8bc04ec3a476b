/*
 * Runs the same order-scoped SN list request as the view-bound variant but without any view. The
 * constructor passes a boolean to BasePresenter in place of a BaseView.
 * loadTransferSnDeliverSnQuiet checks only the callback, merges the caller's filters into the
 * inherited pubParams map and calls reqListTransferSnAndDeliverSn with orderNo, page and limit.
 * BaseTokenResultObserver's code and count are dropped, so the callback receives the tag with the
 * list or the message.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferSnDeliverQuietPresenter extends BasePresenter implements ApiCallbacks.TransferSnDeliverQuietModel<List<ListTransferSnAndDeliverDataBean>> {
    /**
     * isControlDialog is handed to the BasePresenter constructor unchanged.
     */
    public TransferSnDeliverQuietPresenter(boolean isControlDialog) {
        super(isControlDialog);
    }

    @Override
    public void loadTransferSnDeliverSnQuiet(String orderNo, int page, int limit, Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<List<ListTransferSnAndDeliverDataBean>> resultCallBack) {
        // No view is passed in and the method never uses one, so only the callback is checked.
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The filters are written into the shared map and remain there for later calls on this
        // instance.
        pubParams.putAll(mrequestParams);
        // Built without a view, so the request is not bound to a view lifecycle.
        getApi2().reqListTransferSnAndDeliverSn(orderNo, page, limit, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(new BaseTokenResultObserver<List<ListTransferSnAndDeliverDataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The code from the observer is discarded, because SimpleCallback takes
                        // only tag and message.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferSnAndDeliverDataBean> data, int count) {
                        // Only the tag and the list are forwarded, and the count is dropped.
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
