/*
 * Fetches one page of the transaction chain list and shows it on an attached TransChainListView. A
 * request shows loading and passes page number, page size and the parameter map to a newly built
 * TransChainPresenter wrapping the same view. Its callback always hides loading first, then
 * delivers the list with its total page count or routes the failure to an error display.
 */
package com.albeza.albeza_v2.h.chain;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.TransChainListCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.chain.TransChainPresenter;

import java.util.List;
import java.util.Map;

/********
 * 交易链
 */
public class TransChainListPresenter extends BasePresenter<TransChainListView> implements TransChainListCallback {
    private static final String TAG = "e";
    /**
     * Overwritten on every reqTransChainList call with a delegate tied to the current view.
     */
    private TransChainPresenter request;

    @Override
    public void reqTransChainList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new TransChainPresenter(view);
        request.requestTransChainList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TransChainListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();

                // Failure code -1001 is shown through showNetworkError with the code kept, and
                // every other code, say 404, falls back to showError with the message only.
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<TransChainListRsBean.DataBean> response, int totalPages) {
                view.hideLoading();
                view.showTransChainList(response, totalPages);
            }
        });
    }
}
