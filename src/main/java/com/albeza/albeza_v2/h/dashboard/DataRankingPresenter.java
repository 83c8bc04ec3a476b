/*
 * Fetches a page of ranking rows for a DataRankingView by passing page number, page size and the
 * parameter map to the account-package ranking loader, which is built fresh around the view on
 * each call. It never shows or hides a loading indicator.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class DataRankingPresenter extends BasePresenter<DataRankingView> implements ApiCallbacks.DataRankingListCallback {
    private static final String TAG = "e";

    private com.albeza.albeza_v2.account.DataRankingPresenter model;

    @Override
    public void reqDataRankingList(int pn, int ps, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        model = new com.albeza.albeza_v2.account.DataRankingPresenter(view);
        model.loadDataRanking(pn, ps, mParams, new PresenterCallbacks.CodeCallback<List<DataRankingInfo.Data>>() {
            @Override
            public void onFailure(String procode, int code, String msg) {
                // A failure reaches the view twice: first the network or generic error chosen by
                // code -1001, then showRankingError with the same message.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
                view.showRankingError(msg);
            }

            @Override
            public void onSuccess(String requestCode, int code, List<DataRankingInfo.Data> result, int count) {
                // The count from the loader is passed along with the list unchanged.
                view.showRankingList(result, count);
            }
        });
    }
}
