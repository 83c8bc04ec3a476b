/*
 * Requests one page of team activity counts for the attached view. Unlike the person-level
 * presenters, this callback is typed for a single data object rather than a list, so the view
 * receives that one object along with the total. If no view is attached, the method returns at
 * once. Otherwise it shows loading and calls a service built from the view, and each callback
 * result first hides loading.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

/**团队鼓励金统计
 */
public class TeamActiveCountPresenter extends BasePresenter<TeamActiveCountView> implements ApiCallbacks.TeamActiveCountCallback {

    private static final String TAG = TeamActiveCountPresenter.class.getSimpleName();

    private com.albeza.albeza_v2.presenter.active.PersonActiveCountTeamPresenter service;

    @Override
    public void reqTeamActiveCount(int pageNo,int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.presenter.active.PersonActiveCountTeamPresenter(view);
        service.loadTeamActiveCount(pageNo,pageSize,mParams, new PresenterCallbacks.CodeCallback<PersonActiveCountTeamInfo.Data>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // -1001: network error
                if (code == -1001) {
                    // Code -1001 passes both the code and the message on, while every other code
                    // shows only the message.
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, PersonActiveCountTeamInfo.Data obj, int total) {
                view.hideLoading();
                view.showTeamActiveCount(obj, total);
            }
        });
    }
}
