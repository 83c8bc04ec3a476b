/*
 * Requests the personal active terminal list through PersonalActiveTerminalListPresenter and
 * forwards it to TerminalPersonalActiveView. Every reqTerminalListPersonActive call first checks
 * for an attached view. It then builds a fresh model bound to the view, overwriting
 * personalActiveModel, and hands over pageNo, pageSize and mParams as received.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.PersonalActiveTerminalListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonalActivePresenter extends BasePresenter<TerminalPersonalActiveView> implements ApiCallbacks.TerminalActiveCallback {
    private static final String TAG = "p";
    private PersonalActiveTerminalListPresenter personalActiveModel;

    @Override
    public void reqTerminalListPersonActive(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Without an attached view, nothing is requested and nothing is shown.
        if (!isViewAttached()) return;
        personalActiveModel = new PersonalActiveTerminalListPresenter(view);
        // CodeCallback reports a failure as a code and message, and a success as a result code,
        // the rows and a total count.
        personalActiveModel.queryPersonalActive(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalListPersonalActiveRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<TerminalListPersonalActiveRsBean.DataBean> data, int totalCount) {
                view.showPersonalActiveList(data, totalCount);
            }
        });
    }
}
