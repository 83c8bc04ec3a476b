/*
 * Loads team leader list data for a parameter map through a ShowTeamLeaderListPresenter model and
 * passes it, with the callback tag, to a TeamLeaderListView. The entry point is onBuy from
 * ApiCallbacks.BuyCallback. It checks that the view is attached, shows loading and builds a new
 * model bound to the view; loading is hidden in both callbacks.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TeamLeaderListPresenter extends BasePresenter<TeamLeaderListView> implements ApiCallbacks.BuyCallback {
    private static final String TAG = "k1";

    /**
     * Holds only the model created for the most recent onBuy call.
     */
    private com.albeza.albeza_v2.account.ShowTeamLeaderListPresenter teamLeaderListModel;

    @Override
    public void onBuy(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        teamLeaderListModel = new com.albeza.albeza_v2.account.ShowTeamLeaderListPresenter(view);
        teamLeaderListModel.loadShowTeamLeaderList(params, new PresenterCallbacks.CodeCallback<ShowTeamLeaderListRsBean.DataBean>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                // Loading is hidden before the error is shown.
                view.hideLoading();
                // -1001 routes to showNetworkError with its code; other codes go to showError.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, ShowTeamLeaderListRsBean.DataBean datas, int dataSize) {
                view.hideLoading();
                // The tag travels with the DataBean to the view; dataSize is not forwarded.
                view.showTeamLeaderList(tag, datas);
            }
        });
    }
}
