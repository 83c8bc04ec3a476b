/*
 * Loads the reward cycle list for terminal counts from the given parameters and shows it in
 * TerminalCountRewardCycleListView. With a view attached, it shows loading, builds a new model
 * given that view and sends the request. The callback hides loading first in both outcomes.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalCountRewardCycleListPresenter extends BasePresenter<TerminalCountRewardCycleListView> implements ApiCallbacks.CountRewardCycleListCallback {
    private static final String TAG = "i0";

    /**
     * Replaced by a new instance on each request.
     */
    private com.albeza.albeza_v2.presenter.TerminalCountRewardCyclePresenter rewardCycleModel;

    @Override
    public void reqTerminalCountRewardCycleList(Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        rewardCycleModel = new com.albeza.albeza_v2.presenter.TerminalCountRewardCyclePresenter(view);
        rewardCycleModel.loadTerminalCountRewardCycles(mParams, new PresenterCallbacks.CodeCallback<List<TerminalCountRewardCycleListInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<TerminalCountRewardCycleListInfo.Data> response, int total) {
                view.hideLoading();
                // Only the list is passed on; the code and total from the response are dropped.
                view.showTerminalCountRewardCycleList(response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError; any other failure shows the message through
                // showError.
                if(code==-1001){
                    view.showNetworkError(code,message);
                }else{
                    view.showError(message);
                }
            }
        });
    }
}
