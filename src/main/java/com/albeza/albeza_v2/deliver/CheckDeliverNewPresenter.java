/*
 * Checks whether a new delivery can go ahead. reqCheckDeliverNew builds a loader around the
 * attached view, passes it the parameter map and sends the reply to CheckDeliverNewView. The
 * loading view is shown first and is hidden in both callbacks before any result, warning or error
 * appears.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class CheckDeliverNewPresenter extends BasePresenter<CheckDeliverNewView> implements ApiCallbacks.CheckDeliverNewCallback {
    private static final String TAG = "a";
    private com.albeza.albeza_v2.delivery.CheckDeliverNewPresenter model;

    @Override
    public void reqCheckDeliverNew(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.delivery.CheckDeliverNewPresenter(view);
        model.checkDeliverNew(mParams, new PresenterCallbacks.CodeCallback<CheckTerminalCan2DeliverNewRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int errCode, String message) {
                view.hideLoading();
                // Comparing the decimal text of errCode with "101" matches only code 101. For
                // example, errCode 101 becomes "101" and opens the warning dialog with that code
                // and the message, while 500 falls through to showError.
                if ("101".equals(String.valueOf(errCode))) {
                    view.showDeliverWarning(String.valueOf(errCode), message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int errCode, CheckTerminalCan2DeliverNewRsBean.DataBean data, int totalCount) {
                view.hideLoading();
                view.showCheckDeliverNew(data, totalCount);
            }
        });
    }
}
