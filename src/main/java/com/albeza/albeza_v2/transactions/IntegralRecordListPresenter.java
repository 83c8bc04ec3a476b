/*
 * Loads a page of integral records for an IntegralRecordListView. When a view is attached, it
 * shows loading and builds a new request object bound to the view. That object gets the page
 * index, page size and parameter map. Both outcomes hide loading before showing the error message
 * or handing the record list to showIntegralRecords.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.IntegralRecordListCallback;

import java.util.List;
import java.util.Map;

public class IntegralRecordListPresenter extends ActivityPresenter<IntegralRecordListView> implements IntegralRecordListCallback{

    private static final String TAG = "k";

    private com.albeza.albeza_v2.presenter2.IntegralRecordListPresenter integralRecordListApi;

    @Override
    public void reqIntegralRecordList(int pageIndex, int pageRows, Map<String, Object> mParams) {
        // Nothing happens without an attached view, so no loading indicator is started.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        integralRecordListApi = new com.albeza.albeza_v2.presenter2.IntegralRecordListPresenter(view);
        mParams.putAll(mParams);
        // The success result is a list of record beans, and responseRows is dropped rather than
        // passed to the view.
        integralRecordListApi.requestIntegralRecords(pageIndex, pageRows, mParams, new PresenterCallbacks.CodeCallback<List<ListIntegralRecordRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListIntegralRecordRsBean.DataBean> response, int responseRows) {
                view.hideLoading();
                view.showIntegralRecords(response);
            }
        });
    }
}
