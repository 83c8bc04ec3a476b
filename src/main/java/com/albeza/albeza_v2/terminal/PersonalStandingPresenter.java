/*
 * Requests the personal standing terminal list via PersonalStandingTerminalListPresenter and shows
 * it on TerminalPersonalStandingView. Each reqTerminalListPersonStandarding call checks for an
 * attached view, then stores a new model bound to that view in personalStandingModel. It passes
 * the paging arguments and parameter map through as given.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.PersonalStandingTerminalListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonalStandingPresenter extends BasePresenter<TerminalPersonalStandingView> implements ApiCallbacks.TerminalStandingCallback {
    private static final String TAG = "s";
    private PersonalStandingTerminalListPresenter personalStandingModel;

    @Override
    public void reqTerminalListPersonStandarding(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Leaves without requesting anything if the view is no longer attached.
        if (!isViewAttached()) return;
        personalStandingModel = new PersonalStandingTerminalListPresenter(view);
        // CodeCallback reports a failure as a code and message, and a success as a result code,
        // the row list and a total count.
        personalStandingModel.queryPersonalStanding(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalListPersonalStandingRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<TerminalListPersonalStandingRsBean.DataBean> data, int totalCount) {
                view.showPersonalStandingList(data, totalCount);
            }
        });
    }
}
