/*
 * Requests the personal standard-end terminal list via PersonalStandardEndTerminalListPresenter
 * and forwards it to a TerminalStandardEndView. After the attached-view check, each
 * reqTerminalListPersonStandardEnd call creates a new model bound to the view. It passes the page
 * number, page size and parameter map through unchanged.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.PersonalStandardEndTerminalListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonStandardEndPresenter extends BasePresenter<TerminalStandardEndView> implements ApiCallbacks.TerminalStandardEndCallback {
    private static final String TAG = "r";
    private PersonalStandardEndTerminalListPresenter standardEndModel;

    @Override
    public void reqTerminalListPersonStandardEnd(int pageNo, int pageSize, Map<String, Object> mParams) {
        // The request is skipped entirely when no view is attached, so neither callback fires for
        // this call.
        if (!isViewAttached()) return;
        standardEndModel = new PersonalStandardEndTerminalListPresenter(view);
        // CodeCallback reports a failure as a code and message, and a success as a result code,
        // rows and total count.
        standardEndModel.queryPersonalStandardEnd(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalListPersonStandardEndRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<TerminalListPersonStandardEndRsBean.DataBean> data, int totalCount) {
                view.showStandardEndList(data, totalCount);
            }
        });
    }
}
