/*
 * Activates a terminal change with the given parameters and shows the returned TerminalChangeInfo
 * in TerminalChangeView. An attached view is required; each call shows loading and builds a new
 * model given the view.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class TerminalChangePresenter extends BasePresenter<TerminalChangeView> implements ApiCallbacks.TerminalChangeActiveCallback {
    private static final String TAG = "g0";

    private com.albeza.albeza_v2.presenter.TerminalChangeActivePresenter   terminalChangeModel;
    @Override
    public void reqTerminalChangeActive(Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        terminalChangeModel = new com.albeza.albeza_v2.presenter.TerminalChangeActivePresenter(view);
        // This callback has no code. Once loading is hidden, success shows the info and every
        // failure goes to showError.
        terminalChangeModel.activeTerminalChange(mParams, new PresenterCallbacks.SimpleCallback<TerminalChangeInfo>() {

            @Override
            public void onSuccess(String tag, TerminalChangeInfo data) {
                view.hideLoading();
                view.showTerminalChange(data);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
