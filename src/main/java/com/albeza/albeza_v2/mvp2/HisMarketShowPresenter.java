/*
 * Loads a list for HisMarketShowListView through the account-package HisMarketShowListPresenter
 * service, with the loading indicator shown until the callback answers. onQuery hands the
 * parameter map to the service unchanged. On success the list and count go to the view; on failure
 * code -1001 goes to showNetworkError with code and message, and any other code goes to showError
 * with the message alone.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.account.HisMarketShowListPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class HisMarketShowPresenter extends BasePresenter<HisMarketShowListView> implements ApiCallbacks.QueryCallback {
    private static final String TAG = "s";
    private HisMarketShowListPresenter service;

    @Override
    public void onQuery(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Each query builds a new service bound to the current view, replacing the one stored by
        // the previous call.
        service = new HisMarketShowListPresenter(view);
        service.loadHisMarketShowList(mParams, new PresenterCallbacks.CodeCallback<List<HisMarketShowListRsBean.DataBean>>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<HisMarketShowListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showHisMarketShowList(response, count);
            }

        });
    }
}
