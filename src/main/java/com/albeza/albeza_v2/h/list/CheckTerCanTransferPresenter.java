/*
 * Asks whether terminals can be transferred, using the caller's parameter map, and reports the
 * answer to CheckTerCanTransferView. Nothing happens unless a view is attached; otherwise loading
 * is shown and a new request object, given the view, sends the check.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class CheckTerCanTransferPresenter extends BasePresenter<CheckTerCanTransferView> implements ApiCallbacks.CheckTerCanTransferCallback {
    private static final String TAG = "c";
    private com.albeza.albeza_v2.presenter.CheckTerminalTransferPresenter checkTransferModel;
    @Override
    public void reqCheckTerCanTransfer(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        checkTransferModel = new com.albeza.albeza_v2.presenter.CheckTerminalTransferPresenter(view);
        // This callback carries the response code and a total. Both reach the view on success, and
        // the code is kept on failure so the view can act on it.
        checkTransferModel.checkTerminalCanTransfer2(mParams, new PresenterCallbacks.CodeCallback<CheckTerCanTransferRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, CheckTerCanTransferRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showCheckTerCanTransfer(response, total);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showCheckTerCanTransferError(code, message);
            }
        });
    }
}
