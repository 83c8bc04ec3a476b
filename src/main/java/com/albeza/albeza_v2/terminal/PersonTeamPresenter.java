/*
 * Queries the whole-team terminal list through TeamAllTerminalListPresenter and shows it on
 * TerminalPersonTeamView. onPagedData checks that a view is attached, replaces personTeamModel
 * with a new instance bound to that view, and passes the paging arguments and parameter map
 * straight to queryTeamAll.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.TeamAllTerminalListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonTeamPresenter extends BasePresenter<TerminalPersonTeamView> implements ApiCallbacks.PagedDataCallback {
    private static final String TAG = "t";
    private TeamAllTerminalListPresenter personTeamModel;

    @Override
    public void onPagedData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns before any request is built if the view has been detached.
        if (!isViewAttached()) return;
        personTeamModel = new TeamAllTerminalListPresenter(view);
        // This is the only presenter here that uses PagedCallback, whose success carries a page
        // number and a total page figure instead of a total item count.
        personTeamModel.queryTeamAll(pageNo, pageSize, mParams, new PresenterCallbacks.PagedCallback<List<TerminalListPersonTeamAllRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<TerminalListPersonTeamAllRsBean.DataBean> data, int pageNo, int totalPage) {
                // the view is given the last value, not the count
                view.showPersonTeamList(data, totalPage);
            }
        });
    }
}
