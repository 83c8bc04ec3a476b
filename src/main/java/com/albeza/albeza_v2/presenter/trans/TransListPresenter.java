/*
 * Requests one page of transactions by page number, size and extra parameters, and shows the
 * records in a TransListView. reqTransList builds a transaction-list model bound to the view and
 * passes a code-aware callback. Failures are routed by status code to a network-error or
 * plain-error display; success passes the record list and count through unchanged.
 */
package com.albeza.albeza_v2.presenter.trans;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.TransListCallback;

import java.util.List;
import java.util.Map;

public class TransListPresenter extends BasePresenter<TransListView> implements TransListCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.g.transaction.TransListPresenter transListModel;

    @Override
    public void reqTransList(int pageNo, int pageSize, Map<String, Object> mParams) {

        // Returns without making a request when no view is attached, since both callbacks call
        // into view.
        if (!isViewAttached()) return;

        transListModel = new com.albeza.albeza_v2.g.transaction.TransListPresenter(view);
        transListModel.loadTransList(pageNo, pageSize, mParams, new CodeCallback<List<TransListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                // Loading is hidden before either error display, so the indicator clears whichever
                // branch runs.
                view.hideLoading();
                // -1001: connection failure
                if (code == -1001){
                    view.showNetworkError(code, message);
                }else {
                    // Every code other than -1001 ends here; only the message text reaches the
                    // view and the code is dropped.
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<TransListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTransList(response,count);
            }

        });

    }

}
