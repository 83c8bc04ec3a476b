/*
 * Fetches the details of one integral record, identified by its record number, for an
 * IntegralRecordDetailView. Unlike the other presenters here, it takes a single string instead of
 * a parameter map. With a view attached, it shows loading and asks a fresh request object for the
 * record. The outcome then hides loading and shows either the failure message or the record data.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.IntegralRecordDetailCallback;

public class IntegralRecordDetailPresenter extends ActivityPresenter<IntegralRecordDetailView> implements IntegralRecordDetailCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.presenter2.IntegralRecordDetailPresenter integralRecordDetailApi;

    @Override
    public void reqIntegralRecordDetail(String recordNo) {
        // With no view attached the call does nothing, so no loading state is left showing.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        integralRecordDetailApi = new com.albeza.albeza_v2.presenter2.IntegralRecordDetailPresenter(view);
        // recordNo is passed on as given, and the response row count is ignored.
        integralRecordDetailApi.requestRecordDetail(recordNo, new PresenterCallbacks.CodeCallback<GetIntegralRecDetailRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, GetIntegralRecDetailRsBean.DataBean response, int responseRows) {
                view.hideLoading();
                view.showIntegralRecordDetail(response);
            }
        });
    }
}
