/*
 * Requests one page of terminal change-actives log entries using caller-supplied filter parameters
 * and routes the outcome to the attached view. The view gets showLoading first. The loader,
 * constructed around the same view, then reports back through an anonymous callback that hides the
 * indicator before displaying either the entries with their count or the error text.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.TerminalChangeActiveLogPresenter;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeActivesPresenter extends BasePresenter<TerminalChangeActivesView> implements ApiCallbacks.TerminalChangeActivesLogCallback {

    private static final String TAG = "u";
    private TerminalChangeActiveLogPresenter terminalChangeActivesApi;

    @Override
    public void reqListTerminalChangeActivesLog(int pageNo, int pageSize, Map<String, Object> mParams) {
        // The guard runs before showLoading, so a detached presenter leaves the view's loading
        // state untouched.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new loader replaces the previous one on every request, so this field only holds the
        // most recent.
        terminalChangeActivesApi = new TerminalChangeActiveLogPresenter(view);
        terminalChangeActivesApi.loadTerminalChangeActiveLogs(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<ListTerminalChangeActivesLogRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListTerminalChangeActivesLogRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTerminalChangeActives(response, count);
            }
        });
    }

}
