/*
 * Searches for users to deliver or transfer to and shows one page of matches on an attached
 * UserDeliverSearchView. The parameter map is passed to a new TransferUserSearchPresenter, whose
 * callback hides loading and then delivers the matched list and total page count. On failure the
 * view first gets an empty result and then the error message, so the screen is cleared before the
 * error appears.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.UserDeliverUserSearchCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.goods.TransferUserSearchPresenter;

import java.util.List;
import java.util.Map;

public class UserDeliverSearchPresenter extends BasePresenter<UserDeliverSearchView> implements UserDeliverUserSearchCallback {
    private static final String TAG = "g";
    /**
     * Holds the search delegate from the latest request; each call replaces it.
     */
    private TransferUserSearchPresenter request;

    @Override
    public void reqUserDeliverUserSearch(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new TransferUserSearchPresenter(view);
        request.requestTransferUserSearch(mParams, new PresenterCallbacks.CodeCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Sends a null list with 0 pages before the error, clearing earlier results.
                view.showUserDeliverSearch(null, 0);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> response, int totalPages) {
                view.hideLoading();
                view.showUserDeliverSearch(response, totalPages);
            }
        });
    }
}
