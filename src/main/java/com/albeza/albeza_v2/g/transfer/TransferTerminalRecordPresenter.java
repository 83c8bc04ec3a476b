/*
 * Requests transfer terminal order records. getTransferTerminalRecord validates the view and
 * callback, builds a per-call map from pubParams plus the caller's params, sends it via
 * getApi2().reqTransferTerminalTransferOrderRecord, and relays the observer's result to a
 * SimpleCallback. Unlike presenters that put straight into pubParams, this one only reads the
 * shared map.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.HashMap;
import java.util.Map;

public class TransferTerminalRecordPresenter extends BasePresenter implements ApiCallbacks.TransferTerminalRecordModel<TransferTerminalTransferOrderRecordRsBean> {

    public TransferTerminalRecordPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void getTransferTerminalRecord(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<TransferTerminalTransferOrderRecordRsBean> resultCallBack) {
        // Both checks throw before any request is built.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request params are merged into a copy of pubParams, so keys from one call do not
        // carry over to later calls on this presenter.
        Map<String, Object> params = new HashMap<>(pubParams);
        // Caller entries win on key clashes: if pubParams and mParams both hold a key, the copy
        // gets the value from mParams, while pubParams keeps its own.
        params.putAll(mParams);
        getApi2().reqTransferTerminalTransferOrderRecord(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TransferTerminalTransferOrderRecordRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String err) {
                        // The tag forwarded here is the callback's parameter, which shadows the
                        // presenter's tag field, so it is whatever the observer reports.
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, TransferTerminalTransferOrderRecordRsBean entity) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
