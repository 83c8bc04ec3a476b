/*
 * Loads one page of station messages for an attached StationMessageView. loadList shows a loading
 * indicator and forwards the page index, page size and parameter map to the notification package's
 * StationMessagePresenter. Success hands tag, list and count to showStationMessages, and failure
 * hands the message to showError.
 */
package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class StationMessagePresenter extends BasePresenter<StationMessageView> implements ApiCallbacks.ListLoadCallback {

    private static final String TAG = "k";

    /**
     * Fully qualified because the request class and this presenter share a simple name.
     */
    private com.albeza.albeza_v2.notification.StationMessagePresenter stationMessageApi;

    @Override
    public void loadList(int pageIndex, int pageSize, Map<String, Object> mParams) {
        // A detached view gets no request and no loading indicator.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        stationMessageApi=new com.albeza.albeza_v2.notification.StationMessagePresenter(view);
        stationMessageApi.loadStationMessages(pageIndex, pageSize, mParams, new PresenterCallbacks.CountCallback<List<StationMessageInfoListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, List<StationMessageInfoListRsBean.DataBean> response, int count) {
                view.showStationMessages(tag, response, count);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.showError(message);
            }
        });
    }
}
