/*
 * Loads a page of users that integral can be transferred to, for a TransferToUserListView. With a
 * view attached, it shows loading and builds a fresh request object. That object gets the page
 * index, page size and parameter map. Both outcomes hide loading first, then show the failure
 * message or pass the user list to showTransferToUserList.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.TransferToUserListCallback;

import java.util.List;
import java.util.Map;

public class TransferToUserListPresenter extends ActivityPresenter<TransferToUserListView> implements TransferToUserListCallback {

    private static final String TAG = "m";

    private com.albeza.albeza_v2.presenter2.IntegralTransferUserListPresenter transferToUserListApi;

    @Override
    public void reqTransferToUserList(int pageIndex, int pageRows, Map<String, Object> mParams) {
        // Returns without a loading indicator or request when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        transferToUserListApi = new com.albeza.albeza_v2.presenter2.IntegralTransferUserListPresenter(view);
        mParams.putAll(mParams);
        // The success list goes to the view, but responseRows is not forwarded, so the view gets
        // no total count from this call.
        transferToUserListApi.requestTransferUserList(pageIndex, pageRows, mParams, new PresenterCallbacks.CodeCallback<List<ListTransferToUserInfoRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListTransferToUserInfoRsBean.DataBean> response, int responseRows) {
                view.hideLoading();
                view.showTransferToUserList(response);
            }
        });
    }
}
