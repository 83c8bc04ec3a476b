/*
 * Submits a parameter map through a model built on the view and reports the resulting
 * TransferConfirmRsBean to TransferConfirmView. Loading appears before the request and is hidden
 * in whichever callback runs, ahead of the error text or the bean.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.TransferConfirmCallback;

import java.util.Map;

/**
 * 划拨生成划拨单接口
 */
public class TransferConfirmPresenter extends BasePresenter<TransferConfirmView> implements TransferConfirmCallback {
    private final static String TAG ="o";
    private com.albeza.albeza_v2.g.transfer.TransferConfirmPresenter model;
    @Override
    public void reqTransferConfirm(Map<String,Object> mParams) {
        // The early return keeps a detached presenter from touching the view or issuing the
        // request.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.transfer.TransferConfirmPresenter(view);
        model.confirmTransfer(mParams, new SimpleCallback<TransferConfirmRsBean>() {
            // The model's tag argument is ignored in both callbacks.
            @Override
            public void onFailure(String tag, String message) {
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
