/*
 * Loads the terminal list by change data through TerminalListByChangeDataPresenter and shows it on
 * TerminalChangeDataView. onStandardCount checks that a view is attached. It then creates a new
 * model bound to that view and forwards pageNo, pageSize and mParams to
 * loadTerminalListByChangeData unchanged.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.TerminalListByChangeDataPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeDataPresenter extends BasePresenter<TerminalChangeDataView> implements ApiCallbacks.StandardCountCallback {
    private static final String TAG = "o";
    private TerminalListByChangeDataPresenter changeDataModel;

    @Override
    public void onStandardCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Without an attached view the call does nothing.
        if (!isViewAttached()) return;
        changeDataModel = new TerminalListByChangeDataPresenter(view);
        // Failures go to showError with the message text, and successes to showChangeDataList with
        // the rows and total count.
        changeDataModel.loadTerminalListByChangeData(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalListByChangeDataRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<TerminalListByChangeDataRsBean.DataBean> data, int totalCount) {
                view.showChangeDataList(data, totalCount);
            }
        });
    }
}
