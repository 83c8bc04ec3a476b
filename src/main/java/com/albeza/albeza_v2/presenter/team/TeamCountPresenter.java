/*
 * Fetches one page of the team count list for an attached TeamCountView. Page number, page size
 * and the filter map go straight to a new TeamCountListPresenter. The callback then hides loading
 * and shows either the list with its count or an error.
 */
package com.albeza.albeza_v2.presenter.team;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.account.TeamCountListPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.TeamCountListCallback;

import java.util.List;
import java.util.Map;

public class TeamCountPresenter extends BasePresenter<TeamCountView> implements TeamCountListCallback {

    private static final String TAG = "a";
    /**
     * Rebuilt on each request, so only the most recent page request is referenced.
     */
    private TeamCountListPresenter teamCountRequest;

    @Override
    public void reqTeamCountListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        teamCountRequest = new TeamCountListPresenter(view);
        teamCountRequest.loadTeamCountList(pageNo, pageSize, mParams, new CodeCallback<List<TeamCountListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // -1001 is reported as a network failure
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            // The list and count are forwarded together; the count comes from the request
            // callback, not from the list's size.
            @Override
            public void onSuccess(String tag, int code, List<TeamCountListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTeamCount(response, count);
            }
        });
    }
}
