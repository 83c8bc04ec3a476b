/*
 * Sends a single before-change request for a terminal and reports the outcome to
 * BeforeTerminalChangeView. When a view is attached, it shows loading, builds a new request object
 * given that view, and passes the caller's parameter map through unchanged. In both outcomes the
 * callback hides loading first, then hands the view either the returned data bean or the failure
 * message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class BeforeTerminalChangePresenter extends BasePresenter<BeforeTerminalChangeView> implements ApiCallbacks.BeforeTerminalChangeCallback {
    private static final String TAG = "a";
    /**
     * A new instance replaces this on every request, so it refers only to the most recent call.
     */
    private com.albeza.albeza_v2.presenter.BeforeTerminalChangePresenter beforeChangeModel;
    @Override
    public void reqBeforeTerminalChangeActive(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        beforeChangeModel = new com.albeza.albeza_v2.presenter.BeforeTerminalChangePresenter(view);
        beforeChangeModel.requestBeforeTerminalChange(mParams, new PresenterCallbacks.SimpleCallback<BeforeTerminalChangeActiveRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, BeforeTerminalChangeActiveRsBean.DataBean dataBean) {
                view.hideLoading();
                view.showBeforeChangeSuccess(dataBean);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showBeforeChangeFailed(message);
            }
        });
    }
}
