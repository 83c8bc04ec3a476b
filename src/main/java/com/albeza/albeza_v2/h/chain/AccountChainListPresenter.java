/*
 * Loads one page of the account chain list for an attached AccountChainListView. Each call shows
 * loading and hands the page number, page size and filter map to a new AccountChainPresenter built
 * on the same view. It then waits for that presenter's callback, which hides loading before either
 * passing the list and total page count to the view or reporting the error.
 */
package com.albeza.albeza_v2.h.chain;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.AccountChainListCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.chain.AccountChainPresenter;

import java.util.List;
import java.util.Map;

public class AccountChainListPresenter extends BasePresenter<AccountChainListView> implements AccountChainListCallback {
    private static final String TAG = "b";
    /**
     * Replaced by a fresh delegate on every request, so it holds only the most recently started
     * one.
     */
    private AccountChainPresenter request;

    @Override
    public void reqAccountChainList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new AccountChainPresenter(view);
        request.requestAccountChainList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<AccountChainListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();

                // A code of -1001 goes to showNetworkError with both code and message, while any
                // other code, for example 500, goes to showError with the message alone.
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<AccountChainListRsBean.DataBean> response, int totalPages) {
                view.hideLoading();
                view.showAccountChainList(response, totalPages);
            }
        });
    }
}
