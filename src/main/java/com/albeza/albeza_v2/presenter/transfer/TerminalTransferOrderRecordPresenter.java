package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.base.SimpleCallback;
import com.albeza.albeza_v2.model.transfer.TransferTerminalRecordModel;
import com.albeza.albeza_v2.callback.RefreshCallback;

import java.util.Map;

/**
 * 终端划拨历史记录接口
 */
public class TerminalTransferOrderRecordPresenter extends BasePresenter<TerminalTransferOrderRecordView> implements RefreshCallback {
    private final static String TAG ="u";
    private TransferTerminalRecordModel model;
    /**
     * Sends nothing if no view is attached; each refresh creates a new model and a new request.
     */
    @Override
    public void refresh(Map<String,Object> mParams) {
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new TransferTerminalRecordModel(view);
        model.getTransferTerminalRecord(mParams, new SimpleCallback<TransferTerminalTransferOrderRecordRsBean>() {
            @Override
            public void onError(String tag, String message) {
                // Loading is hidden before either outcome is shown, so a failed refresh also
                // clears it.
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
