/*
 * Loads one page of terminal-to-merchant transfer log entries for a TerminalTransferLogView.
 * reqTerminalTransferMerchantLog returns early when no view is attached. Otherwise it shows
 * loading, builds a new TerminalTransferMerchantLogPresenter from the view and forwards the page
 * number, page size and parameter map. Both callback branches hide loading first.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.TerminalTransferMerchantLogPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalTransferLogPresenter extends BasePresenter<TerminalTransferLogView> implements ApiCallbacks.TerminalTransferMerchantLogCallback {
    private static final String TAG = "k";

    private TerminalTransferMerchantLogPresenter transferLogModel;

    @Override
    public void reqTerminalTransferMerchantLog(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        transferLogModel = new TerminalTransferMerchantLogPresenter(view);
        transferLogModel.queryTerminalTransferMerchantLogs(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TransferMerchantLogBean.Data>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                // Unlike the other paged presenters in this package, the failure branch sends no
                // null list to the view, only the error message after loading is hidden.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<TransferMerchantLogBean.Data> response, int totalCount) {
                view.hideLoading();
                view.showTransferLogs(response, totalCount);
            }
        });
    }
}
