/*
 * Loads one page of transferred and delivered SN entries for a given order number and hands the
 * list to a SimpleCallback. loadTransferSnDeliverSn checks the view and the callback, merges the
 * caller's filters into the inherited pubParams map and calls reqListTransferSnAndDeliverSn with
 * orderNo, page and limit as separate arguments. BaseTokenResultObserver reports code and count,
 * but only the tag with the list or the message is forwarded. No loading state is shown.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferSnDeliverPresenter extends BasePresenter implements ApiCallbacks.TransferSnDeliverModel<List<ListTransferSnAndDeliverDataBean>>{
    public TransferSnDeliverPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTransferSnDeliverSn(String orderNo, int page, int limit, Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<List<ListTransferSnAndDeliverDataBean>> resultCallBack) {
        // bindAutoDispose depends on the view, so a null view is refused first.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The merged filters stay in the shared map, since they are written into it directly.
        pubParams.putAll(mrequestParams);
        // orderNo goes as its own argument beside page and limit, not as a map entry.
        getApi2().reqListTransferSnAndDeliverSn(orderNo, page, limit, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTransferSnAndDeliverDataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // SimpleCallback has no code parameter, so the code from the observer is
                        // dropped.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferSnAndDeliverDataBean> data, int count) {
                        // The count is discarded as well, and callers receive only the list.
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
