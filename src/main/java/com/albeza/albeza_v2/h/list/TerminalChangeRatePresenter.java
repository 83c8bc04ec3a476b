/*
 * Loads one page of terminal rate-change log entries for the attached view, entered through
 * onChildQuery from the callback interface it implements. It shows the loading indicator and
 * builds a loader around the view. On completion it hides the indicator and either shows the
 * entries with their count or passes the message to the inherited error display.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.TerminalChangeRateLogPresenter;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeRatePresenter extends BasePresenter<TerminalChangeRateView> implements ApiCallbacks.ChildQueryCallback {

    private static final String TAG = "w";
    private TerminalChangeRateLogPresenter terminalChangeRateApi;

    @Override
    public void onChildQuery(int pageNo, int pageSize, Map<String, Object> mParams) {
        // When no view is attached, nothing is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        terminalChangeRateApi = new TerminalChangeRateLogPresenter(view);
        terminalChangeRateApi.loadTerminalChangeRateLogs(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<ListTerminalChangeRateLogRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListTerminalChangeRateLogRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showRateLogs(response, count);
            }
        });
    }

}
