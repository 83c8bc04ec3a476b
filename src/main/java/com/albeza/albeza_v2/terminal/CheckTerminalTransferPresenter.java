/*
 * Asks CheckTerCanTransferPresenter whether a terminal can be transferred and sends the reply to
 * CheckTerminalTransferView. Each onFetch call builds a new model bound to the attached view. A
 * failure becomes showTransferFailure and a success becomes showTransferData.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class CheckTerminalTransferPresenter extends BasePresenter<CheckTerminalTransferView> implements ApiCallbacks.FetchCallback {
    private static final String TAG = "c";
    private CheckTerCanTransferPresenter transferModel;

    @Override
    public void onFetch(Map<String, Object> mParams) {
        // With no attached view there is nothing to report to, so no request is made.
        if (!isViewAttached()) return;
        transferModel = new CheckTerCanTransferPresenter(view);
        // CountCallback's success carries one data bean and a total count, and both go to the view
        // unchanged.
        transferModel.checkTerminalCanTransfer(mParams, new PresenterCallbacks.CountCallback<CheckTerCanTransferNewRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.showTransferFailure(errorMsg);
            }

            @Override
            public void onSuccess(String tag, CheckTerCanTransferNewRsBean.DataBean data, int totalCount) {
                view.showTransferData(data, totalCount);
            }
        });
    }
}
