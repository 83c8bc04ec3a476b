/*
 * Loads one page of team transaction counts, using the same PersonTransCountInfo data type as the
 * person count, and shows it in TeamTransCountView. An attached view is required. Each call shows
 * loading and builds a new model given the view, and the callback hides loading before showing the
 * page with its total, or an error.
 */
package com.albeza.albeza_v2.transcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TeamTransCountPresenter extends BasePresenter<TeamTransCountView> implements ApiCallbacks.TeamTransCountCallback {
    private static final String TAG = "c";

    private com.albeza.albeza_v2.g.personcount.TeamTransCountPresenter teamModel;

    @Override
    public void reqTeamTransCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        teamModel = new com.albeza.albeza_v2.g.personcount.TeamTransCountPresenter(view);
        teamModel.loadTeamTransCount(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<PersonTransCountInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> response, int total) {
                view.hideLoading();
                view.showTeamTransCount(response, total);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Only code -1001 is routed to showNetworkError; all other failure codes fall back
                // to showError with the message.
                if(code==-1001){
                    view.showNetworkError(code,message);
                }else{
                    view.showError(message);
                }
            }
        });
    }
}
