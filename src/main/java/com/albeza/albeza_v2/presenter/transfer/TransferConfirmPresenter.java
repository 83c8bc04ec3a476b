package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.base.SimpleCallback;
import com.albeza.albeza_v2.model.transfer.TransferConfirmModel;
import com.albeza.albeza_v2.callback.TransferConfirmCallback;

import java.util.Map;

/**
 * 划拨生成划拨单接口
 */
public class TransferConfirmPresenter extends BasePresenter<TransferConfirmView> implements TransferConfirmCallback {
    private final static String TAG ="o";
    private TransferConfirmModel model;
    /**
     * No request is sent when no view is attached; every call builds a new model and sends a new
     * request.
     */
    @Override
    public void reqTransferConfirm(Map<String,Object> mParams) {
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new TransferConfirmModel(view);
        model.confirmTransfer(mParams, new SimpleCallback<TransferConfirmRsBean>() {
            @Override
            public void onError(String tag, String message) {
                // Loading is hidden before the error or the result is shown.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, TransferConfirmRsBean response) {
                view.hideLoading();
                view.showTransferConfirm(response);
            }
        });
    }
}
