/*
 * Loads one page of transfer records from a page number, page size and parameter map, and shows it
 * in TransferRecordView. It does nothing without an attached view. Otherwise it shows loading,
 * builds a new model given the view and sends the request, and the callback hides loading before
 * showing the page with its total, or the error message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferRecordPresenter extends BasePresenter<TransferRecordView> implements ApiCallbacks.TransferRecordCallback {
    private static final String TAG = "m0";
    private com.albeza.albeza_v2.presenter.TransferRecordPresenter transferRecordModel ;

    @Override
    public void reqTransferRecords(int pageNo, int pageSize, Map<String, Object> mParams) {
        if(!isViewAttached()) {
            return;
        }
        view.showLoading();
        transferRecordModel = new com.albeza.albeza_v2.presenter.TransferRecordPresenter(view);
        transferRecordModel.loadTransferRecords(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TransferRecordRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<TransferRecordRsBean.DataBean> response, int total) {
                view.hideLoading();
                view.showTransferRecords(response, total);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // There is no code check here: every failure, whatever its code, goes to
                // showError.
                view.showError(message);
            }
        });
    }
}
