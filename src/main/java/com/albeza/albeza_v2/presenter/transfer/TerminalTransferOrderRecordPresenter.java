/*
 * Fetches records for a parameter map through a model built on the attached view and shows them on
 * TerminalTransferOrderRecordView. The flow is showLoading, the request, then hideLoading followed
 * by showError or showTerminalTransferOrderRecord, depending on which callback the model fires.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.RefreshCallback;

import java.util.Map;

/**
 * 终端划拨历史记录接口
 */
public class TerminalTransferOrderRecordPresenter extends BasePresenter<TerminalTransferOrderRecordView> implements RefreshCallback {
    private final static String TAG ="u";
    /**
     * The model type is TransferTerminalRecordPresenter, and a new instance is assigned on each
     * refresh.
     */
    private com.albeza.albeza_v2.g.transfer.TransferTerminalRecordPresenter model;
    @Override
    public void refresh(Map<String,Object> mParams) {
        // Without an attached view refresh does nothing.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.transfer.TransferTerminalRecordPresenter(view);
        model.getTransferTerminalRecord(mParams, new SimpleCallback<TransferTerminalTransferOrderRecordRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, TransferTerminalTransferOrderRecordRsBean response) {
                view.hideLoading();
                view.showTerminalTransferOrderRecord(response);
            }
        });
    }
}
