/*
 * Loads one page of terminals for a TerminalListView. reqTerminalList returns early when no view
 * is attached. Otherwise it builds a new account-package TerminalListPresenter from the view and
 * forwards the page number, page size and parameter map to it. Each callback hides loading. On
 * success the list and count go to the view, and on failure the status code picks either the
 * network error display or the general error message.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalListPresenter extends BasePresenter<TerminalListView> implements ApiCallbacks.TerminalListCallback {
    private static final String TAG = "a";

    /**
     * The field needs its fully qualified name because this class shares the simple name
     * TerminalListPresenter with the account-package model.
     */
    private com.albeza.albeza_v2.account.TerminalListPresenter terminalListModel;

    @Override
    public void reqTerminalList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        terminalListModel = new com.albeza.albeza_v2.account.TerminalListPresenter(view);
        terminalListModel.loadTerminalList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // A -1001 code is routed to showNetworkError with the code and message, and any
                // other code goes to showError with the message only.
                switch (code) {
                    // network failure
                    case -1001:

                        view.showNetworkError(code, msg);
                        break;
                    default:

                        view.showError(msg);
                        break;
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<TerminalListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTerminalList(response, count);
            }
        });
    }
}
