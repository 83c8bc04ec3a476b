/*
 * Requests terminal-to-merchant transfer details for a TransferMerchantView.
 * reqTerminalTransferMerchant returns early when no view is attached. Otherwise it shows loading,
 * creates a new TerminalTransferMerchantPresenter from the view and passes the parameter map to
 * it. Each callback branch hides loading, then shows either the error message or the single
 * TransferMerchantInfo result.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.TerminalTransferMerchantPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TransferMerchantPresenter extends BasePresenter<TransferMerchantView> implements ApiCallbacks.TerminalTransferMerchantCallback {
    private static final String TAG = "m";

    private TerminalTransferMerchantPresenter transferMerchantModel;

    @Override
    public void reqTerminalTransferMerchant(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        transferMerchantModel = new TerminalTransferMerchantPresenter(view);
        // This request uses a SimpleCallback, which carries no status code or total count, only a
        // tag with either a message or the result.
        transferMerchantModel.queryTerminalTransferMerchant(mParams, new PresenterCallbacks.SimpleCallback<TransferMerchantInfo>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, TransferMerchantInfo response) {
                view.hideLoading();
                view.showTransferMerchant(response);
            }
        });
    }
}
