/*
 * Loads one page of team purchase level entries, typed as SearchUserTerminalBean.Data, for a
 * TeamPurchaseLevelView. reqTeamNewPurchaseLevelLis returns early when no view is attached.
 * Otherwise it shows loading, builds a new TeamNewPurchaseLevelPresenter from the view and
 * forwards the paging values and parameter map. The callback hides loading and then passes the
 * view the list and its total, or null with 0 on failure.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.TeamNewPurchaseLevelPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TeamPurchaseLevelPresenter extends BasePresenter<TeamPurchaseLevelView> implements ApiCallbacks.TeamNewPurchaseLevelCallback {
    private static final String TAG = "i";

    private TeamNewPurchaseLevelPresenter teamPurchaseLevelModel;

    @Override
    public void reqTeamNewPurchaseLevelLis(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        teamPurchaseLevelModel = new TeamNewPurchaseLevelPresenter(view);
        teamPurchaseLevelModel.queryTeamNewPurchaseLevels(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<SearchUserTerminalBean.Data>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // The null list with 0 goes out before the error message so the view can reset its
                // list first.
                view.showTeamPurchaseLevels(null, 0);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<SearchUserTerminalBean.Data> response, int totalCount) {
                view.hideLoading();
                view.showTeamPurchaseLevels(response, totalCount);
            }
        });
    }
}
