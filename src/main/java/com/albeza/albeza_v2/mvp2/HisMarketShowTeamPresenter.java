/*
 * Fetches one page of team entries for HisMarketShowTeamListView, passing page number, page size
 * and the filter map to the account-package HisMarketShowTeamListPresenter service. The view's
 * loading indicator is shown before the request and hidden in both callback branches before any
 * result or error is shown.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.HisMarketShowTeamListRsBean;
import com.albeza.albeza_v2.account.HisMarketShowTeamListPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class HisMarketShowTeamPresenter extends BasePresenter<HisMarketShowTeamListView> implements ApiCallbacks.PageDataCallback {
    private static final String TAG = "u";
    private HisMarketShowTeamListPresenter service;


    @Override
    public void onPageData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns without a request or a loading indicator when no view is attached, since every
        // later step dereferences view.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new HisMarketShowTeamListPresenter(view);
        service.loadHisMarketShowTeamList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<HisMarketShowTeamListRsBean.DataBean>>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Only -1001 is passed with its code to showNetworkError; other codes reach
                // showError as the message alone.
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<HisMarketShowTeamListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showHisMarketShowTeamList(response, count);
            }

        });
    }
}
